/*
 * Robolectric tests that drive the student app's sign-in screens end to end against a stub server:
 * logging in, registering, resetting a password and how each screen closes or hands off to the
 * next. Each test launches activities, fills fields through type, taps views, then polls with
 * AppHost.waitFor until the network round trip shows in the UI, the shared preferences or the stub
 * server. Tags collects the TagEvents posted on the default EventBus so tests can check which
 * request_from tag a successful login reports. Phone numbers from newNumber never repeat within a
 * run, so sign-up and forgot-password flows always get a number the stub server has not seen.
 */
package com.zenreno.student.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenreno.library.data.model.User;
import com.zenreno.student.AppHost;
import com.zenreno.student.R;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.event.TagEvent;
import com.zenreno.student.navigation.Navigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.zenreno.student.ui.login")
public class LoginJobsTest {
    /**
     * Static, so every test in the class draws from one counter; the modulo keeps the seed within
     * eight digits, e.g. a seed of 1234567 makes newNumber return "13901234567" and then
     * "13901234568".
     */
    private static int nextNumber = (int) (System.nanoTime() % 40000000);
    /**
     * JUnit makes a fresh instance per test, so this list starts empty in every test.
     */
    private final Tags tags = new Tags();

    /** Records the TagEvents the screens post. */
    public static class Tags {
        final List<String> seen = new ArrayList<>();

        /**
         * EventBus of this package finds subscriber methods by the onEvent name and parameter
         * type, so renaming this method would stop events arriving.
         */
        public void onEvent(TagEvent event) {
            seen.add(event.tag);
        }
    }

    @Before
    public void setUp() {
        // Runs before the bus registration and before any screen is launched, so the first request
        // of a test already has a server to reach.
        AppHost.startServer();
        EventBus.getDefault().register(tags);
    }

    @After
    public void tearDown() {
        // Without this each test's Tags would stay subscribed and later tests would see duplicate
        // or stale tags.
        EventBus.getDefault().unregister(tags);
    }

    @Test
    public void loginFromPersonTabStoresUserUploadsPushIdAndShowsTab() {
        Activity guide = AppHost.launch();
        guide.findViewById(2131558574).performClick();
        // The click starts the next screen asynchronously, so the test polls until an intent is
        // queued before following it.
        AppHost.waitFor(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Activity home = AppHost.follow(guide);
        home.findViewById(R.id.tab_me).performClick();
        LoginActivity login = (LoginActivity) AppHost.start(shadowOf(home).getNextStartedActivity());
        TextView button = (TextView) login.findViewById(R.id.tv_login);

        // The login button stays disabled until both the phone and the code field hold text.
        assertFalse(button.isEnabled());
        type(login, R.id.et_phone_number, "13800000001");
        assertFalse(button.isEnabled());
        type(login, R.id.et_input_code, "123456");
        assertTrue(button.isEnabled());
        // Clearing the saved id first makes the wait below pass only after this login writes it
        // again.
        prefs().edit().remove("saved-getui-id").commit();
        button.performClick();
        AppHost.waitFor(() -> login.isFinishing() && prefs().getString("saved-getui-id", null) != null);
        assertEquals(prefs().getString("getui-id", null), prefs().getString("saved-getui-id", null));

        User user = new Gson().fromJson(prefs().getString("user-myself", null), User.class);
        assertEquals("13800000001", user.mobileNumber);
        assertEquals(user.st, prefs().getString("user-token", null));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("click_tab_person", tags.seen.get(0));
        assertTrue(home.findViewById(R.id.tab_me).isSelected());
        // tearDown only removes tags, so the home activity is unsubscribed here to keep it from
        // receiving events in later tests.
        EventBus.getDefault().unregister(home);
    }

    @Test
    public void wrongPasswordKeepsLoginWithServerMessage() {
        LoginActivity login = startLogin(true, "click_tab_course");
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_input_code, "wrong1");
        login.findViewById(R.id.tv_login).performClick();
        // The progress dialog must already be showing straight after the click, before any server
        // reply is handled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(prefs().getString("user-token", null));
        // A failed login posts no tag even though request_from was set.
        assertTrue(tags.seen.isEmpty());
    }

