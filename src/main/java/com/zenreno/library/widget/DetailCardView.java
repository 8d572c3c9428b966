/*
 * A card that shows either a foldable title over a content area or, in link mode, a rating row
 * whose clicks go to a listener the caller supplies. Content is added as whole views or as
 * name/value rows, and either one replaces the empty-state text. In the default mode the title's
 * click listener toggles the folder through expand and collapse, which run ExpandAnimation and
 * CollapseAnimation. Those animations set the expanded flag only on their last frame, and collapse
 * saves the folder's height so a later expand can fall back to it.
 */
package com.zenreno.library.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenreno.library.R;

/**
 * 课程详情界面中的 Card View.
 *
 * 1. 添加一组键值对: addItem(itemName,itemValue)
 * 2. 添加内容: addContentView(view)
 * 3. 课程评价模式: setRating(...)
 */
public class DetailCardView extends LinearLayout {

    private TextView tvEmpty;
    private LinearLayout layoutContent;

    FrameLayout layoutFolder;
    TextView tvIntroTitle;
    private TextView tvRateCount;
    private TextView tvRatePersonCount;
    private RelativeLayout layoutCourseRate;
    private RatingBarView rateRatingBar;
    private boolean isLinkOnly = false;

    /**
     * Written by the animations on their final frame, not when a toggle starts.
     */
    Boolean expanded = true;
    private Animation animation;
    private Integer animDuration = 300;
    /**
     * Height saved by the last collapse; expand uses it when measuring the folder gives zero.
     */
    private int expandedHeight;

    public DetailCardView(Context context) {
        this(context, false);
    }

    public DetailCardView(Context context, boolean isLinkOnly) {
        super(context);
        inflate(context, R.layout.layout_detail_card, this);
        tvIntroTitle = (TextView) findViewById(R.id.tv_intro_title);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        layoutContent = (LinearLayout) findViewById(R.id.layout_content);
        layoutFolder = (FrameLayout) findViewById(R.id.layout_folder);

        rateRatingBar = (RatingBarView) findViewById(R.id.rate_ratingbar);
        tvRateCount = (TextView) findViewById(R.id.tv_rate_count);
        tvRatePersonCount = (TextView) findViewById(R.id.tv_rate_person_count);
        layoutCourseRate = (RelativeLayout) findViewById(R.id.layout_course_rate);

        this.isLinkOnly = isLinkOnly;
        // The flag picks the click wiring: false makes the title a fold toggle that starts
        // selected (open), and true makes the rating row forward its clicks to linkClickListener.
        if (!this.isLinkOnly) {
            tvIntroTitle.setSelected(true);
            tvIntroTitle.setOnClickListener(new TitleClickListener(this));
        } else {
            layoutCourseRate.setOnClickListener(new LinkClickListener(this));
        }
    }

    final void expand(View v) {
        v.setVisibility(View.VISIBLE);
        // Measures at the current width with unbounded height to find the content's natural height
        // before the view is shrunk to zero.
        v.measure(MeasureSpec.makeMeasureSpec(v.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int    height    = v.getMeasuredHeight();
        // A zero measurement falls back to the height saved by the previous collapse, e.g. 0 with
        // a saved 240 animates up to 240.
        height = height != 0 ? height : expandedHeight;
        // Starting from zero height lets the animation grow the view from nothing; its last frame
        // switches the height to wrap_content.
        v.getLayoutParams().height = 0;

        animation = new ExpandAnimation(this, v, height);
        animation.setDuration(animDuration);
        v.startAnimation(animation);
    }

    final void collapse(View v) {
        // Saved for a later expand; the folder stays visible until the collapse animation's last
        // frame hides it.
        expandedHeight =  v.getMeasuredHeight();
        animation = new CollapseAnimation(this, v, expandedHeight);
        animation.setDuration(animDuration);
        v.startAnimation(animation);
    }

    /**
     * 加入课程评分
     * @param score 评分星数
     * @param peopleCount 课程学习总人数
     * @param ratePersonCount 评分总人数
     */
    public void setRating(int score, int peopleCount, int ratePersonCount) {
        // Switches the header to the rating row, which hides the title and its fold toggle.
        tvIntroTitle.setVisibility(GONE);
        layoutCourseRate.setVisibility(VISIBLE);

        rateRatingBar.setStar(score);
        tvRateCount.setText(String.valueOf(peopleCount));
        tvRatePersonCount.setText(String.valueOf(ratePersonCount));
    }

    public void addContentView(View contentView) {
        tvEmpty.setVisibility(View.GONE);
        layoutContent.setVisibility(View.VISIBLE);
        layoutContent.addView(contentView);
    }

    /**
     * 添加一对键值对
     */
    public void addItem(String itemName, CharSequence itemValue) {
        // Each call hides the empty text and shows the content list, so the placeholder shows only
        // until the first item or view is added.
        tvEmpty.setVisibility(View.GONE);
        layoutContent.setVisibility(View.VISIBLE);

        // 加分割线
        if (layoutContent.getChildCount() > 0) {
            // The divider inside the current last row is shown once a new row follows it; a child
            // with no view_divider, such as a view from addContentView, is left as it is.
            View previous = layoutContent.getChildAt(layoutContent.getChildCount() - 1);
            final View divider = previous.findViewById(R.id.view_divider);
            if (divider != null) divider.setVisibility(View.VISIBLE);
        }

        // 添加新元素
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_detail_card_item_view, layoutContent, false);
        final TextView tvItemName = (TextView) view.findViewById(R.id.tv_item_name);
        final TextView tvItemValue = (TextView) view.findViewById(R.id.tv_item_content);
        tvItemName.setText(itemName);
        tvItemValue.setText(itemValue);
        layoutContent.addView(view);
    }

    public LinearLayout getLayoutContent() {
        return layoutContent;
    }

    public TextView getTvIntroTitle() {
        return tvIntroTitle;
    }

    /**
     * LinkClickListener reads this on each click; while it is null, clicks on the rating row do
     * nothing.
     */
    View.OnClickListener linkClickListener;
    public void setLinkClickListener(View.OnClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    public void setTitle(String title) {
        tvIntroTitle.setText(title);
    }
}
