/*
 * Debounced click handler created with CreatePostsActivity's view binder; each accepted click
 * calls activity.onImageClick().
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageClickListener extends DebouncingOnClickListener
{
    final CreatePostsActivity$$ViewBinder binder;
    final CreatePostsActivity activity;

    ImageClickListener(final CreatePostsActivity$$ViewBinder binder, final CreatePostsActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
    /**
     * The ButterKnife base class drops rapid repeat clicks, so a double tap leads to one call.
     */
    @Override
    public void doClick(View v) {
        activity.onImageClick();
    }
}
