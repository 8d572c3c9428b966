/*
 * Screen for changing the password from the old one to a new one entered twice. onCreate binds the
 * views, injects apiService and attaches one shared text watcher to all three fields. isFormValid
 * checks the input, and the done button sends the change through apiService with an
 * UpdatePasswordCallback.
 */
package com.zenreno.student.ui.person;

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

public class UpdatePasswordActivity extends BaseActivity {

    @Bind(R.id.et_password)
    EditText mEtPassword;

    @Bind(R.id.et_new_password)
    EditText mEtNewPassword;

    @Bind(R.id.tv_code)
    TextView mTvCode;

    @Bind(R.id.et_confirm)
    EditText mEtConfirm;

    @Bind(R.id.tv_done)
    TextView mTvDone;

    ApiService apiService;

    /**
     * Valid only when the old password is non-empty and the new one is non-empty and exactly
     * equals the confirmation; for example old "a", new "b", confirm "b" passes, while confirm "B"
     * fails.
     */
    final boolean isFormValid() {
        boolean isValid = false;
        if (!TextUtils.isEmpty(mEtPassword.getText().toString())) {
            String pass = mEtNewPassword.getText().toString();
            if (!TextUtils.isEmpty(pass) && pass.equals(mEtConfirm.getText().toString())) {
                isValid = true;
            }
        }

        return isValid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        // Views must be bound before the watchers are attached below, or the fields would still be
        // null.
        ButterKnife.bind(this);
        // Injection sets apiService, which onDonClick needs.
        App.getInstance().getComponent().inject(this);
        UpdatePasswordTextWatcher watcher = new UpdatePasswordTextWatcher(this);
        mEtPassword.addTextChangedListener(watcher);
        mEtNewPassword.addTextChangedListener(watcher);
        mEtConfirm.addTextChangedListener(watcher);
    }

    @OnClick(R.id.tv_done)
    void onDonClick() {
        showLoading();
        String oldPass = mEtPassword.getText().toString();
        String newPass = mEtNewPassword.getText().toString();
        // Only the old and new passwords are sent; the confirmation field is used only by
        // isFormValid.
        apiService.updatePassword(oldPass, newPass, new UpdatePasswordCallback(this, this));
    }

}
