/*
 * A bus message whose kind is fixed at construction. The stored push message is optional and stays
 * null unless setPushMessage is called, so receivers must check for null.
 */
package com.zenreno.library.data.model;

import com.zenreno.library.database.dao.StoredPushMessage;

/**
 * Posted on the EventBus when a push message arrives or messages are read.
 */
public class NotificationEvent {
    public enum Type {
        newNotification, readNotification
    }

    private final Type type;
    private StoredPushMessage pushMessage;

    public NotificationEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public StoredPushMessage getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(StoredPushMessage pushMessage) {
        this.pushMessage = pushMessage;
    }
}
