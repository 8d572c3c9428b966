/*
 * A payment order that crosses Parcels as JSON through JsonParcelable, so its teacher and its
 * OrderCourse, with the course's evaluation, travel along without being Parcelable themselves.
 * OrderStatus maps the integer status onto display text and a framework colour resource.
 */
package com.zenreno.library.data.model;

public class Order extends JsonParcelable {
    public String id;
    /** Order number shown to the student. */
    public String number;
    /** An OrderStatus value. */
    public int status;
    /** Yuan. */
    public int price;
    /** Seconds. */
    public long createAt;
    public Teacher teacher;
    public OrderCourse course;

    public enum OrderStatus {
        /**
         * all has code 0, and from(0) returns it like any other status.
         */
        all(0, "全部", android.R.color.darker_gray),
        watingPay(1, "待支付", android.R.color.holo_orange_dark),
        paid(2, "已支付", android.R.color.holo_green_dark),
        refund(3, "已退款", android.R.color.darker_gray);

        private final int value;
        private final String text;
        private final int color;

        OrderStatus(int value, String text, int color) {
            this.value = value;
            this.text = text;
            this.color = color;
        }

        /** The status of the server value, or null when unknown. */
        public static OrderStatus from(int value) {
            // Linear scan; a code such as 4 matches nothing and yields null.
            for (OrderStatus status : values()) {
                if (status.value == value) {
                    return status;
                }
            }
            return null;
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

    /** The whole order, with its course and teacher, travels as its JSON. */
    public static final Creator<Order> CREATOR = creator(Order.class);
}
