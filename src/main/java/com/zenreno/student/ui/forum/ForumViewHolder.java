/*
 * Binds one stored push message into a forum row. The view lookups happen once, in the
 * constructor. bind runs on every recycle and sets the avatar, the texts, the time and the click
 * target.
 */
package com.zenreno.student.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.student.R;

class ForumViewHolder extends RecyclerView.ViewHolder {
  ImageView avatarView;
  TextView titleView;
  TextView nameView;
  TextView timeView;
  TextView contentView;

  public ForumViewHolder(View view){
    super(view);
    this.avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
    this.titleView = (TextView) view.findViewById(R.id.tv_name);
    this.nameView = (TextView) view.findViewById(R.id.tv_content);
    this.timeView = (TextView) view.findViewById(R.id.tv_time);
    this.contentView = (TextView) view.findViewById(R.id.tv_message);
  }

  /**
   * Expects a message whose time is non-null; a time of 90 seconds becomes 90000 ms before
   * formatting. Picasso needs a target size for centerCrop, hence the 180 by 180 resize.
   */
  public void bind(com.zenreno.library.database.dao.StoredPushMessage message){
    // With no avatar URL, the image request is skipped and the placeholder is shown.
    if (!TextUtils.isEmpty(message.getAvatar()))
      com.squareup.picasso.Picasso.with(this.avatarView.getContext()).load(message.getAvatar()).centerCrop().resize(180, 180).placeholder(R.drawable.view_placeholder).into(this.avatarView);
    else {
      // Cancelling matters for recycled rows: a load started for an earlier message could
      // otherwise finish later and replace the placeholder.
      com.squareup.picasso.Picasso.with(this.avatarView.getContext()).cancelRequest(this.avatarView);
      this.avatarView.setImageResource(R.drawable.view_placeholder);
    }
    
    this.titleView.setText(message.getTitle());
    this.nameView.setText(message.getName());
    // The stored time is in seconds; the formatter expects milliseconds.
    this.timeView.setText(CourseTimePicker.formatTime(message.getTime().longValue() * 1000L));
    this.contentView.setText(message.getContent());
    // A new listener is set on every bind, so a recycled row opens the route of the message it now
    // shows, not the one it held before.
    this.itemView.setOnClickListener(new ForumItemClickListener(this, message));
  }
}
