/*
 * Exercises push messages, notification routing, WeChat share and pay answers, and the upload of
 * the push client id, each test entering the app through the guide as an anonymous student against
 * the local server. Getui messages are simulated by broadcasts with action 10001 and a JSON
 * payload. WeChat answers are simulated by starting the entry activities with a BaseResp written
 * into the intent extras. Two WXAPIFactory test switches decide whether WeChat counts as installed
 * and whether pay answers come back paid, and tearDown resets them after every test. Pay tests
 * make a real order through AppHost.call, using the stored token.
 */
package com.zenreno.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.User;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.library.ui.WebViewActivity;
import com.zenreno.library.util.DeviceUtil;
import com.zenreno.student.navigation.Navigator;
import com.zenreno.student.ui.course.CourseDetailActivity;
import com.zenreno.student.ui.forum.PostCommentsActivity;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.home.SplashActivity;
import com.zenreno.student.ui.login.LoginActivity;
import com.zenreno.student.wxapi.WXEntryActivity;
import com.zenreno.student.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * The sandbox's application, used for preferences, broadcasts and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        // Resetting the switches keeps one test's WeChat behaviour from leaking into the next.
        WXAPIFactory.setWXAppInstalledForTest(false);
        WXAPIFactory.setPayAnswerPaidForTest(false);
    }

    @Test
    public void clientIdFromGetuiIsStoredAndUploadedWithDeviceToken() {
        home();
        // The client id the push SDK stored is copied into the app's getui-id preference.
        String clientId = app.getSharedPreferences("getui_push", Context.MODE_PRIVATE).getString("clientid", null);
        assertEquals(clientId, prefs().getString("getui-id", null));
        // The server records the id against the current student; only after that upload do the
        // saved-getui-id and saved-device-token values appear.
        AppHost.waitFor(() -> clientId.equals(StubServer.getuiIdOf(studentId())));
        AppHost.waitFor(() -> clientId.equals(prefs().getString("saved-getui-id", null)));
        assertEquals(DeviceUtil.getDeviceToken(app), prefs().getString("saved-device-token", null));
    }

    @Test
    public void unchangedClientIdIsNotUploadedButLoginAlwaysUploadsIt() {
        // Both saved values already match the current id and device token, so start-up skips the
        // upload, and the anonymous student never gets an id on the server.
        app.getSharedPreferences("getui_push", Context.MODE_PRIVATE).edit().putString("clientid", "cid-kept").commit();
        prefs().edit().putString("saved-getui-id", "cid-kept")
                .putString("saved-device-token", DeviceUtil.getDeviceToken(app)).commit();
        Activity home = home();
        String anonymous = studentId();
        home.findViewById(R.id.tab_me).performClick();
        LoginActivity login = (LoginActivity) AppHost.start(shadowOf(home).getNextStartedActivity());
        ((TextView) login.findViewById(R.id.et_phone_number)).setText("13800000003");
        ((TextView) login.findViewById(R.id.et_input_code)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();

        // Logging in uploads the same unchanged id anyway, against the logged-in student s3.
        AppHost.waitFor(() -> "cid-kept".equals(StubServer.getuiIdOf("s3")));
        assertNull(StubServer.getuiIdOf(anonymous));
    }

    @Test
    public void pushMessageIsSavedNotifiedAndCountedOnHome() {
        Activity home = home();
        // The forum tab is opened before the push, so its view is there to show the count.
        home.findViewById(R.id.tab_growing).performClick();
        push("comment_on_post", "xdstudent233://posts/p1");

        NotificationDatabase database = new NotificationDatabase(app);
        // The message is stored, and the name comes from the nested extensions JSON.
        assertEquals(1, database.getPostMessages().size());
        assertEquals("浩然", database.getPostMessages().get(0).getName());
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        assertEquals("新评论", shadowOf(notification).getContentTitle().toString());
        // Tapping the notification opens RouteActivity with the message's route as the intent
        // data.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RouteActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Uri.parse("xdstudent233://posts/p1"), tap.getData());
        assertTrue(AppHost.texts(home.findViewById(R.id.tab_growing)).contains("1"));
        // The badge reads 1 at once; the new-message line inside the forum view appears only once
        // its own update has run.
        AppHost.waitFor(() -> AppHost.texts(home.getWindow().getDecorView()).contains("1条新消息"));
    }

    @Test
    public void pushMessageOfOtherKindOrUnreadableIsDroppedAndOneWithoutRouteOpensSplash() {
        // new_order is not a kept type, and a payload that is not JSON is dropped too: nothing is
        // stored and nothing is notified.
        push("new_order", "xdstudent233://posts/p1");
        broadcast("not json");
        assertEquals(0, new NotificationDatabase(app).getUnreadCount());
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());

        push("reply_comment", "");
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        // A message with an empty route still notifies, but its tap opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void tappingNotificationCancelsItMarksReadAndOpensPost() {
        Activity home = home();
        push("reply_comment", "xdstudent233://posts/p2");
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);

        // Starting the tap intent cancels the notification, marks the message read, clears the
        // badge, starts the post screen with id p2 and finishes the route screen.
        Activity route = AppHost.start(shadowOf(notification.contentIntent).getSavedIntent());
        assertTrue(route.isFinishing());
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());
        assertEquals(0, new NotificationDatabase(app).getUnreadCount());
        assertFalse(AppHost.texts(home.findViewById(R.id.tab_growing)).contains("1"));
        Intent post = shadowOf(route).getNextStartedActivity();
        assertEquals(PostCommentsActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("p2", post.getStringExtra("post_id"));
    }

    @Test
    public void weixinShareFromPostShowsResult() {
        Activity home = home();
        // routeIntent yields the RouteActivity intent; starting it starts the post screen, built
        // on the next line.
        Activity post = AppHost.start(routeIntent(home, "xdstudent233://posts/p1"));
        post = AppHost.start(shadowOf(post).getNextStartedActivity());
        Activity postScreen = post;
        // More than one text on screen means the post has loaded.
        AppHost.waitFor(() -> AppHost.texts(postScreen.getWindow().getDecorView()).size() > 1);
        WXAPIFactory.setWXAppInstalledForTest(true);
        post.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        // Finds the share dialog's WeChat choice by its label from the library's strings and taps
        // it.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(com.zenreno.library.R.string.library_share_wechat));

        // With the installed switch on, the share comes back at once as an answer to
        // WXEntryActivity, which shows the result and finishes.
        Activity result = AppHost.follow(post);
        assertTrue(result instanceof WXEntryActivity);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }

    @Test
    public void weixinShareFailuresShowTheirReasons() {
        // Each error code gives its own message, and a sent failure also includes errStr.
        assertEquals("取消分享", shareResult(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertEquals("取消授权", shareResult(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        assertEquals("发送失败: 网络错误", shareResult(BaseResp.ErrCode.ERR_SENT_FAILED, "网络错误"));
    }

    @Test
    public void webRouteOpensWebViewAndOtherHostOpensNothing() {
        Activity home = home();
        Activity route = AppHost.start(routeIntent(home, "https://www.example.com/help?x=1"));
        // A web URL opens WebViewActivity with the same URL as data, then the route screen
        // finishes.
        Intent web = shadowOf(route).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Uri.parse("https://www.example.com/help?x=1"), web.getData());
        assertTrue(route.isFinishing());

        Activity other = AppHost.start(routeIntent(home, "xdstudent233://teachers/t1"));
        // A route whose host is not handled starts nothing, but the route screen still finishes.
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }

    @Test
    public void weixinPayResultReachesOrderDetailOfThatOrder() throws Exception {
        // With this switch on, the pay answer comes back as paid.
        WXAPIFactory.setPayAnswerPaidForTest(true);
        CourseDetailActivity detail = payByWeixin();
        Activity pay = AppHost.follow(detail);

        assertTrue(pay instanceof WXPayEntryActivity);
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The detail screen still open underneath updates the order's status to paid.
        assertEquals(Order.OrderStatus.paid.getText(), ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void weixinPayResultOfOtherOrderIsIgnoredCancelAndFailureKeepOrderUnpaid() throws Exception {
        CourseDetailActivity detail = payByWeixin();
        TextView status = (TextView) detail.findViewById(R.id.tv_status);
        String unpaid = status.getText().toString();
        // With the paid switch off, the intent WeChat would answer with is kept here. Its extData
        // names this order, and starting it later gives the cancel toast.
        Intent cancelled = shadowOf(detail).getNextStartedActivity();
        PayResp other = new PayResp();
        other.extData = "another-order";
        int toasts = ShadowToast.shownToastCount();
        AppHost.start(weixinAnswer(WXPayEntryActivity.class, other));
        // An answer whose extData names another order shows no toast at all.
        assertEquals(toasts, ShadowToast.shownToastCount());

        AppHost.start(cancelled);
        assertEquals("您已经取消了支付", ShadowToast.getTextOfLatestToast());
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        // A failure answer for the same order gives the failure toast and leaves the status text
        // unchanged.
        failed.extData = cancelled.getStringExtra("_wxapi_payresp_extdata");
        AppHost.start(weixinAnswer(WXPayEntryActivity.class, failed));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(unpaid, status.getText().toString());
    }

    /** Opens a new unpaid order's detail and pays it with WeChat, up to WeChat's answer. */
    private CourseDetailActivity payByWeixin() throws Exception {
        Activity home = home();
        // Opens the detail screen for the order just created.
        Navigator.openCourseDetail(home, createOrder(), true);
        CourseDetailActivity detail = (CourseDetailActivity) AppHost.follow(home);
        WXAPIFactory.setWXAppInstalledForTest(true);
        detail.findViewById(R.id.tv_do_rate).performClick();
        ListView payTypes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 in the pay-type list is WeChat; the server call runs in the background.
        payTypes.performItemClick(payTypes.getChildAt(1), 1, 1);
        // peek leaves the intent in place, so the caller's follow or getNextStartedActivity still
        // finds it.
        AppHost.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return detail;
    }

    private String shareResult(int code, String reason) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = code;
        resp.errStr = reason;
        Activity result = AppHost.start(weixinAnswer(WXEntryActivity.class, resp));
        assertTrue(result.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    /** What WeChat sends back to the app's entry screen. */
    private Intent weixinAnswer(Class<? extends Activity> entry, BaseResp resp) {
        Bundle extras = new Bundle();
        // The response writes its fields into the Bundle, the form in which WeChat hands answers
        // to an app.
        resp.toBundle(extras);
        return new Intent(app, entry).putExtras(extras);
    }

    private static void click(View view, String text) {
        // Every matching TextView in the subtree is clicked, not only the first one.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private Activity home() {
        Activity guide = AppHost.launch();
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3);
        guide.findViewById(R.id.iv_button).performClick();
        // The wait ends once the server has answered and home has been started; peek keeps the
        // intent for follow.
        AppHost.waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Activity home = AppHost.follow(guide);
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    private void push(String type, String route) {
        // The route is put into the JSON as it is, so it must not contain quotes. An empty route
        // stays an empty string.
        String json = "{\"message\":{\"type\":\"" + type + "\",\"title\":\"新评论\",\"content\":\"浩然 回复了你\",\"route\":\""
                + route + "\",\"time\":1700000000,\"extensions\":\"{\\\"name\\\":\\\"浩然\\\"}\"}}";
        broadcast(json);
    }

    /** What Getui hands the app for a message: a broadcast with action 10001 and the payload. */
    private void broadcast(String payload) {
        // The same broadcast shape push() in CoreJobsTest sends: action name, package, action
        // 10001 and the bytes as payload.
        Intent intent = new Intent("com.igexin.sdk.action.zenreno_student").setPackage(app.getPackageName());
        intent.putExtra("action", 10001);
        intent.putExtra("payload", payload.getBytes(StandardCharsets.UTF_8));
        app.sendBroadcast(intent);
        AppHost.idle();
    }

    private Intent routeIntent(Activity from, String route) {
        Navigator.openRoute(from, route);
        // Navigator only starts an activity, so the started intent is taken off the recorded queue
        // and returned.
        return shadowOf(from).getNextStartedActivity();
    }

    /** A new unpaid order of the logged-in student, made by the server's booking call. */
    private Order createOrder() throws Exception {
        // 86400000 ms is one day, so the booking date is tomorrow.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        // URL-encoded order[course_attributes][...] fields, with during set to 2700.
        String form = "order%5Bcourse_attributes%5D%5Bsubject_id%5D=1&order%5Bcourse_attributes%5D%5Bteacher_id%5D=t1"
                + "&order%5Bcourse_attributes%5D%5Bposition%5D=2&order%5Bcourse_attributes%5D%5Bclass_location%5D=2"
                + "&order%5Bcourse_attributes%5D%5Bdate%5D=" + date + "&order%5Bcourse_attributes%5D%5Bduring%5D=2700";
        // The student's token goes in the st query parameter; the JSON answer is read as an Order.
        return new Gson().fromJson(AppHost.call("POST", "/orders.json?st=" + prefs().getString("user-token", null), form), Order.class);
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);
    }

    private String studentId() {
        // The stored user's id, which the server uses as the key for the uploaded client id.
        return new Gson().fromJson(prefs().getString("user-myself", null), User.class).id;
    }
}
