/*
 * The caller of ShareDialog implements this to act on the chosen platform.
 */
package com.zenreno.library.share;

public interface ShareListener {
    /**
     * The user chose platform in the ShareDialog.
     */
    void onShare(SharePlatform platform);
}
