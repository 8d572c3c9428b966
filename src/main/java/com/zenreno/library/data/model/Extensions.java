/*
 * Gson target for the separately parsed extensions string of a push message.
 */
package com.zenreno.library.data.model;

/**
 * Extra data of a push message: who caused it.
 */
public class Extensions {
    public String name;
    public String avatar;
}
