/*
 * Feeds posts into a HeaderListAdapter. Each row inflates layout_post into a PostViewHolder, which
 * bindPost fills. An optional header, inflated from view_posts_sticky_header, shows a stored push
 * message's avatar and the unread count read from NotificationDatabase. setHeaderMessage and
 * clearHeaderMessage switch the header on and off together with its message. The adapter hands its
 * injected loader, repositories and login checker to every row at bind time, so the holders keep
 * no dependencies of their own.
 */
package com.zenreno.student.ui.forum;

import android.support.v7.widget.RecyclerView.ViewHolder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Images;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.library.database.dao.StoredPushMessage;
import com.zenreno.library.ui.HeaderListAdapter;
import com.zenreno.library.ui.PostImageView;
import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.UserStorage;

/**
 * Post list with an optional header that shows the latest message's avatar and unread message count.
 */
public class PostsListAdapter extends HeaderListAdapter<Post> {

	/**
	 * onBindItem hands all four of these to every row. imageLoader also loads the header avatar.
	 */
	com.squareup.picasso.Picasso imageLoader;
	StudentRepository userStore;
	UserStorage userStorage;
	LoginChecker loginChecker;

	/**
	 * The message behind the header. While it is null, binding the header writes nothing.
	 */
	StoredPushMessage headerMessage;

	public PostsListAdapter() {
		App.getInstance().getComponent().inject(this);
	}

	// 添加一个头视图
	static class HeaderViewHolder extends ViewHolder {
		@Bind(R.id.tv_message) TextView mTvMessage;
		@Bind(R.id.iv_avatar) ImageView mIvAvatar;
		public HeaderViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}



	@Override
	protected ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		// Inflating with the parent and attachToRoot set to false gives the header the parent's
		// layout params without adding it. RecyclerView adds the view itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_posts_sticky_header, parent, false);
		return new HeaderViewHolder(view);
	}

	/**
	 * Removes the message and hides the header. setHeaderMessage reverses both.
	 */
	public void clearHeaderMessage() {
		this.headerMessage = null;
		this.setShowHeader(false);
	}

	@Override
	protected void onBindHeaderViewHolder(ViewHolder viewHolder) {
		super.onBindHeaderViewHolder(viewHolder);
		// Without a message the header is left as it was.
		if (headerMessage != null) {
			// The cast relies on onCreateHeaderViewHolder, which only builds HeaderViewHolder
			// instances.
			HeaderViewHolder holder = (HeaderViewHolder) viewHolder;

			// Without an avatar URL no load starts, and the image view keeps whatever it showed
			// before.
			if (!TextUtils.isEmpty(headerMessage.getAvatar())) {
				imageLoader.load(headerMessage.getAvatar())
						.centerCrop()
						.resize(180, 180)
						.placeholder(R.drawable.icon_avatar_default)
						.into(holder.mIvAvatar);
			}
			// The count is read from the database on every header bind, not taken from
			// headerMessage. A count of 5, for example, shows "5条新消息".
			NotificationDatabase database = new NotificationDatabase(holder.mTvMessage.getContext());
			long count = database.getUnreadCount();
			holder.mTvMessage.setText(count + "条新消息");
			holder.mTvMessage.setOnClickListener(new PostsListAdminClickListener(this));
		}
	}
	static class PostViewHolder extends ViewHolder  {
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

		PostViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * Fills a recycled row in list mode, with setIsDetail(false) on every bind. post.creator
		 * and post.subject must be non-null.
		 */
		void bindPost(final Post post, final com.squareup.picasso.Picasso imageLoader, final StudentRepository userStore, final UserStorage userStorage, final LoginChecker loginChecker) {
			this.ivImage.setIsDetail(false);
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

			if (post.commentsCount > 0) {
				tvComment.setText(String.valueOf(post.commentsCount));
			} else {
				tvComment.setText("评论");
			}

			// Rows are recycled, so the image view is hidden explicitly for a post with no images.
			// Otherwise it would keep the previous post's picture and click listener.
			if (post.images != null && post.images.size() > 0) {
				ivImage.setVisibility(View.VISIBLE);
				Images image = post.images.get(0);
				ivImage.setImage(image);
				imageLoader.load(image.tinyUrl).placeholder(R.drawable.icon_avatar_default).into(ivImage);
				ivImage.setOnClickListener(new PostsListImageClickListener(this, image));
			} else {
				ivImage.setVisibility(View.GONE);
			}
			// Works like the comment count: 12 likes show "12", and 0 shows "赞". Whether the like
			// area is selected follows isVote.
			if (post.favorCount > 0) {
				tvLike.setText(String.valueOf(post.favorCount));
			} else {
				tvLike.setText("赞");
			}
			mLayoutLike.setSelected(post.isVote);
			// createdAt is scaled from seconds to milliseconds in long arithmetic.
			tvTime.setText(CourseTimePicker.formatTime(post.createdAt * 1000L));

			// Unlike PostView, rows also get a comment handler. All three handlers receive
			// loginChecker.
			mLayoutLike.setOnClickListener(new PostsListFavorClickListener(this, loginChecker, post, userStore));
			mLayoutComment.setOnClickListener(new PostsListCommentClickListener(this, loginChecker, post));
			this.itemView.setOnClickListener(new PostsListDetailClickListener(this, loginChecker, post));
		}
	}

	/**
	 * Every row goes through bindPost with the adapter's dependencies. The cast relies on
	 * onCreateItemViewHolder returning only PostViewHolder instances.
	 */
	@Override
	protected void onBindItem(Post post, ViewHolder viewHolder) {
		((PostViewHolder) viewHolder).bindPost(post, imageLoader, userStore, userStorage, loginChecker);
	}

	/**
	 * The message is stored before the header is shown, so the header bind that follows already
	 * finds it.
	 */
	public void setHeaderMessage(StoredPushMessage headerMessage) {
		this.headerMessage = headerMessage;
		this.setShowHeader(true);
	}

	@Override
	protected ViewHolder onCreateItemViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_post, parent, false);
		return new PostViewHolder(view);
	}
}
