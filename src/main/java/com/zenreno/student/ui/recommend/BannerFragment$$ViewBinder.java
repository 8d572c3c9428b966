/*
 * Connects the two views of BannerFragment's layout to its fields by id, and clears the fields
 * again on unbind.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class BannerFragment$$ViewBinder<T extends BannerFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an error naming the field when the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.banner_imageview, "field 'mBannerImageView'");
    target.mBannerImageView = finder.castView(view, R.id.banner_imageview, "field 'mBannerImageView'");
    view = finder.findRequiredView(source, R.id.loading_progressbar, "field 'mLoadingProgressBar'");
    target.mLoadingProgressBar = finder.castView(view, R.id.loading_progressbar, "field 'mLoadingProgressBar'");
  }

  /**
   * Nulling the fields lets the fragment drop its view references once its view is gone.
   */
  @Override public void unbind(T target) {
    target.mBannerImageView = null;
    target.mLoadingProgressBar = null;
  }
}
