package com.zenreno.student.ui.home;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.zenreno.student.ui.recommend.FixedDurationScroller;

import java.lang.reflect.Field;

public class CustomScrollViewPager extends ViewPager {

  public CustomScrollViewPager(Context context) {
    // Delegates to the attrs constructor, so the scroller swap happens for both constructors.
    this(context, null);
  }

  public CustomScrollViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    initScroller();
  }

  // Swaps the pager's private scroller for one with a fixed, slower scroll duration.
  private void initScroller() {
    try {
      // Reflects on a private ViewPager field named "mScroller". If it is missing or not settable, the
      // error is printed and the default scroller stays.
      Field field = ViewPager.class.getDeclaredField("mScroller");
      field.setAccessible(true);
      FixedDurationScroller scroller = new FixedDurationScroller(getContext());
      scroller.setDuration(1500);
      field.set(this, scroller);
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }
}
