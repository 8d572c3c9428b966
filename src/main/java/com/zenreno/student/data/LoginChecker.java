/*
 * Decides whether a stored user with a non-empty mobile number exists. If not, it starts
 * LoginActivity with registration shown and the caller's tag attached, and returns false.
 */
package com.zenreno.student.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenreno.student.ui.login.LoginActivity;

public class LoginChecker {

	UserStorage userStorage;

	public LoginChecker() {}

	public boolean checkLogin(Context context, String requestFrom) {
		// The second getUser() call returns the user cached by the first when one was found.
		if (userStorage.getUser() == null || TextUtils.isEmpty(userStorage.getUser().mobileNumber)) {
			Intent intent = new Intent(context, LoginActivity.class);
			intent.putExtra("is_show_register", true);
			intent.putExtra("open_home", false);
			intent.putExtra("request_from", requestFrom);
			context.startActivity(intent);
			return false;
		}
		return true;
	}
}
