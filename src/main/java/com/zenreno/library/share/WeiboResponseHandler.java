/*
 * WeiboShareHandler passes this to the Weibo SDK, which calls onResponse with the share's result;
 * the toast is shown on the handler's activity.
 */
package com.zenreno.library.share;

import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.constant.WBConstants;
import com.zenreno.library.R;
import com.zenreno.library.util.ToastUtils;

/**
 * Tells the user how the Weibo share ended.
 */
class WeiboResponseHandler implements IWeiboHandler.Response {
    final WeiboShareHandler handler;

    WeiboResponseHandler(WeiboShareHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onResponse(BaseResponse response) {
        int message;
        // Only ERR_OK and ERR_CANCEL get their own message; every other code is shown as a
        // failure.
        switch (response.errCode) {
            case WBConstants.ErrorCode.ERR_OK:
                message = R.string.library_share_success;
                break;
            case WBConstants.ErrorCode.ERR_CANCEL:
                message = R.string.library_share_canceled;
                break;
            default:
                message = R.string.library_share_failed;
                break;
        }
        ToastUtils.show(handler.activity, handler.activity.getString(message));
    }
}
