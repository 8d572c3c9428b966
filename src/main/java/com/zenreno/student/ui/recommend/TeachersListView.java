/*
 * A compound view that shows a paged list of teachers for the list type set in XML, with two tab
 * popups that change the sort order and the class-address filter. getNextPage requests page + 1
 * using the current city, keyword, subject and filters. reload first resets page to 0, so a filter
 * change, a new subject or keyword, an EmptyEvent or a pending follow each start from the first
 * page. All requests report to teachersCallback, and getNextPage detaches scrollListener before
 * each request. EventBus registration follows window attach and detach.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.Subject;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.data.model.TeachersResult;
import com.zenreno.library.preference.CityManager;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.widget.DividerItemDecoration;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.event.EmptyEvent;
import com.zenreno.student.event.TeacherEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

public class TeachersListView extends FrameLayout implements ClassAddressChangeListener,
        OrderSelectedListener {
    @Inject
    CityManager city;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_empty)
    TextView mTvEmpty;
    @Bind(R.id.layout_tab)
    LinearLayout mLayoutTab;
    @Bind(R.id.layout_tab_left)
    FrameLayout mLayoutTabLeft;
    @Bind(R.id.layout_tab_right)
    FrameLayout mLayoutTabRight;

    TeachersAdapter adapter;

    /**
     * The adapter gets this same instance, so changes here, as in onEvent, appear once the adapter
     * is notified.
     */
    final ArrayList<Teacher> teachers = new ArrayList<>();
    boolean showClassAddress;
    /**
     * Number of pages already loaded; 0 means none, so the next request asks for page 1.
     */
    int page = 0;
    int totalPages = 1;
    /**
     * Sent to the server as a string and changed only through the order popup, which reloads on a
     * real change.
     */
    private int orderType = 0;
    private int addressType = 0;
    private RecommendType listType;
    private Subject subject;
    private String keyword;
    /**
     * Created during field initialisation, before the constructor body runs, and removed from the
     * list at the start of every request.
     */
    RecyclerView.OnScrollListener scrollListener = new TeachersScrollListener(this);
    @Inject
    ApiService apiService;

    /**
     * Field initialisers run after the FrameLayout super constructor, so getContext() already
     * returns the view's context here.
     */
    private ResponseCallback<TeachersResult> teachersCallback
            = new TeachersPageCallback(this, getContext());

    private ClassAddressPop classAddressPop;
    private OrderPopup orderPopup;
    /**
     * Set by a follow event on the favourites list and cleared by refreshIfPending.
     */
    private boolean pendingRefresh = false;

    public TeachersListView(Context context) {
        this(context, null);
    }

    public TeachersListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeachersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.teachers_list_content, this);
        ButterKnife.bind(this);

        // The layout editor preview skips injection, so city and apiService stay null there, and
        // the adapter below is not built either.
        if (!isInEditMode()) {
            App.getInstance().getComponent().inject(this);
        }

        final TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TeachersListView);
        // Missing attributes fall back to list type value 0, no price, no header and no class
        // address.
        listType = RecommendType.fromValue(ta.getInt(R.styleable.TeachersListView_listType, 0));
        boolean showSubjectPrice = ta.getBoolean(R.styleable.TeachersListView_showSubjectPrice, false);
        boolean hasHeader = ta.getBoolean(R.styleable.TeachersListView_hasHeader, false);
        showClassAddress = ta.getBoolean(R.styleable.TeachersListView_showClassAddress, false);
        ta.recycle();

        if (!isInEditMode()) {
            adapter = new TeachersAdapter(teachers, showSubjectPrice, hasHeader);
            mRecyclerView.addItemDecoration(new DividerItemDecoration(context));
            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(adapter);
        }

        // Both popups report back through this view's listener methods. They are built outside the
        // edit-mode checks, so the tab clicks always find them.
        orderPopup = new OrderPopup(context);
        orderPopup.setOnOrderSelectedListener(this);
        classAddressPop = new ClassAddressPop(context);
        classAddressPop.setCallback(this);
    }

    @OnClick(R.id.layout_tab_left)
    void onOrderTabClick() {
        // The tab toggles, so a second tap closes an open popup. Opening passes the current
        // orderType so the popup can show the active choice.
        if (orderPopup.isShowing()) {
            orderPopup.dismiss();
        } else {
            orderPopup.showAtAnchor(mLayoutTab, orderType);
        }
    }

    @OnClick(R.id.layout_tab_right)
    void onClassAddressClick() {
        if (classAddressPop.isShowing()) {
            classAddressPop.dismiss();
        } else {
            classAddressPop.show(mLayoutTab, addressType);
        }
    }

    /**
     * Hides the empty text, detaches the scroll listener so no second request can start, and shows
     * the loading row before the request goes out.
     */
    final void getNextPage() {
        mTvEmpty.setVisibility(View.GONE);
        mRecyclerView.removeOnScrollListener(scrollListener);
        adapter.setLoading(true);

        switch (listType) {
            case recommend:
                // The city value "全国" selects the request overloads without a city argument; any
                // other city is passed through.
                if (city.getCity().equals("全国")) {
                    apiService.getRecommendTeachers(page + 1, true, teachersCallback);
                } else {
                    apiService.getRecommendTeachers(city.getCity(), page + 1, true, teachersCallback);
                }
                break;
            case search:
                if (city.getCity().equals("全国")) {
                    apiService.searchTeachers(page + 1, keyword, String.valueOf(orderType), String.valueOf(addressType), teachersCallback);
                } else {
                    apiService.searchTeachers(city.getCity(), page + 1, keyword, String.valueOf(orderType), String.valueOf(addressType), teachersCallback);
                }
                break;
            case subject:
                if (city.getCity().equals("全国")) {
                    // subject must already be set for a subject list; setSubject sets it and
                    // reloads.
                    apiService.getTeacherBySubject(page + 1, subject.id, String.valueOf(orderType), String.valueOf(addressType), teachersCallback);
                } else {
                    apiService.getTeacherBySubject(city.getCity(), page + 1, subject.id, String.valueOf(orderType), String.valueOf(addressType), teachersCallback);
                }
                break;
            case favor:
                // The favourites list ignores city, sort order and address filter.
                apiService.getFavouriteTeachers(page + 1, teachersCallback);
                break;
        }
    }

    /**
     * Only the page counter is reset here; rows already in teachers are not cleared by this
     * method.
     */
    public void reload() {
        page = 0;
        getNextPage();
    }

    @Override
    public void onClassAddressChanged(int address) {
        // Reloads only on a real change. Reselecting the same address does nothing.
        if (addressType != address) {
            addressType = address;
            reload();
        }
    }

    @Override
    public void onOrderSelected(int order, String label) {
        // As with the address filter, only a different order reloads.
        if(order!=orderType){
            orderType = order;
            reload();
        }
    }

    public void addScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    /**
     * The adapter gets the subject before the reload, so prices in the new rows match it.
     */
    public void setSubject(Subject subject) {
        this.subject = subject;
        this.adapter.setSubject(subject);
        reload();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        reload();
    }

    public void refreshIfPending() {
        // However many follow events arrived, this runs a single reload.
        if (pendingRefresh) {
            reload();
            pendingRefresh = false;
        }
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

    /**
     * Any EmptyEvent reloads from page 1, whatever the list type.
     */
    public void onEvent(EmptyEvent event) {
        reload();
    }

    /**
     * Favourites list only. An unfollow removes the row at once. A follow, of a teacher not yet
     * listed, defers a full reload until refreshIfPending.
     */
    public void onEvent(TeacherEvent event) {
        if (listType == RecommendType.favor) {
            Teacher teacher = (Teacher) DisplayUtils.findById(teachers, event.teacher.id);
            if (teacher != null || event.isFollowed) {
                if (event.isFollowed) {
                    pendingRefresh = true;
                } else {
                    // Removing from the shared list and then notifying updates the visible rows at
                    // once, without a new request.
                    teachers.remove(teacher);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
