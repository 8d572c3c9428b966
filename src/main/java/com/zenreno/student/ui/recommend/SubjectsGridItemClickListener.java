/*
 * Handles a tap on one subject cell of a SubjectsGridView. If the grid has an
 * onSubjectClickListener, the subject is only reported to it. Without a listener, a folded subject
 * opens the full SubjectsActivity with a slide animation, and any other subject opens its teacher
 * list through Navigator.
 */
package com.zenreno.student.ui.recommend;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenreno.library.data.model.Subject;
import com.zenreno.student.R;
import com.zenreno.student.navigation.Navigator;

class SubjectsGridItemClickListener implements View.OnClickListener {

    final SubjectsGridView gridView;
    final Subject subject;

    SubjectsGridItemClickListener(SubjectsGridView gridView, Subject subject) {
        this.gridView = gridView;
        this.subject = subject;
    }

    @Override
    public void onClick(View v) {
        if (gridView.onSubjectClickListener != null) {
            gridView.onSubjectClickListener.onSubjectSelected(subject);
        } else {
            if (subject.isFold()) {
                Intent intent = new Intent(gridView.getContext(), SubjectsActivity.class);
                // The following cast assumes the grid's context is an Activity; any other context
                // throws ClassCastException. overridePendingTransition is called after
                // startActivity so that it applies to this transition.
                gridView.getContext().startActivity(intent);
                ((Activity) gridView.getContext()).overridePendingTransition(R.anim.right_in, R.anim.left_out);
            } else {
                Navigator.openSubjectTeachers(gridView.getContext(), subject);
            }
        }
    }
}
