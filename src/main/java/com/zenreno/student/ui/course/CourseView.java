package com.zenreno.student.ui.course;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.R;

/**
 * Hosts the course status tabs as a ViewPager with a TabLayout attached to it.
 */
public class CourseView extends FrameLayout {
    @Bind(R.id.viewpager) ViewPager mViewpager;
    @Bind(R.id.tabs) TabLayout mTabs;

    public CourseView(Context context) {
        this(context, null);
    }

    public CourseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.container_viewpager, this);
        ButterKnife.bind(this);
        // Page fragments find their container by id in the whole activity, where the banner's
        // pager also has the id viewpager.
        mViewpager.setId(R.id.course_viewpager);
        // The context is cast to BaseActivity, so this view can only be created from a context
        // that implements it. Any other context throws ClassCastException here.
        BaseActivity activity = (BaseActivity) getContext();
        CourseStatusPagerAdapter adapter = new CourseStatusPagerAdapter(this, activity.getSupportFragmentManager());

        // Up to 5 pages on each side stay alive, so switching tabs does not recreate them.
        mViewpager.setOffscreenPageLimit(5);
        mViewpager.setAdapter(adapter);
        mTabs.setupWithViewPager(mViewpager);
        mTabs.setTabsFromPagerAdapter(adapter);
    }

}
