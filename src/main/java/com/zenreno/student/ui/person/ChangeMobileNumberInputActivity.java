/*
 * Screen for entering a new mobile number. A watcher is attached to the phone field. The next-step
 * button sends the entered number to getSecurityCode with a callback that keeps the number, and a
 * RESULT_OK result for request code 1 closes this screen as well.
 */
package com.zenreno.student.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;

public class ChangeMobileNumberInputActivity extends BaseActivity {
    ApiService apiService;
    @Bind({R.id.et_phone_number})
    EditText mEtPhoneNumber;
    @Bind({R.id.tv_next_step})
    TextView mTvNextStep;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold. RESULT_OK under another request code, or any other result for
        // request 1, leaves the screen open.
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number_input);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        this.mEtPhoneNumber.addTextChangedListener(new PhoneNumberTextWatcher(this));
    }

    @OnClick({R.id.tv_next_step})
    void onNextStepClick() {
        String phoneNumber = this.mEtPhoneNumber.getText().toString();
        this.apiService.getSecurityCode(phoneNumber, new NextStepCallback(this, this, phoneNumber));
    }
}
