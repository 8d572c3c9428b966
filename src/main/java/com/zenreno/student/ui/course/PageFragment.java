/*
 * Base list page. onCreate reads the page index from the arguments, onCreateView inflates a
 * swipe-to-refresh list and installs the adapter returned by createAdapter, and a pull to refresh
 * posts a runnable that runs three seconds later.
 */
package com.zenreno.student.ui.course;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.student.R;

public class PageFragment extends android.support.v4.app.Fragment implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.recyclerView) protected RecyclerView mRecyclerView;
    @Bind(R.id.swipeRefreshLayout) protected SwipeRefreshLayout mSwipeRefreshLayout;
    private int page;
    private RecyclerView.LayoutManager layoutManager;
    protected RecyclerView.Adapter adapter;

    /**
     * Subclasses override this method. The base version returns null, which leaves the list
     * without an adapter.
     */
    protected RecyclerView.Adapter createAdapter() {
        return null;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.container_courses_list, container, false);

        ButterKnife.bind(this, root);
        mRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = createAdapter();
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        return root;
    }

    @Override public void onRefresh() {
        // The Handler uses the looper of the calling thread, which is the main thread for refresh
        // callbacks, so the runnable runs there after 3000 ms.
        new Handler().postDelayed(new RefreshCompletedRunnable(this), 3000L);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires arguments to be set before the fragment is created, because getArguments
        // is null otherwise. A missing ARG_PAGE key yields 0.
        page = getArguments().getInt("ARG_PAGE");
    }
}
