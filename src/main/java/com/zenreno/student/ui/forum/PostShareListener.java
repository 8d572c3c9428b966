/*
 * Bridge from the share sheet's callback to PostCommentsActivity. It keeps only the activity
 * reference and passes each chosen platform on unchanged.
 */
package com.zenreno.student.ui.forum;

import com.zenreno.library.share.ShareListener;
import com.zenreno.library.share.SharePlatform;

/**
 * Hands the platform chosen in the share sheet to the activity's shareTo.
 */
class PostShareListener implements ShareListener
{
    final PostCommentsActivity activity;

    PostShareListener(final PostCommentsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onShare(SharePlatform via)
    {
        activity.shareTo(via);
    }
}
