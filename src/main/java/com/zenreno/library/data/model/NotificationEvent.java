package com.zenreno.library.data.model;

import com.zenreno.library.database.dao.PushMessage2;

/**
 * Posted on the EventBus when a push message arrives or messages are read.
 */
public class NotificationEvent {
    public enum Type {
        newNotification, readNotification
    }

    private final Type type;
    private PushMessage2 pushMessage;

    public NotificationEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public PushMessage2 getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(PushMessage2 pushMessage) {
        this.pushMessage = pushMessage;
    }
}
