/*
 * Looks up the three toggles, toggle_switch, toggle_order and toggle_course, and stores them in
 * the matching activity fields. unbind nulls all three. Each findRequiredView call fails, naming
 * the field, if its id is missing from the layout.
 */
package com.zenreno.student.ui.person;

import android.view.View;

import butterknife.ButterKnife;

import com.zenreno.library.widget.ToggleButton;
import com.zenreno.student.R;

public class NotifySettingActivity$$ViewBinder<T extends NotifySettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toggle_switch, "field 'mToggleSwitch'");
    target.mToggleSwitch = finder.castView(view, R.id.toggle_switch, "field 'mToggleSwitch'");
    view = finder.findRequiredView(source, R.id.toggle_order, "field 'mToggleOrder'");
    target.mToggleOrder = finder.castView(view, R.id.toggle_order, "field 'mToggleOrder'");
    view = finder.findRequiredView(source, R.id.toggle_course, "field 'mToggleCourse'");
    target.mToggleCourse = finder.castView(view, R.id.toggle_course, "field 'mToggleCourse'");
  }

  @Override
  public void unbind(T target) {
    target.mToggleSwitch = null;
    target.mToggleOrder = null;
    target.mToggleCourse = null;
  }
}
