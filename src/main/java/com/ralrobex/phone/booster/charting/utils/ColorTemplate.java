package com.ralrobex.phone.booster.charting.utils;

import android.graphics.Color;

/**
 * Colour helpers and the slice colours of the charts.
 */
public class ColorTemplate {

    /** Opaque colour of a "#RRGGBB" string. */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }

    public static final int[] MATERIAL_COLORS = {
            rgb("#2ecc71"), rgb("#f1c40f"), rgb("#e74c3c"), rgb("#3498db")
    };
}
