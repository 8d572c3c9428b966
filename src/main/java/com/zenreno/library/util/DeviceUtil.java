/*
 * Returns an id for this device: the system's ANDROID_ID when the system gives a non-empty one.
 * Otherwise it uses a random UUID made on the first call and kept in the private "device"
 * preferences, so later calls return the same value.
 */
package com.zenreno.library.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUtil {

    /**
     * An id of this device that stays the same between runs: the system's ANDROID_ID, or else an
     * id made once and kept.
     */
    public static String getDeviceToken(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        id = preferences.getString("device-token", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes in the background; the new id is returned at once either way.
            preferences.edit().putString("device-token", id).apply();
        }
        return id;
    }
}
