/*
 * Handles the banner request. When the response carries a non-null banner list, the list goes to
 * BannerView.setup together with the hosting activity's support fragment manager.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BannerResult;

/**
 * Fills the banner pager with the loaded banners. The pages are fragments, so the view's context
 * must be a FragmentActivity. On failure the banner stays empty.
 */
class BannerLoadCallback extends ResponseCallback<BannerResult> {

    final BannerView view;

    BannerLoadCallback(BannerView view, Context context, boolean showLoading) {
        // showLoading is passed on to ResponseCallback, so whoever starts the request decides
        // whether loading is shown.
        super(context, showLoading);
        this.view = view;
    }

    @Override
    public void onResponse(Response<BannerResult> response) {
        if (response.isSuccess() && response.getData() != null && response.getData().banners != null) {
            FragmentActivity activity = (FragmentActivity) view.getContext();
            view.setup(activity.getSupportFragmentManager(), response.getData().banners);
        }
    }
}
