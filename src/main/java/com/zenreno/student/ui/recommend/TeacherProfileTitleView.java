/*
 * Profile header with a blurred background photo, a round avatar area, the name with a gender
 * icon, a title line, and a constellation line. Every constructor inflates the layout, binds the
 * children, and outside the layout editor injects Picasso and ApiService. onMeasure keeps the
 * header at a 640:480 ratio of its width. setSimpleTeacher fills what a partial teacher provides;
 * setFullTeacher adds the constellation from the birthday.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.squareup.picasso.Picasso;

public class TeacherProfileTitleView extends RelativeLayout {
    @Bind(R.id.iv_backgound)
    ImageView mIvBackgound;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_constellation)
    TextView mTvConstellation;
    @Bind(R.id.tv_desc)
    TextView mTvDesc;
    @Bind(R.id.iv_avatar)
    ImageView mIvAvatar;

    @Inject
    Picasso picasso;
    @Inject
    ApiService apiService;

    public TeacherProfileTitleView(Context context) {
        this(context, null);
    }

    public TeacherProfileTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Injection is skipped in the layout editor, so picasso is null there and setSimpleTeacher
     * cannot run.
     */
    public TeacherProfileTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_teacher_profile_title, this);
        ButterKnife.bind(this);
        if (!this.isInEditMode()) {
            App.getInstance().getComponent().inject(this);
        }
    }

    /**
     * The height is forced to three quarters of the given width, whatever the parent asks for. A
     * width of 1080 gives 810. The forced spec is passed to super so the children are laid out in
     * that box.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originWidth = MeasureSpec.getSize(widthMeasureSpec);
        int newHeight = (int) (originWidth * 480 / 640f);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A null teacher leaves the header unchanged.
     */
    public void setSimpleTeacher(Teacher teacher) {
        if (teacher != null) {
            // The same avatar is loaded twice: once blurred and resized to 640x480 to match the
            // header's ratio for the background, and once at 180x180 for the avatar.
            picasso.load(teacher.avatar)
                    .centerCrop()
                    .transform(new com.enrique.stackblur.BlurTransformation())
                    .resize(640, 480)
                    .into(mIvBackgound);
            picasso.load(teacher.avatar)
                    .centerCrop()
                    .resize(180, 180)
                    .centerCrop()
                    .into(mIvAvatar);
            mTvName.setText(teacher.name);
            mTvDesc.setText(teacher.getTitle());
            Drawable drawable = null;
            // Gender 1 shows the male icon and 2 the female icon. Any other value clears the
            // drawable, so an icon left from an earlier teacher does not remain.
            if (teacher.gender == 1) {
                drawable = getResources().getDrawable(R.drawable.icon_male);
            } else if (teacher.gender == 2) {
                drawable = getResources().getDrawable(R.drawable.icon_female);
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mTvName.setCompoundDrawables(null, null, drawable, null);
            } else {
                mTvName.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    public void setFullTeacher(Teacher teacher) {
        setSimpleTeacher(teacher);
        // birthday is in seconds; multiplying by 1000L converts it to milliseconds in long
        // arithmetic, so large values do not overflow int. The teacher must be non-null here.
        mTvConstellation.setText(DisplayUtils.getConstellation(teacher.birthday * 1000L));
    }
}
