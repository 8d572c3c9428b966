/*
 * One past job of a teacher: the company, the position held, and the start and end month strings.
 */
package com.zenreno.library.data.model;

public class Dutie {
    /** Year and month, e.g. "2010-09". */
    public String startAt;
    public String endAt;
    public String company;
    public String position;
}
