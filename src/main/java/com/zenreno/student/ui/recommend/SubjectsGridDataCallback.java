/*
 * Receives loaded subjects for a SubjectsGridView. A null or empty list leaves the grid's current
 * data untouched. The progress bar is hidden in every case, so loading ends visibly even when
 * there is no data.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import com.zenreno.library.data.model.Subject;
import com.zenreno.student.data.subject.SubjectsListener;

import java.util.List;

class SubjectsGridDataCallback implements SubjectsListener {

    final SubjectsGridView gridView;

    SubjectsGridDataCallback(SubjectsGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onSubjectsLoaded(List<Subject> subjects) {
        if (subjects != null && subjects.size() > 0) {
            gridView.setData(subjects);
        }
        gridView.mProgressBar.setVisibility(View.GONE);
    }
}
