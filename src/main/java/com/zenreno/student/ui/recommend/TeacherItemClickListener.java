/*
 * Click listener that opens the profile of the teacher it was created with. It uses the clicked
 * view's context for navigation, so it needs no stored activity reference.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import com.zenreno.library.data.model.Teacher;
import com.zenreno.student.navigation.Navigator;

class TeacherItemClickListener implements View.OnClickListener {

    final TeachersAdapter.TeacherViewHolder holder;
    final Teacher teacher;

    TeacherItemClickListener(TeachersAdapter.TeacherViewHolder holder, Teacher teacher) {
        this.holder = holder;
        this.teacher = teacher;
    }

    @Override
    public void onClick(View v) {
        Navigator.openTeacherProfile(v.getContext(), teacher);
    }
}
