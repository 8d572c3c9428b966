/*
 * Binds the load-more row's text view and progress bar onto the holder's fields by resource id,
 * and fails if either view is missing. unbind sets both fields to null so the holder drops its
 * view references.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class PostCommentListAdapter$LoadMoreViewHolder$$ViewBinder<T extends PostCommentListAdapter$LoadMoreViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131558776, "field 'mTvLoadMore'");
		target.mTvLoadMore = finder.castView(view, 2131558776, "field 'mTvLoadMore'");
		view = finder.findRequiredView(source, 2131558634, "field 'mProgressBar'");
		target.mProgressBar = finder.castView(view, 2131558634, "field 'mProgressBar'");
	}

	@Override
	public void unbind(T target) {
		target.mTvLoadMore = null;
		target.mProgressBar = null;
	}
}
