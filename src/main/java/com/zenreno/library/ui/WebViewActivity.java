/*
 * Builds a WebView in code as the whole content view and loads the intent's data URL into it.
 * onBackPressed and PageTitleClient tie the back key and the screen's title to the page. The URL
 * stays as the title until the page reports its own.
 */
package com.zenreno.library.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenreno.library.base.BaseActivity;

/**
 * Shows the web page of the intent's data URL. Links open inside the page, the back key goes back
 * in the page's history first, and the page's title becomes the screen's title. The home button
 * closes the screen, as on every BaseActivity.
 */
public class WebViewActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links load in this WebView instead of in a separate browser
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new PageTitleClient(this));
        setContentView(webView);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Uri url = getIntent().getData();
        // Without data, the screen shows an empty WebView and keeps its default title.
        if (url != null) {
            setTitle(url.toString());
            webView.loadUrl(url.toString());
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroyed before the activity's own teardown, so the WebView stops working with the page
        // while the activity still exists.
        webView.destroy();
        super.onDestroy();
    }
}
