package com.ralrobex.phone.booster.charting.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.ralrobex.phone.booster.utils.Utils;

/**
 * Small helpers the chart screens and lists share.
 */
public class UtilsChart {

    public static String humanReadableByteCount(long bytes, boolean si) {
        return Utils.humanReadableByteCount(bytes, si);
    }

    /** True when the package has a launcher entry the user can open. */
    public static boolean openable(PackageManager packageManager, String packageName) {
        return packageManager.getLaunchIntentForPackage(packageName) != null;
    }

    /** True on large and extra-large screens. */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
