/*
 * Robolectric tests of the similar-photo scan. setUp loads OpenCV's native code and grants the
 * storage permissions; photo() then writes solid-colour JPEGs into DCIM/Camera. Each test reaches
 * the viewer the way a user does: scan() opens the media overview, taps its similar-photos tile
 * and starts the viewer with the resulting intent. waitUntil() then idles the main looper until
 * the results appear. The tests check grouping, marking, deletion, both notifications and the
 * empty case.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.MediaStoreHost;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.extra.SendNotification;
import com.ralrobex.phone.booster.mediaOverview.MediaOverviewActivity;
import com.ralrobex.phone.booster.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.imgcodecs.Imgcodecs;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SimilartPhotoViewerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");

    @Before
    public void setUp() {
        // Native OpenCV must be loaded before photo() creates any Mat.
        nu.pattern.OpenCV.loadLocally();
        MediaStoreHost.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        camera.mkdirs();
    }

    @Test
    public void groupsNearDuplicatesAndDeletesAllButTheFirst() {
        // Shifts 0, 8 and 16 stay close and form one group, while shift 120 does not join it;
        // small.jpg has a's colour at 600 px and stays out too, since the group holds exactly 3.
        File[] group = {photo("a.jpg", 800, 0), photo("a2.jpg", 800, 8), photo("a3.jpg", 800, 16)};
        File other = photo("b.jpg", 800, 120);
        File small = photo("small.jpg", 600, 0);
        SimilartPhotoViewerActivity activity = scan();

        // "2 similar photos" is the group of 3 less the one photo that is kept.
        assertEquals("2 similar photos in 1 groups", text(activity, R.id.tv_similar_found));
        View row = row(activity);
        assertEquals("Camera", ((TextView) row.findViewById(R.id.tv_grp_name)).getText().toString());
        assertEquals(3, ((GridView) row.findViewById(R.id.gv_images)).getAdapter().getCount());
        // Checking the group marks every photo but the first, so 2 of 3 are marked.
        row.findViewById(R.id.cb_grp_checkbox).performClick();
        assertTrue(text(activity, R.id.tv_similar_marked).startsWith("Marked: 2 photos ("));

        shadowOf(activity).clickMenuItem(R.id.action_delete_similar);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After the delete is confirmed, the test waits until the found count starts with "0 ".
        waitUntil(() -> text(activity, R.id.tv_similar_found).startsWith("0 "));

        int kept = 0;
        for (File file : group) {
            kept += file.exists() ? 1 : 0;
        }
        assertEquals(1, kept);
        assertTrue(other.exists() && small.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_similar_empty).getVisibility());
    }

    @Test
    public void checkingAGroupAfterMarkingItsFirstPhotoCountsOnlyTheOthers() {
        photo("a.jpg", 800, 0);
        photo("a2.jpg", 800, 8);
        photo("a3.jpg", 800, 16);
        SimilartPhotoViewerActivity activity = scan();
        View row = row(activity);
        GridView grid = row.findViewById(R.id.gv_images);
        long others = 0;
        // Items 1 and 2 are the group members other than the first; only their sizes should be
        // counted.
        for (int i = 1; i < 3; i++) {
            others += ((ImageItem) grid.getAdapter().getItem(i)).getSizeOfTheFile();
        }

        // The first photo is marked by hand before the group is checked, yet the group check still
        // marks only the other two and sums only their sizes.
        grid.getChildAt(0).performClick();
        row.findViewById(R.id.cb_grp_checkbox).performClick();
        assertEquals("Marked: 2 photos (" + FileUtils.readableFileSize(others) + ")", text(activity, R.id.tv_similar_marked));
    }

    @Test
    public void theScanEndsWithANotificationThatOpensTheResults() {
        photo("a.jpg", 800, 0);
        photo("a2.jpg", 800, 8);
        scan();

        // The finished scan starts SendNotification; running that service posts the notification
        // read below.
        Intent service = shadowOf(app).getNextStartedService();
        Robolectric.buildService(SendNotification.class, service).create().startCommand(0, 1);
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // The notification's intent opens the viewer with the results; the scan's rootview stays
        // GONE, and 2 photos give "1 similar photos".
        SimilartPhotoViewerActivity activity = Robolectric.buildActivity(SimilartPhotoViewerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, activity.findViewById(R.id.rootview).getVisibility());
        assertEquals("1 similar photos in 1 groups", text(activity, R.id.tv_similar_found));
    }

    @Test
    public void theScanShowsItsProgressInANotificationUntilItEnds() {
        photo("a.jpg", 800, 0);
        photo("a2.jpg", 800, 8);
        Intent open = tapSimilarPhotos();
        List<Runnable> background = new ArrayList<>();
        // Background tasks are queued instead of run, so the scan runs on this thread and its
        // progress notification can be read before the main thread receives the groups.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        SimilartPhotoViewerActivity activity = Robolectric.buildActivity(SimilartPhotoViewerActivity.class, open).setup().get();
        background.get(0).run(); // the scan, until it hands its groups to the main thread

        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE));
        Notification progress = notifications.getNotification(1);
        assertTrue(progress != null && shadowOf(progress).getContentText().toString().contains("Photos"));

        waitUntil(() -> activity.findViewById(R.id.tv_similar_found) != null);
        // Once the main thread handles the groups, progress notification 1 is gone.
        assertNull(notifications.getNotification(1));
    }

    @Test
    public void withNoPhotosTheScanFindsNoGroups() {
        SimilartPhotoViewerActivity activity = scan();
        assertEquals("0 similar photos in 0 groups", text(activity, R.id.tv_similar_found));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_similar_empty).getVisibility());
    }

    /** Opens the media overview, lets it load, taps the similar photos tile and waits for the results. */
    private SimilartPhotoViewerActivity scan() {
        SimilartPhotoViewerActivity activity = Robolectric.buildActivity(SimilartPhotoViewerActivity.class,
                tapSimilarPhotos()).setup().get();
        waitUntil(() -> activity.findViewById(R.id.tv_similar_found) != null);
        return activity;
    }

    /** The intent a tap on the similar photos tile of the loaded media overview starts. */
    private Intent tapSimilarPhotos() {
        MediaOverviewActivity overview = Robolectric.buildActivity(MediaOverviewActivity.class).setup().get();
        // The overview counts as loaded when linroot becomes visible.
        waitUntil(() -> overview.findViewById(R.id.linroot).getVisibility() == View.VISIBLE);
        overview.findViewById(R.id.linSimilar).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    /** A JPEG of one colour, brightened by shift; shift 120 gives a different photo. */
    private File photo(String name, int size, int shift) {
        // The BGR channels are 40, 90 and 60 plus shift, so shift 120 gives 160, 210 and 180.
        Mat image = new Mat(size, size, CvType.CV_8UC3, new Scalar(40 + shift, 90 + shift, 60 + shift));
        File file = new File(camera, name);
        Imgcodecs.imwrite(file.getPath(), image);
        return file;
    }

    private static View row(SimilartPhotoViewerActivity activity) {
        RecyclerView groups = activity.findViewById(R.id.rv_similar_groups);
        // The first group's row is used, which requires the RecyclerView to have laid it out.
        return groups.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(SimilartPhotoViewerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper while the background tasks work, until done holds (at most 30 s). */
    private static void waitUntil(BooleanSupplier done) {
        // 1500 rounds of 20 ms give the 30 s limit, and each round idles the main looper so work
        // posted by background tasks runs.
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }
}
