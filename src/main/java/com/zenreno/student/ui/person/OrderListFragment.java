package com.zenreno.student.ui.person;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenreno.library.data.model.Order;

public class OrderListFragment extends android.support.v4.b.o {
    private OrderListView orderListView;
    private Order.OrderStatus status;

    /**
     * Guards against loading twice when both the view-created and visibility paths call
     * loadIfReady.
     */
    private boolean loaded = false;

    /**
     * Loads at most once, and only after the list view exists and i() holds.
     */
    private void loadIfReady() {
        if (!loaded && orderListView != null && i()) {
            loaded = true;
            orderListView.refresh();
        }
    }

    public static OrderListFragment newInstance(Order.OrderStatus status) {
        OrderListFragment f = new OrderListFragment();

        Bundle bdl = new Bundle();
        // The status goes into the arguments under "order_status", and d reads it back with the
        // same key.
        bdl.putSerializable("order_status",status);
        f.b(bdl);
        return f;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // status must already be set by d, or the list view receives null.
        orderListView = new OrderListView(d(),status);
        return orderListView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        loadIfReady();
    }

    @Override
    public void c(boolean isVisibleToUser) {
        super.c(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfReady();
        }
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        status = (Order.OrderStatus) b().getSerializable("order_status");
    }
}
