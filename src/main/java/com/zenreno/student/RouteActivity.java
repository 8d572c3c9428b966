/*
 * Routing activity for view intents. When the extras are present it cancels the shown notification
 * and marks the stored push message read, broadcasting that on EventBus. It then opens the web
 * view for http(s) links or the comment screen for a posts link, and finishes at once. Any other
 * intent, or a view intent without data, just finishes.
 */
package com.zenreno.student;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import de.greenrobot.event.EventBus;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.library.database.dao.StoredPushMessage;
import com.zenreno.library.util.NotificationHelper;
import com.zenreno.library.ui.WebViewActivity;
import com.zenreno.student.navigation.Navigator;

public class RouteActivity extends BaseActivity {
    NotificationDatabase database;

    public void handleUri(Uri data) {
        // Any scheme that starts with http, so both http and https, goes to the web view; the
        // filter fields and extras are copied so the web screen receives the same data URI and
        // extras.
        if (data.getScheme().startsWith("http")) {
            Intent mIntent = getIntent().cloneFilter();
            if (getIntent().getExtras() != null) {
                mIntent.putExtras(getIntent().getExtras());
            }
            mIntent.setClass(this, WebViewActivity.class);
            startActivity(mIntent);
            return;
        }
        // A null host becomes an empty string, which matches no case, because switching on a null
        // String would throw.
        switch (data.getHost() != null ? data.getHost() : "") {
            case ("posts"): {
                String path = data.getPath();
                // The id is the path without its leading slash, e.g. a posts link with path /42
                // gives 42.
                String id = path.startsWith("/") ? path.substring(1) : path;
                Navigator.openPostComments(this, id);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        database = new NotificationDatabase(this);

        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            final Uri data = getIntent().getData();
            if (data != null) {
                // The notification is cancelled only when notify_id is present; -1 is just the
                // default returned for a missing key.
                if (getIntent().hasExtra("notify_id")) {
                    int notificationId = getIntent().getIntExtra("notify_id", -1);
                    NotificationHelper.cancel(this, notificationId);
                }

                StoredPushMessage message = getIntent().getParcelableExtra("push_message");
                // Marks the stored message read and posts a readNotification event on the default
                // EventBus, both before any navigation.
                if (message != null) {
                    database.markRead(message);
                    EventBus.getDefault().post(new NotificationEvent(NotificationEvent.Type.readNotification));
                }

                handleUri(data);
            }
        }

        // finish runs on every path, including when no route matched, so the activity only
        // dispatches and does not stay open.
        finish();
    }
}
