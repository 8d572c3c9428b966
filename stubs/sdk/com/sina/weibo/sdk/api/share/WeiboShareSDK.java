// Stand-in for the Weibo SDK's WeiboShareSDK (not served by any registry): makes the IWeiboShareAPI
// that plays Weibo's part. Weibo counts as not installed unless a test's own call says otherwise.
package com.sina.weibo.sdk.api.share;

import android.content.Context;

public class WeiboShareSDK {
    static volatile boolean weiboAppInstalled;

    public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
        // The context and appKey are ignored in this stub.
        return new WeiboShareAPIImpl();
    }

    /** For tests only: whether Weibo counts as installed. */
    public static void setWeiboAppInstalledForTest(boolean installed) {
        weiboAppInstalled = installed;
    }
}
