/*
 * Lists orders in a RecyclerView, one row per order, showing the course's teacher avatar and name,
 * a colored status label, the date, the length in minutes, the subject and the location. The base
 * adapter calls onCreateItemViewHolder to inflate a row and onBindItem to fill it. orderMode,
 * fixed in the constructor, decides whether the label reflects the order's status or the course's.
 * Each bind gives the row a click listener that carries its order.
 */
package com.zenreno.student.ui.course;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Course;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.ui.BaseRecyclerAdapter;
import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CoursesListAdapter extends BaseRecyclerAdapter<Order> {
    boolean orderMode = false;
    @Inject Picasso imageLoader;

    public CoursesListAdapter(boolean orderMode) {
        // Injection runs first, so imageLoader is set before the base adapter can bind any row.
        App.getInstance().getComponent().inject(this);
        this.orderMode = orderMode;
    }

    @Override protected void onBindItem(Order item, RecyclerView.ViewHolder viewHolder) {
        CoursesListAdapter.CourseViewHolder holder = (CoursesListAdapter.CourseViewHolder) viewHolder;
        Course course = item.course;
        // For an empty or null avatar, loading is skipped and the holder's avatar view shows the
        // placeholder.
        if (!TextUtils.isEmpty(course.teacher.avatar)) {
            imageLoader.load(course.teacher.avatar)
                    .resize(180,180)
                    .centerCrop()
                    .placeholder(R.drawable.head_portrait)
                    .into(holder.mIvAvatar);
        } else {
            // Rows are recycled, so a load started for the holder's previous order is cancelled.
            // Otherwise it could finish later and replace the placeholder with another teacher's
            // photo.
            imageLoader.cancelRequest(holder.mIvAvatar);
            holder.mIvAvatar.setImageResource(R.drawable.head_portrait);
        }

        holder.mTvName.setText(course.teacher.name);
        if (orderMode) {
            Order.OrderStatus orderStatus = Order.OrderStatus.from(item.status);
            // from returns null for a status it does not map, and the label is then hidden.
            // Because recycled holders keep their old visibility, the VISIBLE call in the other
            // branch has to be made on every bind.
            if (orderStatus != null) {
                holder.mTvStatus.setVisibility(View.VISIBLE);
                holder.mTvStatus.setTextColor(holder.mTvStatus.getResources().getColor(orderStatus.getColor()));
                holder.mTvStatus.setText(orderStatus.getText());
            } else {
                holder.mTvStatus.setVisibility(View.INVISIBLE);
            }
        } else {
            Course.CourseStatus courseStatus = Course.CourseStatus.from(course.status);
            if (courseStatus != null) {
                holder.mTvStatus.setVisibility(View.VISIBLE);
                holder.mTvStatus.setTextColor(holder.mTvStatus.getResources().getColor(courseStatus.getColor()));
                holder.mTvStatus.setText(courseStatus.getText());
            } else {
                holder.mTvStatus.setVisibility(View.INVISIBLE);
            }
        }

        Course.CourseTime position = Course.CourseTime.from(course.position);
        // during is taken as seconds and shown divided by 60 with the 分钟 suffix, so 5400 is shown
        // as 90.
        String minute = String.valueOf(course.during / 60);

        holder.mTvClassAddress.setText("授课地点: "+course.classLocation);

        // date is taken as seconds and multiplied by 1000L into milliseconds, and only the
        // yyyy-MM-dd part is kept. The date, the minutes and the subject name are separated by
        // single spaces.
        String detailString = CourseTimePicker.formatDate("yyyy-MM-dd", course.date * 1000L) + " " + minute + "分钟"+" "+ item.course.subject.name;

        holder.mTvDetail.setText(detailString);

        // A new listener on each bind replaces the one for the holder's previous order, so a
        // recycled row opens the order it now shows.
        holder.itemView.setOnClickListener(new OrderClickListener(this, item));
    }

    @Override protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        return new CoursesListAdapter.CourseViewHolder(view);
    }

    /**
     * Holds a row's child views. They are bound once in the constructor and reused on every later
     * bind of that holder.
     */
    static class CourseViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_avatar) CircleImageView mIvAvatar;
        @Bind(R.id.tv_name) TextView mTvName;
        @Bind(R.id.tv_status) TextView mTvStatus;
        @Bind(R.id.tv_detail) TextView mTvDetail;
        @Bind(R.id.tv_class_address) TextView mTvClassAddress;
        @Bind(R.id.iv_red_point)ImageView mIvRedPoint;

        CourseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
