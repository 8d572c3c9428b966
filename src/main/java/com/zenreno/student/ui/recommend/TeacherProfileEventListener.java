/*
 * Share listener that passes the platform the user chose to the activity's shareToPlatform and
 * leaves all other share work to the activity.
 */
package com.zenreno.student.ui.recommend;

import com.zenreno.library.share.ShareListener;
import com.zenreno.library.share.SharePlatform;

class TeacherProfileEventListener implements ShareListener {

    final TeacherProfileActivity activity;

    TeacherProfileEventListener(TeacherProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(SharePlatform platform) {
        activity.shareToPlatform(platform);
    }
}
