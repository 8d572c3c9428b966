/*
 * Connects a CreatePostsActivity to its views: bind finds six required views and stores each in
 * its target field. It also sets click listeners on three of them: the add-picture icon, the
 * subject item and the picked-image preview. The description strings name onAddPicClick,
 * onSubjectClick and onImageClick as the methods those clicks belong to. unbind nulls the six
 * fields again.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class CreatePostsActivity$$ViewBinder<T extends CreatePostsActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558552, "field 'mIvAddPic' and method 'onAddPicClick'");
    target.mIvAddPic = finder.castView(view, 2131558552, "field 'mIvAddPic'");
    // The listener is built from this binder and the target. It is set on the view object just
    // found, and unbind only nulls the field, leaving the listener on the view.
    view.setOnClickListener(new AddPicClickListener(this, target));
    view = finder.findRequiredView(source, 2131558553, "field 'mLinearSubject' and method 'onSubjectClick'");
    target.mLinearSubject = finder.castView(view, 2131558553, "field 'mLinearSubject'");
    view.setOnClickListener(new SubjectClickListener(this, target));
    view = finder.findRequiredView(source, 2131558551, "field 'mLayoutBottom'");
    target.mLayoutBottom = finder.castView(view, 2131558551, "field 'mLayoutBottom'");
    view = finder.findRequiredView(source, 2131558554, "field 'mIvDivider'");
    target.mIvDivider = finder.castView(view, 2131558554, "field 'mIvDivider'");
    view = finder.findRequiredView(source, 2131558555, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, 2131558555, "field 'mEtContent'");
    view = finder.findRequiredView(source, 2131558556, "field 'mIvImage' and method 'onImageClick'");
    target.mIvImage = finder.castView(view, 2131558556, "field 'mIvImage'");
    view.setOnClickListener(new ImageClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mIvAddPic = null;
    target.mLinearSubject = null;
    target.mLayoutBottom = null;
    target.mIvDivider = null;
    target.mEtContent = null;
    target.mIvImage = null;
  }

}
