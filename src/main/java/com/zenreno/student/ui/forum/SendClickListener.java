/*
 * Forwards clicks on the send button to PostCommentsActivity.onSendClick.
 * DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
 * double tap calls onSendClick once.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendClickListener extends DebouncingOnClickListener  {
	final PostCommentsActivity$$ViewBinder binder;
	final PostCommentsActivity activity;

	SendClickListener(PostCommentsActivity$$ViewBinder binder, PostCommentsActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onSendClick();
	}
}
