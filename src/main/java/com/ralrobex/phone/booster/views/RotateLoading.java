/*
 * Draws nothing until start is called. After that, each frame draws two 100-degree arcs half a
 * turn apart, turned by the time since start. Every draw schedules the next one, so the spin
 * continues until stop makes onDraw return early.
 */
package com.ralrobex.phone.booster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Spinning loading indicator: two opposite arcs turning while started.
 */
public class RotateLoading extends View {

    /**
     * 0.36 degrees per millisecond is one full turn per second.
     */
    private static final float DEGREES_PER_MS = 0.36f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean running;
    private long startTime;

    public RotateLoading(Context context) {
        this(context, null);
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.WHITE);
    }

    public void start() {
        running = true;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stop() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!running) {
            return;
        }
        // The stroke is a tenth of the shorter side, and the oval is inset by a whole stroke on
        // every side.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Elapsed uptime times the speed, wrapped to 0-360: after 1500 ms that is 540 % 360 = 180
        // degrees.
        float angle = ((SystemClock.uptimeMillis() - startTime) * DEGREES_PER_MS) % 360;
        canvas.drawArc(oval, angle, 100, false, paint);
        canvas.drawArc(oval, angle + 180, 100, false, paint);
        // Asking for the next frame here is what keeps the arcs moving while running is true.
        postInvalidateOnAnimation();
    }
}
