/*
 * Toggles the user's vote on a post from its view, logging an analytics event on every tap.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.umeng.analytics.MobclickAgent;

class PostFavorClickListener implements View.OnClickListener
{
    final PostView view;
    final Post post;

    PostFavorClickListener(final PostView view, final Post post)
    {
        this.view = view;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(v.getContext(), "event_favor_post");
        // Chooses by the post's current isVote flag: true cancels the vote and false casts one;
        // this listener makes no login check and does not change the flag itself.
        if (post.isVote) {
            view.userStore.cancelVote(v.getContext(), "Post", post.id);
        } else {
            view.userStore.vote(v.getContext(), "Post", post.id);
        }
    }
}
