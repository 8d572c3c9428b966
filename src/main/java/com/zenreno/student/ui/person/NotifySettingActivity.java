/*
 * Notification settings with three toggles. The master switch mirrors whether PushManager has push
 * turned on; the order and course toggles mirror two injected BooleanPreference values. onCreate
 * first sets each toggle to its stored state, then attaches listeners: one holds the PushManager,
 * and the other two are built from this activity.
 */
package com.zenreno.student.ui.person;

import android.os.Bundle;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.BooleanPreference;
import com.zenreno.library.widget.ToggleButton;
import com.zenreno.student.App;
import com.zenreno.student.R;

public class NotifySettingActivity extends BaseActivity {

    @Inject
    BooleanPreference courseNotifySetting;

    @Inject
    BooleanPreference orderNotifySetting;

    @Bind(R.id.toggle_switch)
    ToggleButton mToggleSwitch;
    @Bind(R.id.toggle_order)
    ToggleButton mToggleOrder;
    @Bind(R.id.toggle_course)
    ToggleButton mToggleCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_setting);
        ButterKnife.bind(this);

        // Injection comes before the preference reads below; until then orderNotifySetting and
        // courseNotifySetting are null.
        App.getInstance().getComponent().inject(this);

        PushManager pushManager = PushManager.getInstance();
        if (pushManager.isPushTurnedOn(this)) {
            mToggleSwitch.setToggleOn(false);
        } else {
            mToggleSwitch.setToggleOff(false);
        }

        // Each toggle is set through exactly one of setToggleOn or setToggleOff, picked by the
        // stored boolean.
        if (orderNotifySetting.get()) {
            mToggleOrder.setToggleOn(false);
        } else {
            mToggleOrder.setToggleOff(false);
        }

        if (courseNotifySetting.get()) {
            mToggleCourse.setToggleOn(false);
        } else {
            mToggleCourse.setToggleOff(false);
        }


        // Listeners are attached only after all three initial states are set, so restoring those
        // states does not reach them.
        mToggleSwitch.setOnToggleChanged(new PushSwitchListener(this, pushManager));
        mToggleOrder.setOnToggleChanged(new OrderNotifySwitchListener(this));
        mToggleCourse.setOnToggleChanged(new CourseNotifySwitchListener(this));
    }
}
