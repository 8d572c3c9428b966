/*
 * The stars and text a student gave for one course, with the author and the course concerned.
 */
package com.zenreno.library.data.model;

/**
 * An evaluation a student gives a course.
 */
public class StudentEvaluation {
    public String id;
    public User creator;
    public Course course;
    public int stars;
    public String content;
    /** Seconds. */
    public long createdAt;
}
