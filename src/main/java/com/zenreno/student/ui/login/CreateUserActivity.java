/*
 * Last step of sign-up. It collects a name and the mEtCode entry, and enables submit only when
 * both are filled and the code has at least six characters. It then sends them to
 * apiService.createUser, together with the phone number and verification code from the starting
 * intent. CreateUserTextWatcher re-checks the button on each edit, and CreateUserCallback stores
 * the session and returns to LoginActivity.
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
import com.zenreno.library.preference.CityManager;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;

public class CreateUserActivity extends BaseActivity {
    @Bind(R.id.et_input_name)
    EditText mEtName;
    @Bind(R.id.tv_get_verify_code)
    TextView mTvCode;
    @Bind(R.id.et_input_code)
    EditText mEtCode;
    @Bind(R.id.tv_next_step)
    TextView mTvDone;

    @OnClick(R.id.tv_next_step)
    void onDoneClick(){
        showLoading();
        // The callback reaches sessionStore and userRepository through this activity, so the
        // injection in onCreate must already have run.
        apiService.createUser(mobileNumber,verificationCode,mEtName.getText().toString(),mEtCode.getText().toString(),new CreateUserCallback(this,this));

    }
    ApiService apiService;
    CityManager sessionStore;
    UserStorage userRepository;

    private String mobileNumber;
    private String verificationCode;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_user);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
        mobileNumber=getIntent().getStringExtra("mobile_number");
        verificationCode=getIntent().getStringExtra("code");
        // The button starts disabled because the watchers fire only on edits, and both fields
        // begin empty.
        mTvDone.setEnabled(false);
        CreateUserTextWatcher watcher=new CreateUserTextWatcher(this);
        mEtCode.addTextChangedListener(watcher);
        mEtName.addTextChangedListener(watcher);
    }

    final void refreshDoneState(){
        if(TextUtils.isEmpty(mEtName.getText())||TextUtils.isEmpty(mEtCode.getText())){
            mTvDone.setEnabled(false);
        }else{
            int length=mEtCode.getText().length();
            // Example: name "Li" with code "12345" stays disabled. Code "123456" enables the
            // button.
            if(length>=6){
                mTvDone.setEnabled(true);
            }else{
                mTvDone.setEnabled(false);
            }
        }
    }
}
