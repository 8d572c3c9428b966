package com.zenreno.student.ui.course;

import android.app.Activity;

import com.zenreno.student.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {
    @Test
    public void explore() throws Exception {
        Activity a = AppHost.launch();
        AppHost.waitFor(() -> true);
        Thread.sleep(3500);
        AppHost.idle();
        a = AppHost.follow(a);
        System.out.println("XX " + a.getClass() + " " + AppHost.texts(a.getWindow().getDecorView()));
        a.findViewById(2131558574).performClick();
        Activity home = AppHost.follow(a);
        System.out.println("XX " + home.getClass() + " " + AppHost.texts(home.getWindow().getDecorView()));
        home.findViewById(com.zenreno.student.R.id.tab_course).performClick();
        a = AppHost.follow(home);
        System.out.println("XX " + a.getClass() + " " + AppHost.texts(a.getWindow().getDecorView()));
        ((android.widget.EditText) a.findViewById(com.zenreno.student.R.id.et_phone_number)).setText("13800000001");
        ((android.widget.EditText) a.findViewById(com.zenreno.student.R.id.et_input_code)).setText("123456");
        a.findViewById(com.zenreno.student.R.id.tv_login).performClick();
        final Activity login = a;
        AppHost.waitFor(() -> login.isFinishing());
        AppHost.waitFor(() -> AppHost.texts(home.getWindow().getDecorView()).contains("赵磊"));
        System.out.println("XX " + home.getClass() + " " + AppHost.texts(home.getWindow().getDecorView()));
    }
}
