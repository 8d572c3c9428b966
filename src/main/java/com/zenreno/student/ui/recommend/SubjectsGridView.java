/*
 * A subject picker grid. loadSubjects shows the progress bar and asks the injected
 * SubjectRepository for subjects, passing a callback that holds this view. setData copies a list,
 * trimmed to seven plus a fold item when folding is on, and renderSubjects rebuilds rows of four
 * item views from it. Each item's click goes to a SubjectsGridItemClickListener built with this
 * grid and that subject. onSubjectClickListener holds the caller's selection listener.
 */
package com.zenreno.student.ui.recommend;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.data.model.Subject;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.subject.SubjectRepository;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 可排列科目选项的GridView，自动分四列
 */

public class SubjectsGridView extends FrameLayout {
    @Bind(R.id.layout_content)
    LinearLayout mLayoutContent;
    @Bind(R.id.pb_loading)
    ProgressBar mProgressBar;

    @Inject
    Picasso imageLoader;
    @Inject
    SubjectRepository subjectRepository;

    private ArrayList<Subject> subjects = new ArrayList<>(8);
    private boolean foldEnabled = false;

    /**
     * Set by setOnSubjectClick; stays null unless a caller sets it.
     */
    SubjectSelectListener onSubjectClickListener;

    /**
     * Defaults to 180. Outside edit mode it becomes the smaller of one sixth of the screen width
     * and 180, so a 720-pixel screen gives 120 and a 1440-pixel screen gives 180.
     */
    private int itemSize = 180;

    public SubjectsGridView(Context context) {
        this(context, null);
    }

    public SubjectsGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.subjects_grid, this);
        // The layout editor preview skips styled attributes, injection and binding, so preview
        // instances keep null fields.
        if (!isInEditMode()) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SubjectsGridView);
            foldEnabled = a.getBoolean(R.styleable.SubjectsGridView_foldEnabled, false);
            a.recycle();

            App.getInstance().getComponent().inject(this);
            ButterKnife.bind(this);

            itemSize = Math.min((int) (DisplayUtils.getScreenWidth(App.getInstance()) / 6.0F), 180);
        }
    }

    private void renderSubjects() {

        // Rows are rebuilt from scratch on each call, so items from earlier calls never pile up.
        mLayoutContent.removeAllViews();

        LinearLayout rowLayout = null;
        for (int i = 0; i < subjects.size(); i++) {
            Subject subject = subjects.get(i);


            // 每行最多四个，满了就新建一行
            if (rowLayout == null || rowLayout.getChildCount() >= 4) {
                rowLayout = new LinearLayout(getContext());
                rowLayout.setOrientation(LinearLayout.HORIZONTAL);
                // With weightSum 4 and weight 1 per item, each item takes a quarter of the row,
                // even in a short last row. For example, nine subjects give rows of 4, 4 and 1,
                // and the last item is a quarter wide.
                rowLayout.setWeightSum(4);

                LinearLayout.LayoutParams pp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                mLayoutContent.addView(rowLayout, pp);
            }

            LinearLayout.LayoutParams sparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            sparams.weight = 1;

            View item = LayoutInflater.from(getContext()).inflate(R.layout.subjects_grid_item, rowLayout, false);

            TextView name = (TextView) item.findViewById(R.id.tv_name);
            ImageView icon = (ImageView) item.findViewById(R.id.iv_avatar);
            // Fold entries show the fixed more label and icon instead of loading an image.
            if (subject.isFold()) {
                name.setText("更多");
                icon.setImageResource(R.drawable.icon_more);
            } else {
                name.setText(subject.name);
                imageLoader.load(subject.image)
                        .resize(180, 180)
                        .centerCrop()
                        .placeholder(R.drawable.view_placeholder)
                        .into(icon);
            }

            item.setOnClickListener(new SubjectsGridItemClickListener(this, subject));
            rowLayout.addView(item, sparams);
        }


    }

    /**
     * 设置科目数据
     *
     * @param list 要设置的科目数据(开启收纳时只显示前7个，并追加“更多”项)
     */
    final void setData(List<Subject> list) {
        // Clearing first makes each call replace the previous data.
        subjects.clear();
        final int preferNumber = 7;
        if (!foldEnabled) {
            subjects.addAll(list);
        } else {
            // With folding on, ten subjects keep the first seven plus a fold item, eight entries
            // filling two rows. Three subjects keep three plus the fold item, and an empty list
            // leaves only the fold item.
            int count;
            if (list.size() < preferNumber) {
                count = list.size();
            } else {
                count = preferNumber;
            }
            for (int j = 0; j < count; j++) {
                subjects.add(list.get(j));
            }
            Subject subject = new Subject();
            subject.setIsFold(true);
            subjects.add(subject);
        }

        renderSubjects();
    }

    public void loadSubjects() {
        // The progress bar is shown here, and this method does not hide it.
        mProgressBar.setVisibility(VISIBLE);

        subjectRepository.loadSubjects(getContext(), new SubjectsGridDataCallback(this));
    }

    public void setOnSubjectClick(SubjectSelectListener listener) {
        this.onSubjectClickListener = listener;
    }
}
