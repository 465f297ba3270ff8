/*
 * Robolectric tests of the compression settings screen. Each test builds the "selectedFile" extra
 * from LoadFiles.getImagesList after seeding the phone's images. The slider is driven by calling
 * the inner SeekBar's listener directly, and the tests read the preview texts and the result
 * Bundle keys quality, screenSize, compression, width and height. The second test deletes the
 * photo after the list is built to check that the screen still works.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.LoadFiles;

import io.github.stack07142.discreteseekbar.DiscreteSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OptimizerSettingActivityTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTickPreviewsItsCompressionAndContinueReturnsTheSettings() throws Exception {
        MediaFiles.phone();
        MediaFiles.aged(MediaFiles.image("DCIM/Camera/a.jpg", 3000, 2000, 2 << 20), 2);
        MediaFiles.aged(MediaFiles.image("DCIM/Camera/b.jpg", 3000, 2000, 3 << 20), 1);
        Bundle extras = new Bundle();
        // The list holds whatever LoadFiles finds after seeding, here both JPEGs.
        extras.putSerializable("selectedFile", new LoadFiles(RuntimeEnvironment.getApplication()).getImagesList());
        OptimizerSettingActivity activity = Robolectric.buildActivity(OptimizerSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OptimizerSettingActivity.class).putExtras(extras)).setup().get();

        // The Moderate tick is previewed first.
        MediaFiles.waitFor(() -> text(activity, R.id.tvScreenSize).equals("1.25"));
        // "2.0 MB" matches a.jpg, which was seeded at 2 << 20, so a.jpg is previewed first; b.jpg
        // at 3 << 20 shows "3.0 MB" after the change-image click.
        assertEquals("2.0 MB", text(activity, R.id.tvBeforeSize));
        assertEquals("90", text(activity, R.id.tvCompression));
        assertEquals(activity.getString(R.string.lm_25), text(activity, R.id.tvMessage));
        assertTrue(text(activity, R.id.tvAfterSize).endsWith("B"));
        assertTrue(Integer.parseInt(text(activity, R.id.tvSavedSpace)) > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivChangeImg).getVisibility());

        // DiscreteSeekBar's first child is the platform SeekBar, whose listener the shadow
        // exposes.
        SeekBar bar = (SeekBar) ((DiscreteSeekBar) activity.findViewById(R.id.slider1)).getChildAt(0);
        // Progress 3 with fromUser true is tick 3, which must preview screen size 0.75,
        // compression 70 and message lm_75.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);
        MediaFiles.waitFor(() -> text(activity, R.id.tvScreenSize).equals("0.75"));
        assertEquals("70", text(activity, R.id.tvCompression));
        assertEquals(activity.getString(R.string.lm_75), text(activity, R.id.tvMessage));

        // The change-image button switches the preview to the next selected photo, here b.jpg.
        activity.findViewById(R.id.ivChangeImg).performClick();
        assertEquals("3.0 MB", text(activity, R.id.tvBeforeSize));
        // The test waits for the loader to hide so Continue returns settled values.
        MediaFiles.waitFor(() -> activity.findViewById(R.id.linLoader2).getVisibility() == View.INVISIBLE);

        activity.findViewById(R.id.tvContinue).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bundle result = shadowOf(activity).getResultIntent().getExtras();
        // Tick 3 returns quality 70 as an int, while screenSize and compression come back as
        // strings.
        assertEquals(70, result.getInt("quality"));
        assertEquals("0.75", result.getString("screenSize"));
        assertEquals("70", result.getString("compression"));
        // Width and height are doubles and must both be positive.
        assertTrue(result.getDouble("width") > 0 && result.getDouble("height") > 0);
    }

    @Test
    public void aPickedPhotoGoneFromThePhoneStillLetsTheUserMoveTheSliderAndContinue() throws Exception {
        MediaFiles.phone();
        File photo = MediaFiles.image("DCIM/Camera/a.jpg", 3000, 2000, 2 << 20);
        Bundle extras = new Bundle();
        extras.putSerializable("selectedFile", new LoadFiles(RuntimeEnvironment.getApplication()).getImagesList());
        assertTrue(photo.delete()); // deleted in another app after it was picked
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OptimizerSettingActivity.class).putExtras(extras);

        // No preview loads, so Continue returns the Moderate tick the slider shows.
        OptimizerSettingActivity first = Robolectric.buildActivity(OptimizerSettingActivity.class, intent).setup().get();
        first.findViewById(R.id.tvContinue).performClick();
        Bundle result = shadowOf(first).getResultIntent().getExtras();
        assertEquals(85, result.getInt("quality"));
        assertEquals("1.25", result.getString("screenSize"));
        assertEquals("90", result.getString("compression"));

        // A fresh screen on the same intent keeps the slider test apart from the Continue test
        // above.
        OptimizerSettingActivity second = Robolectric.buildActivity(OptimizerSettingActivity.class, intent).setup().get();
        SeekBar bar = (SeekBar) ((DiscreteSeekBar) second.findViewById(R.id.slider1)).getChildAt(0);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 3, true);
        MediaFiles.waitFor(() -> "This photo could not be compressed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.INVISIBLE, second.findViewById(R.id.linLoader2).getVisibility());
    }
}
