package com.zenreno.student.ui.person;

import android.text.Editable;

import com.zenreno.library.widget.SimpleTextWatcher;

/**
 * watches the phone number field and enables next step by length alone; digits and format are not
 * checked here
 */
class PhoneNumberTextWatcher extends SimpleTextWatcher {
  final ChangeMobileNumberInputActivity activity;
  
  PhoneNumberTextWatcher(ChangeMobileNumberInputActivity paramChangeMobileNumberInputActivity)
  {
    this.activity = paramChangeMobileNumberInputActivity;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    super.afterTextChanged(paramEditable);
    // enabled only once a full 11-digit mobile number is entered
    this.activity.mTvNextStep.setEnabled(this.activity.mEtPhoneNumber.getText().length() == 11);
  }
}
