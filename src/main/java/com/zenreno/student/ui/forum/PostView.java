/*
 * Shows one post as a standalone view. The constructor inflates layout_post into itself, binds the
 * views and runs the app component's inject. setPost then fills in the avatar, name, subject,
 * text, counts, first image and time, and attaches like, image and whole-view click handlers.
 * setIsDetail passes its flag to the image view and keeps a copy.
 * PostsListAdapter.PostViewHolder.bindPost fills the same layout in the same way for list rows.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.ui.PostImageView;
import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.UserStorage;

public class PostView extends RelativeLayout {
	@Bind(R.id.iv_avatar) CircleImageView ivAvatar;
	@Bind(R.id.tv_name) TextView tvName;
	@Bind(R.id.tv_title) TextView tvTitle;
	@Bind(R.id.tv_subject) TextView tvSubject;
	@Bind(R.id.tv_time) TextView tvTime;
	@Bind(R.id.tv_content) TextView tvContent;
	@Bind(R.id.iv_image) PostImageView ivImage;

	@Bind(R.id.tv_comment) TextView tvComment;

	@Bind(R.id.tv_like) TextView tvLike;
	@Bind(R.id.ly_like) FrameLayout mLayoutLike;
	@Bind(R.id.ly_comment) FrameLayout mLayoutComment;

	com.squareup.picasso.Picasso imageLoader;
	StudentRepository userStore;
	UserStorage userStorage;
	LoginChecker loginChecker;
	boolean isDetail;

	private Post post;

	public PostView(Context context) {
		this(context, null);
	}

	public PostView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PostView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflate(context, R.layout.layout_post, this);
		ButterKnife.bind(this);
		// setPost loads images through imageLoader, so it depends on this inject call having
		// filled that field.
		App.getInstance().getComponent().inject(this);
	}

	public FrameLayout getLayoutComment() {
		return mLayoutComment;
	}

	public void setIsDetail(boolean isDetail) {
		this.ivImage.setIsDetail(isDetail);
		this.isDetail = isDetail;
	}

	/**
	 * post, post.creator and post.subject must be non-null. A null or empty image list only hides
	 * the image view.
	 */
	public void setPost(final Post post) {
		this.post = post;
		imageLoader.load(post.creator.avatar)
				.placeholder(R.drawable.icon_avatar_default)
				.centerCrop()
				.resize(180, 180)
				.into(ivAvatar);
		if (!TextUtils.isEmpty(post.creator.nickname)) {
			tvName.setText(post.creator.nickname);
		} else {
			tvName.setText(post.creator.name);
		}
			tvSubject.setText(post.subject.name);

		tvContent.setText(post.content);

		// A count of zero or less shows a word instead of a number: 3 comments show "3", and 0
		// shows "评论".
		if (post.commentsCount > 0) {
			tvComment.setText(String.valueOf(post.commentsCount));
		} else {
			tvComment.setText("评论");
		}

		// Only the first image is shown, loaded from its tiny URL. A tap opens
		// PostImageClickListener with that image.
		if (post.images != null && post.images.size() > 0) {
			ivImage.setVisibility(VISIBLE);
			Images image = post.images.get(0);
			ivImage.setImage(image);
			imageLoader.load(image.tinyUrl).placeholder(R.drawable.icon_avatar_default).into(ivImage);
			ivImage.setOnClickListener(new PostImageClickListener(this, image));
		} else {
			ivImage.setVisibility(GONE);
		}
		if (post.favorCount > 0) {
			tvLike.setText(String.valueOf(post.favorCount));
		} else {
			tvLike.setText("赞");
		}
		mLayoutLike.setSelected(post.isVote);
		// createdAt is treated as seconds. The 1000L factor makes the product a long, so
		// 1,500,000,000 s becomes 1,500,000,000,000 ms without int overflow.
		tvTime.setText(CourseTimePicker.formatTime(post.createdAt * 1000L));
		mLayoutLike.setOnClickListener(new PostFavorClickListener(this, post));
		this.setOnClickListener(new PostDetailClickListener(this, post));
	}
}
