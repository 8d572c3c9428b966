// Stand-in for the Weibo SDK's WeiboMultiMessage (not served by any registry): the message a share
// sends, with its image.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public ImageObject imageObject;
}
