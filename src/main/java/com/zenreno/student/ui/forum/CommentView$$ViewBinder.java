/*
 * Connects a CommentView to its child views: bind looks up six required views in the source and
 * stores each, cast to its field's type, in the matching field of the target. unbind clears the
 * same six fields to null. bind has to run before anything reads those fields, and after unbind
 * they are null again.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CommentView$$ViewBinder<T extends CommentView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description naming the field, so a missing view is reported by the
    // field it was meant for.
    view = finder.findRequiredView(source, 2131558748, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, 2131558748, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, 2131558566, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131558566, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131558749, "field 'mTvSubject'");
    target.mTvSubject = finder.castView(view, 2131558749, "field 'mTvSubject'");
    view = finder.findRequiredView(source, 2131558750, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, 2131558750, "field 'mTvContent'");
    view = finder.findRequiredView(source, 2131558751, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, 2131558751, "field 'mTvTime'");
    view = finder.findRequiredView(source, 2131558554, "field 'mIvDivider'");
    target.mIvDivider = finder.castView(view, 2131558554, "field 'mIvDivider'");
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvSubject = null;
    target.mTvContent = null;
    target.mTvTime = null;
    target.mIvDivider = null;
  }
}
