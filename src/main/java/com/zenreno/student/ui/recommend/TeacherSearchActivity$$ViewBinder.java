/*
 * Connects TeacherSearchActivity to its layout: bind stores the search field and the teacher list,
 * and wires the cancel button to onCancelClick. unbind clears only the two fields.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenreno.student.R;

public class TeacherSearchActivity$$ViewBinder<T extends TeacherSearchActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.teachers_list_view, "field 'mTeachersListView'");
    target.mTeachersListView = finder.castView(view, R.id.teachers_list_view, "field 'mTeachersListView'");
    // The cancel view is looked up only to attach the click handler; it is not kept in a field.
    // The debouncing listener ignores rapid repeat taps.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onCancelClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mEtSearch = null;
    target.mTeachersListView = null;
  }
}
