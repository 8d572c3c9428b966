/*
 * Shows the activity_subject_sort layout and adds no behavior of its own beyond BaseActivity.
 */
package com.zenreno.student.ui.recommend;

import android.os.Bundle;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.R;

public class SubjectSortActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_sort);
    }
}
