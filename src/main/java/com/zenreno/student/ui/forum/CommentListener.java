package com.zenreno.student.ui.forum;

import com.zenreno.library.data.model.Comment;

/**
 * Callbacks for a tapped comment and for a tap on the post's comment button.
 */
public interface CommentListener {
        void onCommentClick(Comment comment);

        void onPostCommentClick();
}
