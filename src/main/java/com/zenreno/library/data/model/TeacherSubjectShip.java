/*
 * Links a teacher to one subject, with a price for each of the three lesson lengths.
 */
package com.zenreno.library.data.model;

/**
 * A subject a teacher teaches, with the prices (yuan) of a 45, 60 and 90 minute lesson.
 */
public class TeacherSubjectShip {
    public Subject subject;
    public int price45m;
    public int price60m;
    public int price90m;
}
