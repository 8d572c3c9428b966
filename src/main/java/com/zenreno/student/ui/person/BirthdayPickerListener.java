/*
 * Receives the time picked in the date picker as a long and formats it with
 * CourseTimePicker.formatDate. It sends the result through the activity's
 * apiService.updateUserBirthday, and BirthdaySaveCallback handles the reply.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.library.util.OnDateSelectedListener;

class BirthdayPickerListener implements OnDateSelectedListener {
  final EditSelfProfileActivity activity;
  
  BirthdayPickerListener(EditSelfProfileActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onDateSelected(long time)
  {
    this.activity.apiService.updateUserBirthday(CourseTimePicker.formatDate(time), new BirthdaySaveCallback(this, this.activity));
  }
}
