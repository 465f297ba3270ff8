/*
 * Draws a ring as a full track circle with a coloured arc laid over it. setMax and setProgress
 * only store the value and ask for a redraw. onDraw works out the stroke width, the bounds and the
 * sweep again from the current size on every pass.
 */
package com.ralrobex.phone.booster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrobex.phone.booster.R;

/**
 * A ring whose coloured arc, starting at the top, shows progress out of max.
 */
public class CircularProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private float progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.app_bg_light));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.progerss_color1));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    /** Degrees of the arc: the share of max, at most one full turn. */
    float getSweepAngle() {
        // Progress is clamped to max before dividing, so 25 of 100 gives 90 degrees and 150 of 100
        // gives 360.
        return 360f * Math.min(progress, max) / max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, so a 120 by 120 view draws a 10-pixel ring.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        trackPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeWidth(stroke);
        float half = stroke / 2;
        // A stroke is centred on the oval's edge, so insetting by half the stroke keeps the whole
        // ring inside the padded area.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Angle -90 is the top of the circle, and a positive sweep runs clockwise from there.
        canvas.drawArc(oval, -90, getSweepAngle(), false, progressPaint);
    }
}
