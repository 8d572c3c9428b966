/*
 * Measures the size of the activity's cache folder, then posts the byte count through
 * runOnUiThread, where CacheSizeUpdater writes it to the label.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.util.FileUtils;

class CacheSizeLoader implements Runnable {
    final SettingsActivity activity;

    CacheSizeLoader(SettingsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        long cacheSize = FileUtils.getFolderSize(FileUtils.getCacheDirectory(activity));

        // The label is a view, so the update goes to the UI thread instead of being done here.
        activity.runOnUiThread(new CacheSizeUpdater(this, cacheSize));
    }
}
