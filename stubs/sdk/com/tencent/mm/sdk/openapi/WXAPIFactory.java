// Stand-in for the old WeChat SDK's WXAPIFactory (not served by any registry): makes the IWXAPI
// that plays WeChat's part. WeChat counts as not installed, and a payment as not made, unless a
// test's own call says otherwise.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    static volatile boolean wxAppInstalled;
    static volatile boolean payAnswerPaid;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // The appId and checkSignature are ignored here, unlike WeChat's SDK, which uses them.
        return new WXApiImpl(context);
    }

    /** For tests only: whether WeChat counts as installed. */
    public static void setWXAppInstalledForTest(boolean installed) {
        wxAppInstalled = installed;
    }

    /** For tests only: whether WeChat answers the following payments as paid. */
    public static void setPayAnswerPaidForTest(boolean paid) {
        payAnswerPaid = paid;
    }
}
