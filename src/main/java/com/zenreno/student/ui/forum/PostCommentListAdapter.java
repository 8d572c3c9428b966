/*
 * Lays out a post's detail screen as one flat list: the post at position 0, an optional load-more
 * row, then the comments. getItemCount, getItemViewType and getItem all work out their indexes
 * from loadState, and setLoadState does not notify, so a data-change notification must follow it
 * to keep the rows aligned. The comment list is held by reference, so items the owner adds later
 * appear after a notify. View types 0, 1 and 2 map to post, load-more and comment holders in
 * onCreateViewHolder, and onBindViewHolder picks the binding by holder class.
 */
package com.zenreno.student.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenreno.library.data.model.Comment;
import com.zenreno.library.data.model.Post;
import com.zenreno.student.R;

import java.util.List;

public class PostCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Starts disabled, so until the owner sets another state there is no load-more row and
     * comments begin at position 1.
     */
    private LoadMoreState loadState = LoadMoreState.disable;
    Post post;
    private List<Comment> comments;
    CommentListener commentListener;
    private LoadMoreListener loadMoreListener;

    public PostCommentListAdapter(Post post) {
        this.post = post;
    }

    // Position 0 is the post, then the load-more row while it is shown, then the comments.
    public Object getItem(int position) {
        if(position == 0) {
            return post;
        } else {
            if(loadState != LoadMoreState.disable) {
                // While the row is shown, comments shift by two. With 3 comments, position 1 is
                // the row and position 4 is comments.get(2).
                return position == 1 ? loadState : comments.get(position - 2);
            }
            return comments.size() > 0 ? comments.get(position - 1) : null;
        }
    }

    public void setLoadState(LoadMoreState loadState) {
        this.loadState = loadState;
    }
    public void setCommentListener(CommentListener commentListener) {
        this.commentListener = commentListener;
    }
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        if(comments == null) {
            // setComments must run before the adapter is attached, because a null list makes
            // counting throw instead of reporting zero rows.
            throw new IllegalArgumentException("post can't be null");
        }
        // Adds one row for the post, plus one more for the load-more row when it is enabled. With
        // 3 comments that is 5 rows while loading and 4 when disabled.
        return  loadState != LoadMoreState.disable ? comments.size() + 2 : comments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        if (position == 0) {
            type = 0;
        } else {
            if(loadState != LoadMoreState.disable) {
                // 0 is the post, 1 the load-more row and 2 a comment. These values must match the
                // branches in onCreateViewHolder.
                type = position == 1 ? 1 : 2;
            } else {
                type = 2;
            }
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the loading state shows the spinner. Any other state that is not disabled shows the
        // tappable text instead.
        if(holder instanceof PostCommentListAdapter$LoadMoreViewHolder) {
            ((PostCommentListAdapter$LoadMoreViewHolder) holder).bind(loadMoreListener, loadState == LoadMoreState.loading);
        } else if(holder instanceof PostViewHolder) {
            Post item = (Post) getItem(position);
            ((PostViewHolder) holder).postView.setPost(item);
            ((PostViewHolder) holder).postView.getLayoutComment().setOnClickListener(new PostCommentFooterClickListener(this));
        } else if(holder instanceof CommentViewHolder){
            Comment item = (Comment) getItem(position);
            CommentViewHolder commentHolder = (CommentViewHolder) holder;
            commentHolder.commentView.setComment(item);
            // The last row gets no divider. With 5 rows, only position 4 hides it.
            commentHolder.commentView.setDividerVisibility(position != getItemCount() - 1);
            commentHolder.commentView.setOnClickListener(new PostCommentItemClickListener(this, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            View loadView = LayoutInflater.from(parent.getContext()).inflate(R.layout.load_more_cell, parent, false);
            viewHolder = new PostCommentListAdapter$LoadMoreViewHolder(loadView);
        } else if(viewType == 0){
            PostView post = new PostView(parent.getContext());
            viewHolder = new PostViewHolder(post);
        } else {
            // Any view type other than 0 or 1 falls through to a comment view.
            CommentView view = new CommentView(parent.getContext());
            viewHolder = new CommentViewHolder(view);
        }

        return viewHolder;
    }
}
