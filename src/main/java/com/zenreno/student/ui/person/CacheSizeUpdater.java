/*
 * Writes the byte count measured by CacheSizeLoader into the settings screen's clear-cache label,
 * running on the UI thread.
 */
package com.zenreno.student.ui.person;

import com.zenreno.library.util.FileUtils;

class CacheSizeUpdater implements Runnable {
    final CacheSizeLoader parent;
    final long cacheSize;


    CacheSizeUpdater(CacheSizeLoader parent, long cacheSize) {
        this.parent = parent;
        this.cacheSize = cacheSize;
    }


    @Override
    public void run() {
        // An empty cache shows the bare label with no suffix; otherwise the formatted size is
        // appended in parentheses.
        if (cacheSize == 0) {
            parent.activity.mTvClearCache.setText("清除缓存");
        } else {
            parent.activity.mTvClearCache.setText("清除缓存 (" + FileUtils.formatSize(cacheSize) + ")");
        }
    }
}
