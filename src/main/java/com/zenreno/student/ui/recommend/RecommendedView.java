/*
 * Home screen view that inflates its own layout, injects its dependencies and sets up a scrolling
 * teacher list under a search bar and a toolbar that starts fully transparent. The area label
 * shows the city name from CityManager at construction and again on each EmptyEvent, which
 * EventBus delivers only while the view is attached. Tapping the area label opens
 * ChooseCityActivity and tapping the search bar opens teacher search, each after logging an
 * analytics event.
 */
package com.zenreno.student.ui.recommend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.preference.CityManager;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.event.EmptyEvent;
import com.zenreno.student.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class RecommendedView extends FrameLayout {
    static final String TAG = RecommendedView.class.getSimpleName();

    @Inject
    ApiService apiService;
    @Inject
    CityManager cityManager;

    @Bind(R.id.layout_toolbar)
    RelativeLayout mLayoutToolbar;
    @Bind(R.id.tv_area)
    TextView mTvArea;
    @Bind(R.id.layout_search)
    FrameLayout mLayoutSearch;
    @Bind(R.id.teachers_list_view)
    TeachersListView mTeachersListView;

    private boolean teachersLoaded = false;
    int teacherPage = 0;
    boolean hasMore = false;

    int searchTopOffset;
    int searchBarHeight;

    public RecommendedView(Context context) {
        this(context, null);
    }

    public RecommendedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before ButterKnife.bind, which looks the
        // bound views up among its children.
        inflate(context, R.layout.view_recommended, this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Injection must come before the next line, the first use of cityManager.
        App.getInstance().getComponent().inject(this);

        mTvArea.setText(cityManager.getCityName());
        // Example: on a 1080 px wide screen the offset is 810; at 3 px per dp the bar height is
        // 144, so the search bar starts translated down 666 px and its bottom edge sits at 75% of
        // the screen width.
        searchTopOffset = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.75f);
        searchBarHeight = DisplayUtils.dpToPx(getContext(), 48.0f);
        mLayoutSearch.setTranslationY(searchTopOffset - searchBarHeight);
        mLayoutToolbar.setAlpha(0.0f);
        mTvArea.setBackgroundResource(R.drawable.background_recommended_area_positioned);
        mTeachersListView.addScrollListener(new ToolbarScrollListener(this));

        loadTeachers();
    }

    private void loadTeachers() {
        // The flag limits the list to one reload per view instance.
        if (!teachersLoaded) {
            mTeachersListView.reload();
            teachersLoaded = true;
        }
    }

    @OnClick(R.id.tv_area)
    void onAreaClick() {
        MobclickAgent.onEvent(getContext(), "event_select_city_click");
        getContext().startActivity(new Intent(getContext(), ChooseCityActivity.class));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(EmptyEvent event) {
        mTvArea.setText(cityManager.getCityName());
    }

    @OnClick(R.id.layout_search)
    void onSearchClick() {
        MobclickAgent.onEvent(getContext(), "event_search_teachers_click");
        // The cast requires this view to be created with an Activity as its context.
        Navigator.openTeacherSearch((Activity) getContext());
    }

}
