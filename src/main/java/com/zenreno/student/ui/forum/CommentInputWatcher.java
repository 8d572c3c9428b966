/*
 * Keeps the comment send button enabled only while the comment box holds visible text.
 */
package com.zenreno.student.ui.forum;

import android.text.TextUtils;

import com.zenreno.library.widget.SimpleTextWatcher;

class CommentInputWatcher extends SimpleTextWatcher
{
    final PostCommentsActivity activity;

    CommentInputWatcher(final PostCommentsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        // Reads the edit field rather than s and trims it, so input of only spaces, such as "   ",
        // leaves the button disabled.
        activity.mTvSend.setEnabled(!TextUtils.isEmpty(activity.mEditComment.getText().toString().trim()));
    }
}
