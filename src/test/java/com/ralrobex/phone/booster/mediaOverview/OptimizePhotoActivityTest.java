/*
 * End-to-end tests of the three-step stepper in OptimizePhotoActivity. Steps 1 and 2 open a
 * sub-screen for a result, with request codes 201 for the photo list and 202 for the settings.
 * answer() builds that sub-screen from the started intent, and finishWithResult() hands its result
 * back, so the two must be called in that order. Step 3 picks the delete option and starts
 * compression; the tests then check the output folder, the completion texts and which files
 * remain.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.charting.utils.UtilsChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OptimizePhotoActivityTest {

    /**
     * The step index selects a child of stepperForm: 0 is the photo choice, 1 the settings and 2
     * the output step.
     */
    private static View step(OptimizePhotoActivity activity, int step, int id) {
        return activity.binding.stepperForm.getChildAt(step).findViewById(id);
    }

    /**
     * Set by answer() and read by finishWithResult(), so a result is always returned on the intent
     * of the most recently answered request.
     */
    private ShadowActivity.IntentForResult started;

    /** Starts the screen the step asked for with that request code. */
    private <T extends Activity> T answer(OptimizePhotoActivity activity, int requestCode, Class<T> screen) {
        started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(screen, started.intent).setup().get();
    }

    /** Hands the finished screen's result back, as the system does. */
    private void finishWithResult(OptimizePhotoActivity activity, Activity screen) {
        assertTrue(screen.isFinishing());
        // Robolectric matches the result to its request by this intent, so it must be the same one
        // answer() captured.
        shadowOf(activity).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void compressesThePickedPhotosWithTheChosenSettingsAndDeletesTheOriginals() throws Exception {
        MediaFiles.phone();
        // 2 << 20 is 2,097,152. kept is not picked later and must survive the delete option chosen
        // in step 3.
        File kept = MediaFiles.aged(MediaFiles.image("DCIM/Camera/big1.jpg", 3000, 2000, 2 << 20), 2);
        File picked = MediaFiles.aged(MediaFiles.image("DCIM/Camera/big2.jpg", 3000, 2000, 2 << 20), 1);
        MediaOverviewActivity overview = MediaFiles.overview();
        overview.binding.linOptimizView.performClick();
        OptimizePhotoActivity activity = Robolectric.buildActivity(OptimizePhotoActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        // Opened from the overview's intent, the activity starts with both seeded photos selected.
        assertEquals(2, activity.getListSelected().size());

        // Step 1: the picked photo replaces the overview's optimizable ones.
        step(activity, 0, R.id.tvshowphotos).performClick();
        OptimizeFileListActivity list = answer(activity, 201, OptimizeFileListActivity.class);
        // Row 1 holds big2.jpg, as the filename check after compression confirms.
        MediaFiles.waitFor(() -> list.binding.recyclervImagelist.getChildCount() == 2);
        list.binding.recyclervImagelist.getChildAt(1).findViewById(R.id.linImg).performClick();
        list.binding.tvConfirm.performClick();
        finishWithResult(activity, list);
        // The list's result replaces the earlier selection, so 2 becomes 1.
        assertEquals(1, activity.getListSelected().size());

        // Step 2: the settings screen previews the selection and returns its settings.
        step(activity, 1, R.id.tvshowphotos).performClick();
        OptimizerSettingActivity settings = answer(activity, 202, OptimizerSettingActivity.class);
        // The wait is for the settings preview to reach its first tick, 1.25, before Continue is
        // pressed.
        MediaFiles.waitFor(() -> ((TextView) settings.findViewById(R.id.tvScreenSize)).getText().toString().equals("1.25"));
        settings.findViewById(R.id.tvContinue).performClick();
        finishWithResult(activity, settings);
        // Continue leaves step 2, and the subtitle shows the default tick's settings, 85 and 90.
        step(activity, 1, R.id.tvsContinue).performClick();
        assertEquals("Quality 85%, compression 90%",
                ((TextView) step(activity, 1, R.id.step_subtitle)).getText().toString());

        // Step 3: the output folder, and the originals deleted.
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                activity.getString(R.string.app_name) + "/Optimized");
        // The default output folder is Pictures/<app name>/Optimized under public external
        // storage.
        assertEquals(out.getAbsolutePath(), ((TextView) step(activity, 2, R.id.time)).getText().toString());
        step(activity, 2, R.id.tvChange).performClick();
        // linJustDelete chooses to delete the originals, which is checked after completion.
        ShadowDialog.getLatestDialog().findViewById(R.id.linJustDelete).performClick();
        step(activity, 2, R.id.tvsContinue).performClick();
        assertEquals(View.VISIBLE, activity.binding.linProgress.getVisibility());

        MediaFiles.waitFor(() -> activity.binding.linCompleteView.getVisibility() == View.VISIBLE);
        // The filename line reads "index/total" followed by two spaces and the name.
        assertEquals("1/1  big2.jpg", activity.binding.tvFilename.getText().toString());
        assertEquals("1", activity.binding.tvOptisize.getText().toString());
        assertTrue(activity.binding.tvOptimizSizeMb.getText().toString().endsWith(" saved"));
        assertTrue(new File(out, "big2.jpg").exists());
        assertFalse(picked.exists());
        assertTrue(kept.exists());

        activity.binding.tvMediaOvervie.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void twoPhotosOfOneNameEachGetTheirOwnOptimizedFile() throws Exception {
        MediaFiles.phone();
        File camera = MediaFiles.image("DCIM/Camera/photo.jpg", 2400, 1800, 2 << 20);
        File whatsApp = MediaFiles.image("WhatsApp/Media/WhatsApp Images/photo.jpg", 2048, 1536, 2 << 20);
        long originals = camera.length() + whatsApp.length();
        // Built without an intent, so no photos are preselected and step 1 must supply them.
        OptimizePhotoActivity activity = Robolectric.buildActivity(OptimizePhotoActivity.class).setup().get();

        step(activity, 0, R.id.tvshowphotos).performClick();
        OptimizeFileListActivity list = answer(activity, 201, OptimizeFileListActivity.class);
        MediaFiles.waitFor(() -> list.binding.recyclervImagelist.getChildCount() == 2);
        list.binding.recyclervImagelist.getChildAt(0).findViewById(R.id.linImg).performClick();
        list.binding.recyclervImagelist.getChildAt(1).findViewById(R.id.linImg).performClick();
        list.binding.tvConfirm.performClick();
        finishWithResult(activity, list);
        // Step 2 is continued without opening the settings screen, so compression uses the default
        // settings.
        step(activity, 1, R.id.tvsContinue).performClick();
        step(activity, 2, R.id.tvChange).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linJustDelete).performClick();
        step(activity, 2, R.id.tvsContinue).performClick();
        MediaFiles.waitFor(() -> activity.binding.linCompleteView.getVisibility() == View.VISIBLE);

        // The output folder path is read back from step 3's time field.
        File[] written = new File(((TextView) step(activity, 2, R.id.time)).getText().toString()).listFiles();
        assertEquals(2, written.length);
        assertFalse(camera.exists() || whatsApp.exists());
        // The expected text uses humanReadableByteCount with si false, plus " saved".
        assertEquals(UtilsChart.humanReadableByteCount(originals - written[0].length() - written[1].length(), false) + " saved",
                activity.binding.tvOptimizSizeMb.getText().toString());
    }
}
