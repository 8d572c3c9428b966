// Stand-in for the old WeChat SDK's IWXAPI implementation (not served by any registry). When WeChat
// counts as installed, sendReq answers as WeChat would: it opens the app's <package>.wxapi entry
// activity with the response in the intent extras (a payment is cancelled unless a test said paid;
// a message is sent). handleIntent turns such an intent back into the response and hands it on.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

class WXApiImpl implements IWXAPI {
    // The context passed in, not its application context: WXEntryActivity makes its IWXAPI before
    // the activity has a base context.
    private final Context context;

    WXApiImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        // The appId is ignored here, while the SDK's registerApp registers it with WeChat; the
        // result only tells whether WeChat counts as installed.
        return isWXAppInstalled();
    }

    @Override
    public boolean isWXAppInstalled() {
        return WXAPIFactory.wxAppInstalled;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !isWXAppInstalled()) {
            return false;
        }
        BaseResp resp;
        String entryActivity;
        if (req instanceof PayReq) {
            PayResp payResp = new PayResp();
            payResp.errCode = WXAPIFactory.payAnswerPaid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            payResp.prepayId = ((PayReq) req).prepayId;
            payResp.extData = ((PayReq) req).extData;
            resp = payResp;
            entryActivity = ".wxapi.WXPayEntryActivity";
        } else if (req instanceof SendMessageToWX.Req) {
            resp = new SendMessageToWX.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            entryActivity = ".wxapi.WXEntryActivity";
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setClassName(packageName, packageName + entryActivity);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey("_wxapi_command_type")) {
            return false;
        }
        BaseResp resp;
        switch (extras.getInt("_wxapi_command_type")) {
            case 2:
                resp = new SendMessageToWX.Resp();
                break;
            case 5:
                resp = new PayResp();
                break;
            // Only responses of the send-message and pay command types reach the handler, and
            // onReq is never called, while the SDK also hands requests coming from WeChat to the
            // handler's onReq.
            default:
                return false;
        }
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }
}
