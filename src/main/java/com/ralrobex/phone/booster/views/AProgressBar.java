package com.ralrobex.phone.booster.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrobex.phone.booster.R;

/**
 * One horizontal bar split into three coloured parts laid end to end, each as wide as its value's
 * share of the max value; the rest of the bar shows the track colour.
 */
public class AProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private final float[] values = new float[3];
    private final int[] colors = new int[3];
    private final int trackColor;
    private float maxValue = 100;
    private float phase = 1f;

    public AProgressBar(Context context) {
        this(context, null);
    }

    public AProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackColor = ContextCompat.getColor(context, R.color.app_bg_light);
    }

    public void setProgressValues(float first, float second, float third) {
        values[0] = first;
        values[1] = second;
        values[2] = third;
        invalidate();
    }

    public void setProgressColors(int first, int second, int third) {
        colors[0] = first;
        colors[1] = second;
        colors[2] = third;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** Grows the three parts from zero to their full width over the given time. */
    public void withAnimation(int durationMs) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMs);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Right edges of the three parts on a bar of the given width: each part is value / max of the
     * width (times the animation phase), and no edge passes the end of the bar.
     */
    float[] getPartEnds(float width) {
        float[] ends = new float[3];
        float x = 0;
        for (int i = 0; i < 3; i++) {
            x = Math.min(width, x + width * values[i] / maxValue * phase);
            ends[i] = x;
        }
        return ends;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        canvas.save();
        canvas.translate(getPaddingLeft(), 0);
        rect.set(0, top, width, bottom);
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(clip);
        canvas.drawColor(trackColor);
        float[] ends = getPartEnds(width);
        float start = 0;
        for (int i = 0; i < 3; i++) {
            if (ends[i] > start) {
                rect.set(start, top, ends[i], bottom);
                paint.setColor(colors[i]);
                canvas.drawRect(rect, paint);
            }
            start = ends[i];
        }
        canvas.restore();
    }
}
