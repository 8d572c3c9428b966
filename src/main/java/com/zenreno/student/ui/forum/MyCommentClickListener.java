/*
 * Debounced click handler created with ForumInfoActivity's view binder; each accepted click calls
 * activity.onMyCommentClick().
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCommentClickListener extends DebouncingOnClickListener
{
    final ForumInfoActivity$$ViewBinder binder;
    final ForumInfoActivity activity;

    MyCommentClickListener(final ForumInfoActivity$$ViewBinder binder, final ForumInfoActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
    /**
     * ButterKnife's debouncing base class ignores rapid repeat clicks before they reach doClick.
     */
    @Override
    public void doClick(View v) {
        activity.onMyCommentClick();
    }
}
