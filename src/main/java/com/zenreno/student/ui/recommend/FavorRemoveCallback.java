/*
 * Handles the reply to a request that removes the profile's teacher from favourites. Only a
 * successful response clears teacher.isFavor and calls updateFavorView, so a failed request leaves
 * both the flag and the view as they were.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.BaseResult;

class FavorRemoveCallback extends ResponseCallback<BaseResult> {

    final TeacherProfileActivity activity;

    FavorRemoveCallback(TeacherProfileActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            activity.teacher.isFavor = false;
            activity.updateFavorView();
        }
    }
}
