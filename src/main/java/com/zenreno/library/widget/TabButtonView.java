/*
 * A FrameLayout with two layers: a centred column of icon and label that fills the frame, and a
 * badge pinned near the top. Selecting the frame passes the selected state to its children, which
 * drives the label colour and the icon drawable. setNotificationCount alone controls the badge's
 * text and visibility.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.util.DisplayUtils;

/**
 * A bottom tab: an icon (attribute tabIcon) over a label (attribute tabText), both drawn in their
 * selected state while the tab is selected, and a round badge with the notification count while
 * the count is above 0.
 */
public class TabButtonView extends FrameLayout {
    private final ImageView ivIcon;
    private final TextView tvLabel;
    private final TextView tvBadge;

    public TabButtonView(Context context) {
        this(context, null);
    }

    public TabButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Clickable so the whole tab takes the tap, not just the icon or the label.
        setClickable(true);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        ivIcon = new ImageView(context);
        int iconSize = DisplayUtils.dpToPx(context, 24);
        content.addView(ivIcon, new LinearLayout.LayoutParams(iconSize, iconSize));
        tvLabel = new TextView(context);
        tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvLabel.setGravity(Gravity.CENTER);
        // The first matching state set wins. Selected gives the primary colour, and the empty set
        // is the fallback for every other state.
        tvLabel.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[0]},
                new int[]{getResources().getColor(R.color.library_primary),
                        getResources().getColor(R.color.library_text_secondary)}));
        content.addView(tvLabel, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        tvBadge = new TextView(context);
        tvBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        tvBadge.setTextColor(getResources().getColor(android.R.color.white));
        tvBadge.setGravity(Gravity.CENTER);
        int badgeSize = DisplayUtils.dpToPx(context, 16);
        // A minimum width equal to the 16dp height keeps a single-digit badge round.
        tvBadge.setMinWidth(badgeSize);
        tvBadge.setPadding(DisplayUtils.dpToPx(context, 4), 0, DisplayUtils.dpToPx(context, 4), 0);
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(getResources().getColor(R.color.library_badge));
        // A corner radius of half the height makes a circle for one digit and a pill for wider
        // counts.
        badgeBackground.setCornerRadius(badgeSize / 2f);
        tvBadge.setBackgroundDrawable(badgeBackground);
        // Hidden until a positive count is set.
        tvBadge.setVisibility(View.GONE);
        // Gravity centres the badge horizontally at the top, and the left margin then moves it to
        // the right.
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, badgeSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Right of the icon's centre, over its top right corner.
        badgeParams.leftMargin = iconSize;
        badgeParams.topMargin = DisplayUtils.dpToPx(context, 2);
        addView(tvBadge, badgeParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabButtonView);
        // A missing attribute gives null, which leaves the icon or label empty.
        ivIcon.setImageDrawable(a.getDrawable(R.styleable.TabButtonView_tabIcon));
        tvLabel.setText(a.getText(R.styleable.TabButtonView_tabText));
        a.recycle();
    }

    /**
     * Shows the count in the badge, or hides the badge for 0.
     */
    public void setNotificationCount(int count) {
        // Zero and negative counts both hide the badge; for example, 12 shows "12" and -1 hides
        // it.
        if (count > 0) {
            tvBadge.setText(String.valueOf(count));
            tvBadge.setVisibility(View.VISIBLE);
        } else {
            tvBadge.setVisibility(View.GONE);
        }
    }
}
