/*
 * Builds a grid of TextViews in code. A header row holds an empty corner cell and the weekday
 * names; then each part of the day gets a row led by its label, and that row's seven day cells are
 * kept in cells for later updates. setData resets every cell to free and then marks the given
 * sections busy. The constructor calls it with null, so the grid starts all free. Every cell is 32
 * dp high with weight 1, so the eight cells of a row share its width equally.
 */
package com.zenreno.library.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.util.DisplayUtils;

import java.util.List;

/**
 * A teacher's week: one column per weekday (Monday to Sunday), one row per part of the day
 * (上午, 下午, 晚上). A cell is marked free unless setData lists it as busy.
 */
public class FreeTimeView extends LinearLayout {
    static final int DAYS = 7;
    static final int POSITIONS = 3;

    /** cells[position - 1][weekday - 1]. */
    private final TextView[][] cells = new TextView[POSITIONS][DAYS];

    public FreeTimeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        String[] weekdays = getResources().getStringArray(R.array.library_free_time_weekdays);
        String[] positions = getResources().getStringArray(R.array.library_free_time_positions);

        LinearLayout header = createRow();
        // An empty corner cell keeps the weekday names above the day columns rather than above the
        // label column.
        header.addView(createCell(""), cellParams());
        for (String weekday : weekdays) {
            header.addView(createCell(weekday), cellParams());
        }
        addView(header);

        for (int position = 0; position < POSITIONS; position++) {
            LinearLayout row = createRow();
            // positions must have at least POSITIONS entries. The header adds one column per
            // weekdays entry, so that array needs seven entries to line up with the day cells.
            row.addView(createCell(positions[position]), cellParams());
            for (int day = 0; day < DAYS; day++) {
                TextView cell = createCell("");
                cells[position][day] = cell;
                row.addView(cell, cellParams());
            }
            addView(row);
        }
        setData(null);
    }

    /**
     * Marks the listed slots busy and all others free; null marks the whole week free. Slots
     * outside the week are ignored.
     */
    public void setData(List<Teacher.BusySection> busySections) {
        for (int position = 0; position < POSITIONS; position++) {
            for (int day = 0; day < DAYS; day++) {
                // Resets every cell first, so slots marked busy by an earlier call become free
                // again.
                setBusy(cells[position][day], false);
            }
        }
        if (busySections == null) {
            return;
        }
        for (Teacher.BusySection section : busySections) {
            // Sections are 1-based. For example, position 2, weekday 7 marks cells[1][6], while
            // position 0 or weekday 8 is skipped. A duplicate section just marks the same cell
            // again.
            if (section != null && section.position >= 1 && section.position <= POSITIONS
                    && section.weekday >= 1 && section.weekday <= DAYS) {
                setBusy(cells[section.position - 1][section.weekday - 1], true);
            }
        }
    }

    private void setBusy(TextView cell, boolean busy) {
        // Busy cells get a muted text on the divider color; free cells get white text on the
        // primary color.
        cell.setText(busy ? R.string.library_free_time_busy : R.string.library_free_time_free);
        cell.setTextColor(getResources().getColor(busy ? R.color.library_text_secondary : android.R.color.white));
        cell.setBackgroundColor(getResources().getColor(busy ? R.color.library_divider : R.color.library_primary));
    }

    private LinearLayout createRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView createCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        cell.setTextColor(getResources().getColor(R.color.library_text));
        return cell;
    }

    private LayoutParams cellParams() {
        // A width of 0 with weight 1 lets the row split its width evenly; dpToPx rounds the 32 dp
        // height to whole pixels.
        LayoutParams params = new LayoutParams(0, DisplayUtils.dpToPx(getContext(), 32), 1);
        int margin = DisplayUtils.dpToPx(getContext(), 1);
        params.setMargins(margin, margin, margin, margin);
        return params;
    }
}
