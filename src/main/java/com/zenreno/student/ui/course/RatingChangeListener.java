/*
 * Star-rating listener that stores the chosen star count on CreateCourseEvaluationsActivity and
 * then refreshes its submit state. The store happens first so that the refresh sees the new count.
 */
package com.zenreno.student.ui.course;

import com.zenreno.library.widget.OnStarSelectedListener;

class RatingChangeListener implements OnStarSelectedListener {

    final CreateCourseEvaluationsActivity activity;

    RatingChangeListener(CreateCourseEvaluationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStarSelected(int stars) {
        activity.stars = stars;
        activity.refreshSubmitState();
    }
}
