/*
 * Gson target of the teacher list answer, with its paging counters.
 */
package com.zenreno.library.data.model;

import java.util.List;

/**
 * One page of teachers.
 */
public class TeachersResult {
    public int currentPage;
    public int totalPages;
    public List<Teacher> teachers;
}
