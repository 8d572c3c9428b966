/*
 * Lets the user pick a subject, which SubjectsGridView loads and lays out. A grid tap (only in
 * choose mode), a quick-choose shortcut or the all-subjects button puts a Subject in the result
 * intent under "subject" and finishes with RESULT_OK. The is_choose_mode extra sets the navigation
 * icon, the grid listener and the closing animation. The show_quick_choose and quick_choose extras
 * add up to three shortcut items.
 */
package com.zenreno.student.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.model.Subject;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 选择科目界面
 */

public class SubjectsActivity extends BaseActivity {

    @Bind(R.id.gv_subjects)
    SubjectsGridView mSubjectGrid;
    @Bind(R.id.tv_quick_choose_title)
    TextView mTvQuickChooseTitle;
    @Bind(R.id.iv_avatar)
    CircleImageView mIvIcon;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.layout_quick_choose_content)
    LinearLayout mLayoutQuickChooseContent;
    @Bind(R.id.rl_quick_choose)
    RelativeLayout mLayoutQuickChoose;

    @Inject
    Picasso imageLoader;

    private boolean chooseMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects);
        ButterKnife.bind(this);
        // imageLoader must be injected before the quick-choose items below load their icons, and
        // mSubjectGrid must already be bound when loadSubjects is called.
        App.getInstance().getComponent().inject(this);

        mSubjectGrid.loadSubjects();

        chooseMode = getIntent().getBooleanExtra("is_choose_mode", false);

        // A grid tap returns a result only in choose mode; otherwise no grid listener is set here.
        if (chooseMode) {
            toolbar.setNavigationIcon(R.drawable.ic_close);
            mSubjectGrid.setOnSubjectClick(new SubjectSelectListener() {
                @Override
                public void onSubjectSelected(Subject subject) {
                    Intent i = new Intent();
                    i.putExtra("subject", subject);
                    setResult(RESULT_OK, i);
                    finish();
                }
            });
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }


        if (getIntent().getBooleanExtra("show_quick_choose", false)) {
            mLayoutQuickChoose.setVisibility(View.VISIBLE);
            ArrayList<Subject> subjects = getIntent().getParcelableArrayListExtra("quick_choose");
            if (subjects != null) {
                //最多放入三个快速选择
                int count = Math.min(3, subjects.size());
                // count caps the shortcuts at three: five quick-choose subjects give three items,
                // and two give two.
                for (int i = 0; i < count; i++) {
                    final Subject subject = subjects.get(i);
                    LinearLayout.LayoutParams sparams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
                    sparams.weight = 1;
                    // Zero width with weight 1 makes the shortcuts share the row equally.
                    // Inflating against the container with attachToRoot false gives the item
                    // matching layout params without adding it, and addView below then adds it
                    // with sparams.
                    View item = LayoutInflater.from(this).inflate(R.layout.subjects_grid_item, mLayoutQuickChooseContent, false);

                    TextView name = (TextView) item.findViewById(R.id.tv_name);
                    ImageView icon = (ImageView) item.findViewById(R.id.iv_avatar);
                    name.setText(subject.name);
                    imageLoader.load(subject.image)
                            .placeholder(R.drawable.view_placeholder)
                            .into(icon);

                    // Shortcuts finish with their subject whether or not choose mode is on.
                    item.setOnClickListener(new SubjectItemClickListener(subject));
                    mLayoutQuickChooseContent.addView(item, sparams);
                }

            }
        }
    }

    @OnClick(R.id.tv_choose_all_subject)
    void onChooseAllSubject() {

        // Returns a new Subject named "全部" with the fold flag set, rather than any loaded subject.
        Subject subject = new Subject();
        subject.name="全部";
        subject.setIsFold(true);

        finishWithSubject(subject);
    }

    void finishWithSubject(Subject subject) {
        Intent i = new Intent();
        i.putExtra("subject", subject);
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void finish() {
        // The custom transition is applied after super.finish, and only in choose mode; other
        // finishes keep the default animation.
        super.finish();
        if (chooseMode) {
            overridePendingTransition(R.anim.activity_in,
                    R.anim.activity_out);
        }
    }

    /**
     * Keeps one quick-choose subject so that its click returns that subject through
     * finishWithSubject.
     */
    private class SubjectItemClickListener implements View.OnClickListener {

        private final Subject subject;

        public SubjectItemClickListener(Subject subject) {
            this.subject=subject;
        }

        @Override
        public void onClick(View v) {
            finishWithSubject(subject);
        }
    }
}
