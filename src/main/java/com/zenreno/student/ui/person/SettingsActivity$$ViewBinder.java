/*
 * Finds the settings rows tv_phone, layout_phone, tv_change_password, tv_notificaiton_setting and
 * tv_clear_cache and stores them in SettingsActivity's fields. It also attaches click listeners to
 * the last four rows and to btn_logout. Each listener is built from this binder and the activity.
 */
package com.zenreno.student.ui.person;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenreno.student.R;

public class SettingsActivity$$ViewBinder<T extends SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_phone, "field 'mTvPhone'");
    // layout_phone is both stored and given a listener, so one lookup serves the field and the
    // click.
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'mLayoutPhone' and method 'onChangeMobileNumberClick'");
    target.mLayoutPhone = finder.castView(view, R.id.layout_phone, "field 'mLayoutPhone'");
    view.setOnClickListener(new ChangeMobileClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_change_password, "field 'mTvChangePassword' and method 'onChangePasswordClick'");
    target.mTvChangePassword = finder.castView(view, R.id.tv_change_password, "field 'mTvChangePassword'");
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_notificaiton_setting, "field 'mTvNotificaitonSetting' and method 'onNotificationSettingClick'");
    target.mTvNotificaitonSetting = finder.castView(view, R.id.tv_notificaiton_setting, "field 'mTvNotificaitonSetting'");
    view.setOnClickListener(new NotificationSettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_clear_cache, "field 'mTvClearCache' and method 'onClearCacheClick'");
    target.mTvClearCache = finder.castView(view, R.id.tv_clear_cache, "field 'mTvClearCache'");
    view.setOnClickListener(new ClearCacheClickListener(this, target));
    // btn_logout is looked up only for its listener and is not kept in a field.
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'onLogOutClick'");
    view.setOnClickListener(new LogOutClickListener(this, target));
  }

  /**
   * The five fields are nulled, but the listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.mTvPhone = null;
    target.mLayoutPhone = null;
    target.mTvChangePassword = null;
    target.mTvNotificaitonSetting = null;
    target.mTvClearCache = null;
  }
}
