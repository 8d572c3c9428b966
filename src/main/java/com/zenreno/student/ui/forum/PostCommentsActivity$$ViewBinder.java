/*
 * Binds the seven views of the comments screen onto the activity's fields by resource id, and
 * fails at once if a required view is missing. It also hooks the send button to a click listener
 * built from this binder and the activity. unbind sets every bound field to null so the activity
 * releases its views; it leaves the send listener on the view.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class PostCommentsActivity$$ViewBinder<T extends PostCommentsActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, 2131558596, "field 'mRecyclerView'");
		target.mRecyclerView = finder.castView(view, 2131558596, "field 'mRecyclerView'");
		view = finder.findRequiredView(source, 2131558595, "field 'mRefreshLayout'");
		target.mRefreshLayout = finder.castView(view, 2131558595, "field 'mRefreshLayout'");
		view = finder.findRequiredView(source, 2131558592, "field 'mEditComment'");
		target.mEditComment = finder.castView(view, 2131558592, "field 'mEditComment'");
		// The description names onSendClick as well because this view also gets the send click
		// listener below, so a missing view is reported under both names.
		view = finder.findRequiredView(source, 2131558593, "field 'mTvSend' and method 'onSendClick'");
		target.mTvSend = finder.castView(view, 2131558593, "field 'mTvSend'");
		view.setOnClickListener(new SendClickListener(this, target));
		view = finder.findRequiredView(source, 2131558594, "field 'mTvCount'");
		target.mTvCount = finder.castView(view, 2131558594, "field 'mTvCount'");
		view = finder.findRequiredView(source, 2131558551, "field 'mLayoutBottom'");
		target.mLayoutBottom = finder.castView(view, 2131558551, "field 'mLayoutBottom'");
		view = finder.findRequiredView(source, 2131558512, "field 'mLayoutRoot'");
		target.mLayoutRoot = finder.castView(view, 2131558512, "field 'mLayoutRoot'");
	}

	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
		target.mRefreshLayout = null;
		target.mEditComment = null;
		target.mTvSend = null;
		target.mTvCount = null;
		target.mLayoutBottom = null;
		target.mLayoutRoot = null;
	}
}
