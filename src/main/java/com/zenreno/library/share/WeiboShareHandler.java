/*
 * One API object is created and registered per handler and used both to send shares and to read
 * answers. WeiboResponseHandler turns each answer into a toast.
 */
package com.zenreno.library.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.zenreno.library.R;
import com.zenreno.library.util.ToastUtils;

/**
 * Shares a picture of a view to Weibo through the Weibo SDK, for one activity. Weibo answers by
 * starting the activity again: it passes the new intent to handleIntent (and, when it was
 * recreated meanwhile, its first intent comes here through the constructor), and the answer is
 * shown as a toast.
 */
public class WeiboShareHandler {
    /**
     * This field is package-private so WeiboResponseHandler can show its toasts on this activity.
     */
    final Activity activity;
    private final IWeiboShareAPI weiboShareAPI;
    private final WeiboResponseHandler responseHandler;

    public WeiboShareHandler(Activity activity, String appKey, Bundle savedInstanceState, Intent intent) {
        this.activity = activity;
        weiboShareAPI = WeiboShareSDK.createWeiboAPI(activity, appKey);
        weiboShareAPI.registerApp();
        responseHandler = new WeiboResponseHandler(this);
        // The constructor looks at the intent for an answer only when the activity is being
        // recreated; on a fresh start it reads none.
        if (savedInstanceState != null) {
            weiboShareAPI.handleWeiboResponse(intent, responseHandler);
        }
    }

    public void share(View view) {
        // This checks for the Weibo app before capturing, so nothing is built when the app is
        // missing.
        if (!weiboShareAPI.isWeiboAppInstalled()) {
            ToastUtils.show(activity, activity.getString(R.string.library_share_not_installed));
            return;
        }
        Bitmap bitmap = ViewShot.capture(view);
        ImageObject imageObject = new ImageObject();
        imageObject.setImageObject(bitmap);
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.imageObject = imageObject;

        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;
        // sendRequest hands the request to the Weibo app from this activity; the answer arrives
        // later through handleIntent or the constructor.
        weiboShareAPI.sendRequest(activity, request);
    }

    public void handleIntent(Intent intent) {
        // The SDK calls responseHandler when this intent carries a Weibo answer.
        weiboShareAPI.handleWeiboResponse(intent, responseHandler);
    }
}
