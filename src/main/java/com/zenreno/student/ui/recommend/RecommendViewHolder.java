/*
 * Plain RecyclerView holder that only wraps the given item view and adds no fields of its own.
 */
package com.zenreno.student.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RecommendViewHolder extends RecyclerView.ViewHolder {

    public RecommendViewHolder(View itemView) {
        super(itemView);
    }
}
