package com.zenreno.student.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenreno.library.data.model.Order;

public class OrderListFragment extends android.support.v4.app.Fragment {
    private OrderListView orderListView;
    private Order.OrderStatus status;

    /**
     * Guards against loading twice when both the view-created and visibility paths call
     * loadIfReady.
     */
    private boolean loaded = false;

    /**
     * Loads at most once, and only after the list view exists and getUserVisibleHint() holds.
     */
    private void loadIfReady() {
        if (!loaded && orderListView != null && getUserVisibleHint()) {
            loaded = true;
            orderListView.refresh();
        }
    }

    public static OrderListFragment newInstance(Order.OrderStatus status) {
        OrderListFragment f = new OrderListFragment();

        Bundle bdl = new Bundle();
        // The status goes into the arguments under "order_status", and onCreate reads it back with the
        // same key.
        bdl.putSerializable("order_status",status);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // status must already be set by onCreate, or the list view receives null.
        orderListView = new OrderListView(getActivity(),status);
        return orderListView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfReady();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = (Order.OrderStatus) getArguments().getSerializable("order_status");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }
}
