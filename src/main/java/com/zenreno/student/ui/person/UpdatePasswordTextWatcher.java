/*
 * After every edit of a watched field, enables the done button exactly when the activity's
 * isFormValid returns true.
 */
package com.zenreno.student.ui.person;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class UpdatePasswordTextWatcher extends SimpleTextWatcher {
  final UpdatePasswordActivity activity;
  
  UpdatePasswordTextWatcher(UpdatePasswordActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void afterTextChanged(Editable editable)
  {
    super.afterTextChanged(editable);
    this.activity.mTvDone.setEnabled(this.activity.isFormValid());
  }
}
