/*
 * Receives the callbacks WeChat sends back to this app. Each launching or re-delivered intent goes
 * to the WeChat API, which calls onReq or onResp on this activity. A response of the send-message
 * type is turned into a short toast, every response is logged, and the activity then closes
 * without a transition animation.
 */
package com.zenreno.student.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.zenreno.library.util.AppLog;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
    private static final String className = WXEntryActivity.class.getName();

    @Override
    public void finish() {
        super.finish();
        // Disable animation when finish.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers the app id, then parses the launching intent, and a parsed request or response
        // is dispatched to onReq or onResp below.
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes the getIntent call below return this new delivery
        // rather than the intent that first launched the activity.
        setIntent(intent);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        AppLog.debug(className, req.transaction);
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            // send message to WeChat
            case 2:
                // Any errCode other than the three checked falls to the last branch, which appends
                // the SDK's own error string to the toast text.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    Toast.makeText(this, "发送成功", Toast.LENGTH_SHORT).show();
                } else if (resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                    Toast.makeText(this, "取消授权", Toast.LENGTH_SHORT).show();
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    Toast.makeText(this, "取消分享", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "发送失败: " + resp.errStr, Toast.LENGTH_SHORT).show();
                }
                break;
        }

        // This runs for every response type, not only the one handled above, and the activity
        // closes right after.
        AppLog.debug(className, "\n\ntype: " + resp.getType() + ", \nerror:" + resp.errStr + ", \ncode=" + String.valueOf(resp.errCode));
        finish();
    }

}
