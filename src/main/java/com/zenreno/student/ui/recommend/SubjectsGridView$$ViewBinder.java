/*
 * Binds SubjectsGridView's content container and loading progress bar by id on bind, and nulls
 * both fields on unbind.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SubjectsGridView$$ViewBinder<T extends SubjectsGridView> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The grid binds itself in its constructor, so these views must be in its own inflated layout
    // or the required lookup fails.
    view = finder.findRequiredView(source, 2131558580, "field 'mLayoutContent'");
    target.mLayoutContent = finder.castView(view, 2131558580, "field 'mLayoutContent'");
    view = finder.findRequiredView(source, 2131558634, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, 2131558634, "field 'mProgressBar'");
  }

  @Override public void unbind(T target) {
    target.mLayoutContent = null;
    target.mProgressBar = null;
  }
}
