/*
 * ButterKnife binder for CoursesListAdapter.CourseViewHolder. bind finds the six required views by
 * id in the item view passed as source and casts each into a field of the holder, and unbind sets
 * the same six fields back to null.
 */
package com.zenreno.student.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CoursesListAdapter$CourseViewHolder$$ViewBinder<T extends com.zenreno.student.ui.course.CoursesListAdapter.CourseViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Lookups search only this holder's item view, so ids shared with other layouts cause no
    // clash, such as this avatar id, which CourseRateView's binder also uses.
    view = finder.findRequiredView(source, 2131558748, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, 2131558748, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, 2131558566, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131558566, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131558753, "field 'mTvStatus'");
    target.mTvStatus = finder.castView(view, 2131558753, "field 'mTvStatus'");
    view = finder.findRequiredView(source, 2131558754, "field 'mTvDetail'");
    target.mTvDetail = finder.castView(view, 2131558754, "field 'mTvDetail'");
    view = finder.findRequiredView(source, 2131558755, "field 'mTvClassAddress'");
    target.mTvClassAddress = finder.castView(view, 2131558755, "field 'mTvClassAddress'");
    view = finder.findRequiredView(source, 2131558756, "field 'mIvRedPoint'");
    target.mIvRedPoint = finder.castView(view, 2131558756, "field 'mIvRedPoint'");
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvDetail = null;
    target.mTvClassAddress = null;
    target.mIvRedPoint = null;
  }
}
