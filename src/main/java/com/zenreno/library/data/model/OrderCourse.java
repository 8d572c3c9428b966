/*
 * Extends Course, so Gson fills the inherited fields as well as these three from the same JSON
 * object.
 */
package com.zenreno.library.data.model;

/**
 * The course of an order, with what the student wrote when booking and the evaluation given.
 */
public class OrderCourse extends Course {
    public String address;
    public String comment;
    /** The student's evaluation, or null while not rated. */
    public StudentEvaluation studentEvaluation;
}
