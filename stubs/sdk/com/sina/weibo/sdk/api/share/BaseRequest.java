// Stand-in for the Weibo SDK's BaseRequest (not served by any registry): a request to Weibo, with
// the transaction that its response carries back.
package com.sina.weibo.sdk.api.share;

public abstract class BaseRequest {
    public String transaction;
}
