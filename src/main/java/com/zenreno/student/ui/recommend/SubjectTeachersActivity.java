/*
 * Shows the teachers for one subject. The subject arrives as a Parcelable intent extra, its name
 * becomes the screen title, and it is handed to the bound TeachersListView.
 */
package com.zenreno.student.ui.recommend;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.model.Subject;
import com.zenreno.student.R;

public class SubjectTeachersActivity extends BaseActivity {

    private Subject subject;

    @Bind(R.id.ll_teachers_container)
    TeachersListView mTeachersListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_teachers);
        // Binding must come before the setSubject call below, which uses mTeachersListView.
        ButterKnife.bind(this);

        subject = getIntent().getParcelableExtra("subject");
        setTitle(subject.name);

        mTeachersListView.setSubject(subject);
    }
}
