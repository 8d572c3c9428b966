/*
 * Binds PersonView's avatar, name and four menu-entry TextViews, and sets click listeners on those
 * entries and on ll_title. Each listener is built from this binder and the target view. unbind
 * nulls the six stored fields.
 */
package com.zenreno.student.ui.person;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenreno.library.widget.CircleImageView;
import com.zenreno.student.R;

public class PersonView$$ViewBinder<T extends PersonView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_image, "field 'mProfileImage'");
    target.mProfileImage = finder.castView(view, R.id.profile_image, "field 'mProfileImage'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    // The same lookup serves both the field and the click listener, which is why the description
    // names both the field and onMyOrderClick.
    view = finder.findRequiredView(source, R.id.tv_my_order, "field 'mTvMyOrder' and method 'onMyOrderClick'");
    target.mTvMyOrder = finder.castView(view, R.id.tv_my_order, "field 'mTvMyOrder'");
    view.setOnClickListener(new MyOrderClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_receive_comment, "field 'mTvMyReceiveComment' and method 'onMyReceivedCommentClick'");
    target.mTvMyReceiveComment = finder.castView(view, R.id.tv_my_receive_comment, "field 'mTvMyReceiveComment'");
    view.setOnClickListener(new MyReceivedCommentClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_my_favor, "field 'mTvMyFavor' and method 'onFavorClick'");
    target.mTvMyFavor = finder.castView(view, R.id.tv_my_favor, "field 'mTvMyFavor'");
    view.setOnClickListener(new FavorClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_setting, "field 'mTvSetting' and method 'onSettingClick'");
    target.mTvSetting = finder.castView(view, R.id.tv_setting, "field 'mTvSetting'");
    view.setOnClickListener(new SettingClickListener(this, target));
    // ll_title gets a listener but no field, because the view is needed only for its click.
    view = finder.findRequiredView(source, R.id.ll_title, "method 'onTitleClick'");
    view.setOnClickListener(new TitleClickListener(this, target));
  }

  /**
   * Only fields are cleared here; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.mProfileImage = null;
    target.mTvName = null;
    target.mTvMyOrder = null;
    target.mTvMyReceiveComment = null;
    target.mTvMyFavor = null;
    target.mTvSetting = null;
  }
}
