package com.ralrobex.phone.booster.charting.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;

import com.ralrobex.phone.booster.charting.animation.Easing;
import com.ralrobex.phone.booster.charting.data.PieData;
import com.ralrobex.phone.booster.charting.data.PieDataSet;
import com.ralrobex.phone.booster.charting.data.PieEntry;
import com.ralrobex.phone.booster.charting.formatter.PercentFormatter;
import com.ralrobex.phone.booster.charting.utils.ColorTemplate;
import com.ralrobex.phone.booster.charting.utils.UtilsChart;
import com.ralrobex.phone.booster.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PieChartTest {

    private PieChart chartOf(float... values) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (float value : values) {
            entries.add(new PieEntry(value, "slice", null));
        }
        PieDataSet set = new PieDataSet(entries, "test");
        set.setColors(ColorTemplate.MATERIAL_COLORS);
        PieData data = new PieData(set);
        data.setValueFormatter(new PercentFormatter());
        PieChart chart = new PieChart(RuntimeEnvironment.getApplication());
        chart.setUsePercentValues(true);
        chart.setData(data);
        return chart;
    }

    @Test
    public void percentLabelsShowEachSliceShareOfTheSum() {
        // the apps overview example: 60, 20, 0 and 20 read as 60%, 20%, 0% and 20%
        PieChart chart = chartOf(60, 20, 0, 20);
        assertEquals("60.0 %", chart.getValueLabel(0));
        assertEquals("20.0 %", chart.getValueLabel(1));
        assertEquals("0.0 %", chart.getValueLabel(2));
        assertEquals("20.0 %", chart.getValueLabel(3));

        chart = chartOf(1, 7);
        assertEquals("12.5 %", chart.getValueLabel(0));
        assertEquals("87.5 %", chart.getValueLabel(1));

        // no media at all: every slice reads 0 %, not NaN
        chart = chartOf(0, 0, 0);
        assertEquals("0.0 %", chart.getValueLabel(1));
    }

    @Test
    public void sliceColoursHoleColourAndEasing() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            entries.add(new PieEntry(1, "slice", null));
        }
        PieDataSet set = new PieDataSet(entries, "test");
        set.setColors(ColorTemplate.MATERIAL_COLORS);
        assertEquals(ColorTemplate.MATERIAL_COLORS[2], set.getColor(2));
        // a fifth slice starts the colours over
        assertEquals(ColorTemplate.MATERIAL_COLORS[0], set.getColor(4));
        assertEquals(Color.rgb(0x17, 0x18, 0x1D), ColorTemplate.rgb("#17181D"));

        assertEquals(0f, Easing.EaseInOutQuad.getInterpolation(0f), 1e-6);
        assertEquals(0.125f, Easing.EaseInOutQuad.getInterpolation(0.25f), 1e-6);
        assertEquals(0.5f, Easing.EaseInOutQuad.getInterpolation(0.5f), 1e-6);
        assertEquals(0.875f, Easing.EaseInOutQuad.getInterpolation(0.75f), 1e-6);
        assertEquals(1f, Easing.EaseInOutQuad.getInterpolation(1f), 1e-6);
    }

    @Test
    public void utilsChartOpenableAndSizes() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        shadowOf(pm).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(main, launcher);
        PackageInfo service = new PackageInfo();
        service.packageName = "com.example.service";
        service.applicationInfo = new ApplicationInfo();
        service.applicationInfo.packageName = "com.example.service";
        shadowOf(pm).installPackage(service);

        assertTrue(UtilsChart.openable(pm, "com.example.game"));
        assertFalse(UtilsChart.openable(pm, "com.example.service"));
        assertFalse(UtilsChart.isTablet(RuntimeEnvironment.getApplication()));
        assertEquals(Utils.humanReadableByteCount(5_000_000L, false), UtilsChart.humanReadableByteCount(5_000_000L, false));
    }
}
