/*
 * After every edit, enables the next-step button only while the code field holds at least one
 * character. The length is read from mEtCode, not from the editable passed in.
 */
package com.zenreno.student.ui.person;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class ChangeMobileNumberCodeTextWatcher extends SimpleTextWatcher {
  final ChangeMobileNumberCodeActivity activity;
  
  ChangeMobileNumberCodeTextWatcher(ChangeMobileNumberCodeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void afterTextChanged(Editable editable)
  {
    super.afterTextChanged(editable);
    this.activity.mTvNextStep.setEnabled(this.activity.mEtCode.getText().length() > 0);
  }
}
