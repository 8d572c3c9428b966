// Stand-in for the Weibo SDK's IWeiboShareAPI implementation (not served by any registry). When Weibo
// counts as installed, sendRequest answers as Weibo would: it starts the calling activity again with
// the response (the share is sent) in the intent extras. handleWeiboResponse turns such an intent
// back into the response and hands it on.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.constant.WBConstants;

class WeiboShareAPIImpl implements IWeiboShareAPI {
    private static final String EXTRA_ERRCODE = "_weibo_resp_errcode";
    private static final String EXTRA_TRANSACTION = "_weibo_transaction";

    @Override
    public boolean registerApp() {
        return isWeiboAppInstalled();
    }

    @Override
    public boolean isWeiboAppInstalled() {
        return WeiboShareSDK.weiboAppInstalled;
    }

    @Override
    public boolean sendRequest(Activity activity, BaseRequest request) {
        if (activity == null || request == null || !isWeiboAppInstalled()) {
            return false;
        }
        // Weibo is never opened here: the calling activity is restarted at once with a success
        // response, where the real SDK hands the request to the Weibo app.
        Intent intent = new Intent(activity, activity.getClass());
        intent.putExtra(EXTRA_ERRCODE, WBConstants.ErrorCode.ERR_OK);
        intent.putExtra(EXTRA_TRANSACTION, request.transaction);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler) {
        if (intent == null || handler == null) {
            return false;
        }
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey(EXTRA_ERRCODE)) {
            return false;
        }
        BaseResponse response = new BaseResponse();
        response.errCode = extras.getInt(EXTRA_ERRCODE);
        response.transaction = extras.getString(EXTRA_TRANSACTION);
        handler.onResponse(response);
        return true;
    }
}
