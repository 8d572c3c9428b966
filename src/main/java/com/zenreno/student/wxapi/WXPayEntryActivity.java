/*
 * Turns a WeChat payment response into a ResultInfo and posts it on the default EventBus, so any
 * subscriber registered for that type gets the outcome. The WeChat API parses each delivered
 * intent and calls onResp, which ends by finishing the activity whatever the response type.
 */
package com.zenreno.student.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenreno.student.R;
import de.greenrobot.event.EventBus;

import com.zenreno.library.util.AppLog;
import com.zenreno.student.event.ResultInfo;
import com.zenreno.student.event.ResultStatus;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String className = WXPayEntryActivity.class.getName();
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        // The API is created here, so onNewIntent depends on onCreate having run first to set this
        // field.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Unlike the other entry activity, this passes the new intent directly, and setIntent only
        // keeps getIntent in step with it.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // pay by WeChat
        if (resp.getType() == 5) {
            ResultInfo result = new ResultInfo();
            // errCode 0 gives success and -2 gives canceled. Any other value, for example -1, is
            // logged together with errStr and reported as failed.
            if (resp.errCode == 0) {
                result.message = "支付成功";
                result.status = ResultStatus.success;
            } else if (resp.errCode == -2) {
                result.message = "您已经取消了支付";
                result.status = ResultStatus.canceled;
            } else {
                AppLog.error(className, "wx pay result: " + resp.errCode + " " + resp.errStr);
                result.message = "支付失败";
                result.status = ResultStatus.failed;
            }

            // The cast is valid only because of the type check above, and the response's extData
            // is passed through unchanged as the detail.
            result.detail = ((PayResp) resp).extData;

            EventBus.getDefault().post(result);
        }

        // Reached for every response, so a non-payment response also closes the activity, without
        // posting anything.
        finish();
    }

}
