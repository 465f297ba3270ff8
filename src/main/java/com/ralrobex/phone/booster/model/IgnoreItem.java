/*
 * Pairs a package name with a display name, both set at construction.
 */
package com.ralrobex.phone.booster.model;

public class IgnoreItem {
    public String mPackageName;
    public String mName;

    public IgnoreItem(String packageName, String name) {
        mPackageName = packageName;
        mName = name;
    }
}
