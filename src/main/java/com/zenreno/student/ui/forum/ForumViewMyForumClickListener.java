/*
 * Opens the forum info screen on click, but only when the ForumView's injected login checker
 * returns true for this action.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.student.navigation.Navigator;

class ForumViewMyForumClickListener implements View.OnClickListener {
  final ForumView forumView;

  ForumViewMyForumClickListener(ForumView forumView){
    this.forumView = forumView;
  }

  @Override
  public void onClick(View view){
    if (this.forumView.loginChecker.checkLogin(this.forumView.getContext(), "my_forum_click"))
      Navigator.openForumInfo(this.forumView.getContext());
    
  }
}
