/*
 * Shows a list of TeacherEvaluation items, one CourseRateView per row. BaseRecyclerAdapter asks
 * onCreateItemViewHolder for each new row, wrapped in an ItemViewHolder, and onBindItem passes
 * that position's evaluation to setEvaluation.
 */
package com.zenreno.student.ui.person;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenreno.library.data.model.TeacherEvaluation;
import com.zenreno.library.ui.BaseRecyclerAdapter;
import com.zenreno.student.ui.course.CourseRateView;

public class CourseRateAdapter extends BaseRecyclerAdapter<TeacherEvaluation> {
  /**
   * The view is recycled across positions, so each bind replaces the previous evaluation shown in
   * it.
   */
  @Override
  protected void onBindItem(TeacherEvaluation data, RecyclerView.ViewHolder holder) {
    ((CourseRateView) holder.itemView).setEvaluation(data);
  }
  
  /**
   * every row is a CourseRateView, which the unchecked cast in onBindItem depends on
   */
  @Override
  protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
    return new ItemViewHolder(new CourseRateView(parent.getContext()));
  }
}
