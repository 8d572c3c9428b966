/*
 * Shows courses of one Course.CourseStatus in a page that loads lazily, only once its view exists
 * and it is visible. newInstance stores the status, onCreate reads it, and onViewCreated hands it
 * to the list view. onViewCreated and setUserVisibleHint both call loadCoursesOnce, and whichever
 * runs last starts the load. onDestroyView clears loaded so that a recreated view loads again.
 */
package com.zenreno.student.ui.course;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Course;
import com.zenreno.student.R;

public class CourseListFragment extends Fragment {
    @Bind(R.id.course_list)
    CourseListView mCourseList;

    /**
     * A gate shared by the lifecycle callbacks and setUserVisibleHint; it is reset when the view
     * is destroyed.
     */
    private boolean loaded = false;
    private Course.CourseStatus courseStatus;

    /**
     * loaded becomes true only once the list exists and getUserVisibleHint() returns true. Until then, every call
     * tries again.
     */
    private void loadCoursesOnce() {
        if (loaded) {
            return;
        }
        if (mCourseList != null && getUserVisibleHint()) {
            loaded = true;
            mCourseList.refresh();
        }
    }

    /**
     * The status goes into arguments under "type", and onCreate reads it back under the same key.
     */
    public static CourseListFragment newInstance(Course.CourseStatus type) {
        CourseListFragment fragment = new CourseListFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_pager_course_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The type is set before loading so that the first refresh uses this page's status.
        mCourseList.setType(courseStatus);
        loadCoursesOnce();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists; mCourseList is then null, and the load waits for
        // onViewCreated.
        if (isVisibleToUser) {
            loadCoursesOnce();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for a fragment created without newInstance, and this line would
        // then fail.
        courseStatus = (Course.CourseStatus) getArguments().getSerializable("type");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        loaded = false;
    }

}
