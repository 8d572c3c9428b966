/*
 * Handles the reply to ApiService.deletePost sent by StudentRepository.deletePost: a successful
 * response posts a MessageEvent carrying the deleted post's id on the default EventBus, and an
 * unsuccessful one posts nothing.
 */
package com.zenreno.student.data;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.student.event.MessageEvent;

class DeletePostCallback extends ResponseCallback<BaseResult> {

    final StudentRepository owner;

    final String postId;

    DeletePostCallback(final StudentRepository owner, final Context context, final String postId) {
        super(context);
        this.owner = owner;
        this.postId = postId;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            de.greenrobot.event.EventBus.getDefault().post(new MessageEvent(postId));
        }
    }
}
