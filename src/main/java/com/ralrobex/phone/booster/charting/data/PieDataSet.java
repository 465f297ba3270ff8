package com.ralrobex.phone.booster.charting.data;

import android.graphics.Color;

import com.ralrobex.phone.booster.charting.utils.MPPointF;

import java.util.List;

/**
 * The entries of a pie with how their slices are drawn. Slice i takes colour i, repeating the
 * colours when there are more entries than colours. Slices draw no icons and never move out.
 */
public class PieDataSet {

    private final List<PieEntry> entries;
    private int[] colors = {Color.rgb(140, 234, 255)};
    private float sliceSpace;

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    public void setColors(int... colors) {
        this.colors = colors;
    }

    public int getColor(int index) {
        return colors[index % colors.length];
    }

    public void setDrawIcons(boolean drawIcons) {
    }

    /** Gap between slices, in dp. */
    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
    }

    public void setIconsOffset(MPPointF iconsOffset) {
    }
}
