/*
 * Vote toggle for a post in the list: logs an analytics event, checks login, then casts or cancels
 * the vote through the repository passed in.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.data.StudentRepository;
import com.umeng.analytics.MobclickAgent;

class PostsListFavorClickListener implements View.OnClickListener
{
    final PostsListAdapter.PostViewHolder holder;
    final LoginChecker loginChecker;
    final Post post;
    final StudentRepository dataManager;

    PostsListFavorClickListener(final PostsListAdapter.PostViewHolder holder,
                                final LoginChecker loginChecker,
                                final Post post,
                                final StudentRepository dataManager)
    {
        this.holder = holder;
        this.loginChecker = loginChecker;
        this.post = post;
        this.dataManager = dataManager;
    }
    @Override
    public void onClick(View v) {
        // Counted before the login check, so taps by logged-out users are logged too.
        MobclickAgent.onEvent(v.getContext(), "event_favor_post");
        // The login key is "favor_post_" + id, e.g. "favor_post_42", which differs from the
        // "click_post_" keys of the other list listeners.
        if (loginChecker.checkLogin(v.getContext(), "favor_post_" + post.id)) {
            // isVote true cancels the vote and false casts one; the flag itself is not changed
            // here.
            if (post.isVote) {
                dataManager.cancelVote(v.getContext(), "Post", post.id);
            } else {
                dataManager.vote(v.getContext(), "Post", post.id);
            }
        }
    }
}
