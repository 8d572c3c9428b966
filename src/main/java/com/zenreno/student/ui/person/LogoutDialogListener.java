/*
 * On dialog confirmation, clears the stored user and the app preferences, then restarts at
 * LoginActivity in a fresh task.
 */
package com.zenreno.student.ui.person;

import android.content.DialogInterface;
import android.content.Intent;

import com.zenreno.student.ui.login.LoginActivity;

class LogoutDialogListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    LogoutDialogListener(SettingsActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.userRepository.clear();
        activity.appPreferences.delete();

        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("is_show_register", true);
        intent.putExtra("open_home", true);
        // NEW_TASK with CLEAR_TASK removes every activity in the old task, so Back cannot return
        // to screens from the signed-out session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Passing 0, 0 suppresses the transition animation.
        activity.overridePendingTransition(0, 0);
    }
}
