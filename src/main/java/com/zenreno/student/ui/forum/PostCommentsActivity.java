/*
 * Shows one forum post with its comments, and lets the user comment, reply, delete, report, share
 * and see vote changes. onCreate takes the post from the intent or, given only an id, requests it
 * from the API. setupViews wires the adapter, refresh, load-more and keyboard listeners and
 * requests the first comment page; it needs post to be set, because the adapter and isOwnPost read
 * it. Comments and replies share one send callback, and replyTarget decides which API call
 * onSendClick makes.
 */
package com.zenreno.student.ui.forum;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.Comment;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.library.share.ShareDialog;
import com.zenreno.library.share.SharePlatform;
import com.zenreno.library.share.ShareManager;
import com.zenreno.library.share.WeiboShareHandler;
import com.zenreno.library.widget.ActionSheetDialog;
import com.zenreno.library.widget.ResizeLayout;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.event.KeyValueEvent;
import com.zenreno.student.event.PairEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PostCommentsActivity extends BaseActivity implements CommentListener{
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @Bind(R.id.edit_comment)
    EditText mEditComment;
    @Bind(R.id.txt_send)
    TextView mTvSend;
    @Bind(R.id.txt_comment_count)
    TextView mTvCount;
    @Bind(R.id.layout_bottom)
    RelativeLayout mLayoutBottom;
    @Bind(R.id.layout_root)
    ResizeLayout mLayoutRoot;

    /**
     * Null until the intent or the detail request supplies it. onPrepareOptionsMenu hides the menu
     * items while it is null.
     */
    Post post;
    PostCommentListAdapter commentAdapter;
    private ShareDialog shareHelper;
    private WeiboShareHandler shareHandler;
    private NotificationDatabase database;
    /**
     * Shared by reference with the adapter, so anything added to this list appears on screen after
     * a notify.
     */
    List<Comment> comments = new ArrayList<>();
    /**
     * Number of pages already loaded. loadComments asks for currentPage + 1, so resetting it to 0
     * requests page 1.
     */
    int currentPage = 0;
    int totalPages = 1;
    boolean keyboardShown = false;
    @Inject
    ApiService apiService;
    /**
     * The comment being answered, or null when the next send creates a top-level comment on the
     * post.
     */
    Comment replyTarget = null;
    /**
     * One callback instance serves both send paths. It is built at construction with this activity
     * passed twice.
     */
    private ResponseCallback<Comment> sendCallback = new CommentSubmitCallback(this, this);
    @Inject
    StudentRepository userRepository;
    @Inject
    UserStorage sessionManager;

    void shareTo(SharePlatform type) {
        // Weibo shares go through the handler created in onCreate. Every other platform uses the
        // shared ShareManager instance, with both app ids set before each share. Both paths share
        // from the recycler view.
        if(type == SharePlatform.weibo) {
            shareHandler.share(mRecyclerView);
        } else {
            ShareManager controller = ShareManager.getInstance();
            controller.setQqAppId("YOUR_QQ_APP_ID");
            controller.setWechatAppId("YOUR_WECHAT_APP_ID");
            controller.share(PostCommentsActivity.this, mRecyclerView, type);
        }
    }

    private boolean isOwnComment(Comment comment) {
        // Compares the signed-in user's id with the comment creator's id, so it needs a stored
        // user and a creator on the comment.
        return sessionManager.getUser().id.equals(comment.creator.id);
    }

    final void lockInput() {
        mEditComment.setEnabled(false);
        showEmptyView();
    }

    final void setupViews() {
        commentAdapter = new PostCommentListAdapter(post);
        commentAdapter.setComments(comments);
        commentAdapter.setCommentListener(this);
        mRecyclerView.setAdapter(commentAdapter);
        mRefreshLayout.setOnRefreshListener(new PostRefreshListener(this));
        commentAdapter.setLoadMoreListener(new CommentsLoadMoreListener(this));
        mRefreshLayout.setColorSchemeResources(R.color.primary);
        mLayoutRoot.setOnSoftKeyboardListener(new CommentInputListener(this));
        mEditComment.addTextChangedListener(new CommentInputWatcher(this));

        // Starting from page 0 makes the first load fetch page 1. Bus registration comes after it,
        // so vote events are handled only once the adapter exists.
        currentPage = 0;
        loadComments();
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    final boolean isOwnPost() {
        return sessionManager.getUser().id.equals(post.creator.id);
    }

    final void loadComments() {
        // Setting the state to loading before the request makes the load-more row show its
        // progress bar while the page is being fetched.
        commentAdapter.setLoadState(LoadMoreState.loading);
        apiService.getPostComments(post.id, currentPage + 1, new CommentsLoadCallback(this, this));
    }

    @Override
    public void onCommentClick(final Comment item) {
        DisplayUtils.hideKeyboard(mEditComment);
        final ActionSheetDialog dialog = new ActionSheetDialog(this);
        // Your own comments get one action, handled by DeleteCommentClickListener. Other users'
        // comments get two actions, for replying and reporting.
        if(isOwnComment(item)) {
            dialog.addItem("删除", new DeleteCommentClickListener(this, item, dialog));
        } else {
            dialog.addItem("回复", new CommentReplyClickListener(this, item, dialog));
            dialog.addItem("举报", new CommentReportClickListener(this, item, dialog));
        }
        dialog.build();
        dialog.show();
    }

    public void replyTo(Comment item) {
        // Setting replyTarget switches the next onSendClick to createCommentReply, and the hint
        // names the author being answered.
        replyTarget = item;
        mEditComment.setHint("回复" + item.creator.name);
        // The runnable runs on the edit field's message queue after a 200 ms delay.
        mEditComment.postDelayed(new KeyboardHideDelayRunnable(this), 200);
    }

    @Override
    public void onPostCommentClick() {
        // Clearing replyTarget makes the next send a plain comment on the post again.
        replyTarget = null;
        mEditComment.setHint("添加评论");
        mEditComment.postDelayed(new KeyboardHideRunnable(this), 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_comments);
        ButterKnife.bind(this);

        App.getInstance().getComponent().inject(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        database = new NotificationDatabase(this);

        // With a full post in the intent the screen is built at once. Otherwise only the id is
        // known, and setupViews is not called here.
        post = getIntent().getParcelableExtra("post");
        if(post != null) {
            setupViews();
            // Both branches mark this post's stored messages as read, using the id from whichever
            // extra was present.
            database.markPostMessagesRead(this, post.id, "xdstudent233");
        } else {
            String postId = getIntent().getStringExtra("post_id");
            database.markPostMessagesRead(this, postId, "xdstudent233");
            apiService.getPostsDetail(postId, new PostDetailCallback(this, this));
        }
        // Created last, and used by shareTo and onNewIntent, which both expect it to exist.
        shareHandler = new  WeiboShareHandler(this, "YOUR_WEIBO_APP_KEY", savedInstanceState, getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.comment_menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEvent(KeyValueEvent event) {
        if(event.key.equals("Post")) {
            // Only the matching post changes: the vote flag clears, the count drops by one, and
            // the whole list redraws because the post is row 0.
            if(post.id.equals(event.value)) {
                post.isVote = false;
                post.favorCount--;
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onEvent(PairEvent event) {
        if(event.key.equals("Post")) {
            if(post.id.equals(event.value)) {
                // Mirrors the handler above: a matching PairEvent sets the vote flag and raises
                // the count by one.
                post.isVote = true;
                post.favorCount++;
                commentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        shareHandler.handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_more) {
            ActionSheetDialog dialog = new ActionSheetDialog(this);
            // The single item's label depends on whether the signed-in user created the post. One
            // listener handles both cases.
            dialog.addItem(isOwnPost() ? "删除" : "举报", new DeleteOrReportPostClickListener(this, dialog));
            dialog.build();
            dialog.show();
            return true;
        } else if(item.getItemId() == R.id.action_share) {
            MobclickAgent.onEvent(this, "event_share_post");
            // The dialog is created once and reused, but its listener is set again each time it
            // opens.
            if(shareHelper == null) {
                shareHelper = new ShareDialog(this);
            }
            shareHelper.setOnShareListener(new PostShareListener(this));
            shareHelper.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Without a post, neither item has anything to act on, so both stay hidden until the post
        // is loaded and the menu is prepared again.
        if(post == null) {
            menu.findItem(R.id.action_more).setVisible(false);
            menu.findItem(R.id.action_share).setVisible(false);
        } else {
            menu.findItem(R.id.action_more).setVisible(true);
            menu.findItem(R.id.action_share).setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @OnClick(R.id.txt_send)
    void onSendClick() {
        // Disabled before the request starts, so repeated taps cannot send the same text twice
        // while it runs.
        mTvSend.setEnabled(false);
        if(replyTarget == null) {
            // Text is trimmed before sending. replyTarget chooses between a new comment and a
            // reply to that comment's id.
            apiService.createPostComment(post.id, mEditComment.getText().toString().trim(), sendCallback);
        } else {
            apiService.createCommentReply(post.id, mEditComment.getText().toString().trim(), replyTarget.id, sendCallback);
        }
    }
}
