/*
 * Gson target of one page; its items are StudentEvaluation objects, written by students about the
 * teacher.
 */
package com.zenreno.library.data.model;

import java.util.List;

/**
 * One page of the evaluations a teacher received.
 */
public class TeacherReceivedEvaluationsResult {
    public int currentPage;
    public int totalPages;
    public List<StudentEvaluation> evaluations;
}
