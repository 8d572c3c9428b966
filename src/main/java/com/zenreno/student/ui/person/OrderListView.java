/*
 * A paged list of orders filtered by one order status and shown through CoursesListAdapter.
 * BaseListView calls loadPage with a page number and a callback, and loadPage picks the endpoint
 * from the status given to the constructor.
 */
package com.zenreno.student.ui.person;

import android.content.Context;

import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderResult;
import com.zenreno.library.ui.BaseListAdapter;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.App;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.ui.course.CoursesListAdapter;

import retrofit.Callback;

public class OrderListView extends BaseListView<Order, OrderResult> {

    ApiService apiService;

    /**
     * Defaults to all, but the constructor overwrites it with whatever is passed, including null.
     */
    private Order.OrderStatus status = Order.OrderStatus.all;


    public OrderListView(Context context, Order.OrderStatus status) {
        super(context);
        this.status = status;
        // apiService stays null until this runs, so loadPage must not be called earlier.
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected void loadPage(int page, Callback<OrderResult> resultCallback) {
        // The all status goes to getAllOrders with no filter; any other status is sent to
        // getOrders by its value, so a null status throws at status.getValue().
        if (status == Order.OrderStatus.all) {
            apiService.getAllOrders(page, resultCallback);
        } else {
            apiService.getOrders(page, status.getValue(), resultCallback);
        }
    }

    @Override
    protected BaseListAdapter<Order> createAdapter() {
        // A new adapter is created on each call, constructed with the flag set to true.
        return new CoursesListAdapter(true);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
