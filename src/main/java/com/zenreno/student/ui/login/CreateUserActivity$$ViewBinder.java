/*
 * Connects CreateUserActivity's four bound fields to their views and routes clicks on tv_next_step
 * to onDoneClick through CreateUserClickListener. unbind nulls the same fields.
 */
package com.zenreno.student.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.zenreno.student.R;

public class CreateUserActivity$$ViewBinder<T extends CreateUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every bound
    // view must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_input_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_input_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_get_verify_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_get_verify_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.et_input_code, "field 'mEtCode'");
    target.mEtCode = finder.castView(view, R.id.et_input_code, "field 'mEtCode'");
    view = finder.findRequiredView(source, R.id.tv_next_step, "field 'mTvDone' and method 'onDoneClick'");
    target.mTvDone = finder.castView(view, R.id.tv_next_step, "field 'mTvDone'");
    // The listener targets the view from the tv_next_step lookup, which is the last one, so the
    // order of the two lines above matters.
    view.setOnClickListener(new CreateUserClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mEtName = null;
    target.mTvCode = null;
    target.mEtCode = null;
    target.mTvDone = null;
  }
}
