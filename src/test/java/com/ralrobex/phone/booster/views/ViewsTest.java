/*
 * Checks the geometry behind two custom progress views. AProgressBar stacks three parts whose ends
 * are cumulative shares of the max, times the bar width. With an animation the ends start at zero
 * and reach full width once the animation time has passed, and ends past the width are clamped.
 * CircularProgressView's sweep angle is progress / max × 360.
 */
package com.ralrobex.phone.booster.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.ralrobex.phone.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * The views are built on a context wrapped with R.style.AppTheme rather than the bare
     * application.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void barAndRingShowTheirShareOfMax() {
        // app size 25 %, data 50 %, cache 10 % on a 200 px bar
        AProgressBar bar = new AProgressBar(context);
        bar.setProgressValues(25f, 50f, 10f);
        bar.setMaxValue(100);
        // Ends are cumulative: 25 % of 200 = 50; 50 + 50 % of 200 = 150; 150 + 10 % of 200 = 170.
        assertArrayEquals(new float[]{50f, 150f, 170f}, bar.getPartEnds(200f), 1e-4f);

        // the parts grow from nothing to their width over the animation time
        bar.withAnimation(1000);
        // Right after withAnimation(1000) every part end is still 0.
        assertArrayEquals(new float[]{0f, 0f, 0f}, bar.getPartEnds(200f), 1e-4f);
        // Advancing the main looper 1100 ms, past the 1000 ms animation, lets the parts reach
        // their full ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertArrayEquals(new float[]{50f, 150f, 170f}, bar.getPartEnds(200f), 1e-4f);

        // values past the max stop at the end of the bar
        bar.setProgressValues(60f, 50f, 10f);
        // 60 % of 200 = 120; 120 + 100 = 220 is clamped to 200, and the third end stays at 200.
        assertArrayEquals(new float[]{120f, 200f, 200f}, bar.getPartEnds(200f), 1e-4f);

        CircularProgressView ring = new CircularProgressView(context);
        ring.setMax(10);
        ring.setProgress(5);
        // 5 / 10 × 360 = 180 degrees.
        assertEquals(180f, ring.getSweepAngle(), 1e-4f);
        ring.setMax(100);
        ring.setProgress(57f);
        // 57 / 100 × 360 = 205.2 degrees.
        assertEquals(205.2f, ring.getSweepAngle(), 1e-3f);
    }
}
