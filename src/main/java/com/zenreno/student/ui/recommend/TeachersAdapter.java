/*
 * Feeds a RecyclerView with up to three kinds of row: an optional header holding the subject grid,
 * one row per teacher, and a trailing loading row while loading is true. getItemCount and
 * getItemViewType agree on this position layout. onBindViewHolder binds only teacher rows,
 * shifting the position by one when a header is present. The teacher list is held by reference, so
 * the caller changes it in place and must notify the adapter itself; setLoading is the only member
 * here that notifies.
 */
package com.zenreno.student.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Subject;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.data.model.TeacherSubjectShip;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class TeachersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type numbers only need to be distinct, because they pass from getItemViewType to
     * onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_LOADING = 2;
    /**
     * When this is false, bind leaves price null, so the price line is hidden on every row.
     */
    private final boolean showSubjectPrice;
    private final boolean hasHeader;
    /**
     * This is the caller's own list instance, not a copy. A null list counts as having no
     * teachers.
     */
    private List<Teacher> teachers;
    private boolean loading = false;
    private Subject subject;
    /**
     * Avatar edge in pixels, used for Picasso's resize of every teacher image.
     */
    private int avatarSize;

    @Inject
    Picasso picasso;

    public TeachersAdapter(List<Teacher> teachers, boolean showSubjectPrice, boolean hasHeader) {
        // Injection fills picasso, so it must run before any teacher row is bound.
        App.getInstance().getComponent().inject(this);
        this.teachers = teachers;
        this.showSubjectPrice = showSubjectPrice;
        this.hasHeader = hasHeader;
        // One sixth of the screen width, capped on the next line. For example, a 720 px wide
        // screen gives 120, 1080 px gives 180, and 1440 px gives 240, which the cap cuts to 180.
        avatarSize = (int) (DisplayUtils.getScreenWidth(App.getInstance()) / 6.0F);
        avatarSize = Math.min(avatarSize, 180);
    }

    public void setSubject(Subject subject) {
        this.subject = subject;
    }

    /**
     * The item count changes by one here, so the whole list is redrawn.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The total is the loading row (0 or 1), plus the header (0 or 1), plus the teachers. For
        // example, a header, 10 teachers and loading give 12.
        int count = loading ? 1 : 0;
        count += hasHeader ? 1 : 0;
        if (teachers != null) {
            count += teachers.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasHeader && position == 0)
            return TYPE_HEADER;
        // A null list counts as empty, as in getItemCount, so only the loading row is left.
        if (teachers == null)
            return TYPE_LOADING;
        // With a header, positions 1 to size are teachers. Anything after that is the loading row.
        // For example, header, 10 teachers and loading: 0 is header, 1 to 10 are normal, 11 is
        // loading.
        if (position < (hasHeader ? teachers.size() + 1 : teachers.size())) {
            return TYPE_NORMAL;
        } else {
            return TYPE_LOADING;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and loading rows pass through the switch untouched, since the header fills itself
        // when created and the loading row has nothing to bind.
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_NORMAL:
                // With a header, position 1 binds teachers.get(0).
                int offset = hasHeader ? 1 : 0;
                ((TeacherViewHolder) holder).bind(teachers.get(position - offset),
                        showSubjectPrice, subject, picasso, avatarSize);
                // The hot badge shows only on the first teacher row, and only when there is a
                // header. It is set both ways because holders are recycled, and a recycled row
                // would otherwise keep a stale badge.
                if (hasHeader) {
                    int indexOfFirstTeacher = 1;
                    if (indexOfFirstTeacher == position) {
                        ((TeacherViewHolder) holder).mTvHot.setVisibility(View.VISIBLE);
                    } else {
                        ((TeacherViewHolder) holder).mTvHot.setVisibility(View.GONE);
                    }
                } else {
                    ((TeacherViewHolder) holder).mTvHot.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_HEADER:
                SubjectsGridViewHolder headerHolder = new SubjectsGridViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recommend_header, parent, false));
                viewHolder = headerHolder;
                // Subjects load once, when the header holder is created, because the header is
                // never rebound in onBindViewHolder.
                headerHolder.gridView.loadSubjects();
                break;
            case TYPE_NORMAL:
                viewHolder = new TeacherViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recommend_teacher_item, parent, false));
                break;
            case TYPE_LOADING:
                viewHolder = new RecommendViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.recommend_teachers_loading, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Holds one teacher row. ButterKnife fills the fields from the root view in the constructor.
     */
    static class TeacherViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        CircleImageView mProfileImage;
        @Bind(R.id.name)
        TextView mTvName;
        @Bind(R.id.price)
        TextView mTvPrice;
        @Bind(R.id.subject)
        TextView mTvSubject;
        @Bind(R.id.tv_hot)
        TextView mTvHot;

        View root;

        TeacherViewHolder(View itemView) {
            super(itemView);
            this.root = itemView;
            ButterKnife.bind(this, root);
        }

        /**
         * Fills the row from teacher. The price line shows the 45-minute price of the relation
         * that matches subject, or of the first relation if none matches or subject is null.
         */
        void bind(Teacher teacher, boolean showSubjectPrice, Subject subject, Picasso picasso,
                  int size) {
            mTvName.setText(teacher.name);
            mTvSubject.setText(teacher.readme);
            picasso.load(teacher.avatar)
                    .resize(size, size)
                    .centerCrop()
                    .placeholder(R.drawable.view_placeholder)
                    .into(mProfileImage);
            // A new listener is attached on each bind, so a click on a recycled row reports the
            // teacher now shown in it.
            root.setOnClickListener(new TeacherItemClickListener(this, teacher));
            String price = null;
            if (showSubjectPrice && teacher.teacherSubjectShips.size() > 0) {
                TeacherSubjectShip tss = null;
                if (subject != null) {
                    for (int i = 0; i < teacher.teacherSubjectShips.size(); i++) {
                        // Subject ids are compared with equals, and the first matching relation
                        // wins.
                        if (teacher.teacherSubjectShips.get(i).subject.id.equals(subject.id)) {
                            tss = teacher.teacherSubjectShips.get(i);
                            break;
                        }
                    }
                }
                if (tss == null) {
                    tss = teacher.teacherSubjectShips.get(0);
                }
                // price45m is joined with the unit suffix, so 120 becomes "120元/45分钟".
                price = tss.price45m + "元/45分钟";
            }
            mTvPrice.setText(price);
            // price is still null when it was not computed, so TextUtils.isEmpty hides the line.
            // The setText just above also clears any text left from a recycled row.
            mTvPrice.setVisibility(TextUtils.isEmpty(price) ? View.GONE : View.VISIBLE);
        }
    }
}
