/*
 * Connects a ForumView to its toolbar, post list, title text and toolbar layout. bind finds and
 * stores the four required views and sets a click listener only on the title, whose description
 * names onTitleClick. unbind nulls the four fields.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ForumView$$ViewBinder<T extends ForumView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558517, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131558517, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131558585, "field 'mPostListView'");
    target.mPostListView = finder.castView(view, 2131558585, "field 'mPostListView'");
    view = finder.findRequiredView(source, 2131558518, "field 'mTvTitle' and method 'onTitleClick'");
    target.mTvTitle = finder.castView(view, 2131558518, "field 'mTvTitle'");
    // The listener is attached to the view just found for mTvTitle, before view is reassigned.
    view.setOnClickListener(new ForumViewTitleClickListener(this, target));
    view = finder.findRequiredView(source, 2131558647, "field 'mLayoutToolbar'");
    target.mLayoutToolbar = finder.castView(view, 2131558647, "field 'mLayoutToolbar'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mPostListView = null;
    target.mTvTitle = null;
    target.mLayoutToolbar = null;
  }
}
