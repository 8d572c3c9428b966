package com.zenreno.student.ui.person;

import com.zenreno.library.data.model.Order;

/**
 * Four tabs, one per order status. Positions in getItem, getCount and getPageTitle must stay in the same order.
 */
class MyOrdersPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    final MyOrdersActivity activity;

    public MyOrdersPagerAdapter(MyOrdersActivity activity, android.support.v4.app.FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public android.support.v4.app.Fragment getItem(int i) {

        // Positions outside 0 to 3 return null.
        android.support.v4.app.Fragment f = null;
        switch (i) {
            case 0:
                f = OrderListFragment.newInstance(Order.OrderStatus.all);
                break;
            case 1:
                f = OrderListFragment.newInstance(Order.OrderStatus.watingPay);
                break;
            case 2:
                f = OrderListFragment.newInstance(Order.OrderStatus.paid);
                break;
            case 3:
                f = OrderListFragment.newInstance(Order.OrderStatus.refund);
                break;

        }
        return f;
    }

    @Override
    public int getCount() {
        // Must match the number of cases in getItem and getPageTitle.
        return 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles use the same statuses as getItem, so each tab label matches its list.
        String title = null;
        switch (position) {
            case 0:
                title = Order.OrderStatus.all.getText();
                break;
            case 1:
                title = Order.OrderStatus.watingPay.getText();
                break;
            case 2:
                title = Order.OrderStatus.paid.getText();
                break;
            case 3:
                title = Order.OrderStatus.refund.getText();
                break;
        }

        return title;
    }
}
