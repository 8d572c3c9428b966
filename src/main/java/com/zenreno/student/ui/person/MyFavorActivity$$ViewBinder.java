/*
 * Looks up teachers_list_view and stores it as a TeachersListView in mTeachersListView, and unbind
 * sets that field back to null.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.ButterKnife;

import com.zenreno.student.R;
import com.zenreno.student.ui.recommend.TeachersListView;

public class MyFavorActivity$$ViewBinder<T extends MyFavorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.teachers_list_view, "field 'mTeachersListView'");
    target.mTeachersListView = finder.castView(view, R.id.teachers_list_view, "field 'mTeachersListView'");
  }

  @Override
  public void unbind(T target) {
    target.mTeachersListView = null;
  }
}
