package com.ralrobex.phone.booster.charting.data;

import android.graphics.drawable.Drawable;

/**
 * One slice of a pie: its value, label, icon and an optional object the caller attaches.
 */
public class PieEntry {

    private final float value;
    private final String label;
    private final Drawable icon;
    private final Object data;

    public PieEntry(float value, String label, Drawable icon) {
        this(value, label, icon, null);
    }

    public PieEntry(float value, String label, Drawable icon, Object data) {
        this.value = value;
        this.label = label;
        this.icon = icon;
        this.data = data;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Object getData() {
        return data;
    }
}
