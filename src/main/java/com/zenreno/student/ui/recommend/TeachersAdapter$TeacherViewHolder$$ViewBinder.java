/*
 * ButterKnife binder for TeachersAdapter.TeacherViewHolder. bind looks up each required view in
 * source by id, casts it to the field's type and assigns it; unbind clears the same five fields.
 * ButterKnife.bind in the holder's constructor is what runs this, so the ids here must match the
 * @Bind annotations on the holder.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class TeachersAdapter$TeacherViewHolder$$ViewBinder<T extends TeachersAdapter.TeacherViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the given description, when the id is not in the inflated row
    // layout.
    view = finder.findRequiredView(source, R.id.image, "field 'mProfileImage'");
    target.mProfileImage = finder.castView(view, R.id.image, "field 'mProfileImage'");
    view = finder.findRequiredView(source, R.id.name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.subject, "field 'mTvSubject'");
    target.mTvSubject = finder.castView(view, R.id.subject, "field 'mTvSubject'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'mTvHot'");
    target.mTvHot = finder.castView(view, R.id.tv_hot, "field 'mTvHot'");
  }

  @Override public void unbind(T target) {
    target.mProfileImage = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvSubject = null;
    target.mTvHot = null;
  }
}
