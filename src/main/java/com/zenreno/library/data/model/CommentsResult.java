/*
 * Gson target of the comment list answer, with the paging counters the server sends alongside the
 * page.
 */
package com.zenreno.library.data.model;

import java.util.List;

/**
 * One page of a post's comments.
 */
public class CommentsResult {
    public int currentPage;
    public int totalPages;
    public List<Comment> comments;
}
