/*
 * Picasso load callback for a BannerFragment banner. Both outcomes hide the fragment's progress
 * bar. The image view is shown only on success and is hidden on error, so a failed load leaves no
 * empty image frame.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import com.squareup.picasso.Callback;

class BannerImageCallback implements Callback {

    final BannerFragment fragment;

    BannerImageCallback(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        fragment.mLoadingProgressBar.setVisibility(View.GONE);
        fragment.mBannerImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        fragment.mLoadingProgressBar.setVisibility(View.GONE);
        fragment.mBannerImageView.setVisibility(View.GONE);
    }
}
