package com.ralrobex.phone.booster.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;

/**
 * Static front over service.PermissionManager: usage access, and runtime permissions checked
 * against the context given to init. Runtime requests made with askPermission report to their
 * callback once the activity forwards onRequestPermissionsResult.
 */
public class PermissionManager {
    private static Context context;
    private static final SparseArray<PermissionCallback> callbacks = new SparseArray<>();
    private static int nextRequestCode = 3000;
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

    public static void askPermission(Activity activity, String permission, PermissionCallback callback) {
        int requestCode = nextRequestCode++;
        callbacks.put(requestCode, callback);
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * Granted only when every requested permission was granted. Request codes not made by
     * askPermission are ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        callbacks.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.permissionGranted();
        } else {
            callback.permissionRefused();
        }
    }
}
