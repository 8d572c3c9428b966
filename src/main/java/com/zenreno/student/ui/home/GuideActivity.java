/*
 * First-run guide screen. It shows a pager of four background pages with a dot indicator, a
 * bundled video in a VideoView, and an enter button that asks the API to create a user. onCreate
 * sets the layout, binds the views and injects the services before anything touches them. The
 * page-change and prepared listeners receive this activity so they can act on it as pages change
 * and the video loads.
 */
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
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GuideActivity extends com.zenreno.library.base.BaseActivity {
  /**
   * Each array has four entries, the same count as the guide pages built in onCreate.
   */
  private static final int[] bgResIds = new int[]{R.drawable.guide_bg_1, R.drawable.guide_bg_2, R.drawable.guide_bg_3, R.drawable.guide_bg_4};
  static final int[] videoResIds = new int[]{R.raw.guide_video_1, R.raw.guide_video_2, R.raw.guide_video_3, R.raw.guide_video_4};
  ApiService apiService;
  UserStorage userManager;
  com.zenreno.library.preference.CityManager prefs;
  @Bind(value={R.id.indicator}) IndicatorView mIndicator;
  @Bind(value={R.id.iv_button}) ImageView mIvButton;
  @Bind(value={R.id.video_view}) VideoView mVideoView;
  @Bind(value={R.id.vp_guide}) ViewPager mVpGuide;
  /**
   * Filled in onCreate with one GuideView per page. The field is final, so the list object itself
   * is never replaced.
   */
  final ArrayList<GuideView> views;

  public GuideActivity(){
    super();
    this.views = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_guide);
    // Binding comes before injection and before any @Bind field is used below.
    ButterKnife.bind(this);
    App.getInstance().getComponent().inject(this);
    this.mVpGuide.setAdapter(new GuidePagerAdapter(this));
    // 4 dp is converted to pixels for the radius of the indicator dots.
    this.mIndicator.setRadius(com.zenreno.library.util.DisplayUtils.dpToPx(this, 4.0F));
    this.mIndicator.setFillColor(this.getResources().getColor(R.color.indicator_fill));
    this.mIndicator.setPageColor(this.getResources().getColor(R.color.white_smoke));
    this.mIndicator.setCentered(true);
    this.mIndicator.setViewPager(this.mVpGuide);
    this.mVideoView.setOnPreparedListener(new LoopingPreparedListener(this));
    for (int i = 0; i < 4; i++) {
      GuideView view = new GuideView(this);
      view.setBgResId(bgResIds[i]);
      this.views.add(view);
    }
    this.mVpGuide.addOnPageChangeListener(new GuidePageChangeListener(this));
    // The first page starts with its background image hidden while clip 0 plays.
    this.views.get(0).hideImage();
    // The android.resource URI, built from the package name and a raw resource id, lets VideoView
    // play the bundled clip without a file path.
    this.mVideoView.setVideoURI(Uri.parse("android.resource://" + this.getPackageName() + "/" + videoResIds[0]));
    this.mVideoView.start();
    MobclickAgent.onEvent(this, "view_show_welcome");
  }

  @OnClick(value={R.id.iv_button}) void onEnterClick(){
    // Nothing else happens here, so everything that follows the request is up to UserCallback.
    this.apiService.createUser(new UserCallback(this, this, false));
  }
}
