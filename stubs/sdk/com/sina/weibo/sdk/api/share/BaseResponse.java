// Stand-in for the Weibo SDK's BaseResponse (not served by any registry): Weibo's answer, with an
// error code from WBConstants.ErrorCode and the request's transaction.
package com.sina.weibo.sdk.api.share;

public class BaseResponse {
    public int errCode;
    public String transaction;
}
