/*
 * Shows the evaluations a teacher has received. It reads "teacher_id" from the intent, gives it to
 * the CourseRateListView in the layout, and starts the first load. The id is set before refresh
 * because loading uses it.
 */
package com.zenreno.student.ui.course;

import android.os.Bundle;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.R;

public class CourseRateListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_rate_list);

        String teacherId = getIntent().getStringExtra("teacher_id");
        CourseRateListView view = (CourseRateListView) findViewById(R.id.rate_list);
        view.setTeacherId(teacherId);
        view.refresh();
    }
}
