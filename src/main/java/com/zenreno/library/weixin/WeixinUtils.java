/*
 * Asks the WeChat SDK whether the app is installed, creating a new API object with no app id on
 * each call.
 */
package com.zenreno.library.weixin;

import android.content.Context;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WeixinUtils {

    /** Whether the WeChat app is installed, as the WeChat SDK reports it. */
    public static boolean isWeixinInstalled(Context context) {
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }
}
