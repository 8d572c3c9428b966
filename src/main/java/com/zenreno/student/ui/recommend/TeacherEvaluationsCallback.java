/*
 * Fills a teacher profile's evaluation card from the server's list of evaluations the teacher
 * received. On success it builds a CourseRateView for each of at most the first two evaluations
 * and appends it to the given DetailCardView. A failed response adds nothing.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherReceivedEvaluationsResult;
import com.zenreno.library.widget.DetailCardView;
import com.zenreno.student.ui.course.CourseRateView;

class TeacherEvaluationsCallback extends ResponseCallback<TeacherReceivedEvaluationsResult> {

    final TeacherProfileActivity activity;
    final DetailCardView viewContainer;

    TeacherEvaluationsCallback(TeacherProfileActivity activity, Context context, boolean showLoadingProgress, DetailCardView viewContainer) {
        super(context, showLoadingProgress);
        this.activity = activity;
        this.viewContainer = viewContainer;
    }

    @Override
    public void onResponse(Response<TeacherReceivedEvaluationsResult> response) {
        if (response.isSuccess()) {
            // Caps the preview at two entries: with 5 evaluations count is 2, with 1 it is 1, and
            // with none the loop does not run.
            int count = Math.min(2, response.getData().evaluations.size());
            for (int i = 0; i < count; i++) {
                StudentEvaluation evaluation = response.getData().evaluations.get(i);
                // A new view is created for each evaluation and added, never replacing views
                // already in the container, so each successful reply adds more rows.
                CourseRateView rateView = new CourseRateView(activity);
                rateView.setEvaluation(evaluation);
                viewContainer.addContentView(rateView);
            }
        }
    }
}
