/*
 * Handles the reply that loads the full teacher for TeacherProfileActivity. On success it removes
 * the loading view, stores the teacher, builds the title and all cards, refreshes the favourite
 * state and shows the reservation button. On failure only the loading text is changed.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.view.View;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.Teacher;

class TeacherLoadCallback extends ResponseCallback<Teacher> {

    final TeacherProfileActivity activity;

    TeacherLoadCallback(TeacherProfileActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<Teacher> response) {
        if (response.isSuccess()) {
            activity.mLayoutCardContainer.removeView(activity.loadingView);
            activity.teacher = response.getData();
            // initialFavor keeps the favourite state as it was loaded, apart from teacher.isFavor,
            // which FavorAddCallback and FavorRemoveCallback later change.
            activity.initialFavor = activity.teacher.isFavor;
            activity.mTitleView.setFullTeacher(activity.teacher);
            activity.addAllCards();
            activity.updateFavorView();
            activity.mTvReservation.setVisibility(View.VISIBLE);
        } else {
            // The loading view is not removed on failure and shows a fixed message instead.
            activity.loadingView.setText("暂无介绍");
        }
    }
}
