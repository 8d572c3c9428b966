/*
 * Builds the reservation form at creation from the teacher's subject links, three fixed durations
 * and the class locations the teacher's flags allow, preselecting the first option in each group.
 * selectedSubjectShip, selectedDuration, classLocationType, payType, courseDate and position hold
 * the current choices; updateCommitState derives price from subject and duration and decides
 * whether commit is enabled. onCommitClick sends the choices as a multipart request, and the
 * commit button is enabled again when a payment outcome arrives through onEvent or
 * handlePayResult.
 */
package com.zenreno.student.ui.recommend;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.Teacher;
import com.zenreno.library.data.model.TeacherSubjectShip;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.util.TimePickerUtils;
import com.zenreno.library.widget.LinearItem;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.data.UserStorage;
import com.zenreno.student.event.ResultInfo;
import com.zenreno.student.event.ResultStatus;
import com.zenreno.student.pay.PayResult;

import de.greenrobot.event.EventBus;

import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedString;

/**
 * Booking form for the Teacher passed in the "teacher" extra. Commit is enabled only when
 * updateCommitState finds every required choice valid. Payment outcomes come back either as a
 * ResultInfo event or through handlePayResult.
 */
public class ReservationActivity extends BaseActivity {
    @Inject
    UserStorage userSession;
    @Inject
    ApiService apiService;

