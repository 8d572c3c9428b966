/*
 * RecyclerView holder whose item layout must contain a SubjectsGridView with id grid_view. The
 * view is looked up once, in the constructor, and bind code reuses the gridView field. A missing
 * id leaves gridView null.
 */
package com.zenreno.student.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenreno.student.R;

class SubjectsGridViewHolder extends RecyclerView.ViewHolder {

    SubjectsGridView gridView;

    public SubjectsGridViewHolder(View itemView) {
        super(itemView);
        gridView = (SubjectsGridView) itemView.findViewById(R.id.grid_view);
    }
}
