/*
 * Makes every screen that calls setContentView wire its toolbar: once the layout is set, the view
 * with id toolbar becomes the support action bar with an up arrow, and a tap on that arrow
 * finishes the activity. One ProgressDialog is created on the first showLoading, reused after
 * that, and dismissed in onDestroy. showEmptyView lays a blank notice over the content below the
 * toolbar.
 */
package com.zenreno.library.base;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenreno.library.R;

/**
 * Base of the app's screens: the layout's toolbar (id toolbar) becomes the action bar, whose
 * home button closes the screen, and one loading dialog is shown and hidden on request.
 */
public class BaseActivity extends AppCompatActivity {

    /** The layout's toolbar, or null when it has none; set by setContentView. */
    protected Toolbar toolbar;

    /**
     * Created on the first showLoading and kept for the activity's lifetime; it is null until
     * then, and hideLoading allows for that.
     */
    private ProgressDialog loadingDialog;

    @Override
    public void setContentView(int layoutResID) {
        // The super call must come first, because setupToolbar looks for the toolbar in the layout
        // just set; in the other order it would search the old content.
        super.setContentView(layoutResID);
        setupToolbar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupToolbar();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupToolbar();
    }

    private void setupToolbar() {
        // Runs on every setContentView, so the field always matches the current layout, and is
        // null when that layout has no view with id toolbar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen rather than navigating to a declared parent;
            // returning true stops any further handling of the item.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * Shows the loading dialog; a cancelable one is closed by the back key.
     */
    public void showLoading(boolean cancelable) {
        // A finishing activity gets no dialog at all, not even a newly created one.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        // Set on every call because the reused dialog keeps its last value: showLoading(false)
        // followed by showLoading() leaves the dialog cancelable again.
        loadingDialog.setCancelable(cancelable);
        // Overlapping loads never show the same dialog twice, and a single hideLoading then closes
        // it for all of them.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Covers the screen below the toolbar with an empty notice, for content that cannot be shown.
     */
    public void showEmptyView() {
        FrameLayout content = (FrameLayout) findViewById(android.R.id.content);
        TextView emptyView = new TextView(this);
        emptyView.setText("暂无内容");
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setBackgroundColor(Color.WHITE);
        // Clickable so that taps land on the notice and do not reach the views underneath it.
        emptyView.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (toolbar != null) {
            // getBottom is the toolbar's bottom edge within its parent, so the notice starts right
            // under it; before the toolbar is laid out the value is 0, and the notice then covers
            // the toolbar too.
            params.topMargin = toolbar.getBottom();
        }
        // Each call adds a new notice and nothing here removes one, so a second call stacks
        // another on top.
        content.addView(emptyView, params);
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that it does not outlive the
        // activity's window.
        hideLoading();
        super.onDestroy();
    }
}
