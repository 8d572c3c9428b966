/*
 * Shows one course, or one order when the "is_order" extra is true, from the Order passed in the
 * intent, and lets the student pay a waiting order or rate a course. onCreate binds views, injects
 * dependencies, reads the extras, fills the screen through bindOrder and registers with EventBus.
 * Payment outcomes arrive through onPayResult or as a ResultInfo event, and evaluations arrive as
 * an EvaluationEvent; each updates the shared order and the views. The single button mTvDoRate
 * opens a payment-method dialog while the order waits for payment and the evaluation screen
 * otherwise, and the toolbar call item follows the status through refreshViews.
 */
package com.zenreno.student.ui.course;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.model.Course;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.OrderCourse;
import com.zenreno.library.util.CourseTimePicker;
import com.zenreno.library.util.DisplayUtils;
import com.zenreno.library.util.ToastUtils;
import com.zenreno.library.weixin.WeixinUtils;
import com.zenreno.library.widget.CircleImageView;
import com.zenreno.library.widget.RatingBarView;
import com.zenreno.student.App;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.event.EvaluationEvent;
import com.zenreno.student.event.ResultInfo;
import com.zenreno.student.event.ResultStatus;
import com.zenreno.student.navigation.Navigator;
import com.zenreno.student.pay.PayResult;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

public class CourseDetailActivity extends BaseActivity {
    PayResultHandler helper;
    @Inject
    Picasso picasso;
    @Inject
    ApiService apiService;

