/*
 * Every getter alias returns get and every setter alias calls set, so all of them read and write
 * the one key given to the constructor. The two-argument constructor makes the default null.
 */
package com.zenreno.library.preference;

import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * One string kept in the app's SharedPreferences under a key: the session token ("user-token"),
 * the stored user ("user-myself"), the push client id, the current city, ... The names below are
 * the ones the code gives the same get and set for each use.
 */
public class CityManager {
    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public CityManager(SharedPreferences preferences, String key) {
        this(preferences, key, null);
    }

    public CityManager(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The stored value, or the default when none is stored.
     */
    public String get() {
        return preferences.getString(key, defaultValue);
    }

    public boolean isSet() {
        // contains is true for any stored value, even an empty string, while isLoggedIn is false
        // for both a missing and an empty value.
        return preferences.contains(key);
    }

    public void set(String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void delete() {
        // After removal, get returns the default and isSet is false.
        preferences.edit().remove(key).apply();
    }

    /** For the session token: whether a token is stored. */
    public boolean isLoggedIn() {
        // isEmpty also covers null, so a missing token under the null default counts as logged
        // out.
        return !TextUtils.isEmpty(get());
    }

    public void save(String token) {
        set(token);
    }

    public void saveToken(String token) {
        set(token);
    }

    public void setToken(String token) {
        set(token);
    }

    public String getCity() {
        return get();
    }

    public String getCityName() {
        return get();
    }

    public void setCity(String city) {
        set(city);
    }
}
