/*
 * Runs the app inside a Robolectric sandbox and plays the device's role around it. startServer
 * brings up a local StubServer once and publishes its address in system properties, which both the
 * app and call read. launch, start and follow turn intents into resumed activities and walk the
 * chain each one starts. idle and waitFor drain the main looper so that posted work and background
 * answers show up before assertions. shows and texts read back what the views display.
 */
package com.zenreno.student;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * Plays the device's part for runs and tests: the stand-in server on 127.0.0.1, the launcher
 * intent, starting each activity that the app asks for, and waiting for answers.
 */
public final class AppHost {
    /**
     * -1 means no server yet. The field is static, so each sandbox's class loader keeps its own
     * port and starts its own server.
     */
    private static int port = -1;

    private AppHost() {
    }

    /** Starts the stand-in server once per sandbox and points the app's endpoint at it. */
    public static synchronized void startServer() {
        if (port < 0) {
            try {
                // Port 0 asks for any free port; the port actually bound is returned and used in
                // every endpoint URL below.
                port = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // Each Robolectric sandbox has its own server: the app is pointed at this one, unless a test
        // has set an endpoint of its own.
        String endpoint = System.getProperty("zenreno.endpoint");
        // The second property holds the address this method last wrote. An endpoint still equal to
        // it (or absent on first run) is refreshed to this sandbox's server, while a value a test
        // set itself, such as port 1 in guideStaysWhenTheServerCannotBeReached, is left alone.
        if (endpoint == null || endpoint.equals(System.getProperty("zenreno.host.endpoint"))) {
            System.setProperty("zenreno.endpoint", "http://127.0.0.1:" + port);
            System.setProperty("zenreno.host.endpoint", "http://127.0.0.1:" + port);
        }
    }

    /** Starts the app as the launcher does, and follows the activities it opens. */
    public static Activity launch() {
        startServer();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher activity may start others at once, so follow returns whichever screen the
        // chain ends on.
        return follow(start(launcher));
    }

    /** Starts the activity an intent names, resumed and visible. */
    public static Activity start(Intent intent) {
        try {
            // The intent must name its component explicitly; the class is loaded by name so any
            // activity of the app can be started.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, post-create, resume and visible;
            // the idle after it runs whatever those callbacks posted.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts every activity the given one asked for, in turn; returns the last one. */
    public static Activity follow(Activity activity) {
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each started intent is built
        // only once. The loop ends at the first activity that started nothing.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        return activity;
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time: 10000 ms from now.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper is drained before every check, so answers posted from background threads
            // are delivered before the condition is read.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The 10 ms sleep gives background threads, such as network calls to the server,
                // time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * One form call to the stand-in server, as another client makes it: the answer's JSON, or null
     * when it is not a 2xx answer.
     */
    public static JsonObject call(String method, String path, String form) {
        try {
            // The same endpoint property the app uses, so this reaches whichever server the app is
            // pointed at.
            HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("zenreno.endpoint") + path).openConnection();
            connection.setRequestMethod(method);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Integer division keeps only the hundreds digit: 201 / 100 = 2 passes, while 404 /
            // 100 = 4 gives null.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            // The body must be a JSON object; any other JSON makes getAsJsonObject throw.
            return new JsonParser().parse(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        // This runs the tasks already due without moving the looper clock; delayed tasks need
        // idleFor.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view shows that drawable; Picasso delivers its pictures in batches, on the main looper's clock. */
    public static boolean shows(ImageView view, int drawable) {
        // Advancing the clock by 200 ms lets delayed, batched image deliveries run before the
        // drawable is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Drawables loaded from the same resource share a ConstantState, so comparing those
        // identities tells whether the view holds that resource.
        return view.getDrawable() != null && view.getDrawable().getConstantState() == view.getContext().getDrawable(drawable).getConstantState();
    }

    /** The texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so an empty badge adds nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
