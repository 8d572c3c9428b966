/*
 * ButterKnife view binder for UpdatePasswordActivity: bind looks up five views by id, casts each
 * into its target field and wires the done button to UpdatePasswordClickListener; unbind clears
 * the fields again.
 */
package com.zenreno.student.ui.person;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class UpdatePasswordActivity$$ViewBinder<T extends UpdatePasswordActivity> implements ViewBinder<T> {

  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing, so every id here
    // must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword'");
    target.mEtNewPassword = finder.castView(view, R.id.et_new_password, "field 'mEtNewPassword'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tv_code, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.et_confirm, "field 'mEtConfirm'");
    target.mEtConfirm = finder.castView(view, R.id.et_confirm, "field 'mEtConfirm'");
    // One view is both stored as mTvDone and given the click listener, so the description names
    // both the field and the method.
    view = finder.findRequiredView(source, R.id.tv_done, "field 'mTvDone' and method 'onDonClick'");
    target.mTvDone = finder.castView(view, R.id.tv_done, "field 'mTvDone'");
    view.setOnClickListener(new UpdatePasswordClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields releases the activity's view references; the click listener set in bind
    // stays on the view.
    target.mEtPassword = null;
    target.mEtNewPassword = null;
    target.mTvCode = null;
    target.mEtConfirm = null;
    target.mTvDone = null;
  }
}
