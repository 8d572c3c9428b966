/*
 * Main screen with four bottom tabs. Each tab shows one content view, created on first use, in a
 * shared FrameLayout. selectTab is the single switch point: it records the tab, posts a sticky
 * flag event, marks the matching button selected, and shows that tab's view while hiding the rest.
 * The current tab survives recreation through the saved-state bundle. EventBus events refresh the
 * notification badges or click a tab, and activity results are passed on to the forum view.
 */
package com.zenreno.student.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.widget.TabButtonView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.ui.course.CourseView;
import com.zenreno.student.ui.forum.ForumView;
import com.zenreno.student.ui.person.PersonView;
import com.zenreno.student.ui.recommend.RecommendedView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends com.zenreno.library.base.BaseActivity {
  UserStorage userManager;
  com.zenreno.student.data.LoginChecker loginChecker;
  private CourseView courseView;
  @Bind(value={R.id.layout_content}) FrameLayout mLayoutContent;
  @Bind(value={R.id.tab_course}) TabButtonView mTabCourse;
  @Bind(value={R.id.tab_growing}) TabButtonView mTabForum;
  /**
   * The order of the ids sets the tab indices. selectTab, the TagEvent handler and the saved state
   * all rely on index 1 being course and index 3 being me.
   */
  @Bind(value={R.id.tab_home, R.id.tab_course, R.id.tab_growing, R.id.tab_me}) List<TabButtonView> mTabButtonViews;
  /**
   * Holds every content view created so far, in creation order. hideContentViews walks this list,
   * so a view left out of it would stay visible.
   */
  private final ArrayList<View> contentViews;
  /**
   * -1 means no tab has been selected yet, so the first selectTab(0) in onCreate passes the change
   * check.
   */
  private int currentTab;
  private ForumView forumView;
  private PersonView personView;
  private RecommendedView recommendedView;
  private View.OnClickListener tabClickListener;

  public HomeActivity(){
    super();
    // An empty placeholder keeps the field non-null until ButterKnife.bind replaces it.
    this.mTabButtonViews = new ArrayList<>();
    this.contentViews = new ArrayList<>();
    this.currentTab = -1;
    // One listener is shared by all four buttons; onCreate sets it after binding.
    this.tabClickListener = new HomeTabClickListener(this);
  }

  /**
   * Hides every created view; each show method then makes exactly one visible again.
   */
  private void hideContentViews(){
    int i = 0;
    while(i < this.contentViews.size()){
      this.contentViews.get(i).setVisibility(View.INVISIBLE);
      i += 1;
    }
  }

  private void refreshNotificationCounts(){
    // A new database helper is made on each refresh, and its counts are cast to int for the badge
    // setters.
    com.zenreno.library.database.NotificationDatabase database = new com.zenreno.library.database.NotificationDatabase(this);
    this.mTabForum.setNotificationCount(((int)database.getForumNotificationCount()));
    this.mTabCourse.setNotificationCount(((int)database.getCourseNotificationCount()));
  }

  private void refreshOnlineConfig(){
    MobclickAgent.updateOnlineConfig(this);
  }

  public void selectTab(int tab){
    // Selecting the current tab again does nothing: no event is posted, no analytics are logged
    // and the view does not change.
    if (this.currentTab != tab){
      this.currentTab = tab;
      if (tab == 0){
        // FlagEvent is true only for tab 0 and false for every other tab.
        // Sticky, since the banner is created after this first post and reads the last flag on attach.
        de.greenrobot.event.EventBus.getDefault().postSticky(new com.zenreno.student.event.FlagEvent(true));
      } else {
        de.greenrobot.event.EventBus.getDefault().postSticky(new com.zenreno.student.event.FlagEvent(false));
      }

      // Exactly one button ends up selected: the one whose list index equals the tab.
      int i = 0;
      while(i < this.mTabButtonViews.size()){
        if (this.currentTab == i)
          this.mTabButtonViews.get(i).setSelected(true);
         else 
          this.mTabButtonViews.get(i).setSelected(false);
        
        i += 1;
      }

      switch (tab) {
        case 0: {
          this.showRecommended();
          break;
        }
        case 1: {
          this.showCourses();
          break;
        }
        case 2: {
          this.showForum();
          break;
        }
        case 3: {
          this.showPerson();
          break;
        }
        // A tab outside 0 to 3, say 5, still sets currentTab, posts FlagEvent(false) and deselects
        // every button. It shows no view, so the previous view stays on screen.
        default: {
          break;
        }
      }

    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data){
    super.onActivityResult(requestCode, resultCode, data);
    // The forum view exists only after the forum tab has been opened once; before that, results
    // are not forwarded.
    if (this.forumView != null)
      this.forumView.handleActivityResult(requestCode, resultCode, data);
    
  }

  @Override
  protected void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.activity_home);
    // Injection and binding come first. The listener loop must follow ButterKnife.bind, because
    // before it the list is the empty placeholder and no listener would be set.
    App.getInstance().getComponent().inject(this);
    PushManager.getInstance().initialize(this.getApplicationContext());
    ButterKnife.bind(this);
    int i = 0;
    while(i < this.mTabButtonViews.size()){
      this.mTabButtonViews.get(i).setOnClickListener(this.tabClickListener);
      i += 1;
    }

    // Tab 0 is selected on every creation; a saved tab is applied afterwards by
    // onRestoreInstanceState.
    this.selectTab(0);
    de.greenrobot.event.EventBus.getDefault().register(this);
    this.refreshNotificationCounts();
    this.refreshOnlineConfig();
  }

  @Override
  protected void onDestroy(){
    super.onDestroy();
    // Pairs with the register call in onCreate, so the bus no longer holds this activity.
    de.greenrobot.event.EventBus.getDefault().unregister(this);
  }

  /**
   * Any notification event re-reads both badge counts from the database.
   */
  public void onEvent(NotificationEvent event){
    this.refreshNotificationCounts();
  }

  public void onEvent(com.zenreno.student.event.TagEvent event){
    // Clicking the button, rather than calling selectTab, runs whatever the shared tab listener
    // does. Any other tag value is ignored.
    if (event.tag.equals("click_tab_person")){
      this.mTabButtonViews.get(3).performClick();
    } else if (event.tag.equals("click_tab_course")){
      this.mTabButtonViews.get(1).performClick();
    }

  }

  @Override
  protected void onPause(){
    super.onPause();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState){
    super.onPostCreate(savedInstanceState);
    com.umeng.update.UmengUpdateAgent.update(this);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState){
    super.onRestoreInstanceState(savedInstanceState);
    // Android calls this only with a non-null bundle. If tab 2 was saved, onCreate's selectTab(0)
    // runs first and this then switches to 2; a saved 0 hits the change check and does nothing.
    if (savedInstanceState.containsKey("current_tab"))
      this.selectTab(savedInstanceState.getInt("current_tab"));
    
  }

  @Override
  protected void onResume(){
    super.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState){
    super.onSaveInstanceState(outState);
    // Saves the index from the last selectTab call. onCreate always selects tab 0 first, so the
    // saved value is never the initial -1.
    outState.putInt("current_tab", this.currentTab);
  }

  public void showCourses(){
    MobclickAgent.onEvent(this, "view_show_courses");
    // The view is created only on the first visit. It is added both to the container and to
    // contentViews so later hides reach it; the other show methods follow the same pattern.
    if (this.courseView == null){
      this.courseView = new CourseView(this);
      this.mLayoutContent.addView(this.courseView);
      this.contentViews.add(this.courseView);
    }

    // Hide everything, then show this view. The order matters: the reverse would hide the view
    // just shown.
    this.hideContentViews();
    this.courseView.setVisibility(View.VISIBLE);
  }

  public void showForum(){
    MobclickAgent.onEvent(this, "view_show_posts");
    if (this.forumView == null){
      this.forumView = new ForumView(this);
      this.mLayoutContent.addView(this.forumView);
      this.contentViews.add(this.forumView);
    }

    this.hideContentViews();
    this.forumView.setVisibility(View.VISIBLE);
  }

  public void showPerson(){
    MobclickAgent.onEvent(this, "view_show_mine");
    if (this.personView == null){
      this.personView = new PersonView(this);
      this.mLayoutContent.addView(this.personView);
      this.contentViews.add(this.personView);
    }

    this.hideContentViews();
    this.personView.setVisibility(View.VISIBLE);
  }

  public void showRecommended(){
    MobclickAgent.onEvent(this, "view_show_recommend");
    if (this.recommendedView == null){
      this.recommendedView = new RecommendedView(this);
      this.mLayoutContent.addView(this.recommendedView);
      this.contentViews.add(this.recommendedView);
    }

    this.hideContentViews();
    this.recommendedView.setVisibility(View.VISIBLE);
  }
}
