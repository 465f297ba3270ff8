package com.ralrobex.phone.booster.permission;

import android.app.Activity;
import android.content.Context;

/**
 * Static front over service.PermissionManager: usage access, and runtime permissions checked
 * against the context given to init.
 */
public class PermissionManager {
    private static Context context;
    private static final com.ralrobex.phone.booster.service.PermissionManager usageAccess =
            new com.ralrobex.phone.booster.service.PermissionManager();

    public static void init(Context appContext) {
        context = appContext;
    }

    public static boolean hasPermission(Context context) {
        return usageAccess.hasPermission(context);
    }

    /**
     * Opens the usage-access settings screen.
     */
    public static void requestPermission(Activity activity) {
        usageAccess.requestPermission(activity);
    }

    public static boolean checkPermission(String permission) {
        return com.ralrobex.phone.booster.service.PermissionManager.checkPermission(context, permission);
    }

    /**
     * Permission2Activity forwards its results here; no request of this helper waits for one.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
