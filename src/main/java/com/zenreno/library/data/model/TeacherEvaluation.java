/*
 * The text a teacher wrote about the student for one course, with that teacher as creator.
 */
package com.zenreno.library.data.model;

/**
 * An evaluation a teacher gives the student for a course.
 */
public class TeacherEvaluation {
    public String id;
    public Teacher creator;
    public Course course;
    public String content;
    /** Seconds. */
    public long createdAt;
}
