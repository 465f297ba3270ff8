/*
 * Starts ComplateActivity with a title extra and a subtitle extra, then checks that the texts
 * reach the result view. It then lets the animation view run to its end by sleeping and advancing
 * the paused main looper in turn. Finally it checks that a click on the OK text finishes the
 * activity.
 */
package com.ralrobex.phone.booster.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ComplateActivityTest {

    @Test
    public void showsTheResultPlaysTheAnimationAndClosesOnOk() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplateActivity.class)
                .putExtra(Constant.KEY_EXTRA_TITAL, "Hibernation results")
                .putExtra(Constant.KEY_EXTRA_SUB_TITAL, "2 Apps were stopped");
        ComplateActivity activity = Robolectric.buildActivity(ComplateActivity.class, intent).setup().get();
        // the host leaves the window hidden from its views; a phone shows it
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        assertEquals(View.VISIBLE, activity.binding.linCompleteView.getVisibility());
        assertEquals("Hibernation results", activity.binding.tvCleaned.getText().toString());
        assertEquals("2 Apps were stopped", activity.binding.tvSubTital.getText().toString());
        // Progress is exactly 0 right after setup, so the later check for 1 shows that the
        // animation really ran.
        assertEquals(0f, activity.binding.lottieView1.getProgress(), 0f);
        // Each round sleeps 100 ms of real time and advances the main looper by 100 ms, so both
        // clocks move forward. There are at most 50 rounds, and the loop stops early once progress
        // reaches 1.
        for (int i = 0; i < 50 && activity.binding.lottieView1.getProgress() < 1f; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1f, activity.binding.lottieView1.getProgress(), 0f);

        // tvAppOvervie acts as the OK button here; its click alone must finish the activity.
        activity.binding.tvAppOvervie.performClick();
        assertTrue(activity.isFinishing());
    }
}
