/*
 * A lazily created singleton holds the app ids, and share dispatches on the platform to a WeChat
 * path or a QQ path. Both paths check that the target app is present before capturing the view
 * with ViewShot. If the app is missing, they tell the user with a toast.
 */
package com.zenreno.library.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenreno.library.R;
import com.zenreno.library.util.ToastUtils;

/**
 * Shares a picture of a view to WeChat (a chat or Moments) through the WeChat SDK, or to QQ
 * through QQ's own share screen. Weibo has its own WeiboShareHandler. WeChat answers through the
 * app's WXEntryActivity.
 */
public class ShareManager {
    static final String QQ_PACKAGE = "com.tencent.mobileqq";
    static final int THUMBNAIL_WIDTH = 150;

    private static ShareManager instance;

    private String qqAppId;
    private String wechatAppId;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * The QQ app id, for the QQ SDK; QQ's share screen used here does not ask for it.
     */
    public void setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public void share(Activity activity, View view, SharePlatform platform) {
        // A null platform makes this switch throw a NullPointerException.
        switch (platform) {
            case wechat:
                shareToWechat(activity, view, SendMessageToWX.Req.WXSceneSession);
                break;
            case wechatMoments:
                shareToWechat(activity, view, SendMessageToWX.Req.WXSceneTimeline);
                break;
            case qq:
                shareToQq(activity, view);
                break;
            default:
                // Weibo goes through WeiboShareHandler.
                break;
        }
    }

    private void shareToWechat(Activity activity, View view, int scene) {
        // wechatAppId must be set through setWechatAppId before sharing to WeChat; it is read anew
        // at each call.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wechatAppId);
        api.registerApp(wechatAppId);
        // Checking first avoids capturing a bitmap that could not be sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(activity, activity.getString(R.string.library_share_not_installed));
            return;
        }
        Bitmap bitmap = ViewShot.capture(view);
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is made before recycle, which frees the bitmap's pixels.
        message.thumbData = ViewShot.thumbnail(bitmap, THUMBNAIL_WIDTH);
        bitmap.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        // scene is WXSceneSession for a chat or WXSceneTimeline for Moments, as chosen in share.
        req.scene = scene;
        api.sendReq(req);
    }

    private void shareToQq(Activity activity, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // setPackage limits the intent to QQ, so resolveActivity returns null when no QQ activity
        // accepts an image send.
        intent.setPackage(QQ_PACKAGE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            ToastUtils.show(activity, activity.getString(R.string.library_share_not_installed));
            return;
        }
        Bitmap bitmap = ViewShot.capture(view);
        // insertImage saves the capture to the gallery and returns its content URI as a string, or
        // null on failure; QQ receives that URI as EXTRA_STREAM.
        String picture = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "share", null);
        bitmap.recycle();
        if (picture == null) {
            ToastUtils.show(activity, activity.getString(R.string.library_share_failed));
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(picture));
        activity.startActivity(intent);
    }
}
