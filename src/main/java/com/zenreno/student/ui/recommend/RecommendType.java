/*
 * Lists four list modes, each with a fixed int code from 0 to 3. fromValue scans values() linearly
 * and returns null for a code with no match, for example 4 or -1, so callers must handle null.
 */
package com.zenreno.student.ui.recommend;

enum RecommendType {
    recommend(0),
    search(1),
    subject(2),
    favor(3);

    int value;

    RecommendType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RecommendType fromValue(int value) {
        RecommendType[] array = RecommendType.values();

        for (int i = 0; i< array.length; i++) {
            if (array[i].getValue() == value) {
                return array[i];
            }
        }

        return null;
    }
}
