/*
 * Click listener for one subject entry in SubjectsActivity. A click passes that entry's subject to
 * finishWithSubject, the same exit path that SubjectsActivityCallback uses.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import com.zenreno.library.data.model.Subject;

class SubjectItemClickListener implements View.OnClickListener {

    final SubjectsActivity activity;
    final Subject subject;

    SubjectItemClickListener(SubjectsActivity activity, Subject subject) {
        this.activity = activity;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithSubject(subject);
    }
}
