/*
 * ButterKnife binder for CreateCourseEvaluationsActivity. bind finds each required view by id in
 * the activity and casts it into its field, and it also builds mTextViews from the four
 * quick-phrase views. unbind sets every field, the list included, to null.
 */
package com.zenreno.student.ui.course;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class CreateCourseEvaluationsActivity$$ViewBinder<T extends com.zenreno.student.ui.course.CreateCourseEvaluationsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558539, "field 'mTvRateTitle'");
    target.mTvRateTitle = finder.castView(view, 2131558539, "field 'mTvRateTitle'");
    view = finder.findRequiredView(source, 2131558540, "field 'mRatingbar'");
    target.mRatingbar = finder.castView(view, 2131558540, "field 'mRatingbar'");
    view = finder.findRequiredView(source, 2131558545, "field 'mEtRateContent'");
    target.mEtRateContent = finder.castView(view, 2131558545, "field 'mEtRateContent'");
    view = finder.findRequiredView(source, 2131558546, "field 'mTvQuickRate'");
    target.mTvQuickRate = finder.castView(view, 2131558546, "field 'mTvQuickRate'");
    view = finder.findRequiredView(source, 2131558547, "field 'mTvYouNaiXin'");
    target.mTvYouNaiXin = finder.castView(view, 2131558547, "field 'mTvYouNaiXin'");
    view = finder.findRequiredView(source, 2131558548, "field 'mTvShuiPing'");
    target.mTvShuiPing = finder.castView(view, 2131558548, "field 'mTvShuiPing'");
    view = finder.findRequiredView(source, 2131558549, "field 'mTvNice'");
    target.mTvNice = finder.castView(view, 2131558549, "field 'mTvNice'");
    view = finder.findRequiredView(source, 2131558550, "field 'mTvLike'");
    target.mTvLike = finder.castView(view, 2131558550, "field 'mTvLike'");
    // The list reuses the four ids already bound to mTvYouNaiXin, mTvShuiPing, mTvNice and
    // mTvLike, so its elements are those same views in that order. That order fixes the order in
    // which the activity appends their texts. The list assigned here replaces the one built by the
    // activity's field initializer.
    target.mTextViews = finder.listOf(
        finder.<TextView>findRequiredView(source, 2131558547, "field 'mTextViews'"),
        finder.<TextView>findRequiredView(source, 2131558548, "field 'mTextViews'"),
        finder.<TextView>findRequiredView(source, 2131558549, "field 'mTextViews'"),
        finder.<TextView>findRequiredView(source, 2131558550, "field 'mTextViews'")
    );
  }

  @Override public void unbind(T target) {
    target.mTvRateTitle = null;
    target.mRatingbar = null;
    target.mEtRateContent = null;
    target.mTvQuickRate = null;
    target.mTvYouNaiXin = null;
    target.mTvShuiPing = null;
    target.mTvNice = null;
    target.mTvLike = null;
    target.mTextViews = null;
  }
}
