/*
 * Shows a list of forum posts and loads pages through the API. The filter comes from its XML
 * attributes, and for the all filter an optional subject id narrows the list. While attached, it
 * keeps its rows in step with the app through the event bus: vote events adjust counts, new posts
 * go in at the top, removal events drop a post, and notification events set or clear a header
 * message on the adapter. Changing the subject id reloads the list from the start through refresh.
 */
package com.zenreno.student.ui.forum;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import javax.inject.Inject;

import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.PostsResult;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.library.database.dao.StoredPushMessage;
import com.zenreno.library.ui.BaseListAdapter;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.StudentRepository;
import com.zenreno.student.event.KeyValueEvent;
import com.zenreno.student.event.MessageEvent;
import com.zenreno.student.event.PairEvent;
import com.zenreno.student.event.PostEvent;

import retrofit.Callback;

public class PostListView extends BaseListView<Post, PostsResult> {
    private String subjectId;
    private PostFilterType filterType;
    @Inject
    StudentRepository userRepository;
    @Inject
    ApiService apiService;
    private PostsListAdapter adapter;

    public PostListView(Context context) {
        this(context, null);
    }

    public PostListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Injection is skipped in the layout editor preview, so apiService and userRepository stay
        // null there.
        if(!isInEditMode()) {
            App.getInstance().getComponent().inject(this);
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PostListView);
        // Reads the first attribute of the PostListView styleable, using 0 when it is unset, and
        // maps that value to a filter type.
        this.filterType = PostFilterType.fromValue(typedArray.getInt(0, 0));
        typedArray.recycle();

        // The first load starts here, after filterType is set, because loadPage switches on it.
        refresh();
    }

    @Override
    protected void loadPage(int page, Callback<PostsResult> callback) {
        // For all, a non-empty subject id selects the getPosts overload that takes it. The other
        // filter types ignore the subject id. An unmatched value makes no call, so the callback is
        // not invoked.
        switch (filterType) {
            case all:
                if(!TextUtils.isEmpty(subjectId)) {
                    apiService.getPosts(page, subjectId, callback);
                } else {
                    apiService.getPosts(page, callback);
                }
                break;
            case created:
                apiService.getMyPosts(page, callback);
                break;
            case commented:
                apiService.getMyCommentedPosts(page, callback);
                break;
            default:
                break;
        }
    }

    public void addVote(String postId) {
        // Looks the post up by id among the loaded rows. If the post is not in the list, nothing
        // changes and nothing redraws.
        Post post = (Post) DisplayUtils.findById(getList(), postId);
        if(post != null) {
            post.isVote = true;
            post.favorCount ++;
            notifyDataChanged();
        }
    }

    public void removeVote(String postId) {
        Post post = (Post) DisplayUtils.findById(getList(), postId);
        if(post != null) {
            post.isVote = false;
            post.favorCount--;
            notifyDataChanged();
        }
    }

    @Override
    protected BaseListAdapter<Post> createAdapter() {
        // The same adapter is reused so that setHeaderMessage and clearHeaderMessage reach the list on
        // screen.
        if(adapter == null) {
            adapter = new PostsListAdapter();
        }
        return adapter;
    }

    @Override
    protected boolean isRefreshable() {
        return false;
    }

    public String getSubjectId() {
        return subjectId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration lasts from attach to detach, so a detached view misses every event,
        // including votes and new posts.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEvent(NotificationEvent event) {
        if(event.getType() == NotificationEvent.Type.newNotification) {
            StoredPushMessage message = event.getPushMessage();
            // Only these two push message types set the header. Other new notifications leave it
            // as it is.
            if(message.getType().equals("reply_comment") || message.getType().equals("comment_on_post")) {
                adapter.setHeaderMessage(event.getPushMessage());
            }
        } else {
            // Any other event type, such as the read notification posted by PostMessagesActivity,
            // rechecks the stored unread count. Zero clears the header; otherwise the list just
            // redraws.
            if(new NotificationDatabase(getContext()).getUnreadCount() == 0L) {
                adapter.clearHeaderMessage();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void onEvent(KeyValueEvent event) {
        if(event.key.equals("Post")) {
            // A KeyValueEvent keyed "Post" carries the id of a post to un-vote. The PairEvent
            // handler below is its counterpart and adds a vote.
            removeVote(event.value);
        }
    }


    public void onEvent(PostEvent event) {
        Post post = event.post;
        // A new post is shown at the top when no subject filter is set, or when it belongs to the
        // filtered subject.
        if(TextUtils.isEmpty(getSubjectId()) || getSubjectId().equals(event.post.subject.id)) {
            addItem(0, post);
        }
    }

    public void onEvent(MessageEvent event) {
        // The event content is taken as a post id; the matching post is removed and the list
        // redraws.
        Post post = (Post) DisplayUtils.findById(getList(), event.content);
        getList().remove(post);
        notifyDataChanged();
    }

    public void onEvent(PairEvent event) {
        if(event.key.equals("Post")) {
            addVote(event.value);
        }
    }

    public void setSubjectId(String subjectId) {
        // Nothing happens when both the old and new ids are empty. An equal non-empty id returns
        // early. Any other change stores the id and reloads, including clearing a set subject: "a"
        // to "b" or "a" to null refreshes, while "a" to "a" does not.
        if((!TextUtils.isEmpty(subjectId) || !TextUtils.isEmpty(this.subjectId))) {
            if (!TextUtils.isEmpty(this.subjectId) && this.subjectId.equals(subjectId)) {
                return;
            }
            this.subjectId = subjectId;
            refresh();
        }
    }
}
