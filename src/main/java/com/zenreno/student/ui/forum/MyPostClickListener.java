/*
 * Debounced click handler created with ForumInfoActivity's view binder; each accepted click calls
 * activity.onMyPostClick().
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPostClickListener extends DebouncingOnClickListener
{
    final ForumInfoActivity$$ViewBinder binder;
    final ForumInfoActivity activity;

    MyPostClickListener(final ForumInfoActivity$$ViewBinder binder, final ForumInfoActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
    /**
     * ButterKnife's debouncing base class lets only the first of rapid repeat clicks through.
     */
    @Override
    public void doClick(View v) {
        activity.onMyPostClick();
    }
}
