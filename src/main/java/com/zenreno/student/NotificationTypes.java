/*
 * Holds a fixed set of notification type strings, kept in insertion order in a public static set.
 */
package com.zenreno.student;

import java.util.LinkedHashSet;
import java.util.Set;

public class NotificationTypes {
    public static Set<String> TYPES = new LinkedHashSet<>();

    static {
        TYPES.add("comment_on_post");
        TYPES.add("reply_comment");
    }
}
