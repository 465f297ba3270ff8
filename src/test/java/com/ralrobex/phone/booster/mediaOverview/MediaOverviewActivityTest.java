/*
 * Checks the media overview: totals per type, the total size, folder rows, large videos and photos
 * worth optimizing. Files are laid out with MediaFiles and the screen is read once its progress
 * view is gone. StoreWithPathlessRow feeds in a MediaStore row with no path, which must be
 * skipped. The last test starts without storage access and loads only after the permission result
 * arrives.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.MediaStoreHost;
import com.ralrobex.phone.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaOverviewActivityTest {

    @Test
    public void groupsMediaByFolderAndShowsTotalsLargeVideosAndOptimizablePhotos() throws Exception {
        MediaFiles.phone();
        MediaFiles.image("DCIM/Camera/tall.jpg", 1500, 2000, 1_500_000); // height 2000: optimizable
        MediaFiles.image("DCIM/Camera/wide.jpg", 2000, 1500, 1_300_000); // width must exceed 2000
        MediaFiles.image("Pictures/.thumbs/t.jpg", 3000, 3000, 2_000_000); // hidden folder: skipped
        MediaFiles.sized("Movies/a.mp4", 1536L << 20);
        MediaFiles.sized("Movies/b.mp4", 1536L << 20);
        MediaFiles.sized("Movies/c.mp4", 20L << 20); // exactly 20 MiB is not large
        MediaFiles.sized("Music/song.mp3", 300_000);

        MediaOverviewActivity activity = MediaFiles.overview();
        // Two photos count, since the hidden .thumbs image is skipped; there are three videos and
        // one audio file.
        assertEquals("2", activity.binding.tvPhotoSize.getText().toString());
        assertEquals("3", activity.binding.tvVideoSize.getText().toString());
        assertEquals("1", activity.binding.tvAudioSize.getText().toString());
        // About 3092 MiB of videos plus a few MB of photos and audio round to "3.0 GB".
        assertEquals("3.0 GB", activity.binding.tvTotalFileSize.getText().toString());
        // Three folders remain: Movies, Camera and Music; the skipped .thumbs folder adds none.
        assertEquals("Show All (3)", activity.binding.tvshowall.getText().toString());
        RecyclerView folders = activity.binding.folderRecyclerview;
        assertEquals(3, folders.getChildCount());
        // Movies, the largest folder at about 3.0 GB, comes first.
        assertEquals("Movies", ((TextView) folders.getChildAt(0).findViewById(R.id.tvname)).getText().toString());
        assertEquals("3.0 GB", ((TextView) folders.getChildAt(0).findViewById(R.id.tvSize)).getText().toString());
        // Only a and b exceed 20 MiB: 2 x 1536 MiB = 3 GiB, shown as "3.0 GB".
        assertEquals("2", activity.binding.tvlargevideo.getText().toString());
        assertEquals("3.0 GB", activity.binding.tvlargevideosize.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.linOptimiz.getVisibility());
        // Only tall.jpg counts as optimizable, so the optimize panel shows with count 1.
        assertEquals("1", activity.binding.tvOptisize.getText().toString());

        // A second visit counts afresh.
        MediaFiles.overview();
        // TotalPhotos is static; it staying 2, not 4, shows that each load resets the count.
        assertEquals(2, MediaOverviewActivity.TotalPhotos);
    }

    /** The phone's MediaStore with one more row that has no file path, as rows of pending items have. */
    public static class StoreWithPathlessRow extends MediaStoreHost {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Cursor files = super.query(uri, projection, selection, selectionArgs, sortOrder);
            MatrixCursor pathless = new MatrixCursor(files.getColumnNames());
            // A new Object array of that length holds only nulls, so every column of the row is
            // null.
            pathless.addRow(new Object[files.getColumnCount()]);
            return new MergeCursor(new Cursor[]{pathless, files});
        }
    }

    @Test
    public void aMediaRowWithoutAPathIsSkippedAndTheRestLoads() throws Exception {
        MediaFiles.phone();
        // Registered after phone(), so it replaces the store that phone() installed for the
        // MediaStore authority.
        Robolectric.setupContentProvider(StoreWithPathlessRow.class, MediaStore.AUTHORITY);
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        MediaFiles.sized("Movies/a.mp4", 1000);

        MediaOverviewActivity activity = MediaFiles.overview();
        // Both counts are still 1, so the null row added nothing and did not stop the rest from
        // loading.
        assertEquals("1", activity.binding.tvPhotoSize.getText().toString());
        assertEquals("1", activity.binding.tvVideoSize.getText().toString());
    }

    @Test
    public void withoutStorageAccessAsksAndLoadsAnEmptyPhoneOnceGranted() {
        // Only the store is installed; no permission is granted, so opening must request
        // READ_EXTERNAL_STORAGE.
        MediaStoreHost.install();
        MediaOverviewActivity activity = Robolectric.buildActivity(MediaOverviewActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // A null adapter shows that nothing was loaded before access was granted.
        assertNull(activity.binding.folderRecyclerview.getAdapter());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Read is granted while the second permission is denied, and loading still proceeds.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        MediaFiles.waitFor(() -> activity.binding.linprogress.getVisibility() == View.GONE);
        assertEquals("0", activity.binding.tvPhotoSize.getText().toString());
        // An empty phone shows 0 counts, "0 B", "Show All (0)", no folder rows and a hidden
        // optimize panel.
        assertEquals("0 B", activity.binding.tvTotalFileSize.getText().toString());
        assertEquals("Show All (0)", activity.binding.tvshowall.getText().toString());
        assertEquals(0, activity.binding.folderRecyclerview.getChildCount());
        assertEquals(View.GONE, activity.binding.linOptimiz.getVisibility());
    }
}
