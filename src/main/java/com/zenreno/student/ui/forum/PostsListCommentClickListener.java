/*
 * Comment button handler for a row of the post list: logs an analytics event, then opens the
 * post's comments only for a logged-in user.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

class PostsListCommentClickListener implements View.OnClickListener
{
    final PostsListAdapter.PostViewHolder holder;
    final LoginChecker loginChecker;
    final Post post;

    PostsListCommentClickListener(final PostsListAdapter.PostViewHolder holder,
                                  final LoginChecker loginChecker,
                                  final Post post)
    {
        this.holder = holder;
        this.loginChecker = loginChecker;
        this.post = post;
    }
    @Override
    public void onClick(View v) {
        // Logged before the login check, so taps by logged-out users are counted too.
        MobclickAgent.onEvent(v.getContext(), "event_comment_post");
        // The key is built from the post id, so id 42 gives "click_post_42"; when checkLogin
        // returns false, nothing is opened here.
        if (loginChecker.checkLogin(v.getContext(), "click_post_" + post.id)) {
            Navigator.openPostComments(v.getContext(), post);
        }
    }
}
