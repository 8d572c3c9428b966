/*
 * Launch screen that shows a welcome toast on the first launch, then routes to the guide or to
 * home and closes itself. It reads the show_guide flag in onCreate and sets it to true after
 * routing.
 */
package com.zenreno.student.ui.home;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenreno.library.preference.BooleanPreference;
import com.zenreno.library.preference.CityManager;
import com.zenreno.library.util.ToastUtils;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.navigation.Navigator;

public class SplashActivity extends AppCompatActivity {

    SharedPreferences sharedPreferences;

    CityManager loginState;

    private BooleanPreference guideState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Injection must come before the preference is built, because it fills sharedPreferences.
        App.getInstance().getComponent().inject(this);

        guideState = new BooleanPreference(sharedPreferences, "show_guide");

        if (!guideState.get()) {
            ToastUtils.show(this, getString(R.string.first_launch_welcome), R.mipmap.ic_launcher);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Home opens only when the flag was already true and loginState reports a login. A first
        // launch or a logged-out user gets the guide.
        if (!guideState.get()) {
            Navigator.openGuide(this);
        } else if (loginState.isLoggedIn()) {
            Navigator.openHome(this);
        } else {
            Navigator.openGuide(this);
        }

        guideState.set(true);
        // finish removes the splash so that back does not return to it.
        finish();
    }

}
