/*
 * Stacks a RecyclerView inside a SwipeRefreshLayout with an empty-notice TextView on top of it in
 * this FrameLayout, and drives paged loading. Both refresh and a scroll near the end go through
 * loadNextPage, which calls loadPage with a PageCallback tagged with the current generation and
 * page number. The answer returns to onPageLoaded or onPageFailed, which update the adapter's list
 * and the loading, hasMore and nextPage fields. The adapter is built lazily by getAdapter, not in
 * the constructor. Nothing loads until refresh is first called, because hasMore starts false and
 * loadNextPage returns at once.
 */
package com.zenreno.library.ui;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import retrofit.Callback;

/**
 * A pull-to-refresh list that loads its items page by page.
 * <p>
 * refresh() asks the subclass's loadPage for page 1; the answer replaces the list. Scrolling near
 * the end asks for the next page, whose items are appended. Loading stops for good (until the
 * next refresh) after the last page: a page that is empty, shorter than page 1, or numbered
 * totalPages or more when the result says how many pages there are. With isPagingEnabled()
 * false only page 1 is loaded. While the list is empty after a load, an empty notice shows.
 * <p>
 * T is the item type; R is the result of one page, a model with a public List of T field and,
 * optionally, a public int totalPages field (see PageResults).
 */
public abstract class BaseListView<T, R> extends FrameLayout {
    final SwipeRefreshLayout refreshLayout;
    final RecyclerView recyclerView;
    final LinearLayoutManager layoutManager;
    final TextView emptyView;
    /**
     * Null until getAdapter first runs; always reach it through getAdapter.
     */
    private BaseListAdapter<T> adapter;

    /** Counts refreshes, so that answers to requests of an earlier refresh are dropped. */
    int generation = 0;
    /** The page the next request asks for. */
    int nextPage = 1;
    /** Number of items of page 1, the page size the later pages are compared with. */
    int pageSize = 0;
    /**
     * True from sending a request until its current-generation answer arrives; it blocks a second
     * request for the same page and keeps the empty notice hidden.
     */
    boolean loading = false;
    /**
     * False before the first refresh, so scrolling asks for nothing until then.
     */
    boolean hasMore = false;

    public BaseListView(Context context) {
        this(context, null, 0);
    }

    public BaseListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));

        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        // Read only here, so changing isRefreshable later has no effect on this view.
        refreshLayout.setEnabled(isRefreshable());
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        emptyView = new TextView(context);
        emptyView.setText(com.zenreno.library.R.string.library_list_empty);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        // Added after refreshLayout, so it is drawn on top of the list when visible.
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Requests one page (1-based) and hands the answer to callback.
     */
    protected abstract void loadPage(int page, Callback<R> callback);

    /**
     * Called once, when the list first needs its adapter.
     */
    protected abstract BaseListAdapter<T> createAdapter();

    protected boolean isPagingEnabled() {
        return true;
    }

    /**
     * Whether pulling the list down refreshes it. Read once, when the view is built.
     */
    protected boolean isRefreshable() {
        return true;
    }

    final BaseListAdapter<T> getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * Starts again at page 1; the current items stay until page 1 arrives and replaces them.
     */
    public void refresh() {
        // Any PageCallback still pending now carries an older number, so its answer is dropped by
        // onPageLoaded and onPageFailed.
        generation++;
        nextPage = 1;
        // Cleared so this request goes out even while an older one is still pending; that older
        // answer will be ignored.
        loading = false;
        hasMore = true;
        loadNextPage();
    }

    /**
     * Asks for the next page, unless a request is on its way or the last page has been reached.
     */
    void loadNextPage() {
        if (loading || !hasMore) {
            return;
        }
        // Builds and attaches the adapter before the first request, so the answer always has a
        // list to fill.
        getAdapter();
        loading = true;
        // nextPage advances only in onPageLoaded, so after a failure the same page number is sent
        // again.
        loadPage(nextPage, new PageCallback<R>(this, generation, nextPage));
    }

    void onPageLoaded(int pageGeneration, int page, R result) {
        if (pageGeneration != generation) {
            return;
        }
        loading = false;
        // Stops the pull-down spinner whether this load came from a pull or from scrolling.
        refreshLayout.setRefreshing(false);
        List<T> items = PageResults.itemsOf(result);
        List<T> list = getAdapter().getList();
        if (page == 1) {
            list.clear();
            // Page 1 sets the size later pages are measured against. For example, page 1 with 20
            // items gives pageSize 20, and a later page with 15 items ends the list.
            pageSize = items.size();
        }
        list.addAll(items);
        nextPage = page + 1;

        int totalPages = PageResults.totalPagesOf(result);
        // For example, with totalPages 3, page 3 is the last. With no totalPages field (0), only
        // an empty or short page ends the list. An empty page 1 also ends it.
        boolean lastPage = items.isEmpty()
                || items.size() < pageSize
                || (totalPages > 0 && page >= totalPages);
        // With paging off, hasMore is false after page 1, so scrolling never asks for page 2.
        hasMore = isPagingEnabled() && !lastPage;
        // loading is already false here, so the empty notice shows if the list is still empty.
        notifyDataChanged();
    }

    void onPageFailed(int pageGeneration) {
        if (pageGeneration != generation) {
            return;
        }
        // The same page is asked for again on the next scroll or refresh.
        loading = false;
        refreshLayout.setRefreshing(false);
        // The items already shown stay as they were; the notice appears only if the list is empty.
        updateEmptyView();
    }

    /**
     * The items shown, in order; call notifyDataChanged after changing it.
     */
    public List<T> getList() {
        return getAdapter().getList();
    }

    public void notifyDataChanged() {
        getAdapter().notifyDataSetChanged();
        updateEmptyView();
    }

    public void addItem(int index, T item) {
        getList().add(index, item);
        // index must lie between 0 and the list size, or List.add throws
        // IndexOutOfBoundsException.
        notifyDataChanged();
    }

    /**
     * With true the list is laid out from the bottom up: the first item at the bottom.
     */
    public void setIsReverse(boolean isReverse) {
        layoutManager.setReverseLayout(isReverse);
    }

    private void updateEmptyView() {
        // Only called after a load, a failure or notifyDataChanged. Starting a request does not
        // hide a notice that is already showing.
        emptyView.setVisibility(getList().isEmpty() && !loading ? View.VISIBLE : View.GONE);
    }
}
