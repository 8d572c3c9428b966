/*
 * Toolbar menu handler for the forum screen. For the create-post item, it opens post creation once
 * the login check passes.
 */
package com.zenreno.student.ui.forum;

import android.app.Activity;
import android.support.v7.widget.Toolbar.OnMenuItemClickListener;
import android.view.MenuItem;

import com.zenreno.student.R;
import com.zenreno.student.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

class ForumViewMenuItemListener implements OnMenuItemClickListener {
  final ForumView forumView;

  ForumViewMenuItemListener(ForumView forumView){
    this.forumView = forumView;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item){
    boolean handled = false;

    MobclickAgent.onEvent(this.forumView.getContext(), "event_create_post");
    if (item.getItemId() == R.id.action_create_post){
      // The view's context is cast to Activity, so the ForumView must be hosted directly in an
      // Activity.
      if (this.forumView.loginChecker.checkLogin(this.forumView.getContext(), "create_new_post")){
        Navigator.openCreatePosts((Activity)this.forumView.getContext());
      }

      // This reports the click as handled even when the login check fails; any other item returns
      // false so it can be handled elsewhere.
      handled = true;
    }

    return handled;
  }
}
