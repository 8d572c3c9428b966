/*
 * get and set read and write one key of the given SharedPreferences; the two-argument constructor
 * uses false as the default.
 */
package com.zenreno.library.preference;

import android.content.SharedPreferences;

/**
 * One boolean kept in the app's SharedPreferences under a key.
 */
public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this(preferences, key, false);
    }

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The stored value, or the default when none is stored.
     */
    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    public void set(boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background, so a get
        // right after set sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }
}
