/*
 * Gson target of a raw push payload, decoded in two steps. The outer JSON fills Message, whose
 * extensions field stays a string until it is parsed separately. The result is stored in ext,
 * which is null until that happens.
 */
package com.zenreno.library.data.model;

/**
 * A push payload as it arrives: {"message": {...}}. extensions is itself a JSON string, parsed
 * into Extensions and attached with setExt.
 */
public class PushMessage {
    public Message message;

    public static class Message {
        /** A NotificationTypes type, e.g. "comment_on_post". */
        public String type;
        public String title;
        public String content;
        /** Where the notification leads, or empty. */
        public String route;
        /** Seconds. */
        public long time;
        public String extensions;
        public Extensions ext;

        public void setExt(Extensions ext) {
            this.ext = ext;
        }
    }
}
