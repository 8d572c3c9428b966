/*
 * Runs the forum flows of the student app in Robolectric: the forum tab list with its subject
 * filter and likes, post creation, a post's comments screen, the user's own forum pages, and push
 * messages. Each test enters from the guide as an anonymous user and logs in when the app asks. It
 * prepares its own data by signing up students and calling the server through api, as another
 * device would. Helpers find views by text or type in visible subtrees and click the nearest
 * clickable ancestor. Tests read activity fields and post lists directly to check what the screens
 * hold.
 */
package com.zenreno.student.ui.forum;

import static com.zenreno.student.AppHost.follow;
import static com.zenreno.student.AppHost.idle;
import static com.zenreno.student.AppHost.start;
import static com.zenreno.student.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenreno.library.data.model.Post;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.student.AppHost;
import com.zenreno.student.R;
import com.zenreno.student.navigation.Navigator;
import com.zenreno.student.receiver.GetuiPushReceiver;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import de.greenrobot.event.EventBus;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest {
    /**
     * Content of the server's post p2, used both to find its row and as the expected text.
     */
    static final String P2 = "小提琴换把总是音不准，大家有什么练习方法？";

    /** Screens of earlier tests stay registered otherwise. */
    @Before
    public void freshEventBus() throws Exception {
        // Clearing the static field makes the next EventBus.getDefault() build a new bus with no
        // subscribers.
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void forumTabFiltersBySubjectAndLikesFromTheList() {
        HomeActivity home = home();
        ForumView forum = forumTab(home);
        signIn(home, forum, newStudent());
        waitFor(() -> !posts(forum).isEmpty());
        forum.mTvTitle.performClick();
        // The subject picker is started for result with request code 1025, and the chosen subject
        // then shows as the forum tab's title.
        assertEquals(1025, pickSubject(home, "小提琴").requestCode);
        assertEquals("小提琴", forum.mTvTitle.getText().toString());
        // Filtering by that subject leaves only post p2 in the list.
        waitFor(() -> posts(forum).size() == 1 && posts(forum).get(0).id.equals("p2"));
        assertTrue(texts(row(forum, P2)).containsAll(List.of("悦悦", "小提琴", P2)));
        // p2 is the list's own object. The waits below pass only because liking updates that
        // object in place, toggling isVote and moving favorCount by one.
        Post p2 = posts(forum).get(0);
        int likes = p2.favorCount;
        row(forum, P2).findViewById(R.id.ly_like).performClick();
        waitFor(() -> p2.isVote && p2.favorCount == likes + 1);
        assertTrue(row(forum, P2).findViewById(R.id.ly_like).isSelected());
        row(forum, P2).findViewById(R.id.ly_like).performClick();
        waitFor(() -> !p2.isVote && p2.favorCount == likes);

        // Picking the all-subjects entry clears the filter, so more than one post comes back.
        forum.mTvTitle.performClick();
        pickSubject(home, "全部");
        assertEquals("全部", forum.mTvTitle.getText().toString());
        waitFor(() -> posts(forum).size() > 1);
    }

    @Test
    public void likeAskedForBeforeLoginIsDoneAfterLogin() {
        HomeActivity home = home();
        ForumView forum = forumTab(home);
        waitFor(() -> !posts(forum).isEmpty());
        Post post = posts(forum).get(0);
        int likes = post.favorCount;
        // Tapped while anonymous, the like opens login first. Once logged in, the like is carried
        // out without another tap.
        row(forum, post.content).findViewById(R.id.ly_like).performClick();
        logIn(home, newStudent());
        waitFor(() -> post.isVote && post.favorCount == likes + 1);
        assertTrue(row(forum, post.content).findViewById(R.id.ly_like).isSelected());
    }

    @Test
    public void createPostWithSubjectTextAndPicture() {
        HomeActivity home = home();
        ForumView forum = forumTab(home);
        // Tapping the compose entry while anonymous opens login, and the compose screen follows
        // after login.
        click(root(home), "发帖");
        logIn(home, newStudent());
        CreatePostsActivity create = (CreatePostsActivity) follow(home);
        // The first publish has no subject and the second has no content; each stops with its own
        // toast and keeps the screen.
        publish(create);
        assertEquals("请选择科目", toast());
        create.mLinearSubject.performClick();
        pickSubject(create, "古筝");
        assertTrue(texts(create.mLinearSubject).contains("古筝"));
        publish(create);
        assertEquals("请输入内容", toast());

        create.mIvAddPic.performClick();
        // Item 1 of the picture dialog opens the gallery through ACTION_GET_CONTENT.
        find(dialog(), ListView.class).performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult gallery = forResult(create);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // Registers bytes for the picture URI so the screen can open it through its content
        // resolver when the result arrives.
        shadowOf(create.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // receiveResult delivers the gallery answer to the activity as onActivityResult would,
        // which makes the image preview visible.
        shadowOf(create).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(View.VISIBLE, create.mIvImage.getVisibility());
        publish(create);
        waitFor(create::isFinishing);
        assertEquals("发布成功", toast());
        Post mine = posts(forum).get(0);
        // Joining content, subject name and picture count into one string reports all three in a
        // single failed assertion.
        assertEquals("发布图片|古筝|1", mine.content + "|" + mine.subject.name + "|" + mine.images.size());

        CreatePostsActivity second = openCreate(home);
        second.mEtContent.setText("今天学会了《渔舟唱晚》的开头");
        second.mLinearSubject.performClick();
        pickSubject(second, "古筝");
        // Finishing with content typed asks for confirmation. Cancelling keeps the screen open,
        // and the draft can still be published.
        second.finish();
        click(dialog(), "取消");
        assertFalse(second.isFinishing());
        publish(second);
        waitFor(second::isFinishing);
        // The new post shows in the forum list and is first in it.
        assertTrue(texts(forum).contains("今天学会了《渔舟唱晚》的开头"));
        assertEquals("今天学会了《渔舟唱晚》的开头", posts(forum).get(0).content);

        CreatePostsActivity draft = openCreate(home);
        draft.mEtContent.setText("草稿");
        draft.finish();
        // Confirming the dialog discards the draft and lets the screen finish.
        click(dialog(), "确定");
        assertTrue(draft.isFinishing());
    }

    @Test
    public void postDetailPagesCommentsAndCommentsRepliesReportsDeletes() {
        // otherName repeats the name newStudent gives: the prefix plus mobile.substring(7), which
        // is the last four of the eleven digits.
        String other = newStudent(), otherToken = token(other), otherName = "学生" + other.substring(7);
        String postId = api("POST", "/posts.json", otherToken, "post[content]", "求推荐练琴计时器", "post[subject_id]", "1").get("id").getAsString();
        // Eleven comments by another student, one more than the first page shows, so the load-more
        // entry appears.
        for (int i = 0; i < 11; i++) {
            api("POST", "/posts/" + postId + "/comments.json", otherToken, "comment[content]", "评论" + i);
        }
        HomeActivity home = home();
        ForumView forum = forumTab(home);
        waitText(forum, "求推荐练琴计时器");
        row(forum, "求推荐练琴计时器").performClick();
        String me = newStudent();
        logIn(home, me);
        // Opening a post while anonymous goes through login first, then the comments screen
        // follows.
        PostCommentsActivity detail = (PostCommentsActivity) follow(home);
        View screen = root(detail);
        // The first page shows the newest comments; loading more brings the list to all eleven.
        waitText(screen, "评论10");
        assertTrue(texts(screen).containsAll(List.of("求推荐练琴计时器", "11", "加载更多")));
        click(screen, "加载更多");
        waitFor(() -> detail.comments.size() == 11);

        send(detail, "我也来说两句");
        waitFor(() -> detail.comments.size() == 12);
        // The sent comment becomes comments[0], and the input is cleared after a successful send.
        assertEquals("我也来说两句", detail.comments.get(0).content);
        assertEquals("", detail.mEditComment.getText().toString());

        // reply, report
        tapComment(detail, "评论10");
        // Another user's comment offers reply and report. Reply puts the author's name into the
        // input hint and makes the next send a reply to that comment.
        click(dialog(), "回复");
        assertEquals("回复" + otherName, detail.mEditComment.getHint().toString());
        send(detail, "谢谢");
        waitFor(() -> detail.comments.size() == 13);
        assertEquals(otherName, detail.comments.get(0).repliedComment.creator.name);
        // Scrolls to the top so the new reply's row is bound and its text can be found.
        detail.mRecyclerView.scrollToPosition(0);
        waitText(screen, "回复了" + otherName);
        tapComment(detail, "评论10");
        click(dialog(), "举报");
        waitFor(() -> "举报成功".equals(toast()));

        // the card's comment icon drops the reply target
        tapComment(detail, "评论10");
        click(dialog(), "回复");
        detail.mRecyclerView.scrollToPosition(0);
        idle();
        // The comment icon on the post card, at list position 0, clears the reply target that was
        // set just above.
        find(screen, PostView.class).getLayoutComment().performClick();
        assertNull(detail.replyTarget);
        assertEquals("添加评论", detail.mEditComment.getHint().toString());

        // delete own comment; a refused delete keeps it
        tapComment(detail, "我也来说两句");
        // The user's own comment has no reply entry in its dialog, but it does offer delete.
        assertNull(findText(dialog(), "回复"));
        click(dialog(), "删除");
        waitFor(() -> detail.comments.size() == 12);
        // Deletes the next own comment on the server first, so the screen's own delete is refused,
        // shows a toast and keeps the comment in the list.
        api("DELETE", "/comments/" + detail.comments.get(0).id + ".json", token(me));
        tapComment(detail, "谢谢");
        click(dialog(), "删除");
        waitFor(() -> "评论不存在".equals(toast()));
        assertEquals("谢谢", detail.comments.get(0).content);

        // a failed send keeps the text
        api("DELETE", "/posts/" + postId + ".json", otherToken);
        // With the post deleted on the server, the send fails. The send button is disabled while
        // the call runs and enabled again afterwards, and both the typed text and the comment
        // count stay.
        send(detail, "还在吗");
        assertFalse(detail.mTvSend.isEnabled());
        waitFor(() -> detail.mTvSend.isEnabled());
        assertEquals("还在吗", detail.mEditComment.getText().toString());
        assertEquals(12, detail.comments.size());
    }

    @Test
    public void postsOpenedByIdLockTheInputWhenGoneAndOpenTheirPicture() {
        HomeActivity home = home();
        // Opening an unknown id locks the comment input, shows the empty state and toasts the
        // error.
        Navigator.openPostComments(home, "gone");
        PostCommentsActivity gone = (PostCommentsActivity) follow(home);
        waitFor(() -> !gone.mEditComment.isEnabled());
        assertTrue(texts(root(gone)).contains("暂无内容"));
        assertEquals("帖子不存在", toast());

        Navigator.openPostComments(home, "p1");
        PostCommentsActivity p1 = (PostCommentsActivity) follow(home);
        waitFor(() -> p1.post != null);
        find(root(p1), PostView.class).ivImage.performClick();
        Intent viewer = shadowOf(p1).getNextStartedActivity();
        // The image tap starts a viewer intent; starting that intent here checks that the viewer
        // accepts it and stays open.
        assertFalse(start(viewer).isFinishing());
    }

    @Test
    public void recycledCommentRowShowsTheDefaultAvatarForAnAuthorWithoutOne() {
        HomeActivity home = home();
        Navigator.openPostComments(home, "p1");
        PostCommentsActivity p1 = (PostCommentsActivity) follow(home);
        waitFor(() -> !p1.comments.isEmpty());
        // Position 0 is the post card, so scrolling to 1 binds the first comment row.
        p1.mRecyclerView.scrollToPosition(1);
        idle();
        CommentView row = find(root(p1), CommentView.class);
        // Waits until the author's avatar has loaded, so the later check proves that rebinding
        // resets to the default image.
        waitFor(() -> !AppHost.shows(row.mIvAvatar, R.drawable.ic_default_avatar));

        p1.comments.get(0).creator.avatar = "";
        // Rebinding the same row with a comment whose author has no avatar must show the default
        // image again.
        row.setComment(p1.comments.get(0));
        assertTrue(AppHost.shows(row.mIvAvatar, R.drawable.ic_default_avatar));
    }

    @Test
    public void ownPostByIdLikedRefreshedSharedAndDeleted() throws Exception {
        String me = newStudent(), other = newStudent();
        String postId = api("POST", "/posts.json", token(me), "post[content]", "周末一起去琴房吗", "post[subject_id]", "5").get("id").getAsString();
        HomeActivity home = home();
        ForumView forum = forumTab(home);
        // Logs in as the post's author, so the detail shows the owner's more and share menu items.
        signIn(home, forum, me);
        waitFor(() -> posts(forum).stream().anyMatch(p -> p.id.equals(postId)));
        Navigator.openPostComments(home, postId);
        PostCommentsActivity detail = (PostCommentsActivity) follow(home);
        View screen = root(detail);
        waitText(screen, "周末一起去琴房吗");
        Menu menu = ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_more).isVisible() && menu.findItem(R.id.action_share).isVisible());

        find(screen, PostView.class).mLayoutLike.performClick();
        // Liking shows a count of 1 on the card.
        waitFor(() -> detail.post.isVote && texts(screen).contains("1"));
        // pull to refresh shows the post as the server has it now
        api("POST", "/votes.json", token(other), "item_type", "Post", "item_id", postId);
        // SwipeRefreshLayout keeps its listener in the private field mListener. Calling it
        // directly runs the same refresh that a pull does, which setRefreshing alone would not
        // trigger.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(detail.mRefreshLayout)).onRefresh();
        // The other student's vote now counts, so the card shows 2, and unliking returns it to 1.
        waitFor(() -> texts(screen).contains("2"));
        find(screen, PostView.class).mLayoutLike.performClick();
        waitFor(() -> !detail.post.isVote && texts(screen).contains("1"));

        // try/finally restores the static flag even if an assertion fails, so later tests still
        // see Weixin as not installed.
        WXAPIFactory.setWXAppInstalledForTest(true);
        try {
            detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
            click(dialog(), "微信好友");
            assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().endsWith(".wxapi.WXEntryActivity"));
        } finally {
            WXAPIFactory.setWXAppInstalledForTest(false);
        }

        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_more));
        click(dialog(), "删除");
        // Deleting from the more menu finishes the detail at once, and the forum tab list then
        // drops the post.
        assertTrue(detail.isFinishing());
        waitFor(() -> posts(forum).stream().noneMatch(p -> p.id.equals(postId)));
    }

    @Test
    public void myForumShowsTheUserAndListsMyPostsAndCommentedPosts() {
        String me = newStudent(), token = token(me);
        // Eleven posts, one more than a page holds, so scrolling to the end loads a second page.
        for (int i = 0; i < 11; i++) {
            api("POST", "/posts.json", token, "post[content]", "练琴打卡第" + i + "天", "post[subject_id]", "6");
        }
        api("POST", "/posts/p2/comments.json", token, "comment[content]", "多听录音对比");
        HomeActivity home = home();
        ForumInfoActivity info = (ForumInfoActivity) signIn(home, forumTab(home), me);
        assertEquals("学生" + me.substring(7), info.mTvName.getText().toString());
        // The nickname stays empty until one is set.
        assertEquals("", info.mTvNickname.getText().toString());

        // a nickname set in the profile editor shows here (RefreshEvent)
        info.mLayoutUser.performClick();
        Activity profile = follow(info);
        profile.findViewById(R.id.linear_nickname).performClick();
        // Answers the nickname editor's request with a text extra; the info screen, which stays
        // open underneath, picks the change up without reloading.
        shadowOf(profile).receiveResult(forResult(profile).intent, Activity.RESULT_OK, new Intent().putExtra("text", "琴童"));
        waitFor(() -> info.mTvNickname.getText().toString().equals("琴童"));

        info.mLinearMyPost.performClick();
        PostListView mine = find(root(follow(info)), PostListView.class);
        // The first page holds ten posts, and scrolling to the last row loads the eleventh.
        waitFor(() -> mine.getList().size() == 10);
        find(mine, RecyclerView.class).scrollToPosition(9);
        waitFor(() -> mine.getList().size() == 11);
        assertTrue(mine.getList().stream().allMatch(p -> p.content.startsWith("练琴打卡第")));

        info.mLinearMyComment.performClick();
        PostListView commented = find(root(follow(info)), PostListView.class);
        // Only p2 has a comment from this student, so the commented-posts list holds just that
        // post.
        waitFor(() -> commented.getList().size() == 1 && commented.getList().get(0).id.equals("p2"));

        info.mLinearMessage.performClick();
        PostMessagesActivity messages = (PostMessagesActivity) follow(info);
        // A new student has no messages, so the empty-state text shows.
        assertEquals(View.VISIBLE, messages.findViewById(R.id.txt_empty_message).getVisibility());
    }

    @Test
    public void pushMessagesShowInTheHeaderAndInMessagesAndOpenTheirPost() {
        HomeActivity home = home();
        ForumView forum = forumTab(home);
        ForumInfoActivity info = (ForumInfoActivity) signIn(home, forum, newStudent());
        // Each push raises the header's new-message count by one.
        push("comment_on_post", "评论了你的帖子", "写得真好", "p3");
        waitFor(() -> texts(forum).contains("1条新消息"));
        push("reply_comment", "回复了你的评论", "同意", "p2");
        waitText(forum, "2条新消息");
        click(forum, "2条新消息");
        // Tapping the header opens p2, the post of the latest push.
        waitText(root(follow(home)), P2);

        info.mLinearMessage.performClick();
        PostMessagesActivity messages = (PostMessagesActivity) follow(info);
        assertTrue(texts(root(messages)).containsAll(List.of("回复了你的评论", "评论了你的帖子", "悦悦", "写得真好", "同意")));
        // Opening the messages screen marks every stored notification read, and the forum header's
        // count then clears.
        assertEquals(0, new NotificationDatabase(messages).getUnreadCount());
        waitFor(() -> !texts(forum).contains("2条新消息"));
        // Tapping a message opens its post, with the id from the message's route passed as
        // post_id.
        click(root(messages), "写得真好");
        PostCommentsActivity p3 = (PostCommentsActivity) follow(messages);
        assertEquals("p3", p3.getIntent().getStringExtra("post_id"));
        waitText(root(p3), "推荐几首适合初学者的吉他弹唱曲目吧。");
    }

    // ---- helpers

    private static void push(String type, String title, String content, String postId) {
        // The payload nests extensions as a JSON string, hence the escaped quotes inside it; time
        // is in seconds.
        String payload = String.format("{\"message\":{\"type\":\"%s\",\"title\":\"%s\",\"content\":\"%s\",\"route\":\"xdstudent233://posts/%s\","
                + "\"time\":%d,\"extensions\":\"{\\\"name\\\":\\\"悦悦\\\"}\"}}", type, title, content, postId, System.currentTimeMillis() / 1000);
        Bundle extras = new Bundle();
        // Calls GetuiPushReceiver.onReceive directly with a Bundle that holds the action and the
        // UTF-8 payload bytes, then idles so that the resulting UI updates run.
        extras.putInt("action", 10001);
        extras.putByteArray("payload", payload.getBytes(StandardCharsets.UTF_8));
        new GetuiPushReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent().putExtras(extras));
        idle();
    }

    private static List<Post> posts(ForumView forum) {
        return forum.mPostListView.getList();
    }

    private static void send(PostCommentsActivity detail, String text) {
        detail.mEditComment.setText(text);
        assertTrue(detail.mTvSend.isEnabled());
        detail.mTvSend.performClick();
    }

    private static void tapComment(PostCommentsActivity detail, String content) {
        for (int i = 0; i < detail.comments.size(); i++) {
            if (detail.comments.get(i).content.equals(content)) {
                // Position 0 is the post card, so comment i sits at position i + 1. If contents
                // repeat, the last match decides the scroll.
                detail.mRecyclerView.scrollToPosition(i + 1);
            }
        }
        idle();
        click(root(detail), content);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private static ShadowActivity.IntentForResult forResult(Activity activity) {
        // Robolectric records a startActivityForResult both as a plain started intent and as a
        // for-result one. Popping the plain one first stops later getNextStartedActivity calls
        // from seeing it again.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static ShadowActivity.IntentForResult pickSubject(Activity host, String name) {
        ShadowActivity.IntentForResult asked = forResult(host);
        // Runs the picker as its own activity, then hands its result code and data back to host by
        // hand.
        Activity subjects = start(asked.intent);
        // The all-subjects entry is a separate view, found by id rather than by text.
        if (name.equals("全部")) {
            subjects.findViewById(R.id.tv_choose_all_subject).performClick();
        } else {
            waitText(root(subjects), name);
            click(root(subjects), name);
        }
        shadowOf(host).receiveResult(asked.intent, shadowOf(subjects).getResultCode(), shadowOf(subjects).getResultIntent());
        return asked;
    }

    private static CreatePostsActivity openCreate(HomeActivity home) {
        click(root(home), "发帖");
        return (CreatePostsActivity) follow(home);
    }

    private static void publish(Activity create) {
        create.onOptionsItemSelected(new RoboMenuItem(R.id.action_publish));
        idle();
    }

    /** Launches the app and enters from the guide as a new anonymous student. */
    private static HomeActivity home() {
        Activity guide = AppHost.launch();
        guide.findViewById(R.id.iv_button).performClick();
        // Waits for the guide to finish before taking the screen it opened.
        waitFor(guide::isFinishing);
        return (HomeActivity) follow(guide);
    }

    private static ForumView forumTab(HomeActivity home) {
        // The forum is a view inside the home activity, not a screen of its own, so it is found by
        // type once its tab is shown.
        home.findViewById(R.id.tab_growing).performClick();
        idle();
        return find(root(home), ForumView.class);
    }

    /** Taps "my forum" and logs in; returns the screen opened then. */
    private static Activity signIn(HomeActivity home, ForumView forum, String mobile) {
        // The toolbar's image button opens my forum, and while anonymous it asks for login first.
        find(forum.mToolbar, ImageButton.class).performClick();
        logIn(home, mobile);
        return follow(home);
    }

    private static void logIn(Activity from, String mobile) {
        // Takes the intent the last tap started; if that is not the login screen, the test fails
        // here rather than later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        Activity login = start(intent);
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_input_code)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
    }

    /** Signs up a new student on the server; returns the mobile number. */
    private static String newStudent() {
        AppHost.startServer();
        // 10000000 plus a value below 89999999 always has eight digits, so with the prefix the
        // number has eleven.
        String mobile = "139" + (10000000 + new Random().nextInt(89999999));
        api("GET", "/get_security_code.json?mobile_number=" + mobile, null);
        api("POST", "/students.json", null, "mobile_number", mobile, "code", StubServer.lastCode(mobile),
                "student[name]", "学生" + mobile.substring(7), "student[password]", "123456");
        return mobile;
    }

    private static String token(String mobile) {
        // Logs in over HTTP and returns the session token st that api calls use as this student.
        return api("POST", "/students/login.json", null, "mobile_number", mobile, "password", "123456").get("st").getAsString();
    }

    /** A call to the stand-in server, as another device of the user with that token makes it. */
    private static JsonObject api(String method, String path, String token, String... form) {
        try {
            StringBuilder body = new StringBuilder();
            // form holds key and value strings in pairs, so its length must be even. Each string
            // is URL-encoded and each pair is joined to the next with &.
            for (int i = 0; i < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(URLEncoder.encode(form[i], "UTF-8")).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            // The token goes into the query as st, after & if the path already has a query and
            // after ? otherwise. With no form pairs the body is null.
            JsonObject answer = AppHost.call(method, path + (token == null ? "" : (path.contains("?") ? "&st=" : "?st=") + token),
                    form.length > 0 ? body.toString() : null);
            assertNotNull(path, answer);
            return answer;
        } catch (java.io.UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static List<String> texts(View view) {
        // Idles first so that pending binds and layout show up in the texts.
        idle();
        return AppHost.texts(view);
    }

    private static void waitText(View root, String text) {
        waitFor(() -> AppHost.texts(root).contains(text));
    }

    private static View row(View root, String text) {
        View view = findText(root, text);
        // Climbs to the direct child of the RecyclerView. There is no wait here, so the text must
        // already be shown and inside a list row.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void click(View root, String text) {
        View view = findText(root, text);
        // Climbs to the nearest ancestor with a click listener, since a label often sits inside
        // the clickable layout; then idles so the click's effects run.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View findText(View root, String text) {
        // Matches the whole text exactly, only among visible views.
        return find(root, View.class, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static <T> T find(View root, Class<T> type) {
        return find(root, type, type::isInstance);
    }

    private static <T> T find(View view, Class<T> type, Predicate<View> match) {
        // Subtrees that are not VISIBLE are skipped, so GONE and INVISIBLE views never match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return type.cast(view);
        }
        // Searches children depth-first in order and returns the first match found.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
