/*
 * Post filter choices, each tied to an int code: all 0, created 1, commented 2.
 */
package com.zenreno.student.ui.forum;

enum PostFilterType {
    all(0), created(1), commented(2);

    int value;
    PostFilterType(int value) {
        this.value = value;
    }

    /**
     * Linear search over the constants; an unknown code such as 5 returns null.
     */
    public static PostFilterType fromValue(int value) {
        for (int i = 0; i < values().length; i++) {
            if (values()[i].getValue() == value) {
                return values()[i];
            }
        }

        return null;
    }

    public int getValue() {
        return value;
    }
}
