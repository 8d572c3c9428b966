// Stand-in for the Umeng analytics SDK's MobclickAgent (no served version has updateOnlineConfig):
// there is no Umeng server here, so each event and online-config refresh is written to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event: " + eventId);
    }

    public static void updateOnlineConfig(Context context) {
        Log.i(TAG, "online config: no Umeng server, the app keeps its defaults");
    }
}
