/*
 * Static wrappers over android.util.Log. Messages go out at info level under the fixed tag or a
 * given one. Throwables are logged as errors with their stack trace under the fixed tag, and
 * log(Throwable) and logException do the same.
 */
package com.zenreno.library.util;

import android.util.Log;

/**
 * The app's logging, on android.util.Log.
 */
public class AppLog {
    private static final String TAG = "zenreno";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, e.getMessage(), e);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
