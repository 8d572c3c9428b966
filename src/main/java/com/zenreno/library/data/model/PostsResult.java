/*
 * Gson target of the post list answer, with its paging counters.
 */
package com.zenreno.library.data.model;

import java.util.List;

/**
 * One page of posts.
 */
public class PostsResult {
    public int currentPage;
    public int totalPages;
    public List<Post> posts;
}
