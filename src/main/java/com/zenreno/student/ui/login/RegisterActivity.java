/*
 * One screen serves both registration and password reset, chosen by the is_reset_pwd extra.
 * onGetCodeClick requests a code and disables its button while the request runs. startCountdown
 * then shows the seconds left on the resend label and queues the next tick on countdownHandler.
 * onNextClick sends phone and code to checkSecurityCode, or to forgotPassword in reset mode. A
 * RESULT_OK from any screen started for a result closes this one.
 */
package com.zenreno.student.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.navigation.Navigator;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends BaseActivity {

	private boolean resetPassword = false;
	private CountdownHandler countdownHandler;
	private boolean showLogin = false;

	@Bind(R.id.et_phone_number)
	EditText mEtPhoneNumber;

	@Bind(R.id.tv_get_code)
	TextView mTvGetCode;

	@Bind(R.id.et_input_code)
	EditText mEtCode;

	@Bind(R.id.tv_next)
	TextView mTvNextStep;

	ApiService apiService;

	/**
	 * 启动倒计时码
	 */
	void startCountdown(long time) {
		// 不超过60秒
		if (time <= 60) {
			// Any time up to 60 first disables the button. It is re-enabled below only when the
			// count reaches zero.
			setGetCodeEnabled(false);
			// Example: time 45 gives lastTime 15, and the label shows the resend text with (15).
			// Time 60 gives 0, which re-enables the button and shows the plain resend text.
			long lastTime = 60 - time;
			if (lastTime == 0) {
				setGetCodeEnabled(true);
				mTvGetCode.setText("重发");
			} else {
				mTvGetCode.setText("重发(" + String.valueOf(lastTime) + ")");
				// Message 1 goes to countdownHandler after 1000 ms, once per displayed second.
				countdownHandler.sendEmptyMessageDelayed(1, 1000);
			}

		} else {
			// Values above 60 skip the countdown and leave the resend button enabled.
			setGetCodeEnabled(true);
			mTvGetCode.setText("重发");
		}

	}

	final void setGetCodeEnabled(boolean enabled) {
		mTvGetCode.setEnabled(enabled);
	}

	final void resetCountdown() {
		// Message 2 is sent without delay, unlike the one-second tick messages.
		countdownHandler.sendEmptyMessage(2);
	}

	@OnClick(R.id.tv_next)
	void onNextClick() {
		showLoading(false);
		String phone = mEtPhoneNumber.getText().toString();
		String code = mEtCode.getText().toString();
		// Both callbacks get phone and code as read at the click, so later edits to the fields do
		// not change what they hold.
		if (resetPassword) {
			apiService.forgotPassword(phone, code, new SecurityCodeCallback(this, this, phone, code));
		} else {
			apiService.checkSecurityCode(phone, code, new CheckSecurityCodeCallback(this, this, phone, code));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any request code counts: a RESULT_OK from whatever was started for a result finishes
		// this screen too.
		if (resultCode == RESULT_OK) finish();
	}

	@Override protected void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		ButterKnife.bind(this);
		App.getInstance().getComponent().inject(this);
		resetPassword = getIntent().getBooleanExtra("is_reset_pwd", false);
		showLogin = getIntent().getBooleanExtra("is_show_login", false);
		// The handler must exist before any click can reach startCountdown or resetCountdown,
		// since both use it.
		countdownHandler = new CountdownHandler(this);
		// Both buttons start disabled while the fields are empty.
		mTvGetCode.setEnabled(false);
		mTvNextStep.setEnabled(false);
		mEtPhoneNumber.addTextChangedListener(new PhoneNumberWatcher(this));
        mEtCode.addTextChangedListener(new CodeInputWatcher(this));
		MobclickAgent.onEvent(this, "view_show_register");
	}

	@Override public boolean onCreateOptionsMenu( Menu menu) {
		getMenuInflater().inflate(R.menu.sign_in_layout, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override protected void onPostCreate( Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (resetPassword) {
			setTitle("忘记密码");
		} else {
			setTitle("注册");
		}
	}

	@Override public boolean onOptionsItemSelected( MenuItem item) {
		boolean result = false;
		if (item.getItemId() == R.id.sign_in) {
			//TODO 回退的方式是否合理
			Navigator.openLogin(this, false, 1, true);
			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override public boolean onPrepareOptionsMenu( Menu menu) {
		// Net effect: the sign-in item is visible exactly when showLogin is true, whatever
		// resetPassword holds.
		if (showLogin) {
			menu.findItem(R.id.sign_in).setVisible(true);
		} else {
			if (resetPassword) {
				menu.findItem(R.id.sign_in).setVisible(false);
			} else {
				menu.findItem(R.id.sign_in).setVisible(showLogin);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * 发送验证码
	 */
	@OnClick(R.id.tv_get_code)
	void onGetCodeClick() {
		MobclickAgent.onEvent(this, "event_register_get_security_code_button");
		showLoading(false);
		// The button is disabled before the request so it cannot be tapped again while the request
		// is in flight.
		setGetCodeEnabled(false);
		String phone = mEtPhoneNumber.getText().toString();
		apiService.getSecurityCode(phone, new SendCodeCallback(this, this));
	}

	@Override protected void onDestroy() {
		super.onDestroy();
	}
}
