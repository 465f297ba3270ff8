package com.ralrobex.phone.booster.utils;

/**
 * Intent and Bundle keys shared between screens, and the hibernate flag read by AutoService.
 */
public class Constant {
    /**
     * Set while a hibernate (force stop) run is in progress; AutoService acts only while it is true.
     */
    public static boolean isHiberNet = false;

    public static final String KEY_APPDATA = "key_app_data";
    public static final String KEY_INDEX = "key_index";
    public static final String KEY_IS_APPINFO = "key_is_app_info";
    public static final String KEY_APPTYPE = "key_app_type";
    public static final String KEY_APP_INSTALL = "key_app_install";
    public static final String KEY_APP_SYSTEM = "key_app_system";
    public static final String KEY_APP_CASE_DATA = "key_app_cache_data";
    public static final String KEY_EXTRA_TITAL = "key_extra_title";
    public static final String KEY_EXTRA_SUB_TITAL = "key_extra_sub_title";
    public static final String KEY_IS_GROWINGAPP = "key_is_growing_app";
}
