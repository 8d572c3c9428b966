/*
 * Screen that only sets the commented-posts layout as its content; it binds no views and holds no
 * state of its own.
 */
package com.zenreno.student.ui.forum;

import android.os.Bundle;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.student.R;

public class MyCommentedPostsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_commented_posts);
    }
}
