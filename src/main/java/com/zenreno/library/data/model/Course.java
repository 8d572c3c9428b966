/*
 * A lesson as the server describes it, plus two enums that turn its integer codes into display
 * text and colours. Both from methods scan the constants one by one and return null for unknown
 * codes, so callers must handle null. fromIndex instead maps a zero-based position straight onto
 * declaration order.
 */
package com.zenreno.library.data.model;

/**
 * A booked lesson.
 */
public class Course {
    public String id;
    public Teacher teacher;
    public Subject subject;
    /** A CourseStatus value. */
    public int status;
    /** A CourseTime value: 1 上午, 2 下午, 3 晚上. */
    public int position;
    /** Seconds. */
    public int during;
    /** Where the lesson takes place, as shown to the student. */
    public String classLocation;
    /** Day of the lesson, seconds. */
    public long date;

    /**
     * Server codes run from 1 to 5 in declaration order, so tab index i matches code i + 1.
     */
    public enum CourseStatus {
        waitConfirm(1, "待确认", android.R.color.holo_orange_dark),
        waitToClass(2, "待上课", android.R.color.holo_blue_dark),
        waitToRate(3, "待评价", android.R.color.holo_red_light),
        finished(4, "已完成", android.R.color.holo_green_dark),
        canceled(5, "已取消", android.R.color.darker_gray);

        private final int value;
        private final String text;
        /**
         * A framework colour resource id, which must be resolved through Resources before use.
         */
        private final int color;

        CourseStatus(int value, String text, int color) {
            this.value = value;
            this.text = text;
            this.color = color;
        }

        /** The status of the server value, or null when unknown. */
        public static CourseStatus from(int value) {
            // A code outside 1 to 5, such as 0 or 6, matches no constant and yields null.
            for (CourseStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
        }

        /** The status of a tab position, 0 to 4. */
        public static CourseStatus fromIndex(int index) {
            // Index 2 gives waitToRate; an index below 0 or above 4 throws
            // ArrayIndexOutOfBoundsException instead of returning null.
            return values()[index];
        }

        public int getValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        /** Colour resource id of the status label. */
        public int getColor() {
            return color;
        }
    }

    public enum CourseTime {
        morning(1, "上午"),
        afternoon(2, "下午"),
        evening(3, "晚上");

        private final int value;
        private final String text;

        CourseTime(int value, String text) {
            this.value = value;
            this.text = text;
        }

        /** The time of day of a position, or null when unknown. */
        public static CourseTime from(int value) {
            // The same linear lookup as CourseStatus.from, so position 4 yields null.
            for (CourseTime time : values()) {
                if (time.value == value) {
                    return time;
                }
            }
            return null;
        }
    }
}
