// Stand-in for the io.github.stack07142:discreteseekbar library (not on Maven Central):
// a seek bar that stops only on the ticks of its tick label array, with a label under each tick.
// XML: app:dsb_value, the starting value (the nearest tick once the ticks are set).
package io.github.stack07142.discreteseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;

/**
 * Holds an int value read from app:dsb_value; build on the ConfigBuilder makes the tick keys the
 * only stops, snaps the value to the nearest one (the first wins a tie), and adds one equal-width
 * label per tick. A user move to progress i sets the value to ticks[i] and tells the listener only
 * when it changed, so the ticks must be built before the bar is moved.
 */
public class DiscreteSeekBar extends LinearLayout {

    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private final SeekBar seekBar;
    private final LinearLayout labels;
    private int[] ticks;
    private int value;
    private OnValueChangedListener onValueChangedListener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DiscreteSeekBar);
        value = a.getInt(R.styleable.DiscreteSeekBar_dsb_value, 0);
        a.recycle();
        seekBar = new SeekBar(context);
        labels = new LinearLayout(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(labels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && ticks[progress] != value) {
                    value = ticks[progress];
                    if (onValueChangedListener != null) {
                        onValueChangedListener.onValueChanged(value);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    private void applyTicks(SparseArray<String> tickTexts) {
        ticks = new int[tickTexts.size()];
        for (int i = 0; i < ticks.length; i++) {
            ticks[i] = tickTexts.keyAt(i); // keys come sorted
        }
        int nearest = 0;
        for (int i = 1; i < ticks.length; i++) {
            if (Math.abs(ticks[i] - value) < Math.abs(ticks[nearest] - value)) {
                nearest = i;
            }
        }
        value = ticks[nearest];
        seekBar.setMax(ticks.length - 1);
        seekBar.setProgress(nearest);
        labels.removeAllViews();
        for (int tick : ticks) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(tickTexts.get(tick));
            labels.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (labels.getChildCount() > 0) {
            // lines each tick's stop up with the centre of its label
            int pad = w / (2 * labels.getChildCount());
            seekBar.setPadding(pad, seekBar.getPaddingTop(), pad, seekBar.getPaddingBottom());
        }
    }

    public class ConfigBuilder {
        private SparseArray<String> tickMarkTexts;
        private OnValueChangedListener listener;

        /** Tick value to label; the keys become the only stops of the bar. */
        public ConfigBuilder setTickMarkTextArray(SparseArray<String> tickMarkTexts) {
            this.tickMarkTexts = tickMarkTexts;
            return this;
        }

        public ConfigBuilder setOnValueChangedListener(OnValueChangedListener listener) {
            this.listener = listener;
            return this;
        }

        public void build() {
            onValueChangedListener = listener;
            applyTicks(tickMarkTexts);
        }
    }
}
