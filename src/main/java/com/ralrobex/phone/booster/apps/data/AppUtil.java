package com.ralrobex.phone.booster.apps.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.util.Calendar;

public class AppUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * The app's icon, or the system's default app icon when the package is not installed.
     */
    public static Drawable getPackageIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return context.getPackageManager().getDefaultActivityIcon();
        }
    }

    /**
     * "1h 5m 3s", "5m 3s", or "3s": minutes (with "m") appear from one minute on, so a value
     * without "m" is under a minute.
     */
    public static String formatMilliSeconds(long milliseconds) {
        long totalSeconds = Math.max(0, milliseconds) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return hours + "h " + minutes + "m " + seconds + "s";
        } else if (minutes > 0) {
            return minutes + "m " + seconds + "s";
        }
        return seconds + "s";
    }

    /**
     * {start, end} in milliseconds of the local calendar day that lies daysBack days before today:
     * start is its midnight, end the next midnight.
     */
    public static long[] getSpecificday(int daysBack) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_YEAR, -daysBack);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return new long[]{start, calendar.getTimeInMillis()};
    }

    /**
     * How long ago a moment was: "Just now", "5 minutes ago", "3 hours ago", "Yesterday",
     * "4 days ago". Zero (never seen) gives "Never".
     */
    public static String getTimeAgo(long time) {
        if (time <= 0) {
            return "Never";
        }
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "Just now";
        } else if (diff < 2 * MINUTE) {
            return "A minute ago";
        } else if (diff < HOUR) {
            return diff / MINUTE + " minutes ago";
        } else if (diff < 2 * HOUR) {
            return "An hour ago";
        } else if (diff < DAY) {
            return diff / HOUR + " hours ago";
        } else if (diff < 2 * DAY) {
            return "Yesterday";
        }
        return diff / DAY + " days ago";
    }
}
