/*
 * Binds GuideActivity's four view fields from the layout and attaches the enter button's click
 * listener; unbind clears the same fields.
 */
package com.zenreno.student.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.ButterKnife;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source){
    // findRequiredView fails with the quoted description if the view is absent, so every view
    // looked up here must exist in the layout.
    View view = ((View)finder.findRequiredView(source, 2131558574, "field \'mIvButton\' and method \'onEnterClick\'"));
    activity.mIvButton = ((ImageView)finder.castView(view, 2131558574, "field \'mIvButton\'"));
    // The listener is built with both this binder and the activity, and it is set on the same view
    // object stored in mIvButton.
    view.setOnClickListener(new EnterClickListener(this, activity));
    activity.mVideoView = ((VideoView)finder.castView((View)finder.findRequiredView(source, 2131558571, "field \'mVideoView\'"), 2131558571, "field \'mVideoView\'"));
    activity.mVpGuide = ((ViewPager)finder.castView((View)finder.findRequiredView(source, 2131558572, "field \'mVpGuide\'"), 2131558572, "field \'mVpGuide\'"));
    activity.mIndicator = ((IndicatorView)finder.castView((View)finder.findRequiredView(source, 2131558573, "field \'mIndicator\'"), 2131558573, "field \'mIndicator\'"));
  }

  @Override
  public void unbind(T activity){
    // Only the fields are cleared here; the click listener stays set on the button view.
    activity.mIvButton = null;
    activity.mVideoView = null;
    activity.mVpGuide = null;
    activity.mIndicator = null;
  }
}
