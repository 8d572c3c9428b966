/*
 * Debounced click handler created with CreatePostsActivity's view binder; each accepted click
 * calls activity.onAddPicClick().
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPicClickListener extends DebouncingOnClickListener
{
    final CreatePostsActivity$$ViewBinder binder;
    final CreatePostsActivity activity;

    AddPicClickListener(final CreatePostsActivity$$ViewBinder binder, final CreatePostsActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for the first of rapid repeated
     * clicks.
     */
    @Override
    public void doClick(View v) {
        activity.onAddPicClick();
    }
}
