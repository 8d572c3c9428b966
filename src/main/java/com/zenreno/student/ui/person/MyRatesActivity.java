/*
 * Shows the activity_my_rates layout; this class itself adds no other logic.
 */
package com.zenreno.student.ui.person;

import android.os.Bundle;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.R;

public class MyRatesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_rates);
    }


}
