/*
 * Screen where a code is entered for the number passed in the mobile_number extra. onCreate binds
 * the views, injects dependencies, starts the get-code countdown at once and watches the code
 * field. The get-code button asks apiService to send a code to that number again. The next-step
 * button submits the number together with the entered code through updateMobileNumber, and both
 * actions show the loading indicator first.
 */
package com.zenreno.student.ui.person;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.preference.CityManager;
import com.zenreno.library.widget.GetCodeTextView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

public class ChangeMobileNumberCodeActivity extends BaseActivity {
    ApiService apiService;
    @Bind({R.id.et_code})
    EditText mEtCode;
    @Bind({R.id.layout_input})
    LinearLayout mLayoutInput;
    @Bind({R.id.tv_get_code})
    GetCodeTextView mTvGetCode;
    @Bind({R.id.tv_next_step})
    TextView mTvNextStep;
    @Bind({R.id.tv_prefix})
    TextView mTvPrefix;
    private String mobileNumber;
    CityManager preferences;
    UserStorage dataManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_mobile_number_code);
        ButterKnife.bind(this);
        // Injection follows ButterKnife binding, and both are done before the click handlers can
        // use apiService.
        App.getInstance().getComponent().inject(this);
        this.mobileNumber = getIntent().getStringExtra("mobile_number");
        this.mTvGetCode.startCountdown();
        this.mEtCode.addTextChangedListener(new ChangeMobileNumberCodeTextWatcher(this));
    }

    @OnClick({R.id.tv_get_code})
    void onGetCodeClick() {
        // Disabling the button before the request keeps further taps from issuing more requests
        // until something re-enables it.
        this.mTvGetCode.setEnabled(false);
        showLoading();
        this.apiService.getSecurityCode(this.mobileNumber, new SendCodeCallback(this, this));
    }

    @OnClick({R.id.tv_next_step})
    void onNextStepClick() {
        showLoading();
        // The code is read from the field at the moment of the click, and no length check is made
        // here.
        this.apiService.updateMobileNumber(this.mobileNumber, this.mEtCode.getText().toString(), new ChangeMobileNumberCallback(this, this));
    }
}
