/*
 * Screen for setting a new password. It takes the phone number and code from the starting intent
 * and keeps the submit view enabled only while both password fields match and have at least six
 * characters. On click it sends the confirmation text to apiService.updateForgotPassword.
 * ChangePasswordTextWatcher calls refreshDoneState on each edit, and ChangePasswordCallback closes
 * the screen on success.
 */
package com.zenreno.student.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;

public class ChangePasswordActivity extends BaseActivity {
    ApiService apiService;
    @Bind(R.id.et_input_password)
    EditText mEtPassword;
    @Bind(R.id.tv_get_verify_code)
    TextView mTvCode;
    @Bind(R.id.et_input_new_password)
    EditText mEtConfirm;
    @Bind(R.id.tv_next_step)
    TextView mTvDone;
    @OnClick(R.id.tv_next_step)
    void onDonClick(){
        showLoading(false);
        // Only the confirm field's text is sent. The two fields are always equal when
        // refreshDoneState has enabled the button.
        apiService.updateForgotPassword(mobileNumber, verificationCode, mEtConfirm.getText().toString(), new ChangePasswordCallback(this,this));
    }

    private String mobileNumber;
    private String verificationCode;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Binding must come before the listeners below are added, and injection before any click,
        // because onDonClick uses apiService.
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        mobileNumber=getIntent().getStringExtra("mobile_number");
        verificationCode=getIntent().getStringExtra("code");
        ChangePasswordTextWatcher watcher=new ChangePasswordTextWatcher(this);
        mEtConfirm.addTextChangedListener(watcher);
        mEtPassword.addTextChangedListener(watcher);
    }

    final void refreshDoneState(){
        String password=mEtPassword.getText().toString();
        if(TextUtils.isEmpty(password)){
            mTvDone.setEnabled(false);
        }else{
            String confirm=mEtConfirm.getText().toString();
            if(TextUtils.isEmpty(confirm)){
                mTvDone.setEnabled(false);
            }else{
                // Example: "abc123" in both fields enables the button. "abc12" in both is too
                // short, and "abc123" against "abc124" does not match.
                if(password.equals(confirm)&&password.length()>=6){
                    mTvDone.setEnabled(true);
                }else{
                    mTvDone.setEnabled(false);
                }
            }
        }
    }
}
