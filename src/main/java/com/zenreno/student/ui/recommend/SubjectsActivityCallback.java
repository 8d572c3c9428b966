/*
 * Adapts SubjectSelectListener to SubjectsActivity, so a subject chosen through this listener ends
 * the activity via finishWithSubject.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.data.model.Subject;

class SubjectsActivityCallback implements SubjectSelectListener {

    final SubjectsActivity activity;

    SubjectsActivityCallback(SubjectsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubjectSelected(Subject subject) {
        activity.finishWithSubject(subject);
    }
}
