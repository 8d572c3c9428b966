/*
 * Shows one banner as a pager page. newInstance packs the Banner into the fragment arguments.
 * onViewCreated binds the views, reads the banner back and hands it to bindBanner. bindBanner
 * starts a Picasso load of the image and wires a click listener when the banner has a route.
 */
package com.zenreno.student.ui.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.base.BaseFragment;
import com.zenreno.library.data.model.Banner;
import com.zenreno.library.util.AppLog;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.widget.RoundedCornerTransformation;
import com.zenreno.student.R;
import com.squareup.picasso.Picasso;

public class BannerFragment extends BaseFragment {
    @Bind(R.id.banner_imageview)
    ImageView mBannerImageView;
    @Bind(R.id.loading_progressbar)
    ProgressBar mLoadingProgressBar;

    Banner banner = null;

    /**
     * The key "banner" must match the one read back in onViewCreated.
     */
    public static BannerFragment newInstance(Banner data) {
        BannerFragment fragment = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("banner", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_banner, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Failures such as missing arguments are logged and leave banner null, so bindBanner hides
        // both views.
        try {
            banner = getArguments().getParcelable("banner");
        } catch (Exception e) {
            AppLog.logException(e);
        }
        bindBanner(banner);
    }

    public void bindBanner(Banner data) {
        if (data == null) {
            mLoadingProgressBar.setVisibility(View.GONE);
            mBannerImageView.setVisibility(View.GONE);
        } else {
            // While loading, the progress bar shows and the image stays hidden;
            // BannerImageCallback receives the load result. A non-null banner with an empty image
            // leaves both views at their current visibility.
            if (!TextUtils.isEmpty(data.image)) {
                mLoadingProgressBar.setVisibility(View.VISIBLE);
                mBannerImageView.setVisibility(View.GONE);
                int radius = DisplayUtils.getCornerRadius(getActivity());
                // Picasso's centerInside needs a target size, supplied by resize(640, 480), a 4:3
                // box matching the height BannerView gives itself.
                Picasso.with(getActivity()).load(data.image)
                        .centerInside()
                        .resize(640, 480)
                        .transform(new RoundedCornerTransformation(radius, false))
                        .into(mBannerImageView, new BannerImageCallback(this));
            }
            // Only banners with a route get a click listener.
            if (!TextUtils.isEmpty(data.route)) {
                mBannerImageView.setOnClickListener(new BannerFragmentClickListener(this));
            }
        }
    }
}
