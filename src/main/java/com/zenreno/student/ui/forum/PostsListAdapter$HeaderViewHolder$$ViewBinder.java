/*
 * Binds the header holder's message text and avatar by id and nulls both on unbind. The avatar
 * uses the same id number as ivAvatar in the post binders.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.ButterKnife;

public class PostsListAdapter$HeaderViewHolder$$ViewBinder<T extends PostsListAdapter.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558694, "field 'mTvMessage'");
    // A missing view fails bind at findRequiredView, before any field is assigned.
    target.mTvMessage = finder.castView(view, 2131558694, "field 'mTvMessage'");
    view = finder.findRequiredView(source, 2131558748, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, 2131558748, "field 'mIvAvatar'");
  }

  @Override public void unbind(T target) {
    target.mTvMessage = null;
    target.mIvAvatar = null;
  }
}
