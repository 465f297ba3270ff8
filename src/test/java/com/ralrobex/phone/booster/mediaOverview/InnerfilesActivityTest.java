/*
 * Checks the list of one folder's files. open() reaches it as a tap on the overview's first folder
 * does, and FullScreenImageActivityTest and AllFolderActivityTest reuse open() and row(). row()
 * reads a view from a laid-out row, sizes() collects every row's size label, and sortBy() picks a
 * toolbar menu item. The tests cover sorting and its persistence, multi-selection with the
 * floating action buttons, deletion, the optimize action limited to photos, and how a tap opens
 * photos, audio and video.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.MediaFileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InnerfilesActivityTest {

    /** The overview loaded, then the files of its only folder opened as a tap on that folder does. */
    static InnerfilesActivity open() {
        // Taps child 0, so callers must put all their files in one folder; every caller here uses
        // DCIM/Camera.
        MediaOverviewActivity overview = MediaFiles.overview();
        overview.binding.folderRecyclerview.getChildAt(0).findViewById(R.id.relRoot).performClick();
        Intent intent = shadowOf(overview).getNextStartedActivity();
        InnerfilesActivity activity = Robolectric.buildActivity(InnerfilesActivity.class, intent).setup().get();
        // Lets the list's posted work run so rows are laid out before callers read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * position is a child index among laid-out views, not an adapter position; it works here
     * because the few rows all fit on screen, and a missing child throws NullPointerException.
     */
    static View row(InnerfilesActivity activity, int position, int id) {
        return activity.binding.recyclervImagelist.getChildAt(position).findViewById(id);
    }

    /**
     * Reads tvSize from each laid-out row in child order, giving the on-screen order of sizes.
     */
    private static List<String> sizes(InnerfilesActivity activity) {
        List<String> sizes = new ArrayList<>();
        for (int i = 0; i < activity.binding.recyclervImagelist.getChildCount(); i++) {
            sizes.add(((TextView) row(activity, i, R.id.tvSize)).getText().toString());
        }
        return sizes;
    }

    private static void sortBy(InnerfilesActivity activity, int item) {
        // Runs the menu item as if the user chose it (flags 0), then idles so the re-sorted list
        // is laid out.
        activity.binding.includeTool.toolbar.getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sortsByTheChoiceFromTheSortMenuAndKeepsIt() throws Exception {
        MediaFiles.phone();
        // Sizes are 200, 100 and 300 KiB, and ages are a=1, b=3, c=2 s, so newest first gives
        // b,c,a (100,300,200), oldest first gives a,c,b (200,300,100) and size gives 300,200,100.
        MediaFiles.aged(MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 200 << 10), 1);
        MediaFiles.aged(MediaFiles.image("DCIM/Camera/b.jpg", 100, 100, 100 << 10), 3);
        MediaFiles.aged(MediaFiles.image("DCIM/Camera/c.jpg", 100, 100, 300 << 10), 2);

        InnerfilesActivity activity = open();
        // The default order is a, b, c.
        assertEquals(Arrays.asList("200 KB", "100 KB", "300 KB"), sizes(activity));
        sortBy(activity, R.id.item_newest);
        assertEquals(Arrays.asList("100 KB", "300 KB", "200 KB"), sizes(activity));
        // A freshly opened list already shows newest first, so the sort choice is kept beyond one
        // screen; later sorts still act on the first activity.
        assertEquals(Arrays.asList("100 KB", "300 KB", "200 KB"), sizes(open()));
        sortBy(activity, R.id.item_oldest);
        assertEquals(Arrays.asList("200 KB", "300 KB", "100 KB"), sizes(activity));
        sortBy(activity, R.id.item_size);
        assertEquals(Arrays.asList("300 KB", "200 KB", "100 KB"), sizes(activity));
    }

    @Test
    public void selectingShowsTheFabAndDeleteRemovesTheFilesFromDiskAndList() throws Exception {
        MediaFiles.phone();
        File a = MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        File b = MediaFiles.image("DCIM/Camera/b.jpg", 100, 100, 0);
        File c = MediaFiles.image("DCIM/Camera/c.jpg", 100, 100, 0);
        InnerfilesActivity activity = open();
        // With nothing selected the fab stays hidden.
        assertEquals(View.GONE, activity.binding.fab.getVisibility());

        // A long-click starts selection with row 0, then a plain click adds row 2, leaving a and c
        // selected.
        row(activity, 0, R.id.linImg).performLongClick();
        row(activity, 2, R.id.linImg).performClick();
        assertEquals(View.VISIBLE, activity.binding.fab.getVisibility());
        // fab expands the actions and fab1 asks to delete; the dialog text counts both selected
        // files.
        activity.binding.fab.performClick();
        activity.binding.fab1.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Delete 2 selected files?", ((TextView) dialog.findViewById(R.id.txt_text)).getText().toString());
        dialog.findViewById(R.id.rlt_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(a.exists());
        assertTrue(b.exists());
        assertFalse(c.exists());
        // Only b remains and the fab hides again because the selection is cleared.
        assertEquals(1, activity.binding.recyclervImagelist.getChildCount());
        assertEquals(View.GONE, activity.binding.fab.getVisibility());
        // The viewer pages the folder without the deleted files.
        row(activity, 0, R.id.linImg).performClick();
        FullScreenImageActivity viewer = Robolectric.buildActivity(FullScreenImageActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("1/1", viewer.binding.tvIndex.getText().toString());
        assertEquals("b.jpg", viewer.binding.tvName.getText().toString());
    }

    @Test
    public void deselectingOneOfSeveralKeepsItsCheckMarkShown() throws Exception {
        MediaFiles.phone();
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        MediaFiles.image("DCIM/Camera/b.jpg", 100, 100, 0);
        InnerfilesActivity activity = open();

        // Selects rows 0 and 1, then deselects row 0 while row 1 stays selected.
        row(activity, 0, R.id.linImg).performLongClick();
        row(activity, 1, R.id.linImg).performClick();
        row(activity, 0, R.id.linImg).performClick();
        ImageView check = (ImageView) row(activity, 0, R.id.ivCheck);
        assertEquals(View.VISIBLE, check.getVisibility());
        // Row 0 keeps its check mark visible but switches to ic_check_unselect, since selection
        // mode is still on.
        assertEquals(R.drawable.ic_check_unselect, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void optimizeIsOfferedForPhotosOnlyAndTakesTheSelection() throws Exception {
        MediaFiles.phone();
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        MediaFiles.sized("DCIM/Camera/clip.mp4", 1000);
        InnerfilesActivity activity = open();

        // Row 1 is clip.mp4, a 1000-byte non-photo file; selecting it must hide the optimize
        // action (fabLayout2).
        row(activity, 1, R.id.linImg).performLongClick();
        activity.binding.fab.performClick();
        assertEquals(View.GONE, activity.binding.fabLayout2.getVisibility());
        // Tapping the backdrop collapses the actions, and tapping the selected row again empties
        // the selection, which hides the fab.
        activity.binding.fabBGLayout.performClick();
        row(activity, 1, R.id.linImg).performClick();
        assertEquals(View.GONE, activity.binding.fab.getVisibility());

        row(activity, 0, R.id.linImg).performLongClick();
        activity.binding.fab.performClick();
        assertEquals(View.VISIBLE, activity.binding.fabLayout2.getVisibility());
        // With only the photo selected, fab2 starts OptimizePhotoActivity with the selection as
        // the serializable "selectedFile" extra, and this screen finishes.
        activity.binding.fab2.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptimizePhotoActivity.class.getName(), intent.getComponent().getClassName());
        List<MediaFileModel> selected = (List<MediaFileModel>) intent.getSerializableExtra("selectedFile");
        assertEquals(1, selected.size());
        assertEquals("a.jpg", selected.get(0).getFileName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTapShowsPhotosFullScreenAndPlaysVideoAndAudioThroughTheFileProvider() throws Exception {
        MediaFiles.phone();
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        MediaFiles.sized("DCIM/Camera/b.mp3", 1000);
        MediaFiles.sized("DCIM/Camera/c.mp4", 1000);
        InnerfilesActivity activity = open();

        // A photo opens FullScreenImageActivity at its list position, 0 here.
        row(activity, 0, R.id.linImg).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(0, viewer.getIntExtra("position", -1));

        row(activity, 1, R.id.linImg).performClick();
        Intent audio = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, audio.getAction());
        assertEquals("audio/*", audio.getType());
        row(activity, 2, R.id.linImg).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals("video/*", video.getType());
        // The video is shared through the app's FileProvider authority, with a content path ending
        // in the file's storage path and a read grant flag set.
        assertEquals("com.ralrobex.phone.booster.provider", video.getData().getAuthority());
        assertTrue(video.getData().getPath().endsWith("/DCIM/Camera/c.mp4"));
        assertTrue((video.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
