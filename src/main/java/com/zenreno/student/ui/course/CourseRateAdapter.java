/*
 * Recycler adapter in which every StudentEvaluation row is a CourseRateView.
 * onCreateItemViewHolder wraps a new CourseRateView in a CourseRateViewHolder. onBindItem relies
 * on that by casting holder.itemView back to CourseRateView before it sets the evaluation.
 */
package com.zenreno.student.ui.course;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.ui.BaseRecyclerAdapter;

public class CourseRateAdapter extends BaseRecyclerAdapter<StudentEvaluation> {

    @Override
    protected void onBindItem(StudentEvaluation item, ViewHolder holder) {
        ((CourseRateView) holder.itemView).setEvaluation(item);
    }

    @Override
    protected ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        CourseRateView courseRateView = new CourseRateView(parent.getContext());
        return new CourseRateViewHolder(courseRateView);
    }
}
