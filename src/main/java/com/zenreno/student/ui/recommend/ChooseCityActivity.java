/*
 * Lets the user pick a city. A click on a TextView stores its text through the injected
 * CityManager, posts an EmptyEvent on the EventBus so other listeners can react, and closes the
 * screen.
 */
package com.zenreno.student.ui.recommend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.event.EmptyEvent;

public class ChooseCityActivity extends BaseActivity implements View.OnClickListener {

    CityManager cityManager;

    @Override
    public void onClick(View view) {
        // The clicked view must be a TextView; its displayed text becomes the city.
        cityManager.setCity(((TextView) view).getText().toString());
        de.greenrobot.event.EventBus.getDefault().post(new EmptyEvent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_city);
        // cityManager is filled by this injection, so clicks rely on onCreate having run.
        App.getInstance().getComponent().inject(this);
    }
}
