/*
 * Handles the answer to a login request for LoginActivity. The loading indicator is hidden for
 * every response. A successful response that carries a User stores that user and its st token and
 * calls uploadGetuiId(false). If openHome is set it opens home, then it posts a TagEvent with
 * requestFrom and finishes.
 */
package com.zenreno.student.ui.login;

import android.app.Activity;
import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.User;
import com.zenreno.student.event.TagEvent;
import com.zenreno.student.navigation.Navigator;

import de.greenrobot.event.EventBus;

class LoginResultCallback extends ResponseCallback<User> {
    final LoginActivity activity;

    LoginResultCallback(LoginActivity loginActivity, Context context) {
        super(context);
        this.activity = loginActivity;
    }

    @Override
    public void onResponse(Response<User> response) {
        this.activity.hideLoading();
        // A success flag with null data counts as failure: nothing is stored and the screen stays
        // open.
        if (response.isSuccess() && response.getData() != null) {
            this.activity.userRepository.setUser(response.getData());
            this.activity.sessionStore.saveToken(response.getData().st);
            this.activity.studentRepository.uploadGetuiId(false);
            if (this.activity.openHome) {
                Navigator.openHome(this.activity);
            }
            EventBus.getDefault().post(new TagEvent(this.activity.requestFrom));
            // The starting screen receives RESULT_OK as the result.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
    }
}
