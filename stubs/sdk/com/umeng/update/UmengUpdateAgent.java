// Stand-in for the Umeng update SDK's UmengUpdateAgent (not served by any registry): there is no
// update server here, so the check finds no newer version than the installed one and logs it.
package com.umeng.update;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class UmengUpdateAgent {
    private static final String TAG = "UmengUpdateAgent";

    public static void update(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        Log.i(TAG, "update check: no update server, installed version " + version + " is the newest");
    }
}
