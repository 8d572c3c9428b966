/*
 * Shows one forum comment as a row. The constructor inflates the row layout into this
 * LinearLayout, binds its child views and injects the services. setComment then fills the avatar,
 * author name, text, time and reply line from a Comment, using both the bound views and the
 * injected Picasso. setDividerVisibility lets a list hide the separator on a row.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CommentView extends LinearLayout {

    @Bind(R.id.iv_avatar) CircleImageView mIvAvatar;
    @Bind(R.id.tv_name) TextView mTvName;
    @Bind(R.id.tv_subject) TextView mTvSubject;
    @Bind(R.id.tv_content) TextView mTvContent;
    @Bind(R.id.tv_time) TextView mTvTime;
    @Bind(R.id.divider) ImageView mIvDivider;

    @Inject Picasso picasso;
    @Inject UserStorage userProvider;
    @Inject ApiService apiService;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, and the layout must be inflated before ButterKnife.bind so that
     * the annotated views exist to be found.
     */
    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_comment, this);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);
    }

    public void setComment(Comment comment) {
        // With no avatar URL, no load is started and the image view shows the default avatar.
        if (!TextUtils.isEmpty(comment.creator.avatar)) {
            picasso.load(comment.creator.avatar).centerCrop().resize(180, 180).placeholder(R.drawable.ic_default_avatar).into(mIvAvatar);
        } else {
            // Cancelling an earlier request matters when the view is reused: a load started for a
            // previous comment could otherwise finish later and replace the default avatar.
            picasso.cancelRequest(mIvAvatar);
            mIvAvatar.setImageResource(R.drawable.ic_default_avatar);
        }
        // The nickname is preferred, and an empty or null nickname falls back to the name.
        if (!TextUtils.isEmpty(comment.creator.nickname)) {
            mTvName.setText(comment.creator.nickname);
        } else {
            mTvName.setText(comment.creator.name);
        }
        mTvContent.setText(comment.content);
        // The L suffix makes the product a long, so a value such as 1500000000 gives 1500000000000
        // rather than overflowing an int.
        mTvTime.setText(CourseTimePicker.formatTime(comment.createdAt * 1000L));
        // Both branches set the visibility, so a reused row never keeps the reply line of the
        // comment it showed before.
        if (comment.repliedComment != null) {
            mTvSubject.setVisibility(VISIBLE);
            String name = !TextUtils.isEmpty(comment.repliedComment.creator.nickname) ? comment.repliedComment.creator.nickname :
                    comment.repliedComment.creator.name;
            mTvSubject.setText("回复了" + name);
        } else {
            mTvSubject.setVisibility(GONE);
        }
    }

    public void setDividerVisibility(boolean visibility) {
        mIvDivider.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }
}
