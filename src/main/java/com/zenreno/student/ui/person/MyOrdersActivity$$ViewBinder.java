/*
 * Finds the TabLayout tabs and the my_orders_viewpager ViewPager and stores them in mTabs and
 * mMyOrdersViewpager. unbind nulls both fields.
 */
package com.zenreno.student.ui.person;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zenreno.student.R;

public class MyOrdersActivity$$ViewBinder<T extends MyOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.my_orders_viewpager, "field 'mMyOrdersViewpager'");
    target.mMyOrdersViewpager = finder.castView(view, R.id.my_orders_viewpager, "field 'mMyOrdersViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.mTabs = null;
    target.mMyOrdersViewpager = null;
  }
}
