/*
 * Opens a post's comments screen from the post list when the row is tapped, but only after
 * checkLogin approves.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.navigation.Navigator;

class PostsListDetailClickListener implements View.OnClickListener
{
    final PostsListAdapter.PostViewHolder holder;
    final LoginChecker loginChecker;
    final Post post;

    PostsListDetailClickListener(final PostsListAdapter.PostViewHolder holder,
                                 final LoginChecker loginChecker,
                                 final Post post)
    {
        this.holder = holder;
        this.loginChecker = loginChecker;
        this.post = post;
    }
    @Override
    public void onClick(View v) {
        // Uses the same "click_post_" + id key as the comment button, e.g. "click_post_7" for id
        // 7, and logs no analytics event.
        if (loginChecker.checkLogin(v.getContext(), "click_post_" + post.id)) {
            Navigator.openPostComments(v.getContext(), post);
        }
    }
}
