/*
 * Checks that a PieChart in percent mode, given three slices whose values sum to zero, formats a
 * slice label as "0.0 %" rather than NaN.
 */
package com.ralrobex.phone.booster.charting.charts;

import static org.junit.Assert.assertEquals;

import com.ralrobex.phone.booster.charting.data.PieData;
import com.ralrobex.phone.booster.charting.data.PieDataSet;
import com.ralrobex.phone.booster.charting.data.PieEntry;
import com.ralrobex.phone.booster.charting.formatter.PercentFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PieChartTest {

    @Test
    public void percentLabelsOfAnEmptySumReadZeroNotNaN() {
        // no media at all: every slice reads 0 %, not NaN
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Three zero-valued entries make the sum 0, so a share worked out as value / sum would be
        // 0 / 0.
        for (int i = 0; i < 3; i++) {
            entries.add(new PieEntry(0, "slice", null));
        }
        PieData data = new PieData(new PieDataSet(entries, "test"));
        data.setValueFormatter(new PercentFormatter());
        PieChart chart = new PieChart(RuntimeEnvironment.getApplication());
        // Percent mode must be on before setData for the labels to go through the percent path.
        chart.setUsePercentValues(true);
        chart.setData(data);
        // All slices are equal, so checking slice 1 stands for every slice.
        assertEquals("0.0 %", chart.getValueLabel(1));
    }
}
