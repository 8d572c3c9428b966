/*
 * Settings screen. It shows the stored user's phone number and opens the change-number,
 * change-password and notification-settings screens. Log-out and clear-cache each open a
 * confirmation dialog with its own listener. onCreate registers the activity on the default
 * EventBus so a RefreshEvent redraws the phone number, and onDestroy unregisters it. The cache
 * size is loaded on a separate thread by CacheSizeLoader.
 */
package com.zenreno.student.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.event.RefreshEvent;
import com.zenreno.student.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

public class SettingsActivity extends BaseActivity {

    @Inject
    UserStorage userRepository;

    @Inject
    CityManager appPreferences;

    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.layout_phone)
    LinearLayout mLayoutPhone;
    @Bind(R.id.tv_change_password)
    TextView mTvChangePassword;
    @Bind(R.id.tv_notificaiton_setting)
    TextView mTvNotificaitonSetting;
    @Bind(R.id.tv_clear_cache)
    TextView mTvClearCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);

        // Injection has to come before showPhoneNumber, which reads userRepository.
        App.getInstance().getComponent().inject(this);
        showPhoneNumber();
        // The registration in onCreate is paired with the unregister in onDestroy, so the activity
        // receives RefreshEvent for its whole life, not only while visible.
        de.greenrobot.event.EventBus.getDefault().register(this);
        loadCacheSizeInBackground();
    }

    private void showPhoneNumber() {
        mTvPhone.setText(userRepository.getUser().mobileNumber);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus routes RefreshEvent here by method name and parameter type. The number is re-read
     * from UserStorage rather than taken from the event.
     */
    public void onEvent(RefreshEvent event) {
        showPhoneNumber();
    }

    @OnClick(R.id.layout_phone)
    void onChangeMobileNumberClick() {
        Navigator.openMobileNumber(this);
    }

    @OnClick(R.id.tv_change_password)
    void onChangePasswordClick() {
        Navigator.openUpdatePassword(this);
    }

    @OnClick(R.id.tv_notificaiton_setting)
    void onNotificationSettingClick() {
        // Unlike the other rows, this one starts NotifySettingActivity directly instead of going
        // through Navigator.
        startActivity(new Intent(this, NotifySettingActivity.class));
    }

    /**
     * The analytics event is logged on the click itself, before the dialog, so it counts canceled
     * log-outs too.
     */
    @OnClick(R.id.btn_logout)
    void onLogOutClick() {
        MobclickAgent.onEvent(this, "event_logout_click");

        new android.support.v7.app.AlertDialog.Builder(this)
            .setMessage("是否确定退出登录")
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok, new LogoutDialogListener(this))
            .create()
            .show();
    }

    @OnClick(R.id.tv_clear_cache)
    void onClearCacheClick() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("是否清除缓存？");
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.setPositiveButton(android.R.string.ok, new ClearCacheDialogListener(this));
        builder.create().show();
    }

    /**
     * A new Thread is started on every call, and nothing here joins it or keeps a reference to it.
     * CacheSizeLoader gets the activity itself.
     */
    final void loadCacheSizeInBackground() {
        new Thread(new CacheSizeLoader(this))
                .start();
    }
}
