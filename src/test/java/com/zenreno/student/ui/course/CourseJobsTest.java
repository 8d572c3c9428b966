/*
 * Drives the student app's course screens in Robolectric as a user would. Each test launches from
 * the guide, logs in, taps tabs and rows, and checks the texts, menus, toasts, dialogs and started
 * intents that follow. Helpers at the bottom search view trees for rows and views by text, type or
 * id, so the tests depend on visible labels rather than adapter internals. Tests that change
 * server data first sign up a fresh student and book their own order over HTTP through
 * AppHost.call. They do this so the fixed student that the read-only tests share stays unchanged.
 * Static payment switches on PayTask and WXAPIFactory are set inside tests and reset after each
 * one.
 */
package com.zenreno.student.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenreno.student.AppHost;
import com.zenreno.student.R;
import com.zenreno.student.ui.recommend.TeacherProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.List;

import stubs.server.StubServer;

/**
 * Courses tab, course and order detail, paying an order, rating a course and a teacher's
 * evaluations, run as a user runs them against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseJobsTest {
    /**
     * Fixed student whose orders the server already holds; read-only tests share it, while tests
     * that change orders make their own student.
     */
    private static final String STUDENT = "13800000001";

    /**
     * Runs after every test because the payment switches are static and would leak into later
     * tests in the same JVM. False (not paid, not installed) is the state every test assumes at
     * its start.
     */
    @After
    public void resetStandIns() {
        // Lets ButterKnife's debounced clicks come back on for the next test.
        AppHost.idle();
        PayTask.setAnswerPaidForTest(false);
        WXAPIFactory.setWXAppInstalledForTest(false);
        WXAPIFactory.setPayAnswerPaidForTest(false);
    }

    @Test
    public void coursesTabLoadsEachStatusPageWhenShown() {
        // Each status page of the courses pager shows a different teacher's course, so a teacher's
        // name tells which status list a page has loaded.
        FragmentActivity home = coursesTab(STUDENT);
        waitForText(page(home, 0), "赵磊");
        assertTrue(AppHost.texts(page(home, 0)).containsAll(List.of("待确认", "授课地点: 老师家")));
        // Page 1 still has no texts at this point, which shows that a page requests its list only
        // once its tab is shown.
        assertTrue(AppHost.texts(page(home, 1)).isEmpty());

        showTab(home, 1);
        waitForText(page(home, 1), "刘强");
        assertFalse(AppHost.texts(page(home, 1)).contains("赵磊"));
        showTab(home, 2);
        waitForText(page(home, 2), "王芳");
        assertTrue(AppHost.texts(page(home, 2)).contains("待评价"));
    }

    @Test
    public void recycledCourseRowShowsThePlaceholderForATeacherWithoutAvatar() {
        FragmentActivity home = coursesTab(STUDENT);
        View row = row(page(home, 0), "赵磊");
        ImageView avatar = (ImageView) row.findViewById(R.id.iv_avatar);
        // Waits until the image loader has replaced the placeholder; otherwise the final check
        // could pass just because the avatar never loaded.
        AppHost.waitFor(() -> !AppHost.shows(avatar, R.drawable.head_portrait));

        CourseListView list = (CourseListView) find(page(home, 0), CourseListView.class);
        // Clears the avatar on the very order object the adapter holds, then rebinds the same
        // recycled holder, as happens when a row is reused for a teacher without a picture.
        list.getList().stream().filter(order -> order.course.teacher.name.equals("赵磊")).findFirst().get().course.teacher.avatar = null;
        RecyclerView recyclerView = (RecyclerView) row.getParent();
        recyclerView.getAdapter().bindViewHolder(recyclerView.getChildViewHolder(row), recyclerView.getChildAdapterPosition(row));
        AppHost.idle();
        assertTrue(AppHost.shows(avatar, R.drawable.head_portrait));
    }

    @Test
    public void refreshEndingAfterThePageIsGoneShowsNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Hosted in a bare FragmentActivity so the fragment can be removed while its refresh is
        // still running.
        PageFragment page = new PageFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PAGE", 1);
        page.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.onRefresh();
        activity.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        // Three seconds of main-looper time let any posted or delayed refresh result arrive after
        // the fragment is gone; no toast means that late result was dropped.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void courseRowOpensCourseDetail() {
        FragmentActivity home = coursesTab(STUDENT);
        showTab(home, 2);
        Activity detail = open(home, row(page(home, 2), "王芳"));

        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("王芳", "待评价", "评价课程", "上课地址")));
        // Opened from the courses tab, the detail shows only the course, with no order number or
        // price.
        assertFalse(texts.toString().contains("订单号") || texts.contains("200元"));

        detail.findViewById(R.id.layout_course_item).performClick();
        Intent profile = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(TeacherProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    @Test
    public void paidOrderDetailOffersCall() {
        Activity detail = orderDetail(myOrders(coursesTab(STUDENT)), "刘强");

        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("已支付") && texts.toString().contains("订单号: ") && texts.contains("380元"));
        assertFalse(texts.contains("支付订单"));
        // A paid order offers the call action in the toolbar, and choosing it starts a dial intent
        // with the teacher's number.
        assertTrue(menuItem(detail, R.id.action_call).isVisible());
        toolbar(detail).getMenu().performIdentifierAction(R.id.action_call, 0);
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals("tel:010-55550100", dial.getData().toString());
    }

    @Test
    public void payUnpaidOrderWithAlipay() {
        Activity detail = orderDetail(myOrders(coursesTab(STUDENT)), "周杰");
        // An unpaid order hides the call action until it is paid.
        assertFalse(menuItem(detail, R.id.action_call).isVisible());

        choosePayment(detail, "支付宝");
        // PayTask answers not paid by default, so the first attempt fails. The dialog must then be
        // closed and the pay button enabled again so that the user can retry.
        AppHost.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(detail.findViewById(R.id.tv_do_rate).isEnabled());
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).containsAll(List.of("待支付", "支付订单")));

        // Same order and same screen, only the gateway answer changes; the status text and call
        // action that follow come from the successful payment alone.
        PayTask.setAnswerPaidForTest(true);
        choosePayment(detail, "支付宝");
        AppHost.waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.contains("已支付"));
        assertFalse(texts.contains("支付订单"));
        assertTrue(menuItem(detail, R.id.action_call).isVisible());
    }

    @Test
    public void payWithWeixin() {
        Activity detail = orderDetail(myOrders(coursesTab(STUDENT)), "周杰");

        choosePayment(detail, "微信");
        // Checked without waiting because the missing Weixin app is reported before any server
        // call is made.
        assertEquals("您的手机未安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        WXAPIFactory.setWXAppInstalledForTest(true);
        choosePayment(detail, "微信");
        // With Weixin installed, paying starts another activity whose outcome the detail receives.
        // With the default switch that outcome is a cancelled payment, and the order stays unpaid.
        AppHost.waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        AppHost.follow(detail);
        assertEquals("您已经取消了支付", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("待支付"));

        WXAPIFactory.setPayAnswerPaidForTest(true);
        choosePayment(detail, "微信");
        AppHost.waitFor(() -> Shadows.shadowOf(detail).peekNextStartedActivity() != null);
        AppHost.follow(detail);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(detail.getWindow().getDecorView()).contains("已支付"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void payRefusedByServerLetsUserRetry() throws Exception {
        // A new student and order are used because this test marks the order paid on the server,
        // which would change data other tests share.
        String mobile = newStudent();
        JsonObject order = book(mobile, false);
        Activity detail = orderDetail(myOrders(coursesTab(mobile)), "褚明");
        // The order gets paid elsewhere while the screen is open: the server no longer gives
        // payment parameters for it.
        call("POST", "/orders/" + order.get("id").getAsString() + "/notify.json", "");

        choosePayment(detail, "支付宝");
        AppHost.waitFor(() -> "订单不是待支付状态".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the pay button enabled and the dialog closed, the same state as after
        // a failed payment.
        assertTrue(detail.findViewById(R.id.tv_do_rate).isEnabled());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateCourse() throws Exception {
        String mobile = newStudent();
        // done=true makes the order paid and confirmed, so it shows on status page 2, waiting to
        // be rated.
        book(mobile, true);
        FragmentActivity home = coursesTab(mobile);
        showTab(home, 2);
        Activity detail = open(home, row(page(home, 2), "褚明"));
        detail.findViewById(R.id.tv_do_rate).performClick();
        Activity rate = AppHost.follow(detail);

        ViewGroup stars = (ViewGroup) rate.findViewById(R.id.ratingbar);
        // Child 3 is the fourth star, and selectedStars later expects 4, so tapping a star selects
        // it and every star before it.
        stars.getChildAt(3).performClick();
        ((EditText) rate.findViewById(R.id.et_rate_content)).setText(" 很好 ");
        // The expected rate text below shows the content trimmed of its outer spaces, followed by
        // one space and the tapped tag's text.
        rate.findViewById(R.id.tv_nice).performClick();
        publish(rate);
        AppHost.waitFor(rate::isFinishing);

        // The detail screen updates in place after the rate screen finishes, without being
        // reopened.
        assertTrue(AppHost.texts(detail.findViewById(R.id.layout_rate)).contains("很好 人很好"));
        assertEquals(4, selectedStars((ViewGroup) detail.findViewById(R.id.ratingbar)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_do_rate).getVisibility());
        // After rating, the course leaves status page 2 and appears on page 3 once that tab is
        // shown.
        assertEquals(0, ((RecyclerView) find(page(home, 2), RecyclerView.class)).getAdapter().getItemCount());
        showTab(home, 3);
        waitForText(page(home, 3), "褚明");
    }

    @Test
    public void publishFollowsTheRulesAndFailureKeepsTheScreen() throws Exception {
        String mobile = newStudent();
        JsonObject order = book(mobile, true);
        FragmentActivity home = coursesTab(mobile);
        showTab(home, 2);
        Activity detail = open(home, row(page(home, 2), "褚明"));
        detail.findViewById(R.id.tv_do_rate).performClick();
        Activity rate = AppHost.follow(detail);
        EditText text = (EditText) rate.findViewById(R.id.et_rate_content);
        View tag = rate.findViewById(R.id.tv_you_naixin);

        text.setText("不错");
        // Text alone keeps publish disabled; a star must be chosen as well.
        assertFalse(publishEnabled(rate));
        ((ViewGroup) rate.findViewById(R.id.ratingbar)).getChildAt(4).performClick();
        assertTrue(publishEnabled(rate));
        // Blank text counts as no text. A tapped tag meets the content rule on its own, and
        // tapping it again removes it.
        text.setText("   ");
        assertFalse(publishEnabled(rate));
        tag.performClick();
        assertTrue(publishEnabled(rate));
        tag.performClick();
        assertFalse(publishEnabled(rate));

        // The course gets rated elsewhere meanwhile: the server refuses, the screen stays open.
        String course = order.getAsJsonObject("course").get("id").getAsString();
        // Rates the course directly on the server with the student's own session token, so the
        // app's later publish targets a course that can no longer be rated.
        call("POST", "/courses/" + course + "/evaluations.json", "st=" + order.get("st").getAsString()
                + "&" + enc("evaluation[stars]") + "=3&" + enc("evaluation[content]") + "=" + enc("还行"));
        // Tapping the tag again re-enables publish, since the previous tap had removed it and the
        // text is blank.
        tag.performClick();
        publish(rate);
        AppHost.waitFor(() -> "这节课现在不能评价".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the rate screen stays open and the detail's rate button stays visible, so the
        // user can try again.
        assertFalse(rate.isFinishing());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_do_rate).getVisibility());
    }

    @Test
    public void teacherEvaluationsFromProfile() {
        FragmentActivity home = coursesTab(STUDENT);
        showTab(home, 2);
        Activity detail = open(home, row(page(home, 2), "王芳"));
        detail.findViewById(R.id.layout_course_item).performClick();
        Activity profile = AppHost.follow(detail);
        View root = profile.getWindow().getDecorView();
        // The profile fills in asynchronously, so the rate entry can only be found once it is
        // visible.
        AppHost.waitFor(() -> find(root, R.id.layout_course_rate) != null);
        find(root, R.id.layout_course_rate).performClick();
        Activity list = AppHost.follow(profile);

        assertEquals(CourseRateListActivity.class, list.getClass());
        View row = row(list.getWindow().getDecorView(), "王老师很耐心，孩子进步很快。");
        assertTrue(AppHost.texts(row).contains("张悦"));
        // List.toString ends with "]", so this checks that the row's last text ends with two
        // spaces followed by the subject name.
        assertTrue(AppHost.texts(row).toString().endsWith("  钢琴]"));
        assertEquals(5, selectedStars((ViewGroup) row.findViewById(R.id.ratingbar)));
    }

    // ---- helpers

    /** Starts the app, passes the guide and taps the courses tab, logging in on the way. */
    private static FragmentActivity coursesTab(String mobile) {
        Activity guide = AppHost.launch();
        guide.findViewById(R.id.iv_button).performClick();
        AppHost.waitFor(() -> Shadows.shadowOf(guide).peekNextStartedActivity() != null);
        FragmentActivity home = (FragmentActivity) AppHost.follow(guide);
        // Tapping the courses tab while logged out opens the login screen first; home stays
        // underneath and is returned once login finishes.
        home.findViewById(R.id.tab_course).performClick();
        Activity login = AppHost.follow(home);
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_input_code)).setText("123456");
        // The code typed above is the one the server accepts for these test students.
        login.findViewById(R.id.tv_login).performClick();
        AppHost.waitFor(login::isFinishing);
        return home;
    }

    private static Activity myOrders(FragmentActivity home) {
        home.findViewById(R.id.tab_me).performClick();
        // idle lets the me page lay out, so tv_my_order exists before it is tapped.
        AppHost.idle();
        home.findViewById(R.id.tv_my_order).performClick();
        return AppHost.follow(home);
    }

    private static Activity orderDetail(Activity orders, String teacher) {
        return open(orders, row(orders.getWindow().getDecorView(), teacher));
    }

    private static Activity open(Activity from, View row) {
        row.performClick();
        return AppHost.follow(from);
    }

    private static View page(FragmentActivity home, int index) {
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>".
        // The fragment for index must already exist, or findFragmentByTag returns null.
        return home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.course_viewpager + ":" + index).getView();
    }

    private static void showTab(Activity home, int index) {
        // The tabs view's first child holds one child per tab, in pager order, so index is also
        // the page index.
        ViewGroup strip = (ViewGroup) ((ViewGroup) home.findViewById(R.id.tabs)).getChildAt(0);
        strip.getChildAt(index).performClick();
        AppHost.idle();
    }

    private static void choosePayment(Activity detail, String way) {
        // On an unpaid order tv_do_rate is the pay button, and tapping it opens the payment-choice
        // dialog.
        detail.findViewById(R.id.tv_do_rate).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        int index = way.equals("支付宝") ? 0 : 1;
        // Checks the label at that index before clicking, so a reordered dialog fails here instead
        // of paying the other way.
        assertEquals(way, dialog.getListView().getAdapter().getItem(index));
        dialog.getListView().performItemClick(null, index, index);
        AppHost.idle();
    }

    private static void publish(Activity rate) {
        // Every publish first asserts that the menu item is enabled, so it also checks that the
        // rating rules are met.
        assertTrue(publishEnabled(rate));
        toolbar(rate).getMenu().performIdentifierAction(R.id.menu_publish, 0);
    }

    private static boolean publishEnabled(Activity rate) {
        // Idles first so that text and star changes have updated the menu state.
        AppHost.idle();
        return menuItem(rate, R.id.menu_publish).isEnabled();
    }

    private static MenuItem menuItem(Activity activity, int id) {
        AppHost.idle();
        return toolbar(activity).getMenu().findItem(id);
    }

    private static Toolbar toolbar(Activity activity) {
        return (Toolbar) activity.findViewById(R.id.toolbar);
    }

    private static int selectedStars(ViewGroup bar) {
        int count = 0;
        for (int i = 0; i < bar.getChildCount(); i++) {
            // The rating bar shows a rating by selecting children; four selected children mean
            // four stars.
            count += bar.getChildAt(i).isSelected() ? 1 : 0;
        }
        return count;
    }

    private static void waitForText(View root, String text) {
        AppHost.waitFor(() -> AppHost.texts(root).contains(text));
    }

    /** The list row (a child of a RecyclerView) that shows the text. */
    private static View row(View root, String text) {
        // Waits for the text first, since rows bind asynchronously.
        waitForText(root, text);
        View view = find(root, text);
        // Climbs from the matching text view to the direct child of a RecyclerView, which is the
        // row. The text must lie inside a RecyclerView row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, Object what) {
        // Subtrees that are not VISIBLE are skipped whole, so views on hidden pages and GONE views
        // never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The type of what selects the test: a Class matches by type, an Integer by view id, and
        // anything else by equal TextView text. The first match in depth-first order wins.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : what instanceof Integer ? view.getId() == (Integer) what
                : view instanceof TextView && what.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), what);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the test's own student and order, made on the stand-in server

    /** Signs up a new student with password 123456; returns the mobile number. */
    private static String newStudent() throws Exception {
        AppHost.startServer();
        // nanoTime modulo 10^8, zero-padded to eight digits, gives an eleven-digit number starting
        // with 139; for example, a remainder of 1234 becomes 00001234.
        String mobile = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        // Requests a security code first, so that StubServer.lastCode can return the code sent to
        // this number for the sign-up call.
        call("GET", "/get_security_code.json?mobile_number=" + mobile, null);
        call("POST", "/students.json", "mobile_number=" + mobile + "&student[name]=" + enc("新同学")
                + "&student[password]=123456&code=" + StubServer.lastCode(mobile));
        return mobile;
    }

    /**
     * Books 45 minutes of guitar with 褚明 (teacher t10) at 协商地点, in the evening of yesterday's date; when
     * done, the payment gateway reports it paid and the teacher confirms it, so it waits to be rated.
     * Returns the order, with the student's session token as "st".
     */
    private static JsonObject book(String mobile, boolean done) throws Exception {
        // Logs in over HTTP to get the session token st, which the order call needs.
        String st = call("POST", "/students/login.json", "mobile_number=" + mobile + "&password=123456").get("st").getAsString();
        String pre = "order[course_attributes][";
        // Seconds since the epoch, minus one day, plus 600 s puts the course 23 h 50 min before
        // now; for example, 100,000 s gives 14,200 s.
        long date = System.currentTimeMillis() / 1000 - 86400 + 600;
        // The bracketed field names are URL-encoded because the body is form-encoded. Values such
        // as t10 and 2700, which is 45 minutes in seconds, need no encoding.
        JsonObject order = call("POST", "/orders.json", "st=" + st + "&" + enc(pre + "teacher_id]") + "=t10&" + enc(pre + "subject_id]") + "=3&"
                + enc(pre + "position]") + "=3&" + enc(pre + "class_location]") + "=4&" + enc(pre + "during]") + "=2700&"
                + enc(pre + "date]") + "=" + date);
        if (done) {
            // Marks the order paid on the server, then confirms its course, which moves it into
            // the waiting-to-be-rated state.
            call("POST", "/orders/" + order.get("id").getAsString() + "/notify.json", "");
            StubServer.confirmCourse(order.getAsJsonObject("course").get("id").getAsString());
        }
        // The token is added to the returned order so callers can make further calls as this
        // student.
        order.addProperty("st", st);
        return order;
    }

    private static JsonObject call(String method, String path, String form) {
        JsonObject answer = AppHost.call(method, path, form);
        // A null answer fails the test, with the path as the message.
        assertNotNull(path, answer);
        return answer;
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }
}
