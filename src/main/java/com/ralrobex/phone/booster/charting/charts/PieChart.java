/*
 * Draws in onDraw with three passes over the entries. The first pass draws the slices as wedges
 * walking clockwise from rotationAngle. The second draws the see-through ring and then the hole
 * over the centre. The last writes text at each slice's middle angle. Setters store their value
 * and call invalidate, so the next draw uses it. animateY moves phaseY from 0 to 1, which scales
 * every sweep, so all slices open together from the start angle.
 */
package com.ralrobex.phone.booster.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ralrobex.phone.booster.charting.animation.Easing;
import com.ralrobex.phone.booster.charting.data.PieData;
import com.ralrobex.phone.booster.charting.data.PieDataSet;
import com.ralrobex.phone.booster.charting.data.PieEntry;

import java.util.List;

/**
 * Pie chart: one slice per entry, sized by its share of the sum of all entries, each labelled
 * with its value (or its percent share) and its entry label, around an optional centre hole.
 * The chart has no touch handling, highlight, centre text or description text: the setters for
 * those do nothing.
 */
public class PieChart extends View {

    /**
     * Carries no state; onDraw never draws a description.
     */
    public static class Description {
        public void setEnabled(boolean enabled) {
        }
    }

    private final Description description = new Description();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every arc, so onDraw allocates nothing per slice.
     */
    private final RectF oval = new RectF();

    private PieData data;
    private boolean usePercentValues;
    /**
     * Left, top, right and bottom in dp, turned into pixels by dp() in onDraw.
     */
    private final float[] extraOffsets = new float[4];
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    /**
     * Paint alpha from 0 to 255 applied over the ring colour.
     */
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    /**
     * Canvas angles run clockwise from 3 o'clock, so 270 starts the first slice at 12 o'clock.
     */
    private float rotationAngle = 270f;
    /**
     * Fraction from 0 to 1 that multiplies every sweep; at 1 the whole pie is drawn.
     */
    private float phaseY = 1f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(dp(13f));
    }

    private float dp(float value) {
        // Scales by screen density; for example 13 dp at density 2 gives 26 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Description getDescription() {
        return description;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Labels show each slice's percent share of the sum instead of its value. */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
        invalidate();
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setDrawHoleEnabled(boolean drawHole) {
        this.drawHole = drawHole;
        invalidate();
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /** Radius of the see-through ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setDrawCenterText(boolean drawCenterText) {
    }

    /** Angle in degrees (clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    /** Entry label text size, in dp. */
    public void setEntryLabelTextSize(float size) {
        labelPaint.setTextSize(dp(size));
        invalidate();
    }

    public void highlightValues(int[] indices) {
    }

    /** Sweeps the slices open from nothing over the given time. */
    public void animateY(int durationMs, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.setInterpolator(easing);
        // Each frame invalidates, so onDraw redraws with the current phaseY.
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** The value label of entry i: its percent share of the sum in percent mode, else its value. */
    String getValueLabel(int i) {
        float value = data.getDataSet().getEntries().get(i).getValue();
        if (usePercentValues) {
            float sum = data.getYValueSum();
            // A zero sum gives 0 instead of dividing by zero; for example, value 30 of a sum of
            // 120 gives 25.
            value = sum == 0 ? 0 : value / sum * 100f;
        }
        return data.formatValue(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft() + dp(extraOffsets[0]);
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]);
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        // The pie fits the smaller side; a 400 by 300 area gives radius 150.
        float radius = Math.min(right - left, bottom - top) / 2;
        // Nothing is drawn before setData, or when padding and offsets leave no room.
        if (data == null || radius <= 0) {
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = data.getYValueSum();
        float holeR = drawHole ? radius * holeRadius / 100f : 0;
        // Labels sit midway across the ring: radius 200 with a 50 percent hole gives holeR 100 and
        // labelR 150; without a hole they sit at 120.
        float labelR = drawHole ? (radius + holeR) / 2 : radius * 0.6f;

        float angle = rotationAngle;
        // A sum of zero or less, including no entries, draws no slices and avoids dividing by it.
        for (int i = 0; i < entries.size() && sum > 0; i++) {
            // Entry 30 of a sum of 120 sweeps 90 degrees at phaseY 1 and 45 at phaseY 0.5.
            float sweep = entries.get(i).getValue() / sum * 360f * phaseY;
            if (sweep > 0) {
                // Slice space becomes an angle as arc length over radius: 2 dp at density 2 is 4
                // px, or 0.02 rad (about 1.15 degrees) at radius 200. A single entry gets no gap,
                // so it closes the full circle.
                float gap = entries.size() > 1 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0;
                oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
                slicePaint.setColor(set.getColor(i));
                // Half the gap on each side leaves the full gap between neighbours; Math.max keeps
                // a slice smaller than the gap from getting a negative sweep.
                canvas.drawArc(oval, angle + gap / 2, Math.max(0, sweep - gap), true, slicePaint);
            }
            // The angle advances by the full sweep, gap included, so the next slice starts where
            // this one's share ended.
            angle += sweep;
        }

        if (drawHole) {
            slicePaint.setColor(transparentCircleColor);
            // Set after setColor, because setColor also replaces the alpha with the colour's own.
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
            // setColor here restores the alpha from holeColor, so the hole is not drawn
            // see-through; drawn after the ring, it covers the ring's inner part and leaves only a
            // band.
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeR, slicePaint);
        }

        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(dp(data.getValueTextSize()));
        // Repeats the same angle walk as the slices, so the text lands on them and is drawn above
        // the slices and the hole.
        angle = rotationAngle;
        for (int i = 0; i < entries.size() && sum > 0; i++) {
            PieEntry entry = entries.get(i);
            float sweep = entry.getValue() / sum * 360f * phaseY;
            if (sweep > 0) {
                double mid = Math.toRadians(angle + sweep / 2);
                float x = cx + (float) Math.cos(mid) * labelR;
                float y = cy + (float) Math.sin(mid) * labelR;
                canvas.drawText(getValueLabel(i), x, y, valuePaint);
                if (entry.getLabel() != null) {
                    // The entry label goes one label-text height below the value, at the same x.
                    canvas.drawText(entry.getLabel(), x, y + labelPaint.getTextSize(), labelPaint);
                }
            }
            angle += sweep;
        }
    }
}
