/*
 * Gson target of one page of orders, with the server's paging counters.
 */
package com.zenreno.library.data.model;

import java.util.List;

/**
 * One page of orders (the courses list reads their course).
 */
public class OrderResult {
    public int currentPage;
    public int totalPages;
    public List<Order> orders;
}
