/*
 * Gson target of one element of a post's images list.
 */
package com.zenreno.library.data.model;

/**
 * One picture of a post: a small version for lists and the full one for the viewer.
 */
public class Images {
    public String tinyUrl;
    public String url;
}
