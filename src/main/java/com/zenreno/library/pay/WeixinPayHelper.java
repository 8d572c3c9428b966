/*
 * pay builds a WeChat API object for the app id from the prepay data and registers that id. It
 * copies the prepay fields unchanged into a PayReq and sends it.
 */
package com.zenreno.library.pay;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenreno.library.data.model.WeixinPay;

/**
 * Starts a WeChat payment from the server's prepay parameters. WeChat reports the result to the
 * app's WXPayEntryActivity, with the order id back in the response's extData.
 */
public class WeixinPayHelper {

    public static void pay(Activity activity, String orderId, WeixinPay weixinPay) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, weixinPay.appId);
        api.registerApp(weixinPay.appId);

        PayReq req = new PayReq();
        req.appId = weixinPay.appId;
        req.partnerId = weixinPay.partnerId;
        req.prepayId = weixinPay.prepayId;
        req.nonceStr = weixinPay.nonceStr;
        req.timeStamp = weixinPay.timeStamp;
        req.packageValue = weixinPay.packageValue;
        req.sign = weixinPay.sign;
        // extData carries the order id so the result handler can tell which order the payment was
        // for.
        req.extData = orderId;
        api.sendReq(req);
    }
}
