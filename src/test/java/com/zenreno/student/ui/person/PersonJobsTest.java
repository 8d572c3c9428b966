/*
 * Drives the person tab and the screens behind it end to end under Robolectric: profile edits,
 * mobile number and password changes, cache clearing, logout, notification switches, favourites,
 * orders and received evaluations. Each test starts the server through AppHost and creates a
 * student with HTTP calls. It logs in through the real login screen, then taps views and waits on
 * the main looper until toasts, preferences or the cached user reach the expected state.
 * Activities started for a result are launched by hand from the recorded intent. Their result is
 * handed back with receiveResult, so every multi-screen flow advances one step at a time. State
 * shared across screens lives in the music_more_fun preferences file and in the cached user.
 */
package com.zenreno.student.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.igexin.sdk.PushManager;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.data.model.Order;
import com.zenreno.library.data.model.User;
import com.zenreno.library.util.FileUtils;
import com.google.gson.JsonObject;
import com.zenreno.student.AppHost;
import com.zenreno.student.R;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.ui.course.CourseDetailActivity;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit.RestAdapter;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedString;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {
    /**
     * Feeds newMobile, so each sign-up normally uses a number the server has not seen yet.
     */
    private static final Random RANDOM = new Random();
    private Context app;

    @Before
    public void setUp() {
        // Started before every test, because sign-up, login and most screens call the server as
        // soon as they run.
        AppHost.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    // ---- jobs

    @Test
    public void personTabShowsTheUserRefreshedFromTheServerAndLinksOn() throws IOException {
        // Sign-up goes straight to the server, so the app has no session until login stores the
        // token and the user.
        String mobile = signUp("周一");
        String token = login(mobile, "123456");
        // The name changes elsewhere (another phone); the tab shows the stored one, then the server's.
        http("PUT", "/students.json?st=" + token, "student%5Bname%5D=" + URLEncoder.encode("周二", "UTF-8"));
        HomeActivity home = open(HomeActivity.class);
        tap(home.findViewById(R.id.tab_me));
        PersonView person = find(home.getWindow().getDecorView(), PersonView.class);
        assertNotNull(person);
        // The refresh runs in the background: the tab first shows the name stored at login, and
        // only the server's answer brings the new one.
        AppHost.waitFor(() -> person.mTvName.getText().toString().equals("周二"));
        assertEquals("周二", person.userRepository.getUser().name);

        // Each pair is a view on the tab and the activity class a tap on it must start.
        Object[][] links = {{person.findViewById(R.id.ll_title), EditSelfProfileActivity.class},
                {person.mTvMyOrder, MyOrdersActivity.class}, {person.mTvMyReceiveComment, MyRatesActivity.class},
                {person.mTvMyFavor, MyFavorActivity.class}, {person.mTvSetting, SettingsActivity.class}};
        for (Object[] link : links) {
            tap((View) link[0]);
            // started pops the next recorded start, so a tap that starts nothing or the wrong
            // screen fails here, before the next pair is tapped.
            started(home, (Class<?>) link[1]);
        }
    }

    @Test
    public void editProfileSavesEachFieldOnTheServer() throws IOException {
        loggedIn("吴一");
        EditSelfProfileActivity profile = open(EditSelfProfileActivity.class);

        // Each edit waits for its own success toast before the next one begins, so the server
        // updates do not overlap.
        edit(profile, profile.mLinearName, "吴二");
        waitForToast("姓名设置成功");
        edit(profile, profile.mLinearNickname, "小吴");
        waitForToast("论坛昵称设置成功");

        tap(profile.mLinearGender);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitForToast("性别设置成功");

        tap(profile.mLinearBirthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 4 is May: the shown text starts 2010-05-20, and
        // the stored birthday is that local midnight in seconds (milliseconds divided by 1000).
        picker.updateDate(2010, 4, 20);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForToast("生日设置成功");

        User user = profile.dataManager.getUser();
        assertEquals("吴二", user.name);
        assertEquals("小吴", user.nickname);
        assertEquals(2, user.gender);
        assertEquals(new java.util.GregorianCalendar(2010, 4, 20).getTimeInMillis() / 1000, user.birthday);
        // texts collects every text the window shows, so the rows themselves must reflect the
        // saved values, not only the cached user.
        List<String> shown = AppHost.texts(profile.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("吴二", "小吴", "女")));
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("2010-05-20")));

        // Avatar from the gallery: uploaded, the local copy deleted, and no editor result sent.
        tap(profile.findViewById(R.id.layout_avatar));
        // Item 1 of the avatar dialog picks from the gallery.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = waitForResultStart(profile);
        // The pick uses a request code other than 1 and 2, so its result cannot be taken for an
        // editor result.
        assertTrue(pick.requestCode != 1 && pick.requestCode != 2);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The shadow content resolver serves these three bytes for the picture URI, giving the
        // upload something to read.
        shadowOf(app.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        waitForToast("头像设置成功");
        // The avatar becomes a server path under /files/, and the name check that follows shows
        // the earlier edits survive the user object the upload brings back.
        assertTrue(profile.dataManager.getUser().avatar, profile.dataManager.getUser().avatar.contains("/files/"));
        assertEquals("吴二", profile.dataManager.getUser().name);
        // Local copies made for the upload use the image_ prefix in the cache dir; none may remain
        // after success.
        assertEquals(0, app.getCacheDir().listFiles((dir, name) -> name.startsWith("image_")).length);
    }

    @Test
    public void mobileNumberChangesInTwoStepsAndSettingsShowsIt() throws IOException {
        String mobile = loggedIn("郑一");
        SettingsActivity settings = open(SettingsActivity.class);
        assertEquals(mobile, settings.mTvPhone.getText().toString());
        tap(settings.mLayoutPhone);
        // follow starts the activity the settings screen just recorded and returns it.
        MobileNumberActivity current = (MobileNumberActivity) AppHost.follow(settings);
        assertEquals("当前手机号: " + mobile, current.mTvMobileNumber.getText().toString());
        // Confirming on the current-number screen closes it and records the start of the input
        // screen.
        tap(current.findViewById(R.id.btn_done));
        assertTrue(current.isFinishing());
        ChangeMobileNumberInputActivity input = (ChangeMobileNumberInputActivity) AppHost.follow(current);

        String newMobile = newMobile();
        // substring(1) drops the first digit and leaves 10 digits, which keeps the next step
        // disabled; the full 11 digits enable it.
        input.mEtPhoneNumber.setText(newMobile.substring(1));
        assertFalse(input.mTvNextStep.isEnabled());
        input.mEtPhoneNumber.setText(newMobile);
        assertTrue(input.mTvNextStep.isEnabled());
        tap(input.mTvNextStep);
        ShadowActivity.IntentForResult next = waitForResultStart(input);
        ChangeMobileNumberCodeActivity code = (ChangeMobileNumberCodeActivity) AppHost.start(next.intent);
        // The test never requests a code, yet lastCode finds one for the number, so the steps
        // before this point sent it; meanwhile the get-code button stays disabled.
        assertFalse(code.mTvGetCode.isEnabled());
        code.mEtCode.setText(StubServer.lastCode(newMobile));
        tap(code.mTvNextStep);
        AppHost.waitFor(code::isFinishing);
        assertEquals("修改手机号成功", ShadowToast.getTextOfLatestToast());
        // Results between activities started by hand are not delivered automatically, so the code
        // screen's result is passed to the input screen, which must then finish as well.
        shadowOf(input).receiveResult(next.intent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        assertTrue(input.isFinishing());

        // Both the cached user and the settings row must carry the new number once the flow
        // returns.
        assertEquals(newMobile, settings.userRepository.getUser().mobileNumber);
        assertEquals(newMobile, settings.mTvPhone.getText().toString());
    }

    @Test
    public void passwordChangesAfterTheChecksAndLoginThenTakesTheNewOne() throws IOException {
        String mobile = loggedIn("孙一");
        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.mTvChangePassword);
        UpdatePasswordActivity update = (UpdatePasswordActivity) AppHost.follow(settings);
        // With the old password still empty, matching new and confirm fields are not enough to
        // enable Done.
        update.mEtNewPassword.setText("654321");
        update.mEtConfirm.setText("654321");
        assertFalse(update.mTvDone.isEnabled());
        update.mEtPassword.setText("000000");
        // A confirm value one digit short keeps Done disabled even when all three fields are
        // filled.
        update.mEtConfirm.setText("65432");
        assertFalse(update.mTvDone.isEnabled());
        update.mEtConfirm.setText("654321");
        assertTrue(update.mTvDone.isEnabled());
        tap(update.mTvDone);
        // Sign-up set 123456, so the server refuses 000000 as the old password.
        waitForToast("原密码错误");
        // On refusal the screen stays open and no dialog is left showing, so the field can be
        // corrected and Done tapped again.
        assertFalse(update.isFinishing() || ShadowDialog.getLatestDialog().isShowing());

        update.mEtPassword.setText("123456");
        tap(update.mTvDone);
        AppHost.waitFor(update::isFinishing);
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // loginToken gives null unless the server answers 2xx, so the old password must now fail
        // and the new one succeed.
        assertNull(loginToken(mobile, "123456"));
        assertNotNull(loginToken(mobile, "654321"));
    }

    @Test
    public void passwordChangeSendsThePasswordsInTheBodyNotTheAddress() throws IOException {
        List<Request> sent = new ArrayList<>();
        // Both executors run on the calling thread, so the request is recorded before
        // updatePassword returns and can be read at once.
        ApiService api = new RestAdapter.Builder().setEndpoint("http://localhost").setExecutors(Runnable::run, Runnable::run)
                .setClient(request -> {
                    sent.add(request);
                    // A 200 answer with empty JSON lets the call complete without any server.
                    return new Response(request.getUrl(), 200, "OK", Collections.emptyList(), new TypedString("{}"));
                }).build().create(ApiService.class);
        api.updatePassword("123456", "654321", new ResponseCallback<BaseResult>(app, false) {
            @Override
            public void onResponse(com.zenreno.library.data.Response<BaseResult> response) {
            }
        });
        assertEquals("http://localhost/students/password.json", sent.get(0).getUrl());
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        sent.get(0).getBody().writeTo(body);
        // The URL above carries no query string; both passwords must appear form-encoded in the
        // body instead.
        assertEquals("old_password=123456&password=654321", body.toString("UTF-8"));
    }

    @Test
    public void settingsMeasuresAndClearsTheCache() throws IOException {
        login("13800000003", "123456");
        File cached = new File(FileUtils.getCacheDirectory(app), "picture.jpg");
        // 4096 zero bytes make the cache non-empty, so the label gains a size in parentheses.
        try (OutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingsActivity settings = open(SettingsActivity.class);
        // The cache size is measured in the background, so the wait covers the label update.
        AppHost.waitFor(() -> settings.mTvClearCache.getText().toString().startsWith("清除缓存 ("));

        tap(settings.mTvClearCache);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The toast is checked at once, while the label reset is waited for and the file must be
        // gone afterwards.
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        AppHost.waitFor(() -> settings.mTvClearCache.getText().toString().equals("清除缓存"));
        assertFalse(cached.exists());
    }

    @Test
    public void logoutAsksThenClearsTheSessionAndOpensLogin() {
        login("13800000003", "123456");
        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.findViewById(R.id.btn_logout));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling must neither start an activity nor clear the cached user.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertNotNull(settings.userRepository.getUser());

        tap(settings.findViewById(R.id.btn_logout));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming opens login with open_home set and FLAG_ACTIVITY_CLEAR_TASK, and the token,
        // the stored user and the cached user are all gone.
        Intent next = started(settings, LoginActivity.class);
        assertTrue(next.getBooleanExtra("open_home", false));
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(prefs().contains("user-token"));
        assertFalse(prefs().contains("user-myself"));
        assertNull(settings.userRepository.getUser());

        // The gate on the person tab asks for login again.
        HomeActivity home = open(HomeActivity.class);
        tap(home.findViewById(R.id.tab_me));
        // Without a session, tapping the person tab opens login tagged click_tab_person instead of
        // showing the tab.
        assertEquals("click_tab_person", started(home, LoginActivity.class).getStringExtra("request_from"));
    }

    @Test
    public void notificationSwitchesShowAndStoreWhatEachHolds() {
        login("13800000003", "123456");
        // Written before settings opens, so the order switch starts off; course-notify is absent
        // and reads as on.
        prefs().edit().putBoolean("order-notify", false).commit();
        SettingsActivity settings = open(SettingsActivity.class);
        tap(settings.mTvNotificaitonSetting);
        NotifySettingActivity notify = (NotifySettingActivity) AppHost.follow(settings);

        // Each tap flips what the switch shows: order was off, course and push were on.
        tap(notify.mToggleOrder);
        tap(notify.mToggleCourse);
        tap(notify.mToggleSwitch);
        // Each read's default is the opposite of the expected value, so a key that was never
        // written fails the check.
        assertTrue(prefs().getBoolean("order-notify", false));
        assertFalse(prefs().getBoolean("course-notify", true));
        // The push switch is read back through PushManager, not from the preferences.
        assertFalse(PushManager.getInstance().isPushTurnedOn(app));
        tap(notify.mToggleSwitch);
        assertTrue(PushManager.getInstance().isPushTurnedOn(app));
    }

    @Test
    public void myFavouriteTeachersAreListedFromTheServer() throws IOException {
        String mobile = signUp("钱一");
        // A separate loginToken call gets a token for the favour request before the app logs in;
        // only teacher t2 is favoured.
        http("POST", "/teachers/t2/favor.json?st=" + loginToken(mobile, "123456"), "");
        login(mobile, "123456");
        MyFavorActivity favor = open(MyFavorActivity.class);
        AppHost.waitFor(() -> AppHost.texts(favor.mTeachersListView).contains("刘强"));
        // The list holds only the favoured teacher, not the rest of the catalogue.
        assertFalse(AppHost.texts(favor.mTeachersListView).contains("王芳"));
    }

    @Test
    public void myOrdersListEachStatusOnceVisibleAndOpenTheDetail() {
        login("13800000001", "123456");
        MyOrdersActivity orders = open(MyOrdersActivity.class);
        // Four tabs, the second labelled with the waiting-for-payment status text, so pages 0 to 3
        // line up with the tabs.
        assertEquals(4, orders.mTabs.getTabCount());
        assertEquals(Order.OrderStatus.watingPay.getText(), orders.mTabs.getTabAt(1).getText().toString());
        // Page 0 is current and fills from the server first.
        OrderListView all = page(orders, 0);
        AppHost.waitFor(() -> !all.getList().isEmpty());
        OrderListView paid = page(orders, 2);
        // The paid page already exists next to the current one, but it stays empty until it
        // becomes current.
        assertTrue(paid.getList().isEmpty());

        orders.mMyOrdersViewpager.setCurrentItem(2);
        AppHost.waitFor(() -> !paid.getList().isEmpty());
        // Every order on a status page must map through OrderStatus.from to that page's status.
        assertTrue(paid.getList().stream().allMatch(order -> Order.OrderStatus.from(order.status) == Order.OrderStatus.paid));
        orders.mMyOrdersViewpager.setCurrentItem(1);
        OrderListView waiting = page(orders, 1);
        AppHost.waitFor(() -> !waiting.getList().isEmpty());
        assertTrue(waiting.getList().stream().allMatch(order -> Order.OrderStatus.from(order.status) == Order.OrderStatus.watingPay));

        // Runs pending layout, so the RecyclerView has child rows before one is tapped.
        AppHost.idle();
        tap(find(waiting, android.support.v7.widget.RecyclerView.class).getChildAt(0));
        Intent detail = started(orders, CourseDetailActivity.class);
        assertTrue(detail.getBooleanExtra("is_order", false));
        // The detail opens in order mode, carrying the tapped order (the first on the waiting
        // page) as a parcel.
        assertEquals(waiting.getList().get(0).id, ((Order) detail.getParcelableExtra("order_info")).id);
    }

    @Test
    public void evaluationsIReceivedAreListedFromTheServer() {
        login("13800000001", "123456");
        MyRatesActivity rates = open(MyRatesActivity.class);
        MyCourseRateListView list = find(rates.getWindow().getDecorView(), MyCourseRateListView.class);
        AppHost.waitFor(() -> AppHost.texts(list).contains("练习认真，节奏感有进步。"));
        assertTrue(AppHost.texts(list).contains("王芳"));
    }

    // ---- rules and error paths

    @Test
    public void editorRefusesEmptyTextAndARefusedNameIsNotStored() throws IOException {
        loggedIn("冯一");
        EditSelfProfileActivity profile = open(EditSelfProfileActivity.class);
        tap(profile.mLinearName);
        // The editor opens prefilled with the current name.
        EditorActivity editor = (EditorActivity) AppHost.start(waitForResultStart(profile).intent);
        assertEquals("冯一", editor.mEtText.getText().toString());
        editor.mEtText.setText("");
        // Confirming empty text shows the toast and keeps the editor open, so no result reaches
        // the profile.
        shadowOf(editor).clickMenuItem(R.id.menu_confirmation);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());

        // Spaces pass the editor; the server refuses them and nothing changes.
        edit(profile, profile.mLinearName, "  ");
        // The server's refusal toast follows, and both the cached name and the row keep the old
        // value.
        waitForToast("姓名不能为空");
        assertEquals("冯一", profile.dataManager.getUser().name);
        assertTrue(AppHost.texts(profile.mLinearName).contains("冯一"));
    }

    @Test
    public void mobileNumberStepsStayOnARefusedNumberOrAWrongCode() throws IOException {
        String mobile = loggedIn("卫一");
        ChangeMobileNumberInputActivity input = open(ChangeMobileNumberInputActivity.class);
        // Eleven digits with a leading 2 are refused before any start for a result is recorded.
        input.mEtPhoneNumber.setText("23800000000");
        tap(input.mTvNextStep);
        waitForToast("手机号格式不正确");
        assertNull(shadowOf(input).getNextStartedActivityForResult());

        String newMobile = newMobile();
        input.mEtPhoneNumber.setText(newMobile);
        tap(input.mTvNextStep);
        ChangeMobileNumberCodeActivity code = (ChangeMobileNumberCodeActivity) AppHost.start(waitForResultStart(input).intent);
        assertFalse(code.mTvNextStep.isEnabled());
        // Whichever of the two codes differs from the one the server issued is typed, so the code
        // is wrong for certain.
        code.mEtCode.setText(StubServer.lastCode(newMobile).equals("000000") ? "111111" : "000000");
        // Six digits enable the next step; the server is left to judge the code itself.
        assertTrue(code.mTvNextStep.isEnabled());
        tap(code.mTvNextStep);
        waitForToast("验证码错误");
        assertFalse(code.isFinishing());
        // A refused code keeps the screen open and leaves the cached mobile number unchanged.
        assertEquals(mobile, code.dataManager.getUser().mobileNumber);
    }

    @Test
    public void codeButtonComesBackAfterAFailedSend() {
        String endpoint = System.getProperty("zenreno.endpoint");
        // No server answers here: every request fails as with the network down.
        System.setProperty("zenreno.endpoint", "http://127.0.0.1:1");
        try {
            // The code screen needs only the mobile_number extra, so it starts directly without
            // the earlier steps.
            Intent intent = new Intent(app, ChangeMobileNumberCodeActivity.class).putExtra("mobile_number", newMobile());
            ChangeMobileNumberCodeActivity code = (ChangeMobileNumberCodeActivity) AppHost.start(intent);
            tap(code.mTvGetCode);
            waitForToast("网络连接失败，请稍后重试");
            // After the failed send the get-code button is enabled again, so the user can retry.
            assertTrue(code.mTvGetCode.isEnabled());
        } finally {
            // Restores the endpoint in finally, so later tests reach the server even when an
            // assertion above fails.
            System.setProperty("zenreno.endpoint", endpoint);
        }
    }

    // ---- helpers

    private static String newMobile() {
        // nextInt(100000000) gives 0 to 99999999, and %08d pads it to eight digits, so 42 becomes
        // 13900000042: always eleven digits starting with 139.
        return "139" + String.format("%08d", RANDOM.nextInt(100000000));
    }

    /** A new student signed up on the server, as the sign-up screens do. */
    private static String signUp(String name) throws IOException {
        String mobile = newMobile();
        // The code is requested first; StubServer.lastCode then reads what the server issued, and
        // the password is fixed at 123456.
        http("GET", "/get_security_code.json?mobile_number=" + mobile, null);
        http("POST", "/students.json", "mobile_number=" + mobile + "&code=" + StubServer.lastCode(mobile)
                + "&student%5Bname%5D=" + URLEncoder.encode(name, "UTF-8") + "&student%5Bpassword%5D=123456");
        return mobile;
    }

    /** The server's token for this login, or null. */
    private static String loginToken(String mobile, String password) throws IOException {
        String body = http("POST", "/students/login.json", "mobile_number=" + mobile + "&password=" + password);
        // A 2xx body is parsed as a User, and its st field is the token.
        return body == null ? null : new com.google.gson.Gson().fromJson(body, User.class).st;
    }

    /** Logs in through the app's login screen; returns the stored token. */
    private String login(String mobile, String password) {
        // The extras are the ones the person tab's gate sends to the login screen.
        Intent intent = new Intent(app, LoginActivity.class).putExtra("is_show_register", true).putExtra("request_from", "click_tab_person");
        Activity login = AppHost.start(intent);
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_input_code)).setText(password);
        tap(login.findViewById(R.id.tv_login));
        // The screen finishes only after the server accepts the credentials and the session is
        // stored, so the token read next is set.
        AppHost.waitFor(login::isFinishing);
        return prefs().getString("user-token", null);
    }

    private String loggedIn(String name) throws IOException {
        String mobile = signUp(name);
        login(mobile, "123456");
        return mobile;
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so a later toast hides an earlier one; callers wait
        // right after the action that shows it.
        AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a row that opens the one-line editor, types the text and confirms it. */
    private static void edit(EditSelfProfileActivity profile, View row, String text) {
        tap(row);
        ShadowActivity.IntentForResult open = waitForResultStart(profile);
        EditorActivity editor = (EditorActivity) AppHost.start(open.intent);
        editor.mEtText.setText(text);
        shadowOf(editor).clickMenuItem(R.id.menu_confirmation);
        // Non-empty text closes the editor; its result is then delivered by hand, and the profile
        // saves the field on the server.
        assertTrue(editor.isFinishing());
        shadowOf(profile).receiveResult(open.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    private <T extends Activity> T open(Class<T> type) {
        // Starts the screen with a bare intent, so screens that need extras are started elsewhere.
        return type.cast(AppHost.start(new Intent(app, type)));
    }

    /** The intent of the activity started next, which must be of the given class. */
    private static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity gives null when nothing was started, and the lookup on it then
        // fails.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** A tap, then the main looper runs what it queued (dialog buttons and debounced clicks post). */
    private static void tap(View view) {
        view.performClick();
        AppHost.idle();
    }

    /** The next activity started for a result, skipping plain starts (also kept with request code -1). */
    private static ShadowActivity.IntentForResult waitForResultStart(Activity activity) {
        // A one-slot array, because the lambda can only write through an effectively final
        // reference.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        AppHost.waitFor(() -> {
            // Each call pops one recorded start; negative request codes are plain starts and are
            // dropped, and waitFor retries until a start for a result turns up.
            while ((started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && started[0].requestCode < 0) {
            }
            return started[0] != null;
        });
        return started[0];
    }

    private static OrderListView page(MyOrdersActivity orders, int position) {
        OrderListFragment fragment = (OrderListFragment) orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.my_orders_viewpager + ":" + position);
        return (OrderListView) fragment.getView();
    }

    private SharedPreferences prefs() {
        // The app's preferences file, holding the token, the stored user and the notification
        // flags.
        return app.getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first in child order: the first match in pre-order wins, and a subtree without one
        // yields null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** One call to the stand-in server; the body of a 2xx answer, or null. */
    private static String http(String method, String path, String form) {
        JsonObject answer = AppHost.call(method, path, form);
        // AppHost.call gives null for a non-2xx answer, and callers such as loginToken pass that
        // null on.
        return answer == null ? null : answer.toString();
    }
}
