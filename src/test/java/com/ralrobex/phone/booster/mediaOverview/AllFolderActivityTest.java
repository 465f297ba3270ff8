/*
 * Checks the screen that lists every media folder. Each test lays out files with MediaFiles, opens
 * the folder list and waits for its RecyclerView to fill, since rows arrive from background work.
 * It then reads each row's views through the text and icon helpers. The first test reaches the
 * list from the overview's Show All link and follows a row tap into InnerfilesActivity. The second
 * test deletes a folder's only photo through InnerfilesActivity first, so the list is built from a
 * folder left with no files.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AllFolderActivityTest {

    /**
     * Finds the view with the given id inside one row and returns its text as a String; the id
     * must belong to a TextView or the cast fails.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Compares icons by the drawable resource id that Robolectric's shadow records, so assertions
     * use R.drawable constants instead of bitmaps.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivAppIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showAllListsEveryFolderWithIconNameAndSizeAndATapOpensItsFiles() throws Exception {
        MediaFiles.phone();
        // 3 << 20 is 3,145,728 bytes, exactly 3 MiB, which the row shows as "3.0 MB"; the other
        // files are 2 MiB and 1 MiB, the same descending order as the expected rows.
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 3 << 20);
        MediaFiles.sized("Music/song.mp3", 2 << 20);
        MediaFiles.image("Download/b.png", 100, 100, 1 << 20);
        // overview() returns only once its progress view is gone, so the folder data exists before
        // Show All is tapped.
        MediaOverviewActivity overview = MediaFiles.overview();

        overview.binding.tvshowall.performClick();
        // The intent is only recorded, not run, so the test builds AllFolderActivity from it to
        // carry whatever extras the overview attached.
        Intent intent = shadowOf(overview).getNextStartedActivity();
        AllFolderActivity activity = Robolectric.buildActivity(AllFolderActivity.class, intent).setup().get();
        // Waits for exactly three rows: Camera, Music and Download; asserting earlier would see an
        // empty list.
        MediaFiles.waitFor(() -> activity.binding.recyclerAllfolder.getChildCount() == 3);
        View camera = activity.binding.recyclerAllfolder.getChildAt(0);
        View music = activity.binding.recyclerAllfolder.getChildAt(1);
        assertEquals("Camera", text(camera, R.id.tvname));
        assertEquals("3.0 MB", text(camera, R.id.tvSize));
        assertEquals(R.drawable.ics_hdw, icon(camera));
        assertEquals("Music", text(music, R.id.tvname));
        assertEquals(R.drawable.ics_musicplayer, icon(music));
        assertEquals("Download", text(activity.binding.recyclerAllfolder.getChildAt(2), R.id.tvname));

        // Tapping the row's relRoot must open InnerfilesActivity, whose toolbar title is the
        // folder name taken from the intent.
        music.findViewById(R.id.relRoot).performClick();
        Intent files = shadowOf(activity).getNextStartedActivity();
        assertEquals(InnerfilesActivity.class.getName(), files.getComponent().getClassName());
        InnerfilesActivity inner = Robolectric.buildActivity(InnerfilesActivity.class, files).setup().get();
        assertEquals("Music", inner.binding.includeTool.tvTital.getText().toString());
    }

    @Test
    public void aFolderWhoseFilesWereAllDeletedStillShowsItsNameAndFolderIcon() throws Exception {
        MediaFiles.phone();
        // A byte target of 0 leaves the JPEG unpadded.
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        InnerfilesActivity inner = InnerfilesActivityTest.open();
        // Long-click selects the photo, fab opens the actions, fab1 asks to delete and rlt_delete
        // confirms in the dialog.
        InnerfilesActivityTest.row(inner, 0, R.id.linImg).performLongClick();
        inner.binding.fab.performClick();
        inner.binding.fab1.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlt_delete).performClick();
        // Runs the deletion's posted main-thread work before the folder list is opened.
        shadowOf(Looper.getMainLooper()).idle();

        // Built without an intent, unlike the first test, so the list needs no extras from the
        // overview.
        AllFolderActivity activity = Robolectric.buildActivity(AllFolderActivity.class).setup().get();
        MediaFiles.waitFor(() -> activity.binding.recyclerAllfolder.getChildCount() == 1);
        View camera = activity.binding.recyclerAllfolder.getChildAt(0);
        assertEquals("Camera", text(camera, R.id.tvname));
        // The folder keeps its row and name but shows ic_folder, not the ics_hdw icon Camera has
        // when it holds a photo.
        assertEquals(R.drawable.ic_folder, icon(camera));
    }
}
