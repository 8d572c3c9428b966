/*
 * Click handler for one forum message row: it opens the message's stored route through Navigator,
 * using the clicked view's context.
 */
package com.zenreno.student.ui.forum;

import android.view.View;

import com.zenreno.student.navigation.Navigator;

class ForumItemClickListener implements View.OnClickListener {
  final ForumViewHolder holder;
  final com.zenreno.library.database.dao.StoredPushMessage message;

  ForumItemClickListener(ForumViewHolder holder, com.zenreno.library.database.dao.StoredPushMessage message){
    this.holder = holder;
    this.message = message;
  }

  @Override
  public void onClick(View view){
    // The route is read when the click happens, from the message captured when the row was bound.
    Navigator.openRoute(view.getContext(), this.message.getRoute());
  }
}
