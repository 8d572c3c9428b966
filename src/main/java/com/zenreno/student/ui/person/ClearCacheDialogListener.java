/*
 * Dialog button handler that deletes the activity's cache directory if it exists, confirms with a
 * toast, then re-measures the cache so the clear-cache label refreshes.
 */
package com.zenreno.student.ui.person;

import android.content.DialogInterface;

import com.zenreno.library.util.FileUtils;
import com.zenreno.library.util.ToastUtils;

import java.io.File;

class ClearCacheDialogListener implements DialogInterface.OnClickListener {
    final SettingsActivity activity;

    ClearCacheDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File f = FileUtils.getCacheDirectory(activity);
        if (f.exists()) {
            FileUtils.delete(f);
        }
        ToastUtils.show(activity, "清除缓存成功");
        // The size is measured again instead of assumed to be zero, so the label shows whatever
        // the delete left behind.
        activity.loadCacheSizeInBackground();
    }
}
