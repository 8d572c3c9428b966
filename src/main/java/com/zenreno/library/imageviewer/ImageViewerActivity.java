/*
 * onCreate reads the picture list, the start page and the margins from the intent. It builds a
 * FrameLayout holding a ViewPager fed by ImagePagerAdapter, and on first creation it attaches an
 * EnterAnimationListener for the start page's picture.
 */
package com.zenreno.library.imageviewer;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.zenreno.library.R;

import java.util.ArrayList;

/**
 * Shows pictures full screen, one page each, starting at "enter_position" of "imageview_infos".
 * The pages keep clear of the status bar ("top_margin") and navigation bar ("bottom_margin"). The
 * first picture grows from where it was on the previous screen; a tap on a picture closes the
 * viewer.
 */
public class ImageViewerActivity extends Activity {
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        ArrayList<ImageViewInfo> infos = getIntent().getParcelableArrayListExtra("imageview_infos");
        // A missing list gives an empty pager rather than a crash.
        if (infos == null) {
            infos = new ArrayList<>();
        }
        int enterPosition = getIntent().getIntExtra("enter_position", 0);
        int topMargin = getIntent().getIntExtra("top_margin", 0);
        int bottomMargin = getIntent().getIntExtra("bottom_margin", 0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(getResources().getColor(R.color.library_image_viewer_background));
        viewPager = new ViewPager(this);
        viewPager.setAdapter(new ImagePagerAdapter(this, infos));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.topMargin = topMargin;
        params.bottomMargin = bottomMargin;
        root.addView(viewPager, params);
        setContentView(root);

        // An out-of-range position, for example 5 with three pictures, leaves the pager on page 0
        // and skips the entry animation.
        if (enterPosition >= 0 && enterPosition < infos.size()) {
            // false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(enterPosition, false);
            // A recreated activity has a non-null bundle, so the picture grows only when the
            // viewer first opens.
            if (savedInstanceState == null) {
                viewPager.getViewTreeObserver().addOnPreDrawListener(
                        new EnterAnimationListener(viewPager, infos.get(enterPosition)));
            }
        }
    }
}
