/*
 * The ShareDialog's platform buttons and its cancel row all use this; it reads the dialog's
 * onShareListener at click time.
 */
package com.zenreno.library.share;

import android.view.View;

/**
 * A button of the ShareDialog: closes it and reports its platform; the cancel row has none.
 */
class PlatformClickListener implements View.OnClickListener {
    final ShareDialog dialog;
    final SharePlatform platform;

    PlatformClickListener(ShareDialog dialog, SharePlatform platform) {
        this.dialog = dialog;
        this.platform = platform;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The listener is optional, and a null platform marks the cancel row.
        if (platform != null && dialog.onShareListener != null) {
            dialog.onShareListener.onShare(platform);
        }
    }
}