    @Bind(R.id.im_avatar)
    CircleImageView mIvAvatar;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_detail)
    TextView mTvDetail;
    @Bind(R.id.tv_class_address)
    TextView mTvClassAddress;
    @Bind(R.id.tv_address_title)
    TextView mTvAddressTitle;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.divider)
    ImageView mViewDivider;
    @Bind(R.id.tv_remark_title)
    TextView mTvRemarkTitle;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.ratingbar)
    RatingBarView mRatingbar;
    @Bind(R.id.tv_rate)
    TextView mTvRate;
    @Bind(R.id.layout_rate)
    RelativeLayout mLayoutRate;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_do_rate)
    TextView mTvDoRate;
    @Bind(R.id.tv_call)
    TextView mTvCall;

    /**
     * Read once from the "is_order" extra; true puts the status, price, order number and call
     * views into order mode, and false into course mode.
     */
    private boolean isOrder;

    /**
     * Comes from the "order_info" parcelable extra and is read by nearly every method without a
     * null check, so the activity needs that extra; payment handling changes its status in place.
     */
    Order order;

    /**
     * Course fields come from the parameter, but status and price come from this.order, so every
     * caller here passes the field itself.
     */
    private void bindOrder(Order order) {
        OrderCourse course = order.course;
        // The avatar loads only for a non-empty URL, resized to 180x180 and center-cropped, with
        // the default avatar shown until it arrives.
        if (!TextUtils.isEmpty(course.teacher.avatar)) {
            picasso.load(course.teacher.avatar).resize(180, 180).centerCrop().placeholder(R.drawable.acc_avatar_default).into(mIvAvatar);
        }

        mTvName.setText(course.teacher.name);

        // Order mode takes the label from Order.OrderStatus and shows the button only to pay a
        // waiting order; course mode takes it from Course.CourseStatus and shows the button only
        // for a course awaiting evaluation. An unknown status leaves the label unchanged.
        if (isOrder) {
            Order.OrderStatus status = Order.OrderStatus.from(this.order.status);
            if (status != null) {
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(status.getColor()));
                mTvStatus.setText(status.getText());
            }
            if (this.order.status == Order.OrderStatus.watingPay.getValue()) {
                mTvDoRate.setText("支付订单");
                mTvDoRate.setVisibility(View.VISIBLE);
            } else {
                mTvDoRate.setVisibility(View.GONE);
            }

        } else {
            Course.CourseStatus status = Course.CourseStatus.from(course.status);
            if (status != null) {
                mTvStatus.setText(status.getText());
                mTvStatus.setTextColor(mTvStatus.getResources().getColor(status.getColor()));
            }
            if (status != null && status == Course.CourseStatus.waitToRate) {
                mTvDoRate.setText("评价课程");
                mTvDoRate.setVisibility(View.VISIBLE);
            } else {
                mTvDoRate.setVisibility(View.GONE);
            }
        }
        mTvClassAddress.setText("授课地点: " + course.classLocation);

        // Integer division turns the duration into whole minutes: 5400 gives 90 and 5399 gives 89.
        // The date is multiplied by 1000L so the product is computed as a long.
        int min = course.during / 60;
        String detail = CourseTimePicker.format("yyyy-MM-dd", 1000L * course.date) + " " + min + "分钟 " +
                order.course.subject.name;
        mTvDetail.setText(detail);

        mTvAddress.setText(order.course.address);

        mTvRemark.setText(order.course.comment);

        // Without a student evaluation the whole rating block is hidden; an EvaluationEvent can
        // show it again later.
        if (course.studentEvaluation != null) {
            mRatingbar.setStar(course.studentEvaluation.stars);
            mTvRate.setText(course.studentEvaluation.content);
        } else {
            mLayoutRate.setVisibility(View.GONE);
        }

        // In course mode the price is made INVISIBLE rather than GONE, so it keeps its layout
        // space. In order mode, a price of 120 shows "120元".
        if (!isOrder) {
            mTvPrice.setVisibility(View.INVISIBLE);
        } else {
            mTvPrice.setText(this.order.price + "元");
            mTvPrice.setVisibility(View.VISIBLE);
        }

        // Lets the call item follow a status that payment has just changed.
        refreshViews();
    }

    /**
     * Branches on the parsed status string. "9000" is treated as success and marks the order paid,
     * then rebinds. "8000" only reports that the result is being confirmed and leaves the status
     * alone. Any other value reports failure.
     */
    void onPayResult(PayResult payResult) {
        payResult.parseResult();

        String payStatus = payResult.getResultStatus();
        if (TextUtils.equals(payStatus, "9000")) {
            ToastUtils.show(this, "支付成功");
            order.status = Order.OrderStatus.paid.getValue();
            bindOrder(order);
        } else if (TextUtils.equals(payStatus, "8000")) {
            ToastUtils.show(this, "支付结果确认中");
        } else {
            ToastUtils.show(this, "支付失败");
        }
        // Runs on every outcome, re-enabling the button that the Alipay branch disabled.
        mTvDoRate.setEnabled(true);
        hideLoading();
    }

    /**
     * AlipayTask gets the received order string and the original order and runs on a new thread,
     * off the main thread.
     */
    void handleAlipayResponse(String order, Order origOrder) {
        AlipayTask task = new AlipayTask(this, order, origOrder);
        Thread thread = new Thread(task);
        thread.start();
    }

    /**
     * which is the dialog index. 0 disables the button and requests Alipay parameters for
     * order.id. Any other index goes to WeChat, but only if the app is installed; otherwise it
     * shows an error and hides loading at once. Loading is shown before either branch, so each
     * branch relies on a later hideLoading call.
     */
    void onDialogItemClick(int which) {
        showLoading();
        if (which == 0) {
            mTvDoRate.setEnabled(false);
            apiService.getAlipayParams(order.id, new AlipayParamsCallback(this, this));
        } else {
            if (!WeixinUtils.isWeixinInstalled(this)) {
                ToastUtils.showError(this, "您的手机未安装微信");
                resetPayState();
            } else {
                apiService.weixinOrderPrepay(order.id, new WeixinPayCallback(this, this));
            }
        }
    }

    /**
     * Shows or hides the call item by the order's status.
     */
    void refreshViews() {
        supportInvalidateOptionsMenu();
    }

    /**
     * Only hides loading and does not re-enable mTvDoRate, which matches the WeChat path, where
     * the button was never disabled.
     */
    void resetPayState() {
        hideLoading();
    }

    @OnClick(R.id.layout_course_item)
    void onCourseItemClick() {
        // The whole course item row opens the profile of order.teacher.
        Navigator.openTeacherProfile(this, order.teacher);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        ButterKnife.bind(this);
        // Injection has to come before bindOrder, which uses picasso.
        App.getInstance().getComponent().inject(this);

        Intent intent = getIntent();
        isOrder = intent.getBooleanExtra("is_order", false);
        order = intent.getParcelableExtra("order_info");

        bindOrder(order);
        // Only order mode shows the order number, the creation time (createAt seconds scaled to
        // milliseconds) and the call view.
        if (isOrder) {
            mTvOrder.setVisibility(View.VISIBLE);
            mTvCall.setVisibility(View.VISIBLE);
            mTvOrder.setText("订单号: " + order.number + "\n下单时间: "
                    + CourseTimePicker.formatDateTime(order.createAt * 1000L));
        } else {
            mTvOrder.setVisibility(View.GONE);
            mTvCall.setVisibility(View.GONE);
        }

        // Paired with the unregister in onDestroy; without it the bus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);
        refreshViews();
        helper = new PayResultHandler(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Whether the call item shows is decided in onPrepareOptionsMenu, which runs again after
        // each supportInvalidateOptionsMenu.
        getMenuInflater().inflate(R.menu.toolbar_call, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only an evaluation whose key equals this course's id counts. It shows the rating block with
     * the new stars and text and hides the button, so this screen offers no second rating.
     */
    public void onEvent(EvaluationEvent event) {
        if (event.key.equals(order.course.id)) {
            mLayoutRate.setVisibility(View.VISIBLE);
            mRatingbar.setStar(event.evaluation.stars);
            mTvRate.setText(event.evaluation.content);
            mTvDoRate.setVisibility(View.GONE);
        }
    }

    /**
     * A result applies only while this order waits for payment and its non-empty id equals
     * result.detail; anything else is ignored, loading state included. Any matching result
     * re-enables the button and shows its message, and only success marks the order paid and
     * rebinds.
     */
    public void onEvent(ResultInfo result) {
        if (order.status == Order.OrderStatus.watingPay.getValue() &&
                !TextUtils.isEmpty(order.id) && order.id.equals(result.detail)) {
            mTvDoRate.setEnabled(true);
            ToastUtils.show(this, result.message);
            if (result.status == ResultStatus.success) {
                order.status = Order.OrderStatus.paid.getValue();
                bindOrder(order);
            }
            hideLoading();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_call) {
            // Logs an analytics event, then dials a fixed number.
            MobclickAgent.onEvent(this, "event_order_detail_call_teacher");
            DisplayUtils.callPhone(this, "010-55550100");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The call item is visible only when the status equals paid; every other status hides it.
        if (order.status == Order.OrderStatus.paid.getValue()) {
            menu.findItem(R.id.action_call).setVisible(true);
        } else {
            menu.findItem(R.id.action_call).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @OnClick(R.id.tv_do_rate)
    void onRate() {
        if (order.status == Order.OrderStatus.watingPay.getValue()) {
            // This order must stay in line with onDialogItemClick's index check: Alipay first, WeChat second.
            String[] items = new String[]{"支付宝", "微信"};
            new AlertDialog.Builder(this).setTitle("选择支付方式")
                    .setItems(items, new CourseDialogClickListener(this))
                    .create().show();
        } else {
            MobclickAgent.onEvent(this, "event_course_evaluation");
            Navigator.openCreateCourseEvaluations(this, order.course.id);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
