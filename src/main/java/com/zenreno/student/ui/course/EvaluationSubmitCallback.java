package com.zenreno.student.ui.course;

import android.content.Context;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.student.event.EvaluationEvent;

class EvaluationSubmitCallback extends ResponseCallback<StudentEvaluation> {
    final CreateCourseEvaluationsActivity activity;

    EvaluationSubmitCallback(CreateCourseEvaluationsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Only a successful reply posts an EvaluationEvent keyed by activity.courseId and closes the
     * screen. On failure the screen stays open.
     */
    @Override
    public void onResponse(Response<StudentEvaluation> response) {
        if (response.isSuccess()) {
            de.greenrobot.event.EventBus.getDefault().post(new EvaluationEvent(activity.courseId, response.getData()));
            activity.finish();
        }
    }
}
