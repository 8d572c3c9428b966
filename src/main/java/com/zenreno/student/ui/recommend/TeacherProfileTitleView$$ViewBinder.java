/*
 * Connects TeacherProfileTitleView to its inflated children: bind looks up five required views by
 * id, casts each one, and stores it on the target view. unbind clears the same fields.
 */
package com.zenreno.student.ui.recommend;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zenreno.student.R;

public class TeacherProfileTitleView$$ViewBinder<T extends TeacherProfileTitleView> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The id and field spellings must match the layout and the view class exactly. A missing id
    // makes findRequiredView fail with this description.
    view = finder.findRequiredView(source, R.id.iv_backgound, "field 'mIvBackgound'");
    target.mIvBackgound = finder.castView(view, R.id.iv_backgound, "field 'mIvBackgound'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.tv_constellation, "field 'mTvConstellation'");
    target.mTvConstellation = finder.castView(view, R.id.tv_constellation, "field 'mTvConstellation'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these lets the header release its child views; unbind sets nothing else.
    target.mIvBackgound = null;
    target.mTvName = null;
    target.mTvConstellation = null;
    target.mTvDesc = null;
    target.mIvAvatar = null;
  }
}
