/*
 * Connects a ForumInfoActivity to its views: bind finds seven required views and stores each in
 * its target field. It puts click listeners on the user header and on the my-posts, my-comments
 * and messages items. The description strings link these views to onUserClick, onMyPostClick,
 * onMyCommentClick and onMessagesClick. unbind sets all seven fields back to null.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ForumInfoActivity$$ViewBinder<T extends ForumInfoActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558559, "field 'mProfileImage'");
    target.mProfileImage = finder.castView(view, 2131558559, "field 'mProfileImage'");
    view = finder.findRequiredView(source, 2131558566, "field 'mTvName'");
    target.mTvName = finder.castView(view, 2131558566, "field 'mTvName'");
    view = finder.findRequiredView(source, 2131558567, "field 'mTvNickname'");
    target.mTvNickname = finder.castView(view, 2131558567, "field 'mTvNickname'");
    view = finder.findRequiredView(source, 2131558565, "field 'mLayoutUser' and method 'onUserClick'");
    target.mLayoutUser = finder.castView(view, 2131558565, "field 'mLayoutUser'");
    // Each listener gets both this binder and the target. Because the view variable is reused,
    // each listener must be set right after its own lookup, before the next findRequiredView
    // replaces view.
    view.setOnClickListener(new UserClickListener(this, target));
    view = finder.findRequiredView(source, 2131558568, "field 'mLinearMyPost' and method 'onMyPostClick'");
    target.mLinearMyPost = finder.castView(view, 2131558568, "field 'mLinearMyPost'");
    view.setOnClickListener(new MyPostClickListener(this, target));
    view = finder.findRequiredView(source, 2131558569, "field 'mLinearMyComment' and method 'onMyCommentClick'");
    target.mLinearMyComment = finder.castView(view, 2131558569, "field 'mLinearMyComment'");
    view.setOnClickListener(new MyCommentClickListener(this, target));
    view = finder.findRequiredView(source, 2131558570, "field 'mLinearMessage' and method 'onMessagesClick'");
    target.mLinearMessage = finder.castView(view, 2131558570, "field 'mLinearMessage'");
    view.setOnClickListener(new ForumInfoMessagesClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mProfileImage = null;
    target.mTvName = null;
    target.mTvNickname = null;
    target.mLayoutUser = null;
    target.mLinearMyPost = null;
    target.mLinearMyComment = null;
    target.mLinearMessage = null;
  }
}
