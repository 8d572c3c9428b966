package com.zenreno.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.mime.MultipartTypedOutput;
import retrofit.mime.TypedString;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppHost.startServer();
    }

    @After
    public void tearDown() {
        WXAPIFactory.setWXAppInstalledForTest(false);
        WXAPIFactory.setPayAnswerPaidForTest(false);
    }

    @Test
    public void clientIdFromGetuiIsStoredAndUploadedWithDeviceToken() {
        home();
        String clientId = app.getSharedPreferences("getui_push", Context.MODE_PRIVATE).getString("clientid", null);
        assertEquals(clientId, prefs().getString("getui-id", null));
        AppHost.waitFor(() -> clientId.equals(StubServer.getuiIdOf(studentId())));
        AppHost.waitFor(() -> clientId.equals(prefs().getString("saved-getui-id", null)));
        assertEquals(DeviceUtil.getDeviceToken(app), prefs().getString("saved-device-token", null));
    }

    @Test
    public void unchangedClientIdIsNotUploadedButLoginAlwaysUploadsIt() {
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

        AppHost.waitFor(() -> "cid-kept".equals(StubServer.getuiIdOf("s3")));
        assertNull(StubServer.getuiIdOf(anonymous));
    }

    @Test
    public void pushMessageIsSavedNotifiedAndCountedOnHome() {
        Activity home = home();
        push("comment_on_post", "xdstudent233://posts/p1");

        NotificationDatabase database = new NotificationDatabase(app);
        assertEquals(1, database.getPostMessages().size());
        assertEquals("新评论", database.getPostMessages().get(0).getName() == null ? null : database.getPostMessages().get(0).getTitle());
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        assertEquals("新评论", shadowOf(notification).getContentTitle().toString());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RouteActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Uri.parse("xdstudent233://posts/p1"), tap.getData());
        assertTrue(AppHost.texts(home.findViewById(R.id.tab_growing)).contains("1"));
    }

    @Test
    public void pushMessageOfOtherKindIsDroppedAndOneWithoutRouteOpensSplash() {
        push("new_order", "xdstudent233://posts/p1");
        assertEquals(0, new NotificationDatabase(app).getUnreadCount());
        assertTrue(shadowOf(notificationManager()).getAllNotifications().isEmpty());

        push("reply_comment", "");
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);
        assertEquals(SplashActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void tappingNotificationCancelsItMarksReadAndOpensPost() {
        Activity home = home();
        push("reply_comment", "xdstudent233://posts/p2");
        Notification notification = shadowOf(notificationManager()).getAllNotifications().get(0);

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
    public void webRouteOpensWebViewAndOtherHostOpensNothing() {
        Activity route = AppHost.start(routeIntent("https://www.example.com/help?x=1"));
        Intent web = shadowOf(route).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Uri.parse("https://www.example.com/help?x=1"), web.getData());
        assertTrue(route.isFinishing());

        Activity other = AppHost.start(routeIntent("xdstudent233://teachers/t1"));
        assertNull(shadowOf(other).getNextStartedActivity());
        assertTrue(other.isFinishing());
    }

    @Test
    public void weixinPayResultReachesOrderDetailOfThatOrder() {
        home();
        Order order = createOrder();
        CourseDetailActivity detail = (CourseDetailActivity) AppHost.start(orderDetailIntent(order));
        WXAPIFactory.setWXAppInstalledForTest(true);
        WXAPIFactory.setPayAnswerPaidForTest(true);
        detail.findViewById(R.id.tv_do_rate).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        AppHost.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Activity pay = AppHost.follow(detail);
        assertTrue(pay instanceof WXPayEntryActivity);
        assertTrue(pay.isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.findViewById(R.id.tv_do_rate).isEnabled());
        assertEquals(Order.OrderStatus.paid.getText(), ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());
    }

    private Activity home() {
        Activity guide = AppHost.launch();
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3);
        guide.findViewById(R.id.iv_button).performClick();
        AppHost.waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Activity home = AppHost.follow(guide);
        assertTrue(home instanceof HomeActivity);
        return home;
    }

    private void push(String type, String route) {
        String json = "{\"message\":{\"type\":\"" + type + "\",\"title\":\"新评论\",\"content\":\"浩然 回复了你\",\"route\":\""
                + route + "\",\"time\":1700000000,\"extensions\":\"{\\\"name\\\":\\\"浩然\\\"}\"}}";
        Intent intent = new Intent("com.igexin.sdk.action.zenreno_student").setPackage(app.getPackageName());
        intent.putExtra("action", 10001);
        intent.putExtra("payload", json.getBytes(StandardCharsets.UTF_8));
        app.sendBroadcast(intent);
        AppHost.idle();
    }

    private Intent routeIntent(String route) {
        Navigator.openRoute(app, route);
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent orderDetailIntent(Order order) {
        Navigator.openCourseDetail(app, order, true);
        return shadowOf(app).getNextStartedActivity();
    }

    private Order createOrder() {
        MultipartTypedOutput request = new MultipartTypedOutput();
        String pre = "order[course_attributes][";
        request.addPart(pre + "subject_id]", new TypedString("1"));
        request.addPart(pre + "teacher_id]", new TypedString("t1"));
        request.addPart(pre + "position]", new TypedString("2"));
        request.addPart(pre + "class_location]", new TypedString("2"));
        request.addPart(pre + "date]", new TypedString(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L))));
        request.addPart(pre + "during]", new TypedString("2700"));
        Order[] created = new Order[1];
        App.getInstance().getComponent().apiService().createOrder(request, new Callback<Order>() {
            @Override
            public void success(Order order, retrofit.client.Response response) {
                created[0] = order;
            }

            @Override
            public void failure(RetrofitError error) {
                throw error;
            }
        });
        AppHost.waitFor(() -> created[0] != null);
        return created[0];
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);
    }

    private String studentId() {
        return new Gson().fromJson(prefs().getString("user-myself", null), User.class).id;
    }
}
