package com.zenreno.student.ui.course;

import android.view.View;

import com.zenreno.library.data.model.Order;
import com.zenreno.student.navigation.Navigator;

class OrderClickListener implements View.OnClickListener {

    final CoursesListAdapter adapter;
    final Order order;

    OrderClickListener(CoursesListAdapter adapter, Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    /**
     * Reads adapter.orderMode at click time, so changing the flag affects existing rows.
     */
    @Override
    public void onClick(View v) {
        Navigator.openCourseDetail(v.getContext(), order, adapter.orderMode);
    }
}
