/*
 * Launches the app in Robolectric and, if the tap system property is set, taps a chain of views in
 * turn. It then lets the app settle, draws the final screen's decor view into a PNG and prints the
 * texts it shows. Before launch the app's shared preferences are copied in from target/device, and
 * after the run they are copied back. Successive runs therefore see the data that earlier runs
 * saved.
 */
package com.zenreno.student;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

/**
 * The start command: runs the app from its launcher intent against the stand-in server, saves
 * the screen it shows to target/screen.png and prints the texts on it. Like a device, it keeps
 * the app's preferences between starts, in target/device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Restoring happens before AppHost.launch, so the app reads the kept preferences the first
        // time it opens them. On the first run there is nothing to copy.
        File kept = new File("target/device/music_more_fun.xml");
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/music_more_fun.xml");
        if (kept.exists()) {
            prefs.getParentFile().mkdirs();
            Files.copy(kept.toPath(), prefs.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        Activity activity = AppHost.launch();
        // -Dtap=id,... taps those views in turn, as the user would (the guide's enter is iv_button).
        for (String id : System.getProperty("tap", "").split(",")) {
            if (!id.isEmpty()) {
                // The lambda below needs an effectively final variable, while activity is
                // reassigned after every tap.
                Activity tapped = activity;
                tapped.findViewById(tapped.getResources().getIdentifier(id, "id", tapped.getPackageName())).performClick();
                // Waits until the click has either started a new screen or closed the current one,
                // since either outcome means the tap was handled.
                AppHost.waitFor(() -> Shadows.shadowOf(tapped).peekNextStartedActivity() != null || tapped.isFinishing());
                activity = AppHost.follow(tapped);
            }
        }
        // Twenty rounds, each of 100 ms real sleep plus 100 ms of main-looper time, give
        // background threads and delayed posts about 2 seconds before the screen is drawn.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " (target/screen.png)");
        for (String text : AppHost.texts(screen)) {
            System.out.println("  " + text);
        }

        // commit() on an empty edit waits for earlier apply() writes to reach the file, so the
        // copy below takes the current preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("music_more_fun", Context.MODE_PRIVATE).edit().commit();
        kept.getParentFile().mkdirs();
        Files.copy(prefs.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
