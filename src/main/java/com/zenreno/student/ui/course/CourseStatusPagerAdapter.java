package com.zenreno.student.ui.course;

import android.support.v4.b.aj;
import android.support.v4.b.y;

import com.zenreno.library.data.model.Course.CourseStatus;

class CourseStatusPagerAdapter extends aj {

    final CourseView courseView;

    public CourseStatusPagerAdapter(CourseView courseView, y fm) {
        super(fm);
        this.courseView = courseView;
    }

    @Override
    public android.support.v4.b.o a(int position) {
        return CourseListFragment.newInstance(CourseStatus.fromIndex(position));
    }

    /**
     * Always 5 pages. CourseStatus.fromIndex must accept positions 0 to 4 for both fragments and
     * titles.
     */
    @Override
    public int b() {
        return 5;
    }

    @Override
    public CharSequence c(int position) {
        return CourseStatus.fromIndex(position).getText();
    }
}
