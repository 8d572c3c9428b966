/*
 * ButterKnife binder for PageFragment. bind finds the recycler view and the swipe refresh layout
 * by id in the root view passed as source, casts each into its field and throws if either is
 * missing, and unbind clears both.
 */
package com.zenreno.student.ui.course;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class PageFragment$$ViewBinder<T extends com.zenreno.student.ui.course.PageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558650, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131558650, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131558649, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, 2131558649, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
