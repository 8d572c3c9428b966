/*
 * Parcelable saved state of BannerPageIndicator. writeToParcel writes the base view state first
 * and the page number after it. The Parcel constructor reads them back in the same order, so any
 * new field must keep that order on both sides.
 */
package com.zenreno.student.ui.recommend;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * BannerPageIndicator's saved state: the view's own state plus the current page.
 */
public class IndicatorSavedState extends View.BaseSavedState {
    /**
     * The indicator sets this before saving. The superState constructor leaves it at 0.
     */
    int page;

    IndicatorSavedState(Parcelable superState) {
        super(superState);
    }

    private IndicatorSavedState(Parcel in) {
        super(in);
        page = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(page);
    }

    /**
     * Android looks up this public static CREATOR field by name when it rebuilds the state from a
     * Parcel.
     */
    public static final Parcelable.Creator<IndicatorSavedState> CREATOR = new Parcelable.Creator<IndicatorSavedState>() {
        @Override
        public IndicatorSavedState createFromParcel(Parcel in) {
            return new IndicatorSavedState(in);
        }

        @Override
        public IndicatorSavedState[] newArray(int size) {
            return new IndicatorSavedState[size];
        }
    };
}
