/*
 * Hosts the banner carousel. The constructor inflates the layout into this frame. onFinishInflate
 * binds the pager and indicator, styles the indicator, and asks the ApiService for banners through
 * a BannerLoadCallback. setup installs a BannerPagerAdapter and hooks the indicator to the pager.
 * While the view is attached, sticky FlagEvents on the EventBus start or stop auto switching.
 * Measuring keeps a 4:3 shape when the width is exact.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Banner;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.event.FlagEvent;

import java.util.List;

public class BannerView extends FrameLayout {
    @Bind(R.id.viewpager)
    AutoSwitchViewPager mViewpager;
    @Bind(R.id.indicator)
    BannerPageIndicator mIndicator;

    /**
     * Banner list handed to setup; it is assigned before the adapter is built with this view.
     */
    List<Banner> banners;

    ApiService apiService;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.layout_banner, this);
    }

    public void setup(FragmentManager fragmentManager, List<Banner> banners) {
        this.banners = banners;
        // The adapter must be set before setViewPager, which throws when the pager has none.
        mViewpager.setAdapter(new BannerPagerAdapter(this, fragmentManager));
        mIndicator.setViewPager(mViewpager);
        // Keeps up to 10 pages on each side of the current one alive, so banner fragments are not
        // rebuilt while cycling.
        mViewpager.setOffscreenPageLimit(10);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sticky registration delivers the last posted FlagEvent right away, so the view picks up
        // the current auto switch state on attach.
        de.greenrobot.event.EventBus.getDefault().registerSticky(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering stops FlagEvent delivery while detached; the pager's own detach has
        // already stopped switching.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEvent(FlagEvent event) {
        // The null check covers an event that arrives before the views are bound.
        if (mViewpager != null) {
            if (event.flag) {
                mViewpager.startAutoSwitch();
            } else {
                mViewpager.stopAutoSwitch();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // Injection fills apiService, which is used below, so it must come before the banner
        // request.
        App.getInstance().getComponent().inject(this);
        mIndicator.setRadius(DisplayUtils.dpToPx(getContext(), 3.0F));
        mIndicator.setFillColor(getResources().getColor(R.color.colorPrimary));
        mIndicator.setPageColor(getResources().getColor(R.color.white_smoke));
        mIndicator.setCentered(true);
        apiService.getBanners(new BannerLoadCallback(this, getContext(), false));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMeasureSpecCustom;
        if (widthMode == MeasureSpec.EXACTLY) {
            // An exact width forces an exact height of three quarters of it, so 1080 px wide gives
            // 810 px; other width modes measure normally.
            heightMeasureSpecCustom = MeasureSpec.makeMeasureSpec((int) (widthSize * 0.75f), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpecCustom);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
