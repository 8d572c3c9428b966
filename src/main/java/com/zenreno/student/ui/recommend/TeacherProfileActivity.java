/*
 * Shows one teacher's profile. onCreate binds the views, injects services, and starts loadTeacher,
 * which shows a loading card and requests the full teacher by id. The title header is filled from
 * the lighter teacher in the intent while the request runs. addAllCards appends the detail cards
 * in a fixed order and reads the teacher field, so that field must be set before it runs. The
 * options menu shows add-favor or remove-favor according to teacher.isFavor. finish reports any
 * favor change made on this screen through the event bus. The screen also offers sharing and a
 * login-gated reservation.
 */
package com.zenreno.student.ui.recommend;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.model.Award;
import com.zenreno.library.data.model.Dutie;
import com.zenreno.library.data.model.EducationBackgrounds;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.data.model.TeacherSubjectShip;
import com.zenreno.library.share.ShareDialog;
import com.zenreno.library.share.ShareManager;
import com.zenreno.library.share.SharePlatform;
import com.zenreno.library.share.WeiboShareHandler;
import com.zenreno.library.ui.FreeTimeView;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.widget.DetailCardView;
import com.zenreno.library.widget.ObservableScrollView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.LoginChecker;
import com.zenreno.student.event.TeacherEvent;
import com.zenreno.student.navigation.Navigator;

public class TeacherProfileActivity extends BaseActivity {
    @Inject
    ApiService apiService;

