/*
 * Pager adapter for BannerView that builds each page on demand. It reads BannerView.banners again
 * on every call, so the pages follow whatever list the view holds at that moment.
 */
package com.zenreno.student.ui.recommend;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * One BannerFragment per banner of the view, in list order.
 */
class BannerPagerAdapter extends FragmentStatePagerAdapter {

    final BannerView view;

    BannerPagerAdapter(BannerView view, FragmentManager fm) {
        super(fm);
        this.view = view;
    }

    @Override
    public Fragment getItem(int position) {
        return BannerFragment.newInstance(view.banners.get(position));
    }

    @Override
    public int getCount() {
        // A view that has not been set up has a null list. It shows zero pages, so getItem is
        // never asked for one.
        return view.banners == null ? 0 : view.banners.size();
    }
}
