/*
 * Robolectric tests of HomeActivity, each starting from a freshly set-up activity. They check the
 * storage card against FileUtils' own figures and that each tile starts its screen. They also
 * cover the rating dialog shown on back: a high rating opens the store listing, and a low one asks
 * for feedback, which needs a connection and non-empty text. Sent feedback is read back as JSON by
 * a local FeedbackServer built with the app's encryption key. Star taps are made from touch
 * events, and background work is awaited by running the main looper in steps.
 */
package com.ralrobex.phone.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fuzzproductions.ratingbar.RatingBar;
import com.ralrobex.phone.booster.apps.AppsActivity;
import com.ralrobex.phone.booster.boost.BoostActivity;
import com.ralrobex.phone.booster.junkClean.JunkCleanActivity;
import com.ralrobex.phone.booster.mediaOverview.MediaOverviewActivity;
import com.ralrobex.phone.booster.ramcleaner.RamCleanActivity;
import com.ralrobex.phone.booster.utils.FileUtils;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import reviewservice.FeedbackServer;

/** The home screen: storage card, tiles, the rating dialog on back and the feedback post. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds; background tasks post back to it. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds of 100 ms of looper time, each with a 20 ms real sleep so
        // background threads get wall time. If the condition never holds, the assert below fails
        // instead of the loop running forever.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Depth-first search for a TextView with exactly this text. A match counts only if isShown, so
     * it and all its ancestors must be visible; a hidden match returns false and the search goes
     * on with its siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private Dialog openRatingDialog(int stars) {
        // Idling the looper lets the dialog appear before getLatestDialog reads it.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RatingBar bar = dialog.findViewById(R.id.ratingBar);
        // X at the middle of the chosen star on a five-star bar: for 2 stars on a 500-pixel bar,
        // 500 * 1.5 / 5 = 150.
        float x = bar.getWidth() * (stars - 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, which the bar takes as a tap on that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
        return dialog;
    }

    private static int image(Dialog dialog) {
        // Gives the resource id the emoji drawable was created from, so it can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) dialog.findViewById(R.id.emoji)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsStorageAndIntroAndOpensEachArea() throws Exception {
        // 1003 is neither the total nor the free code, so it yields used bytes, total minus free.
        long used = Long.parseLong(FileUtils.getInternalFreeUpSpace(home, 1003));
        long total = Long.parseLong(FileUtils.getInternalFreeUpSpace(home, FileUtils.INTERNAL_TOTAL));
        long free = Long.parseLong(FileUtils.getInternalFreeUpSpace(home, FileUtils.INTERNAL_FREE));
        TextView usedView = home.findViewById(R.id.tvUsedSpace);
        idleUntil(() -> usedView.getText().length() > 0);
        // The expected text takes an integer percent and then casts it to float, so 40 GB used of
        // 128 GB gives 31 and reads "31.0%".
        assertEquals((float) (used * 100 / total) + "%", usedView.getText().toString());
        assertEquals(FileUtils.readableFileSize(free), ((TextView) home.findViewById(R.id.tvFreeSpace)).getText().toString());
        idleUntil(() -> shows(home.getWindow().getDecorView(), "Tap the Boost Apps to start boost user installed apps"));

        // Tiles and screens are paired by index. Each click's started intent is taken off the
        // queue before the next click.
        int[] tiles = {R.id.frmApps, R.id.frmBoost, R.id.frmMedia, R.id.frmJunk, R.id.lincircle};
        Class<?>[] screens = {AppsActivity.class, BoostActivity.class, MediaOverviewActivity.class,
                RamCleanActivity.class, JunkCleanActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void highRatingOpensTheStoreOnce() {
        Dialog dialog = openRatingDialog(5);
        assertEquals(R.drawable.emoji_5, image(dialog));
        assertTrue(dialog.findViewById(R.id.rate_submit_layout).isShown());
        // With five stars the button opens the store listing for this package, closes the dialog
        // and stores IS_RATE.
        dialog.findViewById(R.id.button).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=com.ralrobex.phone.booster"));
        assertFalse(dialog.isShowing());
        assertTrue(PreferenceHelper.getInstance().getBoolean("IS_RATE"));
        // Once rated, back finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void lowRatingAsksForFeedbackButNotOfflineNorEmpty() {
        Dialog dialog = openRatingDialog(2);
        assertEquals(R.drawable.emoji_2, image(dialog));
        ConnectivityManager connectivity = home.getSystemService(ConnectivityManager.class);
        // With every network disconnected, the button shows the connection toast instead of the
        // feedback form.
        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        dialog.findViewById(R.id.button).performClick();
        assertEquals("Please turn on Internet Connection.", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.findViewById(R.id.feedback_layout).isShown());

        for (NetworkInfo network : connectivity.getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
        }
        // A new dialog is opened after reconnecting; three stars also leads to the feedback form.
        dialog = openRatingDialog(3);
        dialog.findViewById(R.id.button).performClick();
        assertTrue(dialog.findViewById(R.id.feedback_layout).isShown());
        // Submitting empty text keeps the dialog open and leaves IS_RATE unset.
        dialog.findViewById(R.id.submit).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(PreferenceHelper.getInstance().getBoolean("IS_RATE"));
        // Not now closes the dialog and finishes the activity even though no rating was stored.
        dialog.findViewById(R.id.notNow1).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void feedbackIsPostedEncryptedToTheReviewService() throws Exception {
        // Try-with-resources closes the server even when an assertion fails.
        try (FeedbackServer server = new FeedbackServer(8765, home.getString(R.string.encryption_key))) {
            Dialog dialog = openRatingDialog(2);
            dialog.findViewById(R.id.button).performClick();
            ((EditText) dialog.findViewById(R.id.feedback)).setText("Too slow ");
            dialog.findViewById(R.id.submit).performClick();
            // IS_RATE is already set when submit is clicked, before the post has finished.
            assertTrue(PreferenceHelper.getInstance().getBoolean("IS_RATE"));
            // Waits for both the received body and the dialog closing, since both follow the
            // background send.
            idleUntil(() -> !server.received.isEmpty() && !dialog.isShowing());
            JSONObject sent = new JSONObject(server.received.get(0));
            assertEquals("com.ralrobex.phone.booster", sent.getString("package"));
            assertEquals(2.0, sent.getDouble("star"), 0);
            // The trailing space typed into the field is trimmed before sending.
            assertEquals("Too slow", sent.getString("text"));
            idleUntil(() -> shows(home.getWindow().getDecorView(), "Thank you for valuable Feedback"));
            // After feedback the activity stays open and shows the thank-you text instead of
            // finishing.
            assertFalse(home.isFinishing());
        }
    }
}
