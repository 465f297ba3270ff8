// Stand-in for the com.daasuu:CountAnimationTextView library (not on Maven Central):
// a TextView that counts its number from one value to another over a set duration.
package com.daasuu.cat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;

/**
 * Counts the shown number with one ValueAnimator, 1000 ms by default: each frame sets the text,
 * through the decimal format when one is set, and start and end go to the listener with the
 * current value. A count asked for while one runs is dropped.
 */
public class CountAnimationTextView extends AppCompatTextView {

    public interface CountAnimationListener {
        void onAnimationStart(Object animatedValue);

        void onAnimationEnd(Object animatedValue);
    }

    private final ValueAnimator countAnimator = new ValueAnimator();
    private DecimalFormat decimalFormat;
    private CountAnimationListener countAnimationListener;

    public CountAnimationTextView(Context context) {
        this(context, null);
    }

    public CountAnimationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        countAnimator.setDuration(1000);
        countAnimator.addUpdateListener(animation -> {
            Object value = animation.getAnimatedValue();
            setText(decimalFormat == null ? String.valueOf(value) : decimalFormat.format(value));
        });
        countAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (countAnimationListener != null) {
                    countAnimationListener.onAnimationStart(countAnimator.getAnimatedValue());
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (countAnimationListener != null) {
                    countAnimationListener.onAnimationEnd(countAnimator.getAnimatedValue());
                }
            }
        });
    }

    public CountAnimationTextView setDecimalFormat(DecimalFormat decimalFormat) {
        this.decimalFormat = decimalFormat;
        return this;
    }

    public CountAnimationTextView setAnimationDuration(long duration) {
        countAnimator.setDuration(duration);
        return this;
    }

    public CountAnimationTextView setCountAnimationListener(CountAnimationListener listener) {
        this.countAnimationListener = listener;
        return this;
    }

    /** Starts counting the shown number from fromValue to toValue; ignored while a count runs. */
    public CountAnimationTextView countAnimation(int fromValue, int toValue) {
        if (countAnimator.isRunning()) {
            return this;
        }
        countAnimator.setIntValues(fromValue, toValue);
        countAnimator.start();
        return this;
    }
}
