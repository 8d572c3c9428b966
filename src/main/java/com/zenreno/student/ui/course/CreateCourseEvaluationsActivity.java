/*
 * Screen where a student rates a course by setting stars, toggling quick phrases and typing text,
 * then publishes. Phrase clicks and refreshSubmitState invalidate the options menu, and
 * onPrepareOptionsMenu then enables the publish item only while canSubmit holds. Publishing joins
 * the trimmed text with the selected phrases and sends the result through ApiService with the
 * course id and the star count.
 */
package com.zenreno.student.ui.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.widget.RatingBarView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateCourseEvaluationsActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_rate_title) TextView mTvRateTitle;
    @Bind(R.id.ratingbar) RatingBarView mRatingbar;
    @Bind(R.id.et_rate_content) EditText mEtRateContent;
    @Bind(R.id.tv_quick_rate) TextView mTvQuickRate;
    @Bind(R.id.tv_you_naixin) TextView mTvYouNaiXin;
    @Bind(R.id.tv_shuiping) TextView mTvShuiPing;
    @Bind(R.id.tv_nice) TextView mTvNice;
    @Bind(R.id.tv_like) TextView mTvLike;

    /**
     * Read from the course_id intent extra in onCreate and passed to the API unchanged. It is null
     * if the extra is absent.
     */
    String courseId;
    @Bind({R.id.tv_you_naixin, R.id.tv_shuiping, R.id.tv_nice, R.id.tv_like})
    List<TextView> mTextViews = new ArrayList<>();

    /**
     * A value of 0 means the course is not rated yet, and canSubmit rejects it. onCreate sets the
     * rating bar to 0 to match.
     */
    int stars = 0;
    @Inject ApiService apiService;

    @Override public void finish() {
        // overridePendingTransition has to follow the finish call to replace the default closing
        // animation.
        super.finish();
        overridePendingTransition(R.anim.umeng_socialize_shareboard_animation_in, R.anim.umeng_socialize_shareboard_animation_out);
    }

    /**
     * 已打星，且选择了至少一个快捷评价或填写了评价内容时才可提交
     */
    private boolean canSubmit() {
        if (stars == 0) return false;

        for (int i = 0; i < mTextViews.size(); i++) {
            if (mTextViews.get(i).isSelected()) {
                return true;
            }
        }

        // Because of trim, text that contains only whitespace counts as empty.
        return !TextUtils.isEmpty(mEtRateContent.getText().toString().trim());
    }

    @Override public void onClick(View view) {
        // Quick phrases work as toggles stored in each view's selected state, which canSubmit and
        // submitEvaluation read back later.
        view.setSelected(!view.isSelected());
        supportInvalidateOptionsMenu();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_course_evaluations);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);

        courseId = getIntent().getStringExtra("course_id");
        // Starting the bar at 0 matches stars, so the publish item starts disabled.
        mRatingbar.setStar(0);
        mRatingbar.setOnRatingChangeListener(new RatingChangeListener(this));
        toolbar.setNavigationIcon(R.drawable.icon_close);

        mEtRateContent.addTextChangedListener(new EvaluationTextWatcher(this));
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_course, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == R.id.menu_publish) {
            submitEvaluation();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Invalidates the menu, so the publish item's enablement is computed again.
     */
    void refreshSubmitState() {
        supportInvalidateOptionsMenu();
    }

    @Override public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem rate = menu.findItem(R.id.menu_publish);
        // This runs after each invalidation, which keeps the publish item's enabled state in step
        // with canSubmit.
        rate.setEnabled(canSubmit());
        return super.onPrepareOptionsMenu(menu);
    }

    private void submitEvaluation() {
        StringBuilder contentBuffer = new StringBuilder();
        // Example: the text " good " with the first and third phrases selected gives "good", a
        // space, the first phrase, a space and the third phrase. With empty text, the result
        // begins with a space.
        contentBuffer.append(mEtRateContent.getText().toString().trim());

        for (int i = 0; i < mTextViews.size(); i++) {
            if (mTextViews.get(i).isSelected()) {
                contentBuffer.append(" ");
                contentBuffer.append(mTextViews.get(i).getText());
            }
        }

        // canSubmit is not checked again here. The disabled menu item is what stops an incomplete
        // evaluation from being sent.
        apiService.createCourseEvaluations(courseId, stars, contentBuffer.toString(), new EvaluationSubmitCallback(this, this));
    }

}
