package com.zenreno.student.ui.person;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

/**
 * keeps the done button's enabled state in step with isFormValid after every edit to a watched
 * field
 */
class UpdatePasswordTextWatcher extends SimpleTextWatcher {
  final UpdatePasswordActivity activity;
  
  UpdatePasswordTextWatcher(UpdatePasswordActivity paramUpdatePasswordActivity)
  {
    this.activity = paramUpdatePasswordActivity;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    super.afterTextChanged(paramEditable);
    this.activity.mTvDone.setEnabled(this.activity.isFormValid());
  }
}
