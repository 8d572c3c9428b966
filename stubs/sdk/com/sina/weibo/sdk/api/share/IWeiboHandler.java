// Stand-in for the Weibo SDK's IWeiboHandler (not served by any registry): what
// IWeiboShareAPI.handleWeiboResponse hands Weibo's answers to.
package com.sina.weibo.sdk.api.share;

public interface IWeiboHandler {

    interface Response {
        void onResponse(BaseResponse response);
    }
}
