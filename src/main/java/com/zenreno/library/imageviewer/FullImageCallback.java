/*
 * Picasso calls back when ImagePagerAdapter's thumbnail request ends, and both outcomes go on to
 * loadFull.
 */
package com.zenreno.library.imageviewer;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Once the thumbnail is in place (or could not load), loads the full picture over it.
 */
class FullImageCallback implements Callback {
    final ImageView imageView;
    final ImageViewInfo info;

    FullImageCallback(ImageView imageView, ImageViewInfo info) {
        this.imageView = imageView;
        this.info = info;
    }

    @Override
    public void onSuccess() {
        loadFull();
    }

    @Override
    public void onError() {
        loadFull();
    }

    private void loadFull() {
        if (info.uri == null) {
            return;
        }
        // A drawn thumbnail becomes the placeholder, with no fade, so it stays visible until the
        // full picture replaces it; without one, a plain load is used.
        if (imageView.getDrawable() != null) {
            Picasso.with(imageView.getContext()).load(info.uri).noFade()
                    .placeholder(imageView.getDrawable()).into(imageView);
        } else {
            Picasso.with(imageView.getContext()).load(info.uri).into(imageView);
        }
    }
}
