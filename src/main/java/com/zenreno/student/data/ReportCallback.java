/*
 * Handles the reply to ApiService.report: on success it shows a toast using this class's own
 * context field, which StudentRepository.report sets to the same Context it hands to
 * ResponseCallback.
 */
package com.zenreno.student.data;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.util.ToastUtils;

class ReportCallback extends ResponseCallback<BaseResult> {

    final StudentRepository owner;

    final Context context;

    ReportCallback(final StudentRepository owner, final Context context, final Context dummy) {
        super(context);
        this.owner = owner;
        this.context = dummy;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            ToastUtils.show(context, "举报成功");
        }
    }
}
