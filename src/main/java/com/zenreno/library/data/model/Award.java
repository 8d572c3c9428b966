/*
 * One award line of a teacher's profile, with its name and level as the server sends them.
 */
package com.zenreno.library.data.model;

public class Award {
    public String name;
    public String level;
}
