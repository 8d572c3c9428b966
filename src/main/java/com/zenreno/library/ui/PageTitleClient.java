/*
 * Replaces WebViewActivity's title, which shows the URL while loading, with each title the WebView
 * reports.
 */
package com.zenreno.library.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PageTitleClient extends WebChromeClient {
    final WebViewActivity activity;

    PageTitleClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        activity.setTitle(title);
    }
}
