package com.ralrobex.phone.booster.permission;

/**
 * Result of one runtime permission request.
 */
public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
