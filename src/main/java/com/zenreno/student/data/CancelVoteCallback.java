/*
 * Handles the reply to ApiService.cancelVote: on success it posts a KeyValueEvent with the item
 * type and id to the default EventBus, and on failure it posts nothing.
 */
package com.zenreno.student.data;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.student.event.KeyValueEvent;

class CancelVoteCallback extends ResponseCallback<BaseResult> {

    final StudentRepository owner;

    final String itemType;

    final String itemId;

    CancelVoteCallback(final StudentRepository owner, final Context context, final String itemType,
                       final String itemId) {
        super(context);
        this.owner = owner;
        this.itemType = itemType;
        this.itemId = itemId;
    }


    @Override
    public void onResponse(Response<BaseResult> response) {
        // KeyValueEvent, not the PairEvent that VoteCallback posts, lets subscribers tell a
        // cancelled vote from a new one.
        if (response.isSuccess()) {
            de.greenrobot.event.EventBus.getDefault().post(new KeyValueEvent(itemType, itemId));
        }
    }
}
