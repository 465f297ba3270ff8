package com.ralrobex.phone.booster.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.ralrobex.phone.booster.service.AutoService;

public class Utils {
    private static int screenWidth;

    /**
     * Stores the activity's screen width for later getWidth calls.
     */
    public static void getScreenResolution(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
    }

    /**
     * The given percent of the screen width, in pixels. Before getScreenResolution has run, the
     * system display width is used.
     */
    public static int getWidth(int percent) {
        int width = screenWidth > 0 ? screenWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
        return width * percent / 100;
    }

    /**
     * "0 B" up to one unit below 1 KB, then one decimal with K, M, G, T, P or E before "B" (powers of
     * 1024, or of 1000 when si is set). A value that would round up to 1024.0 of a unit is shown in
     * the next unit, so 1048575 bytes reads "1.0 MB".
     */
    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        double value = bytes;
        int exp = 0;
        while (value >= unit - 0.05 && exp < 6) {
            value /= unit;
            exp++;
        }
        char prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1);
        return String.format("%.1f %sB", value, prefix);
    }

    /**
     * Whether service.AutoService is among the enabled accessibility services. The same test as
     * service.PermissionManager.isAccessEnabled, without opening the settings screen.
     */
    public static boolean isAccessibilitySettingsOn(Context context) {
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return services != null && services.contains(context.getPackageName() + "/" + AutoService.class.getName());
    }

    public static boolean appInstalledOrNot(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Icon of the installed package. A package that is not installed throws
     * IllegalArgumentException, so callers can fall back to an icon of their own.
     */
    public static Drawable parsePackageIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException("Package not installed: " + packageName, e);
        }
    }
}
