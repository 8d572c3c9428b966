/*
 * Handles the reply to a request that marks the profile's teacher as a favourite. Only a
 * successful response sets teacher.isFavor to true and calls updateFavorView, so a failed request
 * leaves both the flag and the view unchanged.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.BaseResult;

class FavorAddCallback extends ResponseCallback<BaseResult> {

    final TeacherProfileActivity activity;

    FavorAddCallback(TeacherProfileActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            activity.teacher.isFavor = true;
            activity.updateFavorView();
        }
    }
}
