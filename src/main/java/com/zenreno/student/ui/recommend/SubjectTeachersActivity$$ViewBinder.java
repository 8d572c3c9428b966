/*
 * Binds SubjectTeachersActivity's teachers list field to its view on bind, and nulls it on unbind.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SubjectTeachersActivity$$ViewBinder<T extends SubjectTeachersActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The lookup fails with the quoted field description if the source has no view with this id.
    view = finder.findRequiredView(source, 2131558586, "field 'mTeachersListView'");
    target.mTeachersListView = finder.castView(view, 2131558586, "field 'mTeachersListView'");
  }

  @Override public void unbind(T target) {
    target.mTeachersListView = null;
  }
}
