package com.zenreno.student.data;

import android.content.Context;

import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.student.event.PairEvent;

/**
 * On success, posts a PairEvent with the same item_type and item_id pair that was sent, so
 * listeners can match the voted item.
 */
class VoteCallback extends ResponseCallback<BaseResult> {

    final StudentRepository owner;

    final String itemType;

    final String itemId;

    VoteCallback(final StudentRepository owner, final Context context, final String itemType,
                 final String itemId) {
        super(context);
        this.owner = owner;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public void onResponse(Response<BaseResult> response) {
        if (response.isSuccess()) {
            de.greenrobot.event.EventBus.getDefault().post(new PairEvent(itemType, itemId));
        }
    }
}
