/*
 * Orders screen: a ViewPager fed by MyOrdersPagerAdapter, with a TabLayout linked to the pager so
 * that tabs and pages stay in step.
 */
package com.zenreno.student.ui.person;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.R;

public class MyOrdersActivity extends BaseActivity {

    @Bind(R.id.tabs)
    TabLayout mTabs;
    @Bind(R.id.my_orders_viewpager)
    ViewPager mMyOrdersViewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        ButterKnife.bind(this);
        // A limit of 4 keeps up to four pages on each side of the current one alive instead of
        // recreating them on swipe.
        mMyOrdersViewpager.setOffscreenPageLimit(4);
        mMyOrdersViewpager.setAdapter(new MyOrdersPagerAdapter(this, getSupportFragmentManager()));
        // The pager needs its adapter before this call, because the tabs are built from that
        // adapter.
        mTabs.setupWithViewPager(mMyOrdersViewpager);
        mTabs.setTabsFromPagerAdapter(mMyOrdersViewpager.getAdapter());
    }
}
