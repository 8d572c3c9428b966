/*
 * Stores every received push message as one row with a read flag, and answers the unread counts
 * and the forum list for the notification screens. Only the type column tells the two kinds apart.
 * FORUM_SELECTION matches the two forum types, and COURSE_SELECTION matches everything else, rows
 * with a null type included, so the two unread counts always add up to getUnreadCount. Rows are
 * only inserted and flagged read here; none is ever deleted.
 */
package com.zenreno.library.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenreno.library.data.model.PushMessage;
import com.zenreno.library.database.dao.StoredPushMessage;
import com.zenreno.library.util.NotificationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The push messages received, kept in SQLite with their read state.
 * <p>
 * Messages are of two kinds: forum messages (a comment on one of the student's posts, a reply to
 * one of the student's comments) and course messages (every other type).
 */
public class NotificationDatabase extends SQLiteOpenHelper {
    static final String DATABASE_NAME = "notifications.db";
    /**
     * onUpgrade does nothing, so raising this number without changing it leaves the existing table
     * exactly as it is.
     */
    static final int DATABASE_VERSION = 1;

    static final String TABLE = "push_message";
    static final String COLUMN_ID = "_id";
    static final String COLUMN_TYPE = "type";
    static final String COLUMN_TITLE = "title";
    static final String COLUMN_CONTENT = "content";
    static final String COLUMN_NAME = "name";
    static final String COLUMN_AVATAR = "avatar";
    static final String COLUMN_ROUTE = "route";
    static final String COLUMN_TIME = "time";
    static final String COLUMN_READ = "read";

    /** The types of the forum messages; the selections below list them in this order. */
    static final String[] FORUM_TYPES = {"comment_on_post", "reply_comment"};
    /**
     * Both ? placeholders are bound to FORUM_TYPES, so that array must keep exactly two entries to
     * match them.
     */
    static final String FORUM_SELECTION = COLUMN_TYPE + " IN (?, ?)";
    /**
     * IS NULL is needed because in SQL a NULL type makes NOT IN evaluate to NULL rather than true,
     * and such rows would then belong to neither kind.
     */
    static final String COURSE_SELECTION = "(" + COLUMN_TYPE + " IS NULL OR " + COLUMN_TYPE + " NOT IN (?, ?))";
    /**
     * Has no placeholders, so it can be put in front of the other selections without shifting
     * their arguments.
     */
    static final String UNREAD_SELECTION = COLUMN_READ + " = 0";

    public NotificationDatabase(Context context) {
        // The application context is passed so the helper does not keep a reference to the
        // activity that created it.
        super(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // read is NOT NULL with a default of 0, so a row inserted without it starts unread; _id
        // grows with each insert, which getPostMessages uses to order equal times.
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TYPE + " TEXT, "
                + COLUMN_TITLE + " TEXT, "
                + COLUMN_CONTENT + " TEXT, "
                + COLUMN_NAME + " TEXT, "
                + COLUMN_AVATAR + " TEXT, "
                + COLUMN_ROUTE + " TEXT, "
                + COLUMN_TIME + " INTEGER, "
                + COLUMN_READ + " INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only one so far.
    }

    /**
     * Stores a message just received, unread, and returns it with its new id.
     */
    public StoredPushMessage savePushMessage(PushMessage pushMessage) {
        // pushMessage.message must not be null; ext may be null, and then the name and avatar
        // columns stay null.
        PushMessage.Message message = pushMessage.message;
        String name = message.ext != null ? message.ext.name : null;
        String avatar = message.ext != null ? message.ext.avatar : null;

        ContentValues values = new ContentValues();
        values.put(COLUMN_TYPE, message.type);
        values.put(COLUMN_TITLE, message.title);
        values.put(COLUMN_CONTENT, message.content);
        values.put(COLUMN_NAME, name);
        values.put(COLUMN_AVATAR, avatar);
        values.put(COLUMN_ROUTE, message.route);
        values.put(COLUMN_TIME, message.time);
        values.put(COLUMN_READ, 0);
        // insert returns the new row id, or -1 when the row could not be written, and that value
        // becomes the returned message's id.
        long id = getWritableDatabase().insert(TABLE, null, values);
        return new StoredPushMessage(id, message.type, message.title, message.content, name, avatar,
                message.route, message.time, false);
    }

    public void markRead(StoredPushMessage message) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_READ, 1);
        // Updates the row by id and then the object in memory, so a caller's list shows the change
        // without reloading.
        getWritableDatabase().update(TABLE, values, COLUMN_ID + " = ?",
                new String[]{String.valueOf(message.getId())});
        message.setRead(true);
    }

    /**
     * Marks read the unread messages that lead to the post, i.e. whose route is
     * "scheme://posts/postId", and removes their notifications.
     */
    public void markPostMessagesRead(Context context, String postId, String scheme) {
        String[] selectionArgs = {scheme + "://posts/" + postId};
        String selection = COLUMN_ROUTE + " = ? AND " + UNREAD_SELECTION;
        SQLiteDatabase db = getWritableDatabase();
        // The ids are read before the update, because afterwards the unread condition would match
        // none of these rows.
        Cursor cursor = db.query(TABLE, new String[]{COLUMN_ID}, selection, selectionArgs, null, null, null);
        try {
            while (cursor.moveToNext()) {
                // Each row id, narrowed to int, is passed as the id of the notification to cancel.
                NotificationHelper.cancel(context, (int) cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
        ContentValues values = new ContentValues();
        values.put(COLUMN_READ, 1);
        // Uses the same selection and arguments as the query, so the rows whose notifications were
        // just cancelled are the ones marked read.
        db.update(TABLE, values, selection, selectionArgs);
    }

    /** Unread messages of both kinds. */
    public long getUnreadCount() {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, UNREAD_SELECTION);
    }

    public long getForumNotificationCount() {
        // UNREAD_SELECTION adds no placeholder, so FORUM_TYPES binds to the two ? of
        // FORUM_SELECTION.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE,
                UNREAD_SELECTION + " AND " + FORUM_SELECTION, FORUM_TYPES);
    }

    public long getCourseNotificationCount() {
        // Uses the same arguments as the forum count, bound here to NOT IN, so rows of any other
        // type, or of null type, count as course messages.
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE,
                UNREAD_SELECTION + " AND " + COURSE_SELECTION, FORUM_TYPES);
    }

    /**
     * The forum messages, read or not, newest first.
     */
    public List<StoredPushMessage> getPostMessages() {
        List<StoredPushMessage> messages = new ArrayList<>();
        // Newest time comes first, and the _id tiebreak puts later inserts first among equal
        // times: ids 7 and 9, both at time 100, list 9 first.
        Cursor cursor = getReadableDatabase().query(TABLE, null, FORUM_SELECTION, FORUM_TYPES, null, null,
                COLUMN_TIME + " DESC, " + COLUMN_ID + " DESC");
        try {
            while (cursor.moveToNext()) {
                // Columns are looked up by name, so the table's column order does not matter; read
                // is true only when the stored value is 1.
                messages.add(new StoredPushMessage(
                        cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TYPE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TITLE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_CONTENT)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_AVATAR)),
                        cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ROUTE)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIME)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_READ)) == 1));
            }
        } finally {
            cursor.close();
        }
        return messages;
    }
}
