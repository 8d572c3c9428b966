/*
 * Plays the start-up, guide, home-tab, badge, restore, banner and logout flows through real
 * activities against the local server. Each test begins in a fresh sandbox, whose preferences
 * start empty, so the first launch is always a first start. Helpers act as a user: enter swipes
 * the guide to its last page and taps the button, anonymousHome does that from a cold launch,
 * logIn types a number and code, and push sends the broadcast the push SDK would. Assertions read
 * the app's preferences, the single visible child of the home content layout, and the texts under
 * tab views.
 */
package com.zenreno.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenreno.library.data.model.User;
import com.zenreno.student.ui.course.CourseView;
import com.zenreno.student.ui.forum.ForumView;
import com.zenreno.student.ui.home.GuideActivity;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.login.LoginActivity;
import com.zenreno.student.ui.person.PersonView;
import com.zenreno.student.ui.person.SettingsActivity;
import com.zenreno.student.ui.recommend.BannerView;
import com.zenreno.student.ui.recommend.RecommendedView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Start, guide and home (issue 9), run as a user runs them against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    @Before
    public void server() {
        // Re-points the endpoint at this sandbox's server before anything in the test reads it.
        AppHost.startServer();
    }

    // Job 1: launch routing.
    @Test
    public void firstStartShowsGuideAndLaterStartsGoHomeOnceAUserIsStored() {
        Activity guide = AppHost.launch();
        assertTrue(guide instanceof GuideActivity);
        // The first start alone sets show_guide and shows a toast.
        assertTrue(prefs().getBoolean("show_guide", false));
        assertTrue(ShadowToast.shownToastCount() > 0);

        // A second launch still opens the guide because no user is stored yet; only after enter
        // has stored one does launch reach home.
        assertTrue(AppHost.launch() instanceof GuideActivity);
        enter((GuideActivity) guide);
        assertTrue(AppHost.launch() instanceof HomeActivity);
    }

    @Test
    public void firstStartShowsGuideEvenWithAToken() {
        // A stored token by itself does not skip the guide on a first start.
        prefs().edit().putString("user-token", "t").commit();
        assertTrue(AppHost.launch() instanceof GuideActivity);
    }

    // Job 2: the guide and the anonymous student.
    @Test
    public void guideEnterCreatesAnAnonymousStudentAndOpensHome() {
        GuideActivity guide = (GuideActivity) AppHost.launch();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.vp_guide);
        View button = guide.findViewById(R.id.iv_button);
        assertEquals(4, pager.getAdapter().getCount());
        // Page index 2 of 4 is not the last page, so the enter button stays GONE; enter uses index
        // 3, where it becomes visible.
        pager.setCurrentItem(2);
        assertEquals(View.GONE, button.getVisibility());

        Activity home = enter(guide);
        assertTrue(home instanceof HomeActivity);
        assertTrue(guide.isFinishing());
        // Entering stores an anonymous user whose st is also saved as the token, and which has no
        // mobile number.
        User user = new Gson().fromJson(prefs().getString("user-myself", null), User.class);
        assertFalse(user.st.isEmpty());
        assertEquals(user.st, prefs().getString("user-token", null));
        assertNull(user.mobileNumber);
    }

    @Test
    public void guideStaysWhenTheServerCannotBeReached() {
        String endpoint = System.getProperty("zenreno.endpoint");
        // Nothing listens on port 1, so the guide's request fails. startServer keeps this value
        // because it differs from the recorded host endpoint, and the finally block restores the
        // JVM-wide property for later tests.
        System.setProperty("zenreno.endpoint", "http://127.0.0.1:1");
        try {
            GuideActivity guide = (GuideActivity) AppHost.launch();
            ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3);
            tap(guide, R.id.iv_button);
            // Waits for the failure toast by its prefix.
            AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().startsWith("网络"));
            assertFalse(guide.isFinishing());
            // On failure the guide stays, starts nothing and stores no token.
            assertNull(shadowOf(guide).getNextStartedActivity());
            assertFalse(prefs().contains("user-token"));
        } finally {
            System.setProperty("zenreno.endpoint", endpoint);
        }
    }

    // Job 3: Home's tabs, kept views and badges.
    @Test
    public void homeTabsAreCreatedOnFirstSelectionAndKept() {
        Activity home = anonymousHome();
        ViewGroup content = (ViewGroup) home.findViewById(R.id.layout_content);
        // Home shows the recommended view first, with the home tab selected.
        View recommended = shown(content);
        assertTrue(recommended instanceof RecommendedView);
        assertTrue(home.findViewById(R.id.tab_home).isSelected());

        tap(home, R.id.tab_growing);
        assertTrue(shown(content) instanceof ForumView);
        // Leaving a tab hides its view as INVISIBLE instead of removing it.
        assertEquals(View.INVISIBLE, recommended.getVisibility());
        tap(home, R.id.tab_home);
        assertSame(recommended, shown(content));
        // Two tabs visited give exactly two children: each view is made once on first selection
        // and reused afterwards.
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void theLoginGateBringsTheUserBackToTheTabAsked() {
        Activity home = anonymousHome();
        ViewGroup content = (ViewGroup) home.findViewById(R.id.layout_content);
        // The course tab needs a logged-in user: for an anonymous one the shown view does not
        // change and a login screen is started.
        tap(home, R.id.tab_course);
        assertTrue(shown(content) instanceof RecommendedView);

        Intent next = shadowOf(home).getNextStartedActivity();
        // The request_from extra tells the login screen which tab to return to after success.
        assertEquals("click_tab_course", next.getStringExtra("request_from"));
        // Once login finishes, home switches to the course tab that was asked for.
        logIn(AppHost.start(next), "13800000001");
        assertTrue(shown(content) instanceof CourseView);
        assertTrue(home.findViewById(R.id.tab_course).isSelected());

        tap(home, R.id.tab_me);
        assertTrue(shown(content) instanceof PersonView);
        // Now logged in, the me tab opens with no gate.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void forumBadgeCountsUnreadPushMessages() {
        Activity home = anonymousHome();
        View forumTab = home.findViewById(R.id.tab_growing);
        assertFalse(AppHost.texts(forumTab).contains("1"));
        // comment_on_post counts toward the forum badge while news does not, so two pushes give a
        // badge of 1.
        push("comment_on_post");
        push("news");
        assertTrue(AppHost.texts(forumTab).contains("1"));
        assertFalse(AppHost.texts(home.findViewById(R.id.tab_course)).contains("1"));
        push("reply_comment");
        // reply_comment counts as well, raising the badge to 2.
        assertTrue(AppHost.texts(forumTab).contains("2"));
    }

    @Test
    public void currentTabSurvivesARestore() {
        // Called only to store an anonymous user before HomeActivity is built directly below.
        anonymousHome();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        tap(controller.get(), R.id.tab_growing);
        Bundle state = new Bundle();
        // The saved Bundle is handed to a fresh controller below, which restores it through
        // setup(state).
        controller.saveInstanceState(state).pause().stop().destroy();

        HomeActivity restored = Robolectric.buildActivity(HomeActivity.class).setup(state).get();
        assertTrue(shown((ViewGroup) restored.findViewById(R.id.layout_content)) instanceof ForumView);
        assertTrue(restored.findViewById(R.id.tab_growing).isSelected());
        assertFalse(restored.findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void bannerRotatesAfterLaunch() {
        Activity home = anonymousHome();
        // The banner is filled asynchronously, so the test waits until its pager has more than one
        // page before timing rotation.
        AppHost.waitFor(() -> banner(home) != null && pager(banner(home)).getAdapter() != null
                && pager(banner(home)).getAdapter().getCount() > 1);
        ViewPager pager = pager(banner(home));
        assertEquals(0, pager.getCurrentItem());
        // After 5 seconds of looper clock the banner has moved from page 0 to page 1.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());

        tap(home, R.id.tab_growing);
        // While another tab is shown, 10 more seconds of looper clock leave the page at 1, so
        // rotation does not continue there.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
    }

    // Job 4: logout and the login gate agree.
    @Test
    public void afterLogoutTheGateAsksForLoginAgain() {
        Activity home = anonymousHome();
        tap(home, R.id.tab_me);
        // Each test logs in with its own number.
        logIn(AppHost.start(shadowOf(home).getNextStartedActivity()), "13800000002");

        tap(home, R.id.tv_setting);
        Activity settings = AppHost.start(shadowOf(home).getNextStartedActivity());
        assertTrue(settings instanceof SettingsActivity);
        tap(settings, R.id.btn_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.idle();
        // Logout starts the login screen from settings and removes both the stored user and the
        // token.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs().contains("user-myself"));
        assertFalse(prefs().contains("user-token"));

        tap(home, R.id.tab_course);
        // After logout the course tab asks for login again, with the same request_from.
        assertEquals("click_tab_course", shadowOf(home).getNextStartedActivity().getStringExtra("request_from"));
    }

    /** ButterKnife's click debounce is static: it is enabled again only by a posted runnable. */
    @After
    public void idle() {
        // Running the posted re-enable after each test keeps the next test's first tap from being
        // swallowed.
        AppHost.idle();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after each click runs the click's posted work and lets the next click through the
        // debounce.
        AppHost.idle();
    }

    private static SharedPreferences prefs() {
        // The preferences file the app's tests read the stored user and token from.
        return RuntimeEnvironment.getApplication().getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);
    }

    /** On the guide as a user: swipes to the last page and taps enter; returns the screen opened. */
    private static Activity enter(GuideActivity guide) {
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(3);
        View button = guide.findViewById(R.id.iv_button);
        // Only the last page shows the enter button.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The guide finishes only after the server has answered the request to create the
        // anonymous student.
        AppHost.waitFor(guide::isFinishing);
        return AppHost.follow(guide);
    }

    private static Activity anonymousHome() {
        // A cold launch always lands on the guide here, so the cast holds.
        return enter((GuideActivity) AppHost.launch());
    }

    private static void logIn(Activity login, String mobileNumber) {
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobileNumber);
        ((EditText) login.findViewById(R.id.et_input_code)).setText("123456");
        // The code field takes a fixed value, 123456.
        tap(login, R.id.tv_login);
        // Login finishes itself on success, which is when the requesting tab is shown.
        AppHost.waitFor(login::isFinishing);
    }

    /** A push message of the type arriving from the push SDK. */
    private static void push(String type) {
        // extensions is itself a JSON string nested inside the message, which is why its quotes
        // are escaped twice.
        String json = "{\"message\":{\"type\":\"" + type + "\",\"title\":\"t\",\"content\":\"c\",\"route\":\"\",\"time\":1,"
                + "\"extensions\":\"{\\\"name\\\":\\\"n\\\"}\"}}";
        // The action name and the extra action 10001 mark the broadcast as a message; setPackage
        // keeps it inside the app.
        Intent intent = new Intent("com.igexin.sdk.action.zenreno_student")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("action", 10001).putExtra("payload", json.getBytes());
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        AppHost.idle();
    }

    /**
     * Returns the one VISIBLE child, asserting there is never more than one, or null if none is.
     */
    private static View shown(ViewGroup content) {
        View shown = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertNull(shown);
                shown = content.getChildAt(i);
            }
        }
        return shown;
    }

    /**
     * Depth-first search that returns the first BannerView found, or null.
     */
    private static BannerView banner(View view) {
        if (view instanceof BannerView) {
            return (BannerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BannerView found = banner(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static BannerView banner(Activity home) {
        return banner(home.getWindow().getDecorView());
    }

    /**
     * The banner's own pager, looked up by id inside it.
     */
    private static ViewPager pager(BannerView banner) {
        return (ViewPager) banner.findViewById(R.id.viewpager);
    }
}
