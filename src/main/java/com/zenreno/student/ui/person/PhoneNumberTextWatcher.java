/*
 * Rechecks after each edit of the phone field whether the next-step button may be enabled. The
 * length is read from mEtPhoneNumber, not from the editable passed in.
 */
package com.zenreno.student.ui.person;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

class PhoneNumberTextWatcher extends SimpleTextWatcher {
  final ChangeMobileNumberInputActivity activity;
  
  PhoneNumberTextWatcher(ChangeMobileNumberInputActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void afterTextChanged(Editable editable)
  {
    // For example, 10 characters leave the button disabled, 11 enable it and 12 disable it again.
    super.afterTextChanged(editable);
    // enabled only once a full 11-digit mobile number is entered
    this.activity.mTvNextStep.setEnabled(this.activity.mEtPhoneNumber.getText().length() == 11);
  }
}
