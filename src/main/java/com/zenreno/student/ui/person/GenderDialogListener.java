package com.zenreno.student.ui.person;

import android.content.DialogInterface;

class GenderDialogListener implements DialogInterface.OnClickListener {
  final EditSelfProfileActivity activity;
  
  GenderDialogListener(EditSelfProfileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    // first dialog item maps to gender 1, any other item to gender 2
    int gender = which == 0 ? 1 : 2;
    // the save is sent straight from the dialog choice; the activity also serves as the callback's
    // Context
    this.activity.apiService.updateUserGender(gender, new GenderSaveCallback(this, this.activity));
  }
}
