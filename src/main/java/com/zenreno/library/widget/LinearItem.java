/*
 * Builds its two text views in code rather than from a layout. The title keeps its natural width,
 * and the content takes all remaining width, right-aligned on a single line. Both are filled from
 * XML attributes during construction, and later only the content can be changed.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.util.DisplayUtils;

/**
 * A clickable settings row: its title on the left (attribute itemTitle) and its content on the
 * right (attribute itemContent, or setContent).
 */
public class LinearItem extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvContent;

    public LinearItem(Context context) {
        // With null attrs, obtainStyledAttributes finds no values, so both texts start empty.
        this(context, null);
    }

    public LinearItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DisplayUtils.dpToPx(context, 48));
        int padding = DisplayUtils.dpToPx(context, 16);
        setPadding(padding, 0, padding, 0);
        // Clickable so the row itself takes taps as one target, rather than only its children.
        setClickable(true);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvTitle.setTextColor(getResources().getColor(R.color.library_text));
        addView(tvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvContent.setTextColor(getResources().getColor(R.color.library_text_secondary));
        tvContent.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        tvContent.setSingleLine(true);
        // Width 0 with weight 1 gives the content every pixel the title leaves. Long content is
        // then cut on its single line instead of pushing the title aside.
        LayoutParams contentParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        // Keeps at least 16dp between the title and the content.
        contentParams.leftMargin = padding;
        addView(tvContent, contentParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LinearItem);
        tvTitle.setText(a.getText(R.styleable.LinearItem_itemTitle));
        tvContent.setText(a.getText(R.styleable.LinearItem_itemContent));
        // The TypedArray must be recycled once its values have been read.
        a.recycle();
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }
}
