/*
 * Binds HomeActivity's content container, two named tabs and the ordered list of four tab buttons;
 * unbind clears all of them.
 */
package com.zenreno.student.ui.home;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.zenreno.library.widget.TabButtonView;

public class HomeActivity$$ViewBinder<T extends HomeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source){
    activity.mLayoutContent = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, 2131558580, "field \'mLayoutContent\'"), 2131558580, "field \'mLayoutContent\'"));
    // mTabForum and mTabCourse use the same ids as list entries 2 and 1, so each of those views is
    // referenced twice, and a change through either field affects the same button.
    activity.mTabForum = ((TabButtonView)finder.castView((View)finder.findRequiredView(source, 2131558578, "field \'mTabForum\'"), 2131558578, "field \'mTabForum\'"));
    activity.mTabCourse = ((TabButtonView)finder.castView((View)finder.findRequiredView(source, 2131558577, "field \'mTabCourse\'"), 2131558577, "field \'mTabCourse\'"));
    // Array order sets the tab index that HomeActivity uses: positions 0 to 3 here are tabs 0 to 3
    // in selectTab.
    TabButtonView[] tabButtonViews = new TabButtonView[4];
    tabButtonViews[0] = (TabButtonView)finder.findRequiredView(source, 2131558576, "field \'mTabButtonViews\'");
    tabButtonViews[1] = (TabButtonView)finder.findRequiredView(source, 2131558577, "field \'mTabButtonViews\'");
    tabButtonViews[2] = (TabButtonView)finder.findRequiredView(source, 2131558578, "field \'mTabButtonViews\'");
    tabButtonViews[3] = (TabButtonView)finder.findRequiredView(source, 2131558579, "field \'mTabButtonViews\'");
    activity.mTabButtonViews = ButterKnife.Finder.listOf(tabButtonViews);
  }

  @Override
  public void unbind(T activity){
    // The views themselves keep any listeners already set on them; only these references are
    // dropped.
    activity.mLayoutContent = null;
    activity.mTabForum = null;
    activity.mTabCourse = null;
    activity.mTabButtonViews = null;
  }
}
