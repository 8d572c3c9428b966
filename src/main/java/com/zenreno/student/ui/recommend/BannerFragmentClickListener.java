/*
 * Click handler of one banner page. It reads the route from the fragment's banner when the tap
 * happens and passes it to Navigator with the clicked view's context.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import com.zenreno.student.navigation.Navigator;

/**
 * Opens the tapped banner's route. It is set only on banners that have one.
 */
class BannerFragmentClickListener implements View.OnClickListener {

    final BannerFragment fragment;

    BannerFragmentClickListener(BannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Navigator.openRoute(v.getContext(), fragment.banner.route);
    }
}
