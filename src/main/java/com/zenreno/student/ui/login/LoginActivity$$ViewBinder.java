/*
 * Connects LoginActivity's six bound fields to their views and attaches two click listeners.
 * ForgotPwdClickListener on tv_forgot_code leads to onForgotPwdClick, and LoginClickListener on
 * tv_login leads to onLoginClick. unbind clears all six fields.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.zenreno.student.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup requires the view to exist. A missing id fails binding with the quoted field
    // description.
    view = finder.findRequiredView(source, R.id.tv_prefix, "field 'mTvPrefix'");
    target.mTvPrefix = finder.castView(view, R.id.tv_prefix, "field 'mTvPrefix'");
    view = finder.findRequiredView(source, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    target.mEtPhoneNumber = finder.castView(view, R.id.et_phone_number, "field 'mEtPhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_get_verify_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.et_input_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_input_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.tv_forgot_code, "field 'mTvForgetPwd' and method 'onForgotPwdClick'");
    target.mTvForgetPwd = finder.castView(view, R.id.tv_forgot_code, "field 'mTvForgetPwd'");
    // Because view is reused, each listener must be set right after its own lookup and before the
    // next lookup replaces it.
    view.setOnClickListener(new ForgotPwdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onLoginClick'");
    target.mTvLogin = finder.castView(view, R.id.tv_login, "field 'mTvLogin'");
    view.setOnClickListener(new LoginClickListener(this, target));
  }

  /**
   * Only the fields are cleared. The listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.mTvPrefix = null;
    target.mEtPhoneNumber = null;
    target.mTvCode = null;
    target.mEtCode = null;
    target.mTvForgetPwd = null;
    target.mTvLogin = null;
  }
}
