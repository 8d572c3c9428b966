/*
 * Hides the soft keyboard through the activity's comment box each time it runs. It holds nothing
 * but the activity.
 */
package com.zenreno.student.ui.forum;

import com.zenreno.library.util.DisplayUtils;

class KeyboardHideRunnable implements Runnable {
	final PostCommentsActivity activity;
	KeyboardHideRunnable(PostCommentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		DisplayUtils.hideKeyboard(activity.mEditComment);
	}
}