    @Bind(R.id.layout_subject_root)
    LinearLayout mLayoutSubjectRoot;
    @Bind(R.id.layout_subject)
    LinearLayout mLayoutSubject;
    @Bind(R.id.layout_course_length)
    LinearLayout mLayoutCourseLength;
    @Bind(R.id.linear_course_time)
    LinearItem mLinearCourseTime;
    @Bind(R.id.layout_course_address)
    LinearLayout mLayoutCourseAddress;
    @Bind(R.id.et_course_address)
    EditText mEtCourseAddress;
    @Bind(R.id.et_remark)
    EditText mEtRemark;
    @Bind(R.id.linear_pay_type)
    LinearItem mLinearPayType;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_commit)
    TextView mTvCommit;

    private Teacher teacher;

    /**
     * -1, and null for courseDate, mean not chosen yet; updateCommitState keeps commit disabled
     * until position is 1, 2 or 3, payType is 0 or 1 and courseDate is non-empty.
     */
    int position = -1;
    int classLocationType = -1;
    int payType = -1;
    String courseDate = null;
    String selectedDuration;
    TeacherSubjectShip selectedSubjectShip;

    /**
     * The order of the current submission; onEvent compares its id with each incoming ResultInfo.
     */
    Order order;
    ReservationHandler paymentHandler;
    private int price;


    /**
     * Adds one duration tag to mLayoutCourseLength and returns it so the caller can preselect it.
     * The tag holds the bare number such as "45", the same form as selectedDuration, while the
     * label adds a unit suffix; nodeIndex 0 gets no left margin so the row starts flush, and later
     * tags are spaced 12 dp apart.
     */
    private TextView createDurationOption(String duration, int nodeIndex) {
        View.OnClickListener listener = new CourseLengthClickListener(this);
        TextView durationOption = (TextView) LayoutInflater.from(this).inflate(R.layout.item_selectable_tag, mLayoutCourseLength, false);
        durationOption.setText(duration + "分钟");
        durationOption.setTag(duration);
        mLayoutCourseLength.addView(durationOption);
        if (nodeIndex != 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) durationOption.getLayoutParams();
            layoutParams.leftMargin = DisplayUtils.dpToPx(this, 12.0f);
        }
        durationOption.setOnClickListener(listener);
        return durationOption;
    }

    /**
     * Same pattern as createDurationOption for the location row; the tag is the type as a string,
     * so type 4 becomes "4".
     */
    private TextView createLocationOption(String location, int type, int nodeIndex) {
        View.OnClickListener listener = new CourseAddressClickListener(this);
        TextView locationOption = (TextView) LayoutInflater.from(this).inflate(R.layout.item_selectable_tag, mLayoutCourseAddress, false);
        locationOption.setText(location);
        locationOption.setTag(String.valueOf(type));
        mLayoutCourseAddress.addView(locationOption);
        if (nodeIndex != 0) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) locationOption.getLayoutParams();
            layoutParams.leftMargin = DisplayUtils.dpToPx(this, 12.0f);
        }
        locationOption.setOnClickListener(listener);
        return locationOption;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);
        ButterKnife.bind(this);
        App.getInstance().getComponent().inject(this);

        // The extra must be present: loadSubjects and initClassLocation dereference teacher.
        teacher = getIntent().getParcelableExtra("teacher");

        loadSubjects();
        initDuration();
        initClassLocation();

        mEtCourseAddress.addTextChangedListener(new ReservationTextWatcher(this));

        // Registration comes last, so ResultInfo events are delivered only once the form is set
        // up; onDestroy unregisters.
        paymentHandler = new ReservationHandler(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(ResultInfo paymentEvent) {
        // order is cleared at each submit, so no event matches until it is set again; events for
        // other order ids are ignored and leave the button and loading state as they are.
        if (order != null && order.id.equals(paymentEvent.detail)) {
            mTvCommit.setEnabled(true);
            hideLoading();
            // Only a success status marks the order paid; any other status still shows the message
            // and re-enables commit.
            if (paymentEvent.status == ResultStatus.success) {
                order.status = Order.OrderStatus.paid.getValue();
            }
            showPayResultDialog(paymentEvent.message, order);
        }

    }

    void handlePayResult(PayResult result) {
        // The result is parsed first, then its status string picks one of three dialogs.
        result.parseResult();
        String resultCode = result.getResultStatus();
        if (TextUtils.equals(resultCode, "9000")) {//订单支付成功
            result.getOrder().status = Order.OrderStatus.paid.getValue();
            showPayResultDialog("支付成功", result.getOrder());
        } else if (TextUtils.equals(resultCode, "8000")) {//正在处理中
            showPayResultDialog("支付结果确认中", result.getOrder());
        } else {//其他值就可以判断为支付失败
            showPayResultDialog("支付失败", result.getOrder());
        }
        // Reached after every branch, including a null or unknown code, which TextUtils.equals
        // sends to the failure branch, so the user can submit again.
        mTvCommit.setEnabled(true);
        hideLoading();
    }

    void payWithAlipay(String orderInfo, final Order order) {
        // The payment runs on a new thread, not the UI thread.
        Runnable payRunnable = new PayOrderRunnable(this, orderInfo, order);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @OnClick(R.id.tv_commit)
    void onCommitClick() {
        // Disabled first so repeated taps cannot send duplicate orders; onEvent and
        // handlePayResult enable it again.
        mTvCommit.setEnabled(false);

        MultipartTypedOutput request = new MultipartTypedOutput();
        // Requires a selected subject; when the teacher has no subjects selectedSubjectShip is
        // null and updateCommitState keeps commit disabled.
        request.addPart("order[course_attributes][subject_id]", new TypedString(selectedSubjectShip.subject.id));
        request.addPart("order[course_attributes][teacher_id]", new TypedString(teacher.id));
        request.addPart("order[course_attributes][student_id]", new TypedString(userSession.getUser().id));
        request.addPart("order[course_attributes][position]", new TypedString(position + ""));
        request.addPart("order[course_attributes][class_location]", new TypedString(classLocationType + ""));

        String address = mEtCourseAddress.getText().toString().trim();
        // Address and remark are trimmed and sent only when non-blank, so an all-space entry adds
        // no part.
        if (!TextUtils.isEmpty(address)) {
            request.addPart("order[course_attributes][address]", new TypedString(address));
        }

        String comment = mEtRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(comment)) {
            request.addPart("order[course_attributes][comment]", new TypedString(comment));
        }

        request.addPart("order[course_attributes][date]", new TypedString(courseDate));
        // The duration goes out in seconds: "90" parses to 90 and 90 * 60 = 5400; the product is
        // an int before widening to long.
        long duringSeconds = Integer.parseInt(selectedDuration) * 60;
        request.addPart("order[course_attributes][during]", new TypedString(String.valueOf(duringSeconds)));
        request.addPart("order[price]", new TypedString(String.valueOf(price)));

        // Clearing order here means a late ResultInfo for a previous order no longer matches in
        // onEvent.
        order = null;
        showLoading();
        apiService.createOrder(request, new OrderCallback(this, this));
    }

    @OnClick(R.id.linear_course_time)
    void onCourseTimeClick() {
        TimePickerUtils.show(this, new CourseTimePicker(this));
    }


    private void showPayResultDialog(String message, final Order order) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(message);
        // Not cancelable, so the dialog closes only through its OK button, whose listener receives
        // the order.
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new ReservationDialogClickListener(this, order));
        builder.create().show();
    }

    @OnClick(R.id.linear_pay_type)
    void onPayTypeClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择支付方式");
        // Item indexes are 0 for the first entry and 1 for the second, the two payType values
        // updateCommitState accepts.
        String[] payTypes = {"支付宝", "微信"};
        builder.setItems(payTypes, new PayTypeDialogListener(this, payTypes));
        builder.create().show();
    }

    private void loadSubjects() {
        // A null or empty list hides the subject section and leaves selectedSubjectShip null,
        // which keeps commit disabled.
        if (teacher.teacherSubjectShips == null || teacher.teacherSubjectShips.size() <= 0) {
            mLayoutSubjectRoot.setVisibility(View.GONE);
        } else {
            mLayoutSubjectRoot.setVisibility(View.VISIBLE);
            // The first subject is preselected; each tag stores its TeacherSubjectShip so
            // refreshSubjectSelection can read it back.
            selectedSubjectShip = teacher.teacherSubjectShips.get(0);
            for (int i = 0; i < teacher.teacherSubjectShips.size(); i++) {
                TextView subjectOption = (TextView) LayoutInflater.from(this).inflate(R.layout.item_selectable_tag, mLayoutSubject, false);
                subjectOption.setText(teacher.teacherSubjectShips.get(i).subject.name);
                subjectOption.setTag(teacher.teacherSubjectShips.get(i));
                mLayoutSubject.addView(subjectOption);
                if (i != 0) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) subjectOption.getLayoutParams();
                    layoutParams.leftMargin = DisplayUtils.dpToPx(this, 12.0f);
                }
                subjectOption.setOnClickListener(new ShipTagClickListener(this));
            }
            refreshSubjectSelection();
        }
    }

    /**
     * Highlights the tag whose subject id equals the selected one, comparing ids rather than ship
     * objects, then recomputes price and commit state. Every child must carry a TeacherSubjectShip
     * tag and selectedSubjectShip must be non-null.
     */
    final void refreshSubjectSelection() {
        int tagsCount = mLayoutSubject.getChildCount();
        for (int i = 0; i < tagsCount; i++) {
            View child = mLayoutSubject.getChildAt(i);
            TeacherSubjectShip ship = (TeacherSubjectShip) child.getTag();
            if (ship.subject.id.equals(selectedSubjectShip.subject.id)) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
        updateCommitState();
    }

    private void initDuration() {
        // loadSubjects runs before this while selectedDuration is still null, so the price label
        // first appears from the updateCommitState call below.
        selectedDuration = "45";
        TextView duration45Option = createDurationOption("45", 0);
        duration45Option.setSelected(true);
        createDurationOption("60", 1);
        createDurationOption("90", 2);
        updateCommitState();
    }

    // classLocation flags: 1 = student's home, 2 = teacher's home, 4 = negotiated place
    private void initClassLocation() {
        // tagIndex counts tags added so far, and only the first matching flag is preselected.
        // Example: classLocation 6 adds the teacher's home tag, selected with the address field
        // hidden, then the negotiated place tag unselected with a margin. With none of the three
        // bits set no tag is added and classLocationType stays -1, so commit stays disabled.
        int tagIndex = 0;
        if ((teacher.classLocation & 1) == 1) {
            TextView locationOption = createLocationOption("学生家", 1, tagIndex);
            locationOption.setSelected(true);
            classLocationType = 1;
            mEtCourseAddress.setVisibility(View.VISIBLE);
            tagIndex++;
        }

        if ((teacher.classLocation & 2) == 2) {
            TextView locationOption = createLocationOption("老师家", 2, tagIndex);
            if (tagIndex == 0) {
                locationOption.setSelected(true);
                classLocationType = 2;
                mEtCourseAddress.setVisibility(View.GONE);
            }
            tagIndex++;
        }

        if ((teacher.classLocation & 4) == 4) {
            TextView locationOption = createLocationOption("协商地点", 4, tagIndex);
            if (tagIndex == 0) {
                locationOption.setSelected(true);
                classLocationType = 4;
                mEtCourseAddress.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The checks run in order and the first failing one disables commit. Example: a subject,
     * duration "60", location type 2, payType 0, a date and position 2 enable it with no address,
     * since only types 1 and 4 require one.
     */
    final void updateCommitState() {
        // price changes only for the three known durations; any other value keeps the previous
        // price and label.
        if (selectedSubjectShip != null && !TextUtils.isEmpty(selectedDuration)) {
            if (selectedDuration.equals("45")) {
                price = selectedSubjectShip.price45m;
                mTvPrice.setText(selectedSubjectShip.price45m + "元");
            } else if (selectedDuration.equals("60")) {
                price = selectedSubjectShip.price60m;
                mTvPrice.setText(selectedSubjectShip.price60m + "元");
            } else if (selectedDuration.equals("90")) {
                price = selectedSubjectShip.price90m;
                mTvPrice.setText(selectedSubjectShip.price90m + "元");
            }
        }

        if (selectedSubjectShip == null) {
            mTvCommit.setEnabled(false);
        } else if (TextUtils.isEmpty(selectedDuration)) {
            mTvCommit.setEnabled(false);
        } else if (classLocationType != 1 && classLocationType != 4 && classLocationType != 2) {
            mTvCommit.setEnabled(false);
        } else if ((classLocationType == 1 || classLocationType == 4) && TextUtils.isEmpty(mEtCourseAddress.getText().toString().trim())) {
            mTvCommit.setEnabled(false);

        } else if (payType != 0 && payType != 1) {
            mTvCommit.setEnabled(false);
        } else if (TextUtils.isEmpty(courseDate)) {
            mTvCommit.setEnabled(false);

        } else if (position != 1 && position != 2 && position != 3) {
            mTvCommit.setEnabled(false);

        } else {
            mTvCommit.setEnabled(true);
        }
    }

}
