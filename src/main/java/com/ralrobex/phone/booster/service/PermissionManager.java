/*
 * Checks and requests the special permissions the services rely on: usage access, modifying system
 * settings, this app's accessibility service, and plain runtime permissions. The request methods
 * only open the matching system settings screen with FLAG_ACTIVITY_NEW_TASK, which lets them work
 * from a service or application context. The user grants the permission on that screen, and
 * callers poll the check methods to see the outcome.
 */
package com.ralrobex.phone.booster.service;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.ralrobex.phone.booster.MyApp;

public class PermissionManager {


    public void requestPermission(Context context)
    {

        Intent intent=new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no settings screen handles the intent; AppService
        // catches it.
        context.startActivity(intent);
    }

    public boolean hasPermission(Context context)
    // check whether user grant permission to get 'Usage Access'.
    {
        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        boolean granted = false;
        if (appOps != null) {
            // Reports the mode for this app's own uid and package. Only MODE_ALLOWED counts, so a
            // default or ignored mode reads as not granted.
            int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                    android.os.Process.myUid(), context.getPackageName());
            granted = mode == AppOpsManager.MODE_ALLOWED;
        }
        return granted;

    }

    public void requestWriteSettingsPermission(Context context)
    {
        Intent intent=new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public boolean hasWriteSettingsPermission(Context context)
    // check whether user grant permission to modify system settings.
    {
        // Before Android 6.0 there was no runtime grant for writing system settings, so it is
        // reported as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        } else {
            return true;
        }
    }

    public static boolean isAccessEnabled()
    {
        String enabledServices = Settings.Secure.getString(MyApp.get().getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);

        // Enabled services are stored as one string of "package/class" entries. A substring match
        // on "<package>/com.ralrobex.phone.booster.service.AutoService" finds this one.
        boolean accessEnabled = enabledServices != null && enabledServices.contains(MyApp.get().getPackageName() + "/" + AutoService.class.getName());

        // Below Android 6.0 this returns true without looking at the setting. From 6.0 on, a
        // missing entry also opens the accessibility settings as a side effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (accessEnabled)
                return true;

            openAccessSetting();
            return false;
        }

        return true;

    }

    public static void openAccessSetting()
    {

        Intent intent = new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApp.get().startActivity(intent);

    }

    /**
     * A null context throws instead of returning false.
     */
    public static boolean checkPermission(Context context, String permission) {
        if (context == null) {
            throw new RuntimeException("Before comparing permissions you need to call PermissionManager.init(context)");
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
