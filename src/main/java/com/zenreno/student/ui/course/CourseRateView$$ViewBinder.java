/*
 * ButterKnife binder for CourseRateView. bind looks up each required child by resource id in the
 * source and casts it into the matching field of the target, and unbind clears those same fields.
 */
package com.zenreno.student.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CourseRateView$$ViewBinder<T extends com.zenreno.student.ui.course.CourseRateView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the description string
    // names the field in that error. castView throws if the found view cannot be cast to the
    // field's type.
    view = finder.findRequiredView(source, 2131558748, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, 2131558748, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, 2131558758, "field 'mTvRateUserName'");
    target.mTvRateUserName = finder.castView(view, 2131558758, "field 'mTvRateUserName'");
    view = finder.findRequiredView(source, 2131558540, "field 'mRatingbar'");
    target.mRatingbar = finder.castView(view, 2131558540, "field 'mRatingbar'");
    view = finder.findRequiredView(source, 2131558757, "field 'mLayoutRateName'");
    target.mLayoutRateName = finder.castView(view, 2131558757, "field 'mLayoutRateName'");
    view = finder.findRequiredView(source, 2131558759, "field 'mTvRateContent'");
    target.mTvRateContent = finder.castView(view, 2131558759, "field 'mTvRateContent'");
    view = finder.findRequiredView(source, 2131558760, "field 'mTvRateTime'");
    target.mTvRateTime = finder.castView(view, 2131558760, "field 'mTvRateTime'");
  }

  @Override public void unbind(T target) {
    // unbind sets to null exactly the six fields that bind filled, so the target no longer holds
    // references to those child views.
    target.mIvAvatar = null;
    target.mTvRateUserName = null;
    target.mRatingbar = null;
    target.mLayoutRateName = null;
    target.mTvRateContent = null;
    target.mTvRateTime = null;
  }
}
