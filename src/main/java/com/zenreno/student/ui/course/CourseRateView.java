/*
 * Shows one evaluation as a row with an avatar, the author's name, a star rating, the text, and a
 * line with the creation time and subject. The constructors chain to the three-argument one, which
 * inflates the row layout into this view, binds its children and then injects the Picasso loader.
 * The two setEvaluation overloads then fill those children from either a student or a teacher
 * evaluation.
 */
package com.zenreno.student.ui.course;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.StudentEvaluation;
import com.zenreno.library.data.model.TeacherEvaluation;
import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.library.widget.RatingBarView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class CourseRateView extends LinearLayout {
    @Bind(R.id.iv_avatar) CircleImageView mIvAvatar;
    @Bind(R.id.layout_rate_name) LinearLayout mLayoutRateName;
    @Bind(R.id.tv_rate_user_name) TextView mTvRateUserName;
    @Bind(R.id.ratingbar) RatingBarView mRatingbar;
    @Bind(R.id.tv_rate_content) TextView mTvRateContent;
    @Bind(R.id.tv_rate_time) TextView mTvRateTime;
    /**
     * Filled by the component injection at the end of the constructor, and both setEvaluation
     * overloads depend on it being set.
     */
    @Inject Picasso imageLoader;

    public CourseRateView(Context context) {
        this(context, null);
    }

    public CourseRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the parent attaches the layout's children to this
        // LinearLayout, which lets ButterKnife.bind(this) on the next line find them.
        inflate(context, R.layout.course_rate_item_view, this);
        ButterKnife.bind(this);

        App.getInstance().getComponent().inject(this);
    }

    public void setEvaluation(StudentEvaluation studentEvaluation) {
        // An empty or null avatar skips loading, and the avatar view shows the placeholder.
        if(!TextUtils.isEmpty(studentEvaluation.creator.avatar))
            imageLoader.load(studentEvaluation.creator.avatar)
                    .centerCrop()
                    .resize(180,180)
                    .placeholder(R.drawable.head_portrait)
                    .into(mIvAvatar);
        else {
            // Cancelling matters when the view is reused, because an earlier load still pending
            // for this view could otherwise finish later and replace the placeholder.
            imageLoader.cancelRequest(mIvAvatar);
            mIvAvatar.setImageResource(R.drawable.head_portrait);
        }
        mTvRateUserName.setText(studentEvaluation.creator.name);
        mRatingbar.setStar(studentEvaluation.stars);
        mTvRateContent.setText(studentEvaluation.content);
        // createdAt is treated as seconds. The 1000L literal makes the product a long, so
        // 2,000,000,000 becomes 2,000,000,000,000 ms without wrapping. Two spaces separate the
        // formatted time from the subject name.
        String time = CourseTimePicker.formatTime(studentEvaluation.createdAt*1000L) + "  "+studentEvaluation.course.subject.name;
        mTvRateTime.setText(time);
    }

    public void setEvaluation(TeacherEvaluation teacherEvaluation) {
        if(!TextUtils.isEmpty(teacherEvaluation.creator.avatar))
            imageLoader.load(teacherEvaluation.creator.avatar)
                    .centerCrop()
                    .resize(180,180)
                    .placeholder(R.drawable.head_portrait)
                    .into(mIvAvatar);
        else {
            imageLoader.cancelRequest(mIvAvatar);
            mIvAvatar.setImageResource(R.drawable.head_portrait);
        }
        mTvRateUserName.setText(teacherEvaluation.creator.name);
        // The rating bar is made INVISIBLE rather than GONE, so it keeps its space in the row, and
        // this overload shows no stars.
        mRatingbar.setVisibility(INVISIBLE);
        mTvRateContent.setText(teacherEvaluation.content);
        String time = CourseTimePicker.formatTime(teacherEvaluation.createdAt*1000L) + "  "+teacherEvaluation.course.subject.name;
        mTvRateTime.setText(time);
    }
}
