/*
 * Keeps a User in memory and persists it as a Gson JSON string through the injected CityManager.
 * The string is read back lazily on the first getUser() call.
 */
package com.zenreno.student.data;

import android.text.TextUtils;

import com.zenreno.library.preference.CityManager;
import com.zenreno.library.data.model.User;

public class UserStorage {

	CityManager preferences;

  com.google.gson.Gson gson;

	private User user;

	public UserStorage() {}

	public User getUser() {
		if (user == null) {
			String userString = preferences.get();
			// A missing or empty string leaves user null, so later calls try the read again.
			if (!TextUtils.isEmpty(userString)) {
				user = gson.fromJson(userString, User.class);
			}
		}
		return user;
	}

	public void setUser(User user) {
		// A null argument is ignored; clear() is what removes the stored user.
		if (user == null) return;
		String userString = gson.toJson(user);
		preferences.set(userString);
		this.user = user;
	}

	public void clear() {
		preferences.delete();
		user = null;
	}
}
