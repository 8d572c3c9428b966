/*
 * Lists the forum push messages stored in the notification database. Each refresh fills the
 * adapter and switches between the list and an empty-state text. It then cancels each message's
 * system notification, marks unread ones as read, and posts a read notification on the event bus
 * so listeners such as PostListView recheck the unread count. It refreshes once on create and
 * again on each new notification while registered.
 */
package com.zenreno.student.ui.forum;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenreno.library.base.BaseActivity;
import com.zenreno.library.util.NotificationHelper;
import com.zenreno.library.data.model.NotificationEvent;
import com.zenreno.library.database.NotificationDatabase;
import com.zenreno.library.database.dao.StoredPushMessage;
import com.zenreno.student.R;

import java.util.List;

public class PostMessagesActivity extends BaseActivity{
    private NotificationDatabase database;
    private RecyclerView messageList;
    private ForumListAdapter messageAdapter;
    private TextView emptyView;

    private void refreshMessages() {
        List<StoredPushMessage> messages = database.getPostMessages();
        messageAdapter.setItems(messages);
        if(messages.size() > 0) {
            emptyView.setVisibility(View.GONE);
            messageList.setVisibility(View.VISIBLE);
            for(int i=0;i<messages.size();i++) {
                StoredPushMessage message = messages.get(i);
                // The message id, narrowed to int, is used as the id of the notification to
                // cancel.
                NotificationHelper.cancel(this, message.getId().intValue());
                if(!message.isRead()) {
                    database.markRead(message);
                }
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            messageList.setVisibility(View.GONE);
        }
        // Posted even when the list is empty, so listeners still update their unread state.
        de.greenrobot.event.EventBus.getDefault().post(new NotificationEvent(NotificationEvent.Type.readNotification));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_messages);
        messageList = (RecyclerView) findViewById(R.id.recycler_view);
        emptyView = (TextView) findViewById(R.id.txt_empty_message);
        messageAdapter = new ForumListAdapter();
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(messageAdapter);

        database = new NotificationDatabase(this);
        refreshMessages();
        // Registered after the first refresh, and onEvent ignores the read type, so the event
        // posted by refreshMessages never triggers another refresh here.
        de.greenrobot.event.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        de.greenrobot.event.EventBus.getDefault().unregister(this);
    }

    public void onEvent(NotificationEvent event) {
        if(event.getType() == NotificationEvent.Type.newNotification) {
            refreshMessages();
        }
    }
}
