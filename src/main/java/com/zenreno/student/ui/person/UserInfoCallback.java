/*
 * Handles the user-info response for PersonView: on success it stores the returned user in the
 * view's repository and posts a RefreshEvent on the default EventBus.
 */
package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.User;
import com.zenreno.student.event.RefreshEvent;

import de.greenrobot.event.EventBus;

class UserInfoCallback extends ResponseCallback<User> {
    final PersonView view;

    UserInfoCallback(PersonView view, Context context, boolean isShowDialog) {
        super(context, isShowDialog);
        this.view = view;
    }

    @Override
    public void onResponse(Response<User> response) {
        // On a failed response the stored user is left unchanged and no event is posted.
        if (response.isSuccess()) {
            view.userRepository.setUser(response.getData());
            // The event is posted after setUser, so subscribers read the new user when they
            // refresh.
            EventBus.getDefault().post(new RefreshEvent());
        }
    }
}
