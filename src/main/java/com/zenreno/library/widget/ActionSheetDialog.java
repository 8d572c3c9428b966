/*
 * Two parallel lists hold labels and listeners at matching indexes. build() turns them into rows
 * in a white column, adds a separate cancel row, and makes the window span the bottom of the
 * screen on a transparent background. Every build() call lays out fresh views from the lists, so
 * items added after a build appear only once build() runs again.
 */
package com.zenreno.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of actions at the bottom of the screen, with a cancel row below them. Add the actions
 * with addItem, then build() and show(). A tap on an action runs its listener, which dismisses
 * the sheet when it is done with it; cancel and a tap outside dismiss it.
 */
public class ActionSheetDialog extends Dialog {
    /**
     * Kept in step with listeners: addItem appends to both, so index i in each list belongs to the
     * same row.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<View.OnClickListener> listeners = new ArrayList<>();

    public ActionSheetDialog(Context context) {
        super(context);
        // This has to run before setContentView, which build() calls, because a window feature
        // cannot be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public void addItem(String label, View.OnClickListener listener) {
        labels.add(label);
        listeners.add(listener);
    }

    /**
     * Lays out the actions added so far, in their order.
     */
    public void build() {
        Context context = getContext();
        int margin = DisplayUtils.dpToPx(context, 8);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, margin, margin, margin);

        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.VERTICAL);
        actions.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        // SHOW_DIVIDER_MIDDLE draws dividers only between rows, never above the first row or below
        // the last.
        actions.setDividerDrawable(context.getResources().getDrawable(R.drawable.line_divider));
        actions.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        for (int i = 0; i < labels.size(); i++) {
            actions.addView(createRow(labels.get(i), listeners.get(i)));
        }
        root.addView(actions);

        // Cancel sits outside the actions column, so it gets no divider and is set apart by the
        // 8dp top margin instead.
        View cancel = createRow(context.getString(R.string.library_cancel), new DismissClickListener(this));
        cancel.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = margin;
        root.addView(cancel, cancelParams);

        setContentView(root);
        Window window = getWindow();
        // A transparent window background lets the root's 8dp padding show as a gap around the
        // white blocks.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Applied after setContentView so the sheet spans the full screen width instead of the
        // dialog's default width.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Every row, cancel included, is at least 48dp tall with centred 16sp text, and a tap runs the
     * given listener.
     */
    private TextView createRow(String label, View.OnClickListener listener) {
        TextView row = new TextView(getContext());
        row.setText(label);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(getContext().getResources().getColor(R.color.library_text));
        row.setGravity(Gravity.CENTER);
        row.setMinHeight(DisplayUtils.dpToPx(getContext(), 48));
        row.setOnClickListener(listener);
        return row;
    }
}
