/*
 * Static helpers grouped loosely around display: dp to pixel conversion from the screen density,
 * screen size, hiding the keyboard, opening the dialer and formatting the clock time. Two helpers
 * go further. One looks up a model by its public id field through reflection. The other finds the
 * star sign of a birthday from a table of the day each month's second sign begins.
 */
package com.zenreno.library.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen sizes, units, the keyboard and a few display helpers.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 1 dp at density
        // 2.75 gives 3.25 and so 3, and 32 dp at 1.5 gives 48.5 and so 48.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Corner radius of the rounded pictures, in pixels. */
    public static int getCornerRadius(Context context) {
        return dpToPx(context, 4);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The first item whose public field id equals id (the models all carry one), or null.
     */
    public static Object findById(List<?> list, String id) {
        if (list == null || id == null) {
            return null;
        }
        for (Object item : list) {
            try {
                // id.equals(value) means a null or non-String id field never matches.
                if (item != null && id.equals(item.getClass().getField("id").get(item))) {
                    return item;
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // An item without a public id cannot match.
            }
        }
        return null;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        // NEW_TASK is needed when context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Time of day of millis, "HH:mm". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * Entry m is the day of month m (0-based) on which the later of its two signs begins.
     */
    private static final int[] CONSTELLATION_START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * Thirteen entries, so month + 1 is always in range. 摩羯座 sits at both ends to cover early
     * January and late December.
     */
    private static final String[] CONSTELLATIONS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    /**
     * The star sign of the birthday millis, e.g. 5 April gives 白羊座.
     */
    public static String getConstellation(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // For example, 5 April is month 3 and day 5 < 20, so the answer is CONSTELLATIONS[3]. 25
        // December is month 11 and day 25 ≥ 22, so it is CONSTELLATIONS[12].
        return day < CONSTELLATION_START_DAYS[month] ? CONSTELLATIONS[month] : CONSTELLATIONS[month + 1];
    }
}
