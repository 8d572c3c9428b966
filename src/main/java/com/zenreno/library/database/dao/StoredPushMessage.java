/*
 * An in-memory copy of one stored push message that can cross Parcels field by field. Only read
 * can change after construction, through setRead, which NotificationDatabase.markRead calls after
 * updating the row. id and time are boxed Longs written with writeValue, which records a type tag
 * so that null survives. readFrom reads the fields back in exactly the order writeToParcel writes
 * them.
 */
package com.zenreno.library.database.dao;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A push message as NotificationDatabase stores it: what it is about (type, title, content,
 * route), who caused it (name, avatar), when (time, in seconds) and whether it has been read.
 */
public class StoredPushMessage implements Parcelable {
    private Long id;
    private String type;
    private String title;
    private String content;
    private String name;
    private String avatar;
    private String route;
    private Long time;
    private boolean read;

    public StoredPushMessage(Long id, String type, String title, String content, String name, String avatar,
                        String route, Long time, boolean read) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.content = content;
        this.name = name;
        this.avatar = avatar;
        this.route = route;
        this.time = time;
        this.read = read;
    }

    public Long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoute() {
        return route;
    }

    public Long getTime() {
        return time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeLong so that a null id can be written; the reader
        // must use readValue at this position.
        dest.writeValue(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(route);
        dest.writeValue(time);
        // The flag is written as 1 or 0, and readFrom treats only 1 as read.
        dest.writeInt(read ? 1 : 0);
    }

    public static final Creator<StoredPushMessage> CREATOR = new StoredPushMessageCreator();

    static StoredPushMessage readFrom(Parcel in) {
        // Any change to the order or types in writeToParcel must be mirrored here; otherwise every
        // later field is read from the wrong position.
        return new StoredPushMessage(
                (Long) in.readValue(Long.class.getClassLoader()),
                in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(),
                (Long) in.readValue(Long.class.getClassLoader()),
                in.readInt() == 1);
    }
}
