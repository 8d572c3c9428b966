/*
 * Plain ViewHolder that only wraps a row view; CourseRateAdapter casts its itemView back to
 * CourseRateView.
 */
package com.zenreno.student.ui.course;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;

class CourseRateViewHolder extends ViewHolder {

    public CourseRateViewHolder(View itemView) {
        super(itemView);
    }
}
