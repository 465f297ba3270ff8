package com.ralrobex.phone.booster.charting.formatter;

import java.text.DecimalFormat;

/**
 * Formats a percent value with one decimal and a trailing " %", e.g. 12.5 as "12.5 %".
 */
public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
