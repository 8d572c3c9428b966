/*
 * Shows the user's current mobile number, read from the injected UserStorage, as a label. The done
 * button opens the change-number screen through Navigator and closes this one.
 */
package com.zenreno.student.ui.person;

import android.os.Bundle;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.navigation.Navigator;

public class MobileNumberActivity extends BaseActivity {

    @Inject
    UserStorage userRepository;

    @Bind(R.id.tv_mobile_number)
    TextView mTvMobileNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_number);
        ButterKnife.bind(this);
        // Injection has to happen before the next line, because userRepository stays null until it
        // runs.
        App.getInstance().getComponent().inject(this);

        mTvMobileNumber.setText("当前手机号: " + userRepository.getUser().mobileNumber);
    }

    @OnClick(R.id.btn_done)
    void onDonClick() {
        Navigator.openChangeMobileNumber(this);
        // finish() removes this screen, so backing out of the change-number screen skips it.
        finish();
    }
}