    @Bind(R.id.main_content)
    ObservableScrollView mMainContent;
    @Bind(R.id.toolbar_title)
    TextView mTvTitle;
    @Bind(R.id.iv_toolbar_shadow)
    ImageView mIvToolbarShadow;
    @Bind(R.id.title_view)
    TeacherProfileTitleView mTitleView;
    @Bind(R.id.layout_card_container)
    LinearLayout mLayoutCardContainer;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.text_bar)
    LinearLayout mTextBar;
    @Bind(R.id.tv_reservation)
    TextView mTvReservation;

    /**
     * Placeholder card that loadTeacher adds to the card container before the request is sent.
     */
    TextView loadingView;

    Teacher teacher;
    /**
     * Favor state the screen compares against in finish to decide whether listeners must be told
     * of a change.
     */
    boolean initialFavor;

    @Inject
    LoginChecker actionGuard;

    // 分享控制
    private WeiboShareHandler shareHandler;
    private ShareDialog shareHelper;

    /**
     * Bolds only the newly appended text: the span runs from the old length to the new length.
     * SPAN_INCLUSIVE_EXCLUSIVE keeps text appended later outside the bold span.
     */
    private void appendBoldText(SpannableStringBuilder stringBuilder, String text) {
        int location = stringBuilder.length();
        stringBuilder.append(text);
        stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), location, stringBuilder.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_profile);
        // Views are bound and services injected before loadTeacher runs, because loadTeacher uses
        // both the card container and apiService.
        ButterKnife.bind(this);

        App.getInstance().getComponent().inject(this);

        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setTitle(null);
        }
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
        mMainContent.setScrollListener(new TeacherProfileScrollListener(this));

        // The intent may carry a partial teacher, a bare id, or both; the name is shown at once
        // when the partial teacher is present.
        Teacher simpleTeacher = getIntent().getParcelableExtra("teacher");
        if (simpleTeacher != null) {
            mTvTitle.setText(simpleTeacher.name);
        }
        loadTeacher(simpleTeacher, getIntent().getStringExtra("teacher_id"));
        shareHandler = new WeiboShareHandler(this, "YOUR_WEIBO_APP_KEY", savedInstanceState, getIntent());
    }

    /**
     * An explicit id takes priority over the parcelable teacher's id. If neither gives an id, no
     * request is made and the loading card stays. The partial teacher only fills the header and is
     * not stored in the teacher field.
     */
    private void loadTeacher(final Teacher teacher, String teacherId) {
        loadingView = (TextView) LayoutInflater.from(this).inflate(R.layout.card_loading, mLayoutCardContainer, false);
        loadingView.setText("加载中...");
        mLayoutCardContainer.addView(loadingView);

        if (TextUtils.isEmpty(teacherId)) {
            teacherId = teacher == null ? null : teacher.id;
        }
        if (!TextUtils.isEmpty(teacherId)) {
            if (teacher != null) {
                mTitleView.setSimpleTeacher(teacher);
            }
            apiService.getTeacher(teacherId, new TeacherLoadCallback(this, this));
        }
    }

    /**
     * Weibo goes through the handler created in onCreate. Every other platform goes through the
     * shared ShareManager singleton, which is given its app ids on each call before sharing the
     * scroll content.
     */
    void shareToPlatform(SharePlatform platform) {
        if (platform == SharePlatform.weibo) {
            shareHandler.share(mMainContent);
        } else {
            ShareManager shareConfig = ShareManager.getInstance();
            shareConfig.setQqAppId("YOUR_QQ_APP_ID");
            shareConfig.setWechatAppId("YOUR_WECHAT_APP_ID");
            shareConfig.share(this, mMainContent, platform);
        }
    }

    @OnClick(R.id.tv_reservation)
    void onReservationClick() {
        // Navigation happens only after checkLogin passes. It passes the current teacher field,
        // which is set only once loading has finished.
        if (actionGuard.checkLogin(this, "reservation")) {
            Navigator.openReservation(this, teacher);
        }
    }

    @Override
    public void finish() {
        // A change is detected by comparing with initialFavor. Because the two booleans differ,
        // !initialFavor equals the current teacher.isFavor; for example, false at start and true
        // now posts true. No event is posted when the teacher never loaded.
        if (teacher != null && initialFavor != teacher.isFavor) {
            de.greenrobot.event.EventBus.getDefault().post(new TeacherEvent(teacher, !initialFavor));
        }
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.teacher_detail, menu);
        return true;
    }

    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        shareHandler.handleIntent(newIntent);
    }

    /**
     * Shows the favor item that matches teacher.isFavor.
     */
    void updateFavorView() {
        // Invalidating the menu makes the system call onPrepareOptionsMenu again, which reads
        // teacher.isFavor.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Exactly one of the two favor items is visible. When the teacher has not loaded, the add
        // item is shown.
        boolean isFavor = teacher != null && teacher.isFavor;
        menu.findItem(R.id.action_favor_remove).setVisible(isFavor);
        menu.findItem(R.id.action_favor_add).setVisible(!isFavor);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Home goes through finish, so leaving through the toolbar also posts the favor change
            // event.
            finish();
        } else if (id == R.id.action_favor_add) {
            // Both favor actions require login and a loaded teacher; otherwise the tap is consumed
            // and nothing happens.
            if (actionGuard.checkLogin(this, "favor_teacher") && teacher != null) {
                apiService.favorTeacher(teacher.id, new FavorAddCallback(this, this));
            }
        } else if (id == R.id.action_favor_remove) {
            if (actionGuard.checkLogin(this, "unfavor_teacher") && teacher != null) {
                apiService.unFavorTeacher(teacher.id, new FavorRemoveCallback(this, this));
            }
        } else if (id == R.id.action_share) {
            // The share dialog is created on first use and reused after that. Its listener is
            // replaced on every show.
            if (shareHelper == null) {
                shareHelper = new ShareDialog(this);
            }
            shareHelper.setOnShareListener(new TeacherProfileEventListener(this));
            shareHelper.show();
        } else {
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Each card is appended to the container in call order, so this order is the on-screen order.
     * Each method reads fields of teacher directly, so it must be non-null when this runs.
     */
    final void addAllCards() {
        // Create BasicInfo Card
        addBasicInfoCard();
        // Create ResumeCard
        addResumeCard();
        // Create LessonPreferenceCard
        addLessonPreferenceCard();
        // Create FreeTimeCard
        addFreeTimeCard();
        // Create EvaluationCard
        addEvaluationCard();
        // Create SelfIntroCard
        addSelfIntroCard();
    }

    private void addBasicInfoCard() {
        DetailCardView basicCard = new DetailCardView(this);
        basicCard.setTitle("基本资料");
        mLayoutCardContainer.addView(basicCard);
        // A teaching age of zero or less shows the "none yet" text instead of a number of years.
        if (teacher.teachingAge > 0) {
            basicCard.addItem("教龄", teacher.teachingAge + "年");
        } else {
            basicCard.addItem("教龄", "暂无");
        }
        // The location row appears only when there is an address. The city is put in front of it
        // with a space, so city "A" and address "B" give "A B".
        if (!TextUtils.isEmpty(teacher.address)) {
            StringBuilder address = new StringBuilder();
            if (!TextUtils.isEmpty(teacher.city)) {
                address.append(teacher.city).append(" ");
            }
            if (!TextUtils.isEmpty(teacher.address)) {
                address.append(teacher.address);
            }
            basicCard.addItem("所在地", address.toString());
        }
    }

    /**
     * The card is always added, even when all three lists are empty and no rows are added. Within
     * each list, entries are separated by the trailing newline of one entry plus the leading
     * newline of the next, which leaves a blank line between them. Two schools give
     * "T1\nD1系\n\nT2\nD2系".
     */
    private void addResumeCard() {
        DetailCardView resumeCard = new DetailCardView(this);
        resumeCard.setTitle("相关履历");
        mLayoutCardContainer.addView(resumeCard);

        SpannableStringBuilder record = new SpannableStringBuilder();
        for (int i = 0; i < teacher.educationBackgrounds.size(); i++) {
            if (i != 0) {
                record.append("\n");
            }
            EducationBackgrounds educationBackground = teacher.educationBackgrounds.get(i);
            String title = educationBackground.school;
            // With a degree the title becomes "degree - school"; without one it is the school
            // alone.
            if (!TextUtils.isEmpty(educationBackground.degree)) {
                title = educationBackground.degree + " - " + title;
            }
            appendBoldText(record, title);
            record.append("\n");
            record.append(educationBackground.department).append("系");
            if (i != teacher.educationBackgrounds.size() - 1) {
                record.append("\n"); // 结束后换一行
            }
        }
        if (!TextUtils.isEmpty(record.toString())) {
            resumeCard.addItem("学历", record);
        }

        StringBuilder duties = new StringBuilder();
        for (int i = 0; i < teacher.duties.size(); i++) {
            if (i != 0) {
                duties.append("\n");
            }
            Dutie duty = teacher.duties.get(i);
            // Dashes in the dates become dots, so "2010-09" shows as "2010.09".
            duties.append(duty.startAt.replace("-", ".")).append(" - ").append(duty.endAt.replace("-", "."))
                    .append("\n")
                    .append(duty.company).append(" ").append(duty.position);
            if (i != teacher.duties.size() - 1) {
                duties.append("\n");
            }
        }
        if (!TextUtils.isEmpty(duties.toString())) {
            resumeCard.addItem("职务", duties);
        }

        SpannableStringBuilder awards = new SpannableStringBuilder();
        for (int i = 0; i < teacher.awards.size(); i++) {
            if (i != 0) {
                awards.append("\n");
            }
            Award award = teacher.awards.get(i);
            awards.append(award.name).append("\n");
            // In each award entry the name is plain and the level on the next line is bold.
            appendBoldText(awards, award.level);
            if (i != teacher.awards.size() - 1) {
                awards.append("\n");
            }
        }
        if (!TextUtils.isEmpty(awards.toString())) {
            resumeCard.addItem("获奖经历", awards);
        }
    }

    private void addLessonPreferenceCard() {
        DetailCardView preferenceCard = new DetailCardView(this);
        preferenceCard.setTitle("授课偏好");
        mLayoutCardContainer.addView(preferenceCard);
        StringBuilder classLocation = new StringBuilder();
        // classLocation is a bit mask tested in the order 4, 1, 2, joined with "; ". A value of 5
        // gives "协商地点; 学生家", and 0 gives no location row.
        if ((teacher.classLocation & 4) == 4) {
            if (classLocation.length() != 0) {
                classLocation.append("; ");
            }
            classLocation.append("协商地点");
        }
        if ((teacher.classLocation & 1) == 1) {
            if (classLocation.length() != 0) {
                classLocation.append("; ");
            }
            classLocation.append("学生家");
        }
        if ((teacher.classLocation & 2) == 2) {
            if (classLocation.length() != 0) {
                classLocation.append("; ");
            }
            classLocation.append("老师家");
        }
        if (!TextUtils.isEmpty(classLocation)) {
            preferenceCard.addItem("地点", classLocation.toString());
        }

        SpannableStringBuilder priceRecord = new SpannableStringBuilder();
        for (int i = 0; i < teacher.teacherSubjectShips.size(); i++) {
            if (i != 0) {
                priceRecord.append("\n");
            }
            TeacherSubjectShip subjectShip = teacher.teacherSubjectShips.get(i);
            appendBoldText(priceRecord, subjectShip.subject.name);
            priceRecord.append("\n");
            // Each subject lists the three durations over two lines, "p45元/45分钟; p60元/60分钟;" and
            // then "p90元/90分钟", with the subject name in bold above them.
            priceRecord.append(String.format("%s元/%s分钟", subjectShip.price45m, 45)).append("; ")
                    .append(String.format("%s元/%s分钟", subjectShip.price60m, 60)).append(";\n")
                    .append(String.format("%s元/%s分钟", subjectShip.price90m, 90));
            if (i != teacher.teacherSubjectShips.size() - 1) {
                priceRecord.append("\n");
            }
        }
        if (!TextUtils.isEmpty(priceRecord)) {
            preferenceCard.addItem("授课价格", priceRecord);
        }
    }

    private void addFreeTimeCard() {
        DetailCardView freeTimeCard = new DetailCardView(this);
        freeTimeCard.setTitle("空闲时间");
        // Padding is removed from the content area so the free-time view spans the full card
        // width. The title keeps 16dp of horizontal padding instead.
        freeTimeCard.findViewById(R.id.detail_content).setPadding(0, 0, 0, 0);
        int padding = DisplayUtils.dpToPx(this, 16.0F);
        freeTimeCard.getTvIntroTitle().setPadding(padding, 0, padding, 0);
        mLayoutCardContainer.addView(freeTimeCard);
        FreeTimeView freeTime = new FreeTimeView(this);
        freeTime.setData(teacher.commonBusySections);
        freeTimeCard.addContentView(freeTime);
    }

    private void addEvaluationCard() {
        // This card is built with the rating header instead of a title. Its rows come from the
        // first page of evaluations, which is fetched asynchronously, and the callback holds the
        // card so it can fill it later.
        DetailCardView evaluationCard = new DetailCardView(this, true);
        evaluationCard.setRating(teacher.evaluationStar, teacher.receivedEvaluationsCount, teacher.receivedEvaluationsCreatorsCount);
        mLayoutCardContainer.addView(evaluationCard);
        evaluationCard.getLayoutContent().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        apiService.getTeachersEvaluations(teacher.id, 1, new TeacherEvaluationsCallback(this, this, false, evaluationCard));
        evaluationCard.setLinkClickListener(new TeacherProfileConsultClickListener(this));
    }

    private void addSelfIntroCard() {
        DetailCardView introCard = new DetailCardView(this);
        introCard.setTitle("教师自述");
        mLayoutCardContainer.addView(introCard);
        // The card is added even with an empty self-description; only the text view is skipped.
        if (!TextUtils.isEmpty(teacher.readme)) {
            TextView introductionText = new TextView(this);
            // Opaque gray text at 16sp with 16dp padding on all sides.
            introductionText.setTextColor(0xFF606060);
            introductionText.setTextSize(16);
            int padding = DisplayUtils.dpToPx(this, 16.0F);
            introductionText.setPadding(padding, padding, padding, padding);
            introductionText.setText(teacher.readme);
            introCard.addContentView(introductionText);
        }
    }
}
