/*
 * Hosts a TeachersListView that is reloaded when the screen is created and, on each resume,
 * refreshed if a refresh is pending.
 */
package com.zenreno.student.ui.person;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.R;
import com.zenreno.student.ui.recommend.TeachersListView;

public class MyFavorActivity extends BaseActivity {

    @Bind(R.id.teachers_list_view)
    TeachersListView mTeachersListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favor);
        ButterKnife.bind(this);
        mTeachersListView.reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the list sees refreshIfPending straight
        // after reload().
        mTeachersListView.refreshIfPending();
    }
}
