/*
 * Pager adapter with one CourseListFragment per course status. A page index is mapped through
 * CourseStatus.fromIndex both to choose the fragment's status and to produce the tab title.
 */
package com.zenreno.student.ui.course;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;

import com.zenreno.library.data.model.Course.CourseStatus;

class CourseStatusPagerAdapter extends FragmentPagerAdapter {

    final CourseView courseView;

    public CourseStatusPagerAdapter(CourseView courseView, FragmentManager fm) {
        super(fm);
        this.courseView = courseView;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        return CourseListFragment.newInstance(CourseStatus.fromIndex(position));
    }

    @Override
    public int getCount() {
        // The page count is fixed, so positions 0 to 4 all have to be accepted by
        // CourseStatus.fromIndex.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return CourseStatus.fromIndex(position).getText();
    }
}
