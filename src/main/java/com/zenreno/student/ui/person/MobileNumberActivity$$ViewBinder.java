/*
 * Looks up tv_mobile_number into mTvMobileNumber and attaches a click listener to btn_done built
 * from this binder and the activity. unbind clears only the text view field, because the button is
 * not kept in a field.
 */
package com.zenreno.student.ui.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenreno.student.R;

public class MobileNumberActivity$$ViewBinder<T extends MobileNumberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mobile_number, "field 'mTvMobileNumber'");
    target.mTvMobileNumber = finder.castView(view, R.id.tv_mobile_number, "field 'mTvMobileNumber'");
    // The button is required but not stored, so after this line the view reference is used only to
    // attach the listener.
    view = finder.findRequiredView(source, R.id.btn_done, "method 'onDonClick'");
    view.setOnClickListener(new MobileNumberClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mTvMobileNumber = null;
  }
}