    @Test
    public void signUpFromLoginMenuCreatesUserAndClosesLogin() {
        ActivityController<LoginActivity> loginController = loginController(true, "my_forum_click");
        LoginActivity login = loginController.get();
        assertTrue(menu(login).findItem(R.id.sign_up).isVisible());
        shadowOf(login).clickMenuItem(R.id.sign_up);
        RegisterActivity register = (RegisterActivity) AppHost.follow(login);
        assertEquals("注册", register.getTitle().toString());
        // A register screen opened from the login menu hides its own sign-in entry.
        assertFalse(menu(register).findItem(R.id.sign_in).isVisible());

        String number = newNumber();
        requestCode(register, number);
        type(register, R.id.et_input_code, StubServer.lastCode(number));
        register.findViewById(R.id.tv_next).performClick();
        AppHost.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        CreateUserActivity create = (CreateUserActivity) AppHost.follow(register);
        TextView done = (TextView) create.findViewById(R.id.tv_next_step);
        type(create, R.id.et_input_name, "小明");
        type(create, R.id.et_input_code, "12345");
        // Five digits keep the done button disabled; the sixth digit on the next line enables it.
        assertFalse(done.isEnabled());
        type(create, R.id.et_input_code, "123456");
        done.performClick();
        AppHost.waitFor(() -> create.isFinishing());

        User user = new Gson().fromJson(prefs().getString("user-myself", null), User.class);
        assertEquals(number, user.mobileNumber);
        assertEquals(user.st, prefs().getString("user-token", null));
        // Creating the user ends by starting LoginActivity; handing that intent to the existing
        // login makes it finish.
        Intent back = shadowOf(create).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        loginController.newIntent(back);
        assertTrue(login.isFinishing());
        assertEquals("my_forum_click", tags.seen.get(0));
    }

