/*
 * Connects ChangePasswordActivity's four bound fields to views in its layout and routes clicks on
 * the submit view to onDonClick through ChangePasswordClickListener. unbind clears the same four
 * fields.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.zenreno.student.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_input_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_input_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_get_verify_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.et_input_new_password, "field 'mEtConfirm'");
    target.mEtConfirm = finder.castView(view, R.id.et_input_new_password, "field 'mEtConfirm'");
    // The click listener goes on whatever view holds at that moment, so this lookup must stay
    // directly before setOnClickListener.
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'mTvDone' and method 'onDonClick'");
    target.mTvDone = finder.castView(view, R.id.tv_next_step, "field 'mTvDone'");
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
  }

  /**
   * Nulling the fields drops the activity's references to its views. The click listener is left on
   * the view.
   */
  @Override public void unbind(T target) {
    target.mEtPassword = null;
    target.mTvCode = null;
    target.mEtConfirm = null;
    target.mTvDone = null;
  }
}
