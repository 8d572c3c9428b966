/*
 * Looks up each view the activity needs from the source by resource id, casts it to the field's
 * type and stores it in the matching field of the target activity; unbind clears those fields
 * again. bind also attaches click listeners to two views: one view is kept as mTvDoRate, and the
 * other is used only for its click. findRequiredView fails when a view is absent, and its quoted
 * string names the field or method in that failure.
 */
package com.zenreno.student.ui.course;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * The type bound lets bind write the activity's package-private fields directly, so this class has
 * to stay in the same package as CourseDetailActivity.
 */
public class CourseDetailActivity$$ViewBinder<T extends CourseDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up a view, then casts it using the same id and description, so a failed cast
    // names the same view as a failed lookup.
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
    view = finder.findRequiredView(source, 2131558533, "field 'mTvAddressTitle'");
    target.mTvAddressTitle = finder.castView(view, 2131558533, "field 'mTvAddressTitle'");
    view = finder.findRequiredView(source, 2131558534, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, 2131558534, "field 'mTvAddress'");
    view = finder.findRequiredView(source, 2131558535, "field 'mViewDivider'");
    target.mViewDivider = finder.castView(view, 2131558535, "field 'mViewDivider'");
    view = finder.findRequiredView(source, 2131558536, "field 'mTvRemarkTitle'");
    target.mTvRemarkTitle = finder.castView(view, 2131558536, "field 'mTvRemarkTitle'");
    view = finder.findRequiredView(source, 2131558537, "field 'mTvRemark'");
    target.mTvRemark = finder.castView(view, 2131558537, "field 'mTvRemark'");
    view = finder.findRequiredView(source, 2131558542, "field 'mTvOrder'");
    target.mTvOrder = finder.castView(view, 2131558542, "field 'mTvOrder'");
    view = finder.findRequiredView(source, 2131558540, "field 'mRatingbar'");
    target.mRatingbar = finder.castView(view, 2131558540, "field 'mRatingbar'");
    view = finder.findRequiredView(source, 2131558541, "field 'mTvRate'");
    target.mTvRate = finder.castView(view, 2131558541, "field 'mTvRate'");
    view = finder.findRequiredView(source, 2131558538, "field 'mLayoutRate'");
    target.mLayoutRate = finder.castView(view, 2131558538, "field 'mLayoutRate'");
    view = finder.findRequiredView(source, 2131558598, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, 2131558598, "field 'mTvPrice'");
    // The description names both the field and the onRate method because this one view is stored
    // and also made clickable.
    view = finder.findRequiredView(source, 2131558532, "field 'mTvDoRate' and method 'onRate'");
    target.mTvDoRate = finder.castView(view, 2131558532, "field 'mTvDoRate'");
    // The listener is built from this binder and the target after the field is set; by its
    // description, it stands for the onRate binding.
    view.setOnClickListener(new RateClickListener(this, target));
    view = finder.findRequiredView(source, 2131558543, "field 'mTvCall'");
    target.mTvCall = finder.castView(view, 2131558543, "field 'mTvCall'");
    // This view only gets a click handler and no field keeps it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, 2131558752, "method 'onCourseItemClick'");
    view.setOnClickListener(new CourseItemClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigned is set to null, so the activity holds no views after
    // unbinding; the listeners set in bind stay on the views.
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvStatus = null;
    target.mTvDetail = null;
    target.mTvClassAddress = null;
    target.mTvAddressTitle = null;
    target.mTvAddress = null;
    target.mViewDivider = null;
    target.mTvRemarkTitle = null;
    target.mTvRemark = null;
    target.mTvOrder = null;
    target.mRatingbar = null;
    target.mTvRate = null;
    target.mLayoutRate = null;
    target.mTvPrice = null;
    target.mTvDoRate = null;
    target.mTvCall = null;
  }
}
