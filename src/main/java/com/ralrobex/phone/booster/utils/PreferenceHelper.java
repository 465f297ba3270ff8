package com.ralrobex.phone.booster.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrobex.phone.booster.extra.SortTypeEnum;

/**
 * App-wide SharedPreferences. init runs first in MyApp.onCreate; getInstance and the no-arg
 * constructor both read the same file afterwards.
 */
public class PreferenceHelper {
    private static final String PREF_NAME = "phone_booster_prefs";
    private static SharedPreferences preferences;
    private static PreferenceHelper instance;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        instance = new PreferenceHelper();
    }

    public static PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        return instance;
    }

    public PreferenceHelper() {
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    /**
     * The stored name feeds SortTypeEnum.valueOf, so the default is a valid constant name.
     */
    public String getSortTypeString(String key) {
        return preferences.getString(key, SortTypeEnum.SortName.name());
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
