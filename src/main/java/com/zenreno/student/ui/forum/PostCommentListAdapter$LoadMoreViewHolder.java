/*
 * Holds the views of the comment list's load-more cell. The constructor binds the two views, and
 * bind shows either the progress bar while loading or the tappable text otherwise, never both.
 */
package com.zenreno.student.ui.forum;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.student.R;

class PostCommentListAdapter$LoadMoreViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.txt_load_more)
    TextView mTvLoadMore;
    @Bind(R.id.pb_loading_more)
    ProgressBar mProgressBar;

    public PostCommentListAdapter$LoadMoreViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(LoadMoreListener loadMoreListener, boolean showLoading) {
        mProgressBar.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        mTvLoadMore.setVisibility(showLoading ? View.GONE : View.VISIBLE);

        // A new listener is attached on each bind, so a recycled holder reports to the listener
        // passed most recently.
        mTvLoadMore.setOnClickListener(new LoadMoreClickListener(this, loadMoreListener));
    }
}
