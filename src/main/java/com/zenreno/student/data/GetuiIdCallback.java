/*
 * Handles the reply to upateGetuiId sent by StudentRepository.uploadGetuiId. Only on success does
 * it write the sent id and token into the owner's saved values, so a later uploadGetuiId(true)
 * with the same pair sends nothing, while after a failure the next call tries again.
 */
package com.zenreno.student.data;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.util.AppLog;
import com.zenreno.student.receiver.GetuiPushReceiver;

class GetuiIdCallback extends ResponseCallback<BaseResult> {

    final StudentRepository owner;

    final String getuiId;

    final String deviceToken;

    GetuiIdCallback(final StudentRepository owner, final Context context, final boolean showLoading,
                    final String getuiId, final String deviceToken) {
        super(context, showLoading);
        this.owner = owner;
        this.getuiId = getuiId;
        this.deviceToken = deviceToken;
    }


    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            // These owner fields exist because uploadGetuiId assigns them before it builds this
            // callback.
            owner.savedGetuiId.set(getuiId);
            owner.savedDeviceToken.set(deviceToken);
            AppLog.log(GetuiPushReceiver.TAG, "update getui id success: " + getuiId + ", " + deviceToken);
        }
    }

}
