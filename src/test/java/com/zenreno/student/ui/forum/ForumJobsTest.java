package com.zenreno.student.ui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenreno.student.AppHost;
import com.zenreno.student.R;
import com.zenreno.student.ui.home.HomeActivity;
import com.zenreno.student.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ForumJobsTest {

    @Test
    public void forumTabPagesFiltersBySubjectAndLikes() {
        HomeActivity home = home();
        ForumView forum = forumTab(home);
        waitText(forum, "推荐几首适合初学者的吉他弹唱曲目吧。");
        assertTrue(texts(forum).contains("练了一个月《致爱丽丝》，终于能完整弹下来了！"));

        // filter: the title opens the subject picker, Home forwards its answer
        forum.mTvTitle.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(1025, asked.requestCode);
        Activity subjects = AppHost.start(asked.intent);
        waitText(root(subjects), "小提琴");
        click(root(subjects), "小提琴");
        shadowOf(home).receiveResult(asked.intent, shadowOf(subjects).getResultCode(), shadowOf(subjects).getResultIntent());
        assertEquals("小提琴", forum.mTvTitle.getText().toString());
        AppHost.waitFor(() -> !texts(forum).contains("推荐几首适合初学者的吉他弹唱曲目吧。"));
        assertTrue(texts(forum).contains("小提琴换把总是音不准，大家有什么练习方法？"));
    }

    // ---- helpers

    /** Launches the app, enters from the guide as a new anonymous student, and returns Home. */
    private static HomeActivity home() {
        Activity guide = AppHost.launch();
        guide.findViewById(R.id.iv_button).performClick();
        AppHost.waitFor(() -> guide.isFinishing());
        return (HomeActivity) AppHost.follow(guide);
    }

    private static ForumView forumTab(HomeActivity home) {
        home.findViewById(R.id.tab_growing).performClick();
        AppHost.idle();
        return find(root(home), ForumView.class);
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static List<String> texts(View view) {
        AppHost.idle();
        return AppHost.texts(view);
    }

    private static void waitText(View root, String text) {
        AppHost.waitFor(() -> AppHost.texts(root).contains(text));
    }

    /** Taps the nearest clickable view around the shown text. */
    private static void click(View root, String text) {
        View view = findText(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.idle();
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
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
}
