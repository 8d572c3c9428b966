/*
 * Forwards a dialog click to CourseDetailActivity.onDialogItemClick and passes the clicked index
 * through unchanged.
 */
package com.zenreno.student.ui.course;

import android.content.DialogInterface;

class CourseDialogClickListener implements DialogInterface.OnClickListener {
  final CourseDetailActivity activity;

  CourseDialogClickListener(CourseDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    activity.onDialogItemClick(which);
  }

}
