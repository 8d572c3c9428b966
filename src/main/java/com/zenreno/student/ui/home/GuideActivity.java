package com.zenreno.student.ui.home;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.student.App;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GuideActivity extends com.zenreno.library.base.BaseActivity {
  /**
   * These four backgrounds pair by index with the four videos and the four guide pages.
   */
  private static final int[] bgResIds = new int[]{2130837583, 2130837584, 2130837585, 2130837586};
  static final int[] videoResIds = new int[]{2131099648, 2131099649, 2131099650, 2131099651};
  ApiService apiService;
  UserStorage userManager;
  com.zenreno.library.preference.CityManager prefs;
  @Bind(value={2131558573}) IndicatorView mIndicator;
  @Bind(value={2131558574}) ImageView mIvButton;
  @Bind(value={2131558571}) VideoView mVideoView;
  @Bind(value={2131558572}) ViewPager mVpGuide;
  final ArrayList<GuideView> views;

  public GuideActivity(){
    super();
    this.views = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    this.setContentView(2130968615);
    // Binding must happen before any @Bind field below is used.
    ButterKnife.bind(this);
    App.getInstance().getComponent().inject(this);
    this.mVpGuide.setAdapter(new GuidePagerAdapter(this));
    this.mIndicator.setRadius(com.zenreno.library.util.DisplayUtils.dpToPx(this, 4.0F));
    this.mIndicator.setFillColor(this.getResources().getColor(2131492954));
    this.mIndicator.setPageColor(this.getResources().getColor(2131492955));
    this.mIndicator.setCentered(true);
    this.mIndicator.setViewPager(this.mVpGuide);
    this.mVideoView.setOnPreparedListener(new LoopingPreparedListener(this));
    // The bound of 4 must match the length of bgResIds, or the loop overruns the array.
    for (int i = 0; i < 4; i++) {
      GuideView view = new GuideView(this);
      view.setBgResId(bgResIds[i]);
      this.views.add(view);
    }
    this.mVpGuide.addOnPageChangeListener(new GuidePageChangeListener(this));
    // Page 0 starts with its image hidden while the first video plays.
    this.views.get(0).hideImage();
    this.mVideoView.setVideoURI(Uri.parse(((("android.resource://" + this.getPackageName()) + "/") + videoResIds[0])));
    this.mVideoView.start();
    MobclickAgent.onEvent(this, "view_show_welcome");
  }

  @OnClick(value={2131558574}) void onEnterClick(){
    // Tapping enter starts createUser; the result is handled by UserCallback.
    this.apiService.createUser(new UserCallback(this, this, false));
  }
}
