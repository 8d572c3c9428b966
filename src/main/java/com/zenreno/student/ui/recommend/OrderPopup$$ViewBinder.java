/*
 * Implements ButterKnife's ViewBinder for OrderPopup: bind looks up the four popup views by id in
 * source, casts each to its field's type and stores it in the popup, and unbind sets the same four
 * fields back to null. findRequiredView fails with the quoted field description when an id is
 * missing, so every id here must exist in the inflated popup layout.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class OrderPopup$$ViewBinder<T extends OrderPopup> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_order_all, "field 'mTvOrderAll'");
        target.mTvOrderAll = finder.castView(view, R.id.tv_order_all, "field 'mTvOrderAll'");
        view = finder.findRequiredView(source, R.id.tv_order_asc, "field 'mTvOrderAsc'");
        target.mTvOrderAsc = finder.castView(view, R.id.tv_order_asc, "field 'mTvOrderAsc'");
        view = finder.findRequiredView(source, R.id.tv_order_dsc, "field 'mTvOrderDsc'");
        target.mTvOrderDsc = finder.castView(view, R.id.tv_order_dsc, "field 'mTvOrderDsc'");
        view = finder.findRequiredView(source, R.id.layout_order, "field 'mLayoutOrder'");
        target.mLayoutOrder = finder.castView(view, R.id.layout_order, "field 'mLayoutOrder'");
    }

    @Override public void unbind(T target) {
        target.mTvOrderAll = null;
        target.mTvOrderAsc = null;
        target.mTvOrderDsc = null;
        target.mLayoutOrder = null;
    }
}
