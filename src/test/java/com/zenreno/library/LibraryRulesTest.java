/*
 * Robolectric tests that drive the library classes through the running app. Network tests start
 * AppHost's local server, take the app's own ApiService by reflection, and wait with Recorder for
 * the single response each ResponseCallback gets. The UI tests look up views by walking the
 * window's view tree and advance the main looper by hand. The preference and database tests build
 * their objects directly on the test application.
 */
package com.zenreno.library;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Transformation;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.Response;
import com.zenreno.library.data.ResponseCallback;
import com.zenreno.library.data.model.BaseResult;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.data.model.PushMessage;
import com.zenreno.library.data.model.SubjectsResult;
import com.zenreno.library.data.model.User;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.library.database.dao.StoredPushMessage;
import com.zenreno.library.preference.CityManager;
import com.zenreno.library.ui.BaseListView;
import com.zenreno.library.widget.DetailCardView;
import com.zenreno.student.App;
import com.zenreno.student.AppHost;
import com.zenreno.student.data.ApiService;
import com.zenreno.student.ui.forum.MyPostsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The library rules the jobs rest on: ResponseCallback's one hook, the string preference, paging
 * in BaseListView and the notification database.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    @Test
    public void responseCallbackDeliversSuccessAndServerErrorToOneHook() {
        AppHost.startServer();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ApiService api = api();

        // The dialog is shown by hand here, so the assertion after the first response proves the
        // callback closed it.
        activity.showLoading();
        Recorder<SubjectsResult> subjects = new Recorder<>(activity);
        api.getSubjects(subjects);
        Response<SubjectsResult> ok = subjects.await();
        assertTrue(ok.isSuccess());
        assertFalse(ok.getData().subjects.isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Recorder<User> login = new Recorder<>(activity);
        // A wrong password gives a server error. onResponse still runs, with no data, and the
        // server's message appears as a toast.
        api.login("13800000001", "wrong-password", login);
        Response<User> failed = login.await();
        assertFalse(failed.isSuccess());
        assertNull(failed.getData());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void responseCallbackDeliversNetworkErrorSilentlyForApplication() throws Exception {
        // Binding port 0 gets a free port. Closing the socket leaves nothing listening there, so
        // every request to it fails to connect.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // The app builds its RestAdapter on first use, from the endpoint setting of that moment.
        String endpoint = System.getProperty("zenreno.endpoint");
        System.setProperty("zenreno.endpoint", "http://127.0.0.1:" + closedPort);
        ApiService api = api();
        // The original value is restored, or cleared if it was unset, so later code sees the
        // endpoint it had before.
        if (endpoint == null) {
            System.clearProperty("zenreno.endpoint");
        } else {
            System.setProperty("zenreno.endpoint", endpoint);
        }
        // Application context with showLoading false. A network failure must then reach onResponse
        // without showing any toast.
        Recorder<SubjectsResult> subjects = new Recorder<>(RuntimeEnvironment.getApplication(), false);
        api.getSubjects(subjects);
        Response<SubjectsResult> failed = subjects.await();
        assertFalse(failed.isSuccess());
        assertNull(failed.getData());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void stringPreferenceKeepsReportsAndDeletesValue() {
        SharedPreferences preferences = preferences();
        // CityManager is used here as a general string preference under the key "user-token".
        CityManager token = new CityManager(preferences, "user-token");
        assertFalse(token.isSet());
        assertNull(token.get());

        token.set("abc");
        // A second instance on the same key reads what the first wrote, so the value lives in the
        // preferences, not in the object.
        CityManager reread = new CityManager(preferences, "user-token");
        assertTrue(reread.isSet());
        assertEquals("abc", reread.get());

        // Deleting through one instance is seen by the other.
        reread.delete();
        assertFalse(token.isSet());
        assertNull(token.get());

        // With a default, get returns the default while isSet stays false, because nothing is
        // stored.
        CityManager city = new CityManager(preferences, "current-city", "北京");
        assertFalse(city.isSet());
        assertEquals("北京", city.get());
    }

    @Test
    public void pagingAppendsStopsAfterLastPageAndRefreshStartsAgain() {
        AppHost.startServer();
        ApiService api = api();
        Recorder<User> user = new Recorder<>(RuntimeEnvironment.getApplication());
        api.createUser(user);
        // The new user's st value is stored under "user-token" before the screen opens.
        new CityManager(preferences(), "user-token").set(user.await().getData().st);
        Recorder<SubjectsResult> subjects = new Recorder<>(RuntimeEnvironment.getApplication());
        api.getSubjects(subjects);
        // Posts need a subject, so the first one the server lists is used.
        String subjectId = subjects.await().getData().subjects.get(0).id;

        Activity activity = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MyPostsActivity.class));
        @SuppressWarnings("unchecked")
        BaseListView<Post, ?> list = (BaseListView<Post, ?>) find(activity.getWindow().getDecorView(), BaseListView.class);
        // A new user has no posts yet, so the list first shows its empty-state text.
        AppHost.waitFor(() -> shown(list, "暂无数据"));

        createPosts(api, subjectId, 1, 12);
        list.refresh();
        // The first page must bring at least ten rows. Scrolling to the end must then bring the
        // total to twelve, which only a second page request can do.
        AppHost.waitFor(() -> list.getList().size() >= 10);
        scrollToEnd(list);
        AppHost.waitFor(() -> list.getList().size() == 12);
        // expected(12, 1) is post 12 down to post 1, the newest-first order.
        assertEquals(expected(12, 1), contents(list));
        assertFalse(shown(list, "暂无数据"));

        // Page 2 was the last: scrolling to the end again asks the server for nothing.
        assertEquals(0, postRequestsDuring(() -> scrollToEnd(list)));

        // One more post, then refresh must start again from the first page, so post 13 has to lead
        // the list.
        createPosts(api, subjectId, 13, 13);
        list.refresh();
        AppHost.waitFor(() -> contents(list).get(0).equals("post 13"));
        // Scrolls again on every poll until the 13th row arrives. A scroll made before the first
        // page is in would find nothing to extend.
        AppHost.waitFor(() -> {
            scrollToEnd(list);
            return list.getList().size() == 13;
        });
        assertEquals(expected(13, 1), contents(list));
    }

    @Test
    public void reportIsCancelledOnTheServer() {
        AppHost.startServer();
        ApiService api = api();
        Recorder<User> user = new Recorder<>(RuntimeEnvironment.getApplication());
        api.createUser(user);
        new CityManager(preferences(), "user-token").set(user.await().getData().st);
        Recorder<BaseResult> report = new Recorder<>(RuntimeEnvironment.getApplication());
        // Reports post p1 with some content text, then cancels the report once, which must
        // succeed.
        api.report("Post", "p1", "广告", report);
        assertTrue(report.await().isSuccess());

        Recorder<BaseResult> cancel = new Recorder<>(RuntimeEnvironment.getApplication());
        api.cancelReport("Post", "p1", cancel);
        assertTrue(cancel.await().isSuccess());
        // A second cancel of the same report must fail, because the server has nothing left to
        // cancel.
        Recorder<BaseResult> again = new Recorder<>(RuntimeEnvironment.getApplication());
        api.cancelReport("Post", "p1", again);
        assertFalse(again.await().isSuccess());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void detailCardOpensItsFolderTowardTheHeightItTakes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DetailCardView card = new DetailCardView(activity);
        // The long text, repeated four times, makes the folder tall enough that half its height is
        // a clear measurement.
        card.addItem("简介", "钢琴启蒙课程，从认识键盘开始，每周两次，每次四十五分钟，适合五到八岁的孩子。".repeat(4));
        activity.setContentView(card);
        AppHost.idle();
        View folder = card.findViewById(R.id.layout_folder);
        int height = folder.getHeight();

        // The first click folds the folder. After a second of animation it must be GONE.
        card.getTvIntroTitle().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, folder.getVisibility());
        // The second click unfolds it again. The animation is stepped by hand to 0 and then 150
        // ms, and the test expects that to be halfway.
        card.getTvIntroTitle().performClick();
        Transformation transformation = new Transformation();
        folder.getAnimation().getTransformation(0, transformation);
        folder.getAnimation().getTransformation(150, transformation);
        // Example: an open height of 400 must give 200 px here, within 1 px.
        assertEquals(height / 2.0, folder.getLayoutParams().height, 1);
    }

    @Test
    public void notificationDatabaseSavesCountsByKindAndMarksRead() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationDatabase database = new NotificationDatabase(app);
        // Two forum types and one course type are saved with increasing times, and all start
        // unread.
        StoredPushMessage comment = database.savePushMessage(push("comment_on_post", "xdstudent233://posts/p1", 100));
        StoredPushMessage reply = database.savePushMessage(push("reply_comment", "xdstudent233://posts/p2", 200));
        StoredPushMessage other = database.savePushMessage(push("course_begin", null, 300));
        assertFalse(comment.isRead());
        assertEquals(3, database.getUnreadCount());
        assertEquals(2, database.getForumNotificationCount());
        assertEquals(1, database.getCourseNotificationCount());
        List<StoredPushMessage> forum = database.getPostMessages();
        assertEquals(2, forum.size());
        // The newer forum message, the reply at time 200, comes first.
        assertEquals(reply.getId(), forum.get(0).getId());
        assertEquals("comment_on_post", forum.get(1).getType());
        assertEquals("xdstudent233://posts/p1", forum.get(1).getRoute());

        // markRead updates the object passed in. A new database on the same app then confirms the
        // change was stored.
        database.markRead(comment);
        assertTrue(comment.isRead());
        NotificationDatabase reopened = new NotificationDatabase(app);
        assertEquals(1, reopened.getForumNotificationCount());
        assertEquals(2, reopened.getUnreadCount());

        // Among the forum messages only the p2 reply is still unread, so marking p2 brings the
        // forum count to 0 while the course message stays unread.
        reopened.markPostMessagesRead(app, "p2", "xdstudent233");
        assertEquals(0, reopened.getForumNotificationCount());
        assertEquals(1, reopened.getCourseNotificationCount());
        assertTrue(reopened.getPostMessages().get(0).isRead());
        // The course message was never marked, so the object saved earlier still reports unread.
        assertFalse(other.isRead());
    }

    /** The app's own ApiService, as its component hands it to screens. */
    @SuppressWarnings("unchecked")
    private static ApiService api() {
        try {
            // The private apiServiceProvider field of the app's component is read by reflection,
            // so tests use the same wiring as the screens. A renamed field surfaces as an
            // AssertionError.
            Object component = App.getInstance().getComponent();
            Field field = component.getClass().getDeclaredField("apiServiceProvider");
            field.setAccessible(true);
            return ((Provider<ApiService>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static SharedPreferences preferences() {
        // Every caller gets the same named file, so CityManager instances built on it share their
        // values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("music_more_fun", Context.MODE_PRIVATE);
    }

    private static PushMessage push(String type, String route, long time) {
        // The type doubles as the title. The route may be null, as it is for the course message.
        PushMessage push = new PushMessage();
        push.message = new PushMessage.Message();
        push.message.type = type;
        push.message.title = type;
        push.message.route = route;
        push.message.time = time;
        return push;
    }

    /** Creates "post from" .. "post to" one after another, so that they list newest first. */
    private static void createPosts(ApiService api, String subjectId, int from, int to) {
        // Each create is awaited before the next one starts, so the server receives the posts in
        // the order of i.
        for (int i = from; i <= to; i++) {
            Recorder<Post> post = new Recorder<>(RuntimeEnvironment.getApplication());
            api.createPosts("post " + i, subjectId, post);
            assertTrue(post.await().isSuccess());
        }
    }

    private static List<String> expected(int from, int to) {
        List<String> contents = new ArrayList<>();
        // Counts down, so expected(13, 1) gives post 13 through post 1.
        for (int i = from; i >= to; i--) {
            contents.add("post " + i);
        }
        return contents;
    }

    private static List<String> contents(BaseListView<Post, ?> list) {
        List<String> contents = new ArrayList<>();
        for (Post post : list.getList()) {
            contents.add(post.content);
        }
        return contents;
    }

    /** How many post pages the stand-in server (it logs each request) was asked for while the action ran. */
    private static int postRequestsDuring(Runnable action) {
        // System.out is captured during the action and 500 ms of idling, so any page requests it
        // triggers get logged.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            action.run();
            long end = System.currentTimeMillis() + 500;
            while (System.currentTimeMillis() < end) {
                AppHost.idle();
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            // Restored in finally, so a failure does not leave output captured.
            System.setOut(out);
        }
        // The limit -1 keeps trailing empty parts, so n occurrences give n + 1 pieces. For
        // example, one request line gives 2 pieces and a count of 1.
        return log.toString().split("GET /posts.json", -1).length - 1;
    }

    private static boolean shown(View view, String text) {
        return AppHost.texts(view).contains(text);
    }

    /** Scrolls to the top and down to the last row, as a user looking for more does. */
    private static void scrollToEnd(BaseListView<?, ?> list) {
        RecyclerView recyclerView = (RecyclerView) find(list, RecyclerView.class);
        // Going to the top first makes the move to the last row a real scroll, even when the list
        // already sits at the end.
        recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static View find(View view, Class<?> type) {
        // Depth-first search in child order. It returns the first view of the type, or null.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Keeps what the one hook receives. */
    static class Recorder<T> extends ResponseCallback<T> {
        /**
         * Every delivery is appended, so await can notice a second one.
         */
        final List<Response<T>> responses = new ArrayList<>();

        Recorder(Context context) {
            super(context);
        }

        Recorder(Context context, boolean showLoading) {
            super(context, showLoading);
        }

        @Override
        public void onResponse(Response<T> response) {
            responses.add(response);
        }

        Response<T> await() {
            // Waits for the first response and idles once more so a duplicate would land, then
            // requires exactly one non-null response.
            AppHost.waitFor(() -> !responses.isEmpty());
            AppHost.idle();
            assertEquals(1, responses.size());
            assertNotNull(responses.get(0));
            return responses.get(0);
        }
    }
}
