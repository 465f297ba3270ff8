/*
 * Checks the screen that finds blurred photos, using real JPEGs that the activity must classify
 * itself. Each one is random grey noise, Gaussian-smoothed when it should count as blurred. setUp
 * must run before photo(), because it loads OpenCV's natives, installs the MediaStore, grants
 * storage access and creates the camera folder. open() reaches the screen through the overview's
 * blur tile. waitUntil pumps the main looper while the background analysis and deletion finish.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.ralrobex.phone.booster.MediaStoreHost;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.MediaFileModel;
import com.ralrobex.phone.booster.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

// The host provides OpenCV's natives (loadLocally below); instrumenting the class lets Robolectric
// answer its System.loadLibrary("opencv_java4"), the library a phone's APK ships.
@Config(instrumentedPackages = "com.ralrobex.phone.booster.mediaOverview.BlurImagesActivity")
@RunWith(RobolectricTestRunner.class)
public class BlurImagesActivityTest {
    /**
     * JUnit builds a new instance per test, so both fields are fresh for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");

    @Before
    public void setUp() {
        // Loads OpenCV's native library into the JVM; Mat, randu and imwrite in photo() fail
        // without it.
        nu.pattern.OpenCV.loadLocally();
        MediaStoreHost.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // photo() writes straight into this folder, so it has to exist first.
        camera.mkdirs();
    }

    @Test
    public void listsBlurredPhotosAndDeletesTheSelectedOne() {
        // One sharp photo and two blurred ones: the list must hold only the two blurred, while the
        // counter counts all three.
        photo("sharp.jpg", false);
        File blur1 = photo("blur1.jpg", true);
        File blur2 = photo("blur2.jpg", true);
        BlurImagesActivity activity = open();

        // names() sorts, so the assertion holds whatever order the adapter lists the photos in.
        assertEquals(List.of("blur1.jpg", "blur2.jpg"), names(activity.imageListAdapter.getData()));
        // The denominator 3 shows that the sharp photo was scanned too.
        assertTrue(activity.binding.txtNoofphotos.getText().toString().endsWith("/3"));

        int index = names(activity.imageListAdapter.getData()).indexOf("blur1.jpg");
        activity.binding.recyclervImagelist.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.ivCheck).performClick();
        // The label is built with the same FileUtils.readableFileSize helper as the app, so the
        // expected size text matches whatever format it uses.
        assertEquals("Delete 1 Photo (" + FileUtils.readableFileSize(blur1.length()) + ")", activity.binding.tvDelete.getText().toString());
        activity.binding.tvDelete.performClick();
        // Confirms the deletion in the dialog opened by the delete label.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlt_delete).performClick();
        // Deletion reloads in the background, so the test waits for both the visible root and a
        // single remaining item.
        waitUntil(() -> activity.binding.linRoot.getVisibility() == View.VISIBLE && activity.imageListAdapter.getItemCount() == 1);

        assertFalse(blur1.exists());
        assertTrue(blur2.exists());
        assertEquals(List.of("blur2.jpg"), names(activity.imageListAdapter.getData()));
        // Once nothing is selected, the label falls back to the plain select-photos string.
        assertEquals(activity.getString(R.string.txt_select_photos), activity.binding.tvDelete.getText().toString());
    }

    @Test
    public void withNoPhotosTheListIsEmptyAndDeleteAsksNothing() {
        BlurImagesActivity activity = open();
        // No photos means an empty adapter, and tapping delete must open no dialog at all.
        assertEquals(0, activity.imageListAdapter.getItemCount());
        activity.binding.tvDelete.performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aPhoneSetToGermanStillListsTheBlurredPhoto() {
        // German writes the rounded score as "2,76"
        photo("sharp.jpg", false);
        // The blurred photo must still be listed when the score's text uses a comma as the decimal
        // separator.
        photo("blur.jpg", true);
        assertEquals(List.of("blur.jpg"), names(open().imageListAdapter.getData()));
    }

    /** Opens the media overview, waits for it to load and taps the bad photos tile. */
    private BlurImagesActivity open() {
        MediaOverviewActivity overview = Robolectric.buildActivity(MediaOverviewActivity.class).setup().get();
        // The blur tile is tapped only after the overview has loaded and shows linroot.
        waitUntil(() -> overview.binding.linroot.getVisibility() == View.VISIBLE);
        overview.binding.linBlur.performClick();
        BlurImagesActivity activity = Robolectric.buildActivity(BlurImagesActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        // The blur analysis runs in the background, so the screen is returned only once linRoot is
        // visible.
        waitUntil(() -> activity.binding.linRoot.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** An 800x800 JPEG of grey noise, smoothed for a blurred one. */
    private File photo(String name, boolean blurred) {
        // An 800x800, 3-channel 8-bit image; randu fills each channel with uniform values from 0
        // up to 256 exclusive, giving dense fine detail.
        Mat image = new Mat(800, 800, CvType.CV_8UC3);
        Core.randu(image, 0, 256);
        if (blurred) {
            // A Size(0, 0) kernel makes OpenCV derive the kernel size from sigma 12, which wipes
            // out the fine detail of the noise.
            Imgproc.GaussianBlur(image, image, new Size(0, 0), 12);
        }
        File file = new File(camera, name);
        // imwrite picks the JPEG encoder from the .jpg extension.
        Imgcodecs.imwrite(file.getPath(), image);
        return file;
    }

    /**
     * Reduces models to bare file names and sorts them in natural order (null comparator), so list
     * comparisons ignore order.
     */
    private static List<String> names(List<MediaFileModel> models) {
        List<String> names = new ArrayList<>();
        for (MediaFileModel model : models) {
            names.add(new File(model.getFilePath()).getName());
        }
        names.sort(null);
        return names;
    }

    /** Runs the main looper while the background tasks work, until done holds (at most 30 s). */
    static void waitUntil(BooleanSupplier done) {
        // 1500 rounds with a 20 ms sleep each add up to about 30 s of sleeping; done is checked
        // after each idle, so a posted result is seen at once.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
