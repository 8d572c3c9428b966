/*
 * ViewPager calls instantiateItem for each page it keeps and destroyItem when a page leaves. Each
 * page is a fresh ImageView that also serves as the page's key, which isViewFromObject compares by
 * identity. The thumbnail loads first, and FullImageCallback then loads the full picture.
 */
package com.zenreno.library.imageviewer;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * One page per picture: the thumbnail shows first, then the full picture replaces it.
 */
class ImagePagerAdapter extends PagerAdapter {
    final ImageViewerActivity activity;
    final List<ImageViewInfo> infos;

    ImagePagerAdapter(ImageViewerActivity activity, List<ImageViewInfo> infos) {
        this.activity = activity;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        return infos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageViewInfo info = infos.get(position);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(new CloseClickListener(activity));
        container.addView(imageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // When only uri is set it is loaded directly; with neither, the page stays blank, but a
        // tap still closes the viewer.
        if (info.thumbnailUri != null) {
            Picasso.with(activity).load(info.thumbnailUri).into(imageView, new FullImageCallback(imageView, info));
        } else if (info.uri != null) {
            Picasso.with(activity).load(info.uri).into(imageView);
        }
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ImageView imageView = (ImageView) object;
        // Cancelling keeps a pending load from landing in a view that is no longer in the pager.
        Picasso.with(activity).cancelRequest(imageView);
        container.removeView(imageView);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
