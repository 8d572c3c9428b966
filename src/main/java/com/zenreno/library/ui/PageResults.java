/*
 * Lets BaseListView read any result model through reflection, without knowing its type. itemsOf
 * returns the first public List field that is not null, and totalPagesOf reads a public int field
 * named totalPages. Both return a neutral value for a null result or a missing field, an empty
 * list or 0, which BaseListView reads as "no items" and "page count unknown".
 */
package com.zenreno.library.ui;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Reads a page result the way Gson filled it: each *Result model holds its items in one public
 * List field (orders, posts, evaluations, ...) and may say how many pages there are in a public
 * int field totalPages.
 */
class PageResults {

    /**
     * The items of the page; an empty list when the result or its list is null.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> itemsOf(Object result) {
        if (result != null) {
            // getFields also returns inherited public fields, in no set order, so a model should
            // carry only one public List field of items.
            for (Field field : result.getClass().getFields()) {
                if (List.class.isAssignableFrom(field.getType())) {
                    try {
                        List<T> items = (List<T>) field.get(result);
                        if (items != null) {
                            return items;
                        }
                    } catch (IllegalAccessException e) {
                        // Public fields are always readable.
                    }
                }
            }
        }
        // This empty list is immutable, which is fine here because BaseListView only reads it
        // through addAll and size.
        return Collections.emptyList();
    }

    /**
     * The result's totalPages, or 0 when it has none.
     */
    static int totalPagesOf(Object result) {
        if (result != null) {
            try {
                Field field = result.getClass().getField("totalPages");
                // A totalPages of another type, such as Integer or long, is not read and counts as
                // 0.
                if (field.getType() == int.class) {
                    return field.getInt(result);
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // No page count: only the page sizes tell where the list ends.
            }
        }
        return 0;
    }
}
