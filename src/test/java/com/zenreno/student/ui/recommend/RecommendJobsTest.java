package com.zenreno.student.ui.recommend;

import android.app.Activity;
import android.view.View;

import com.zenreno.student.AppHost;
import com.zenreno.student.ui.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendJobsTest {
    @Test
    public void explore() {
        Activity a = AppHost.launch();
        a.findViewById(2131558574).performClick();
        AppHost.waitFor(a::isFinishing);
        HomeActivity home = (HomeActivity) AppHost.follow(a);

        AppHost.waitFor(() -> AppHost.texts(home.getWindow().getDecorView()).toString().contains("王芳"));
        AppHost.waitFor(() -> AppHost.texts(home.getWindow().getDecorView()).toString().contains("钢琴"));
        System.out.println("TEXTS " + AppHost.texts(home.getWindow().getDecorView()));
    }
}
