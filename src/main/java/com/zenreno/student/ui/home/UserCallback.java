/*
 * Handles a user response for the guide. On success it records the user and its st value, opens
 * home and closes the guide.
 */
package com.zenreno.student.ui.home;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.User;
import com.zenreno.student.navigation.Navigator;

class UserCallback extends ResponseCallback<User> {
    final GuideActivity activity;

    UserCallback(GuideActivity activity, Context context, boolean showProgress) {
        super(context, showProgress);
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<User> result) {
        // A response that is not successful leaves the activity unchanged here.
        if (result.isSuccess()) {
            activity.userManager.setUser(result.getData());
            activity.prefs.save(result.getData().st);
            // The user and st are stored before navigating, and finish then takes the guide off
            // the back stack.
            Navigator.openHome(activity);
            activity.finish();
        }
    }
}
