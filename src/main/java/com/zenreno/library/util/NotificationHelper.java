/*
 * Builds and posts a notification for a StoredPushMessage, creating the channel first on Android
 * 8.0 and later, and cancels one by id. The message's id is both the notification id and the
 * PendingIntent request code. Each message therefore gets its own notification and tap intent, and
 * showing the same message again replaces its notification. The id is also put in the intent as
 * "notify_id", the value cancel takes.
 */
package com.zenreno.library.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zenreno.library.database.dao.StoredPushMessage;

/**
 * Shows a stored push message as a system notification, and removes it. The notification's id is
 * the message's id.
 */
public class NotificationHelper {
    static final String CHANNEL_ID = "push_messages";
    static final String CHANNEL_NAME = "消息通知";

    /**
     * Shows the message's title and content. A tap starts resultIntent, which also carries
     * "notify_id" (the notification's id) and "push_message" (the message) for the screen it
     * opens.
     */
    public static void showNotification(Context context, int smallIconRes, StoredPushMessage message, Intent resultIntent) {
        // getId must not be null; its int value is used.
        int notifyId = message.getId().intValue();
        resultIntent.putExtra("notify_id", notifyId);
        resultIntent.putExtra("push_message", message);
        // FLAG_UPDATE_CURRENT makes a repeat showing of the same id carry the new extras.
        // FLAG_IMMUTABLE stops the intent from being changed once it is handed to the system.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notifyId, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If a channel with this id already exists, its settings are kept, so calling this on
            // every notification does not reset what the user chose.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(smallIconRes)
                .setContentTitle(message.getTitle())
                .setContentText(message.getContent())
                .setWhen(message.getTime() != null && message.getTime() > 0 ? message.getTime() * 1000L : System.currentTimeMillis())
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // getNotification is the older name of build; both return the built Notification.
        manager.notify(notifyId, builder.getNotification());
    }

    public static void cancel(Context context, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }
}
