// Stand-in for the Weibo SDK's SendMultiMessageToWeiboRequest (not served by any registry): sending
// a message (a share) to Weibo.
package com.sina.weibo.sdk.api.share;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class SendMultiMessageToWeiboRequest extends BaseRequest {
    public WeiboMultiMessage multiMessage;
}
