/*
 * Opens the comments screen for a post when its view is tapped, unless the view is already showing
 * that post as its detail.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.library.data.model.Post;
import com.zenreno.student.navigation.Navigator;

class PostDetailClickListener implements View.OnClickListener {
    final PostView view;
    final Post post;

    PostDetailClickListener(final PostView view, final Post post) {
        this.view = view;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        // In detail mode the tap is ignored, so no further comments screen is opened.
        if (!view.isDetail) {
            Navigator.openPostComments(v.getContext(), post);
        }
    }
}
