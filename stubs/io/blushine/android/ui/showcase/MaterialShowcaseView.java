// Stand-in for the io.blushine.android:material-showcase-view library (not on Maven Central):
// after a delay, puts a dimmed overlay over the activity with a hole around the target view,
// a title, a text and a dismiss button; the button removes the overlay. Plain view drawing.
package io.blushine.android.ui.showcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The Builder collects the target, texts and delay; show returns the overlay at once and adds it
 * to the activity's decor view after the delay, unless the activity is finishing. The overlay dims
 * its area with an even-odd path, leaving a circle around the target 8 dp wider than half its
 * larger side. It puts the text block in the half away from the target and takes touches, and the
 * dismiss text removes it. A target is needed before layout and drawing.
 */
public class MaterialShowcaseView extends FrameLayout {
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();
    private final int[] targetLocation = new int[2];
    private final int[] ownLocation = new int[2];
    private View target;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView dismissView;
    private final LinearLayout textBlock;

    public MaterialShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setClickable(true); // the overlay takes the touches meant for the screen below
        dimPaint.setColor(0xDD000000);
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        int pad = dp(24);
        textBlock = new LinearLayout(context);
        textBlock.setOrientation(LinearLayout.VERTICAL);
        textBlock.setPadding(pad, pad, pad, pad);
        titleView = addText(Color.WHITE, 22);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        contentView = addText(Color.WHITE, 16);
        dismissView = addText(0xFF80CBC4, 18);
        dismissView.setTypeface(Typeface.DEFAULT_BOLD);
        dismissView.setPadding(0, dp(16), 0, 0);
        dismissView.setOnClickListener(v -> hide());
        addView(textBlock, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView addText(int color, int sizeSp) {
        TextView text = new TextView(getContext());
        text.setTextColor(color);
        text.setTextSize(sizeSp);
        textBlock.addView(text);
        return text;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Removes the overlay from the activity. */
    public void hide() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // the text goes in the half of the screen that the target does not occupy
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        int targetCenterY = targetLocation[1] - ownLocation[1] + target.getHeight() / 2;
        ((LayoutParams) textBlock.getLayoutParams()).gravity =
                targetCenterY < (bottom - top) / 2 ? Gravity.BOTTOM : Gravity.TOP;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        target.getLocationInWindow(targetLocation);
        getLocationInWindow(ownLocation);
        float cx = targetLocation[0] - ownLocation[0] + target.getWidth() / 2f;
        float cy = targetLocation[1] - ownLocation[1] + target.getHeight() / 2f;
        float radius = Math.max(target.getWidth(), target.getHeight()) / 2f + dp(8);
        dimPath.reset();
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addCircle(cx, cy, radius, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
    }

    public static class Builder {
        private final Activity activity;
        private final MaterialShowcaseView showcaseView;
        private int delay;

        public Builder(Activity activity) {
            this.activity = activity;
            this.showcaseView = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            showcaseView.target = target;
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            showcaseView.titleView.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            showcaseView.contentView.setText(text);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            showcaseView.dismissView.setText(text);
            return this;
        }

        public Builder setDelay(int delayMillis) {
            this.delay = delayMillis;
            return this;
        }

        /** Adds the overlay over the activity's window after the delay. */
        public MaterialShowcaseView show() {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (!activity.isFinishing()) {
                    ((ViewGroup) activity.getWindow().getDecorView()).addView(showcaseView,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }, delay);
            return showcaseView;
        }
    }
}