    @Test
    public void signUpAfterLogoutOpensHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("open_home", true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // With open_home set, a create_user_success intent makes login start HomeActivity and
        // finish itself.
        controller.newIntent(new Intent().putExtra("create_user_success", true));
        assertEquals(HomeActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void signUpStopsOnWrongCodeAndCountdownReturnsButton() {
        LoginActivity login = startLogin(true, null);
        shadowOf(login).clickMenuItem(R.id.sign_up);
        RegisterActivity register = (RegisterActivity) AppHost.follow(login);
        TextView getCode = (TextView) register.findViewById(R.id.tv_get_code);
        type(register, R.id.et_phone_number, "1380000");
        // A seven-digit number leaves get-code disabled.
        assertFalse(getCode.isEnabled());

        String number = newNumber();
        requestCode(register, number);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // One second in, the button is still disabled and shows a retry countdown; another sixty
        // seconds of main-looper time end the countdown and restore the plain label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().startsWith("重发("));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(getCode.isEnabled());
        assertEquals("重发", getCode.getText().toString());

        type(register, R.id.et_input_code, "00000");
        assertFalse(register.findViewById(R.id.tv_next).isEnabled());
        // Picks a code sure to differ from the real one: if the server sent "000000", "111111" is
        // typed instead.
        String wrong = "000000".equals(StubServer.lastCode(number)) ? "111111" : "000000";
        type(register, R.id.et_input_code, wrong);
        register.findViewById(R.id.tv_next).performClick();
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSetsNewPasswordThenLoginWorks() throws Exception {
        String number = newNumber();
        // Registers the number through the server calls alone, so forgot-password is tested
        // against an existing account.
        signUpByServer(number, "oldpass");
        LoginActivity login = startLogin(true, null);
        login.findViewById(R.id.tv_forgot_code).performClick();
        RegisterActivity register = (RegisterActivity) AppHost.follow(login);
        assertEquals("忘记密码", register.getTitle().toString());

        requestCode(register, number);
        type(register, R.id.et_input_code, StubServer.lastCode(number));
        register.findViewById(R.id.tv_next).performClick();
        AppHost.waitFor(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent next = shadowOf(register).getNextStartedActivity();
        ChangePasswordActivity change = (ChangePasswordActivity) AppHost.start(next);
        TextView done = (TextView) change.findViewById(R.id.tv_next_step);
        type(change, R.id.et_input_password, "newpass");
        // A confirmation that does not match the new password keeps done disabled.
        type(change, R.id.et_input_new_password, "newpas");
        assertFalse(done.isEnabled());
        type(change, R.id.et_input_new_password, "newpass");
        done.performClick();
        AppHost.waitFor(() -> change.isFinishing());

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // Robolectric does not deliver results between activities, so the change screen's result
        // is passed back by hand and register then finishes.
        shadowOf(register).receiveResult(next, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertTrue(register.isFinishing());

        // The original login screen is still open, and the new password must now succeed on it.
        type(login, R.id.et_phone_number, number);
        type(login, R.id.et_input_code, "newpass");
        login.findViewById(R.id.tv_login).performClick();
        AppHost.waitFor(() -> login.isFinishing());
        assertEquals(number, new Gson().fromJson(prefs().getString("user-myself", null), User.class).mobileNumber);
    }

    @Test
    public void forgotPasswordForUnknownNumberStaysOnCodeScreen() {
        LoginActivity login = startLogin(false, null);
        // Opening login with is_show_register false hides the sign-up menu item.
        assertFalse(menu(login).findItem(R.id.sign_up).isVisible());
        login.findViewById(R.id.tv_forgot_code).performClick();
        RegisterActivity register = (RegisterActivity) AppHost.follow(login);
        // A fresh number has never been registered, so the server rejects the reset after the code
        // step.
        String number = newNumber();
        requestCode(register, number);
        type(register, R.id.et_input_code, StubServer.lastCode(number));
        register.findViewById(R.id.tv_next).performClick();
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void signInMenuOnRegisterOpensLoginThatOpensHome() {
        LoginActivity login = startLogin(true, null);
        Navigator.openRegister(login, false, true);
        RegisterActivity register = (RegisterActivity) AppHost.follow(login);
        assertTrue(menu(register).findItem(R.id.sign_in).isVisible());
        // onOptionsItemSelected is called directly with a RoboMenuItem rather than through the
        // shadow's menu click.
        register.onOptionsItemSelected(new RoboMenuItem(R.id.sign_in));
        Intent next = shadowOf(register).getNextStartedActivity();
        LoginActivity second = (LoginActivity) AppHost.start(next);
        // The login started from register hides sign-up, and after success it starts HomeActivity
        // instead of only finishing.
        assertFalse(menu(second).findItem(R.id.sign_up).isVisible());

        type(second, R.id.et_phone_number, "13800000002");
        type(second, R.id.et_input_code, "123456");
        second.findViewById(R.id.tv_login).performClick();
        AppHost.waitFor(() -> second.isFinishing());
        assertEquals("com.zenreno.student.ui.home.HomeActivity",
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        // Passing the second login's result back to register makes register finish too.
        shadowOf(register).receiveResult(next, shadowOf(second).getResultCode(), null);
        assertTrue(register.isFinishing());
    }

    // ---- helpers

    private static SharedPreferences prefs() {
        // The same preferences file the app writes the user, token and push ids to, read through
        // the Robolectric application.
        return RuntimeEnvironment.getApplication().getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);
    }

    private static String newNumber() {
        // "%08d" pads to eight digits, giving an eleven-digit number after the three-digit prefix.
        return "139" + String.format("%08d", nextNumber++);
    }

    /** LoginActivity as LoginChecker opens it. */
    private static ActivityController<LoginActivity> loginController(boolean showRegister, String requestFrom) {
        // Sets the same extras that open_home, is_show_register and request_from checks read, with
        // open_home always false here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        intent.putExtra("is_show_register", showRegister);
        intent.putExtra("open_home", false);
        intent.putExtra("request_from", requestFrom);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        // Lets main-thread work queued during setup run before the test touches the screen.
        AppHost.idle();
        return controller;
    }

    private static LoginActivity startLogin(boolean showRegister, String requestFrom) {
        // Drops the controller, for tests that never need to send login a new intent.
        return loginController(showRegister, requestFrom).get();
    }

    private static RoboMenu menu(Activity activity) {
        // A fresh menu built on each call, so item visibility reflects the activity's state at
        // that moment.
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onPrepareOptionsMenu(menu);
        return menu;
    }

    /**
     * setText fires the field's text watchers at once, so button states can be asserted on the
     * very next line.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the number and taps get-code, until the code is sent. */
    private static void requestCode(RegisterActivity register, String number) {
        // Assumes a valid number enables get-code and a tap disables it at once; then waits until
        // the stub server holds a code for the number and the progress dialog has closed.
        type(register, R.id.et_phone_number, number);
        TextView getCode = (TextView) register.findViewById(R.id.tv_get_code);
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        assertFalse(getCode.isEnabled());
        AppHost.waitFor(() -> StubServer.lastCode(number) != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** A new student with this number and password, made by the server's sign-up calls. */
    private static void signUpByServer(String number, String password) throws Exception {
        // Asks for a code first so that lastCode has one to send in the POST; the %5B and %5D
        // pairs encode the square brackets of student[name] and student[password], and the name is
        // URL-encoded because it is not ASCII.
        AppHost.call("GET", "/get_security_code.json?mobile_number=" + number, null);
        assertNotNull(AppHost.call("POST", "/students.json", "mobile_number=" + number + "&code=" + StubServer.lastCode(number)
                + "&student%5Bname%5D=" + URLEncoder.encode("小红", "UTF-8") + "&student%5Bpassword%5D=" + password));
    }
}
