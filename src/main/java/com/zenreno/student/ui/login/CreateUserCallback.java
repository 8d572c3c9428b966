/*
 * Completes account creation. It hides the loading indicator, and on success saves the returned
 * token and user. It then returns to LoginActivity with a create_user_success flag and closes this
 * screen without an exit animation.
 */
package com.zenreno.student.ui.login;

import android.content.Context;
import android.content.Intent;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.User;

class CreateUserCallback extends ResponseCallback<User> {
    final CreateUserActivity activity;
    CreateUserCallback(CreateUserActivity activity, Context context) {
        super(context);
        this.activity=activity;
    }

    @Override public void onResponse(Response<User> result) {
        activity.hideLoading();
        if(result.isSuccess()){
            activity.sessionStore.setToken(result.getData().st);
            activity.userRepository.setUser(result.getData());
            Intent intent=new Intent(activity,LoginActivity.class);
            intent.putExtra("create_user_success",true);
            // With CLEAR_TOP and SINGLE_TOP, an existing LoginActivity in the task has the screens
            // above it removed. It then receives this intent in onNewIntent instead of being
            // recreated.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
