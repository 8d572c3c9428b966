/*
 * Implements ButterKnife's ViewBinder for RecommendedView: bind assigns the area label, search
 * bar, teacher list and toolbar fields from source by id, and unbind clears them. The area label
 * and search bar also get click listeners that call onAreaClick and onSearchClick on the target.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenreno.student.R;

public class RecommendedView$$ViewBinder<T extends RecommendedView> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea' and method 'onAreaClick'");
        target.mTvArea = finder.castView(view, R.id.tv_area, "field 'mTvArea'");
        // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables
        // itself on the main thread, so a quick double tap calls onAreaClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onAreaClick();
            }
        });
        view = finder.findRequiredView(source, R.id.layout_search, "field 'mLayoutSearch' and method 'onSearchClick'");
        target.mLayoutSearch = finder.castView(view, R.id.layout_search, "field 'mLayoutSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.onSearchClick();
            }
        });
        view = finder.findRequiredView(source, R.id.teachers_list_view, "field 'mTeachersListView'");
        target.mTeachersListView = finder.castView(view, R.id.teachers_list_view, "field 'mTeachersListView'");
        view = finder.findRequiredView(source, R.id.layout_toolbar, "field 'mLayoutToolbar'");
        target.mLayoutToolbar = finder.castView(view, R.id.layout_toolbar, "field 'mLayoutToolbar'");
    }

    /**
     * Only the fields are cleared; the listeners set in bind stay on the views.
     */
    @Override public void unbind(T target) {
        target.mTvArea = null;
        target.mLayoutSearch = null;
        target.mTeachersListView = null;
        target.mLayoutToolbar = null;
    }
}
