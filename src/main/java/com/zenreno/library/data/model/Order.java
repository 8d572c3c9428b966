package com.zenreno.library.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class Order implements Parcelable {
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

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole order, with its course and teacher, travels as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), Order.class);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
