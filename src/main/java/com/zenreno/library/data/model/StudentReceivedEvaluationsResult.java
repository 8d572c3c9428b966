/*
 * Gson target of one page; its items are TeacherEvaluation objects, since what a student receives
 * is written by teachers.
 */
package com.zenreno.library.data.model;

import java.util.List;

/**
 * One page of the evaluations the student received.
 */
public class StudentReceivedEvaluationsResult {
    public int currentPage;
    public int totalPages;
    public List<TeacherEvaluation> evaluations;
}
