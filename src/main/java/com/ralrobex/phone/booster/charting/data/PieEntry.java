package com.ralrobex.phone.booster.charting.data;

import android.graphics.drawable.Drawable;

/**
 * One slice of a pie: its value and label. The icon and the attached object are not kept.
 */
public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label, Drawable icon) {
        this(value, label, icon, null);
    }

    public PieEntry(float value, String label, Drawable icon, Object data) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
