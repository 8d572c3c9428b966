/*
 * When run, this Runnable hides the soft keyboard through the activity's comment box. The activity
 * reference is its only state.
 */
package com.zenreno.student.ui.forum;

import com.zenreno.library.util.DisplayUtils;

class KeyboardHideDelayRunnable implements Runnable {
	final PostCommentsActivity activity;

	KeyboardHideDelayRunnable(PostCommentsActivity activity) {
		this.activity = activity;
	}
	@Override
	public void run() {
		DisplayUtils.hideKeyboard(activity.mEditComment);
	}
}
