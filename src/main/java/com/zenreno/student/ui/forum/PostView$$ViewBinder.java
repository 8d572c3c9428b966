/*
 * Binds the eleven view fields of PostView and releases them again. bind looks up each view in
 * source through the finder and casts it to the field's declared type. unbind sets every field
 * back to null. The quoted field name passed with each id is the description the finder reports
 * when a view is missing or has the wrong class.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.ButterKnife;

public class PostView$$ViewBinder<T extends PostView> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null, so a layout without any one of these views
   * stops binding at that view. Fields after it are left unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field uses one id number for both the lookup and the cast. The same id list appears in
    // the PostViewHolder binder, since both inflate layout_post.
    view = finder.findRequiredView(source, 2131558748, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, 2131558748, "field 'ivAvatar'");
    view = finder.findRequiredView(source, 2131558566, "field 'tvName'");
    target.tvName = finder.castView(view, 2131558566, "field 'tvName'");
    view = finder.findRequiredView(source, 2131558518, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, 2131558518, "field 'tvTitle'");
    view = finder.findRequiredView(source, 2131558749, "field 'tvSubject'");
    target.tvSubject = finder.castView(view, 2131558749, "field 'tvSubject'");
    view = finder.findRequiredView(source, 2131558751, "field 'tvTime'");
    target.tvTime = finder.castView(view, 2131558751, "field 'tvTime'");
    view = finder.findRequiredView(source, 2131558750, "field 'tvContent'");
    target.tvContent = finder.castView(view, 2131558750, "field 'tvContent'");
    view = finder.findRequiredView(source, 2131558556, "field 'ivImage'");
    target.ivImage = finder.castView(view, 2131558556, "field 'ivImage'");
    view = finder.findRequiredView(source, 2131558778, "field 'tvComment'");
    target.tvComment = finder.castView(view, 2131558778, "field 'tvComment'");
    view = finder.findRequiredView(source, 2131558550, "field 'tvLike'");
    target.tvLike = finder.castView(view, 2131558550, "field 'tvLike'");
    view = finder.findRequiredView(source, 2131558779, "field 'mLayoutLike'");
    target.mLayoutLike = finder.castView(view, 2131558779, "field 'mLayoutLike'");
    view = finder.findRequiredView(source, 2131558777, "field 'mLayoutComment'");
    target.mLayoutComment = finder.castView(view, 2131558777, "field 'mLayoutComment'");
  }

  /**
   * unbind only drops the references and does not touch the views. The fields stay null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvSubject = null;
    target.tvTime = null;
    target.tvContent = null;
    target.ivImage = null;
    target.tvComment = null;
    target.tvLike = null;
    target.mLayoutLike = null;
    target.mLayoutComment = null;
  }
}
