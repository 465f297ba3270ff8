/*
 * Robolectric tests of the photo picker list. Each test first calls MediaFiles.phone(), then seeds
 * files through the MediaFiles helpers, starts OptimizeFileListActivity and waits until its
 * RecyclerView has the expected number of rows. The tests then click rows and check marks and
 * check the toast, the finishing state, the result code, the "selectedFile" list and the
 * check-mark drawable.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.MediaFileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptimizeFileListActivityTest {

    @Test
    public void showsThePhonesPhotosAndConfirmReturnsThePickedOnes() throws Exception {
        MediaFiles.phone();
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        MediaFiles.image("DCIM/Camera/b.jpg", 100, 100, 0);
        MediaFiles.image("Download/c.png", 100, 100, 0);
        MediaFiles.sized("Movies/v.mp4", 1000);
        OptimizeFileListActivity activity = Robolectric.buildActivity(OptimizeFileListActivity.class).setup().get();
        // Four files were seeded but only three rows are awaited, so the video from the line above
        // is not listed.
        MediaFiles.waitFor(() -> activity.binding.recyclervImagelist.getChildCount() == 3);

        // Confirm with nothing picked must show the toast and leave the screen open, which is why
        // finishing is asserted false.
        activity.binding.tvConfirm.performClick();
        assertEquals("Please select photos", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Row 0 is picked through its body (linImg) and row 2 through its check icon, so both
        // click targets select; that makes 2 entries in the returned list.
        activity.binding.recyclervImagelist.getChildAt(0).findViewById(R.id.linImg).performClick();
        activity.binding.recyclervImagelist.getChildAt(2).findViewById(R.id.ivCheck).performClick();
        activity.binding.tvConfirm.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2, ((List<MediaFileModel>) result.getSerializableExtra("selectedFile")).size());
    }

    @Test
    public void unselectingAllClearsTheCheckMarks() throws Exception {
        MediaFiles.phone();
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        OptimizeFileListActivity activity = Robolectric.buildActivity(OptimizeFileListActivity.class).setup().get();
        MediaFiles.waitFor(() -> activity.binding.recyclervImagelist.getChildCount() == 1);

        activity.binding.recyclervImagelist.getChildAt(0).findViewById(R.id.ivCheck).performClick();
        // The adapter is called directly, and the main looper is then idled so the row is rebound
        // before its drawable is read.
        activity.selectFileAdapter.UnSelectAllPhotos();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView check = activity.binding.recyclervImagelist.getChildAt(0).findViewById(R.id.ivCheck);
        // The drawable is checked by the resource id it was created from, not by its pixels.
        assertEquals(R.drawable.ic_check_unselect, shadowOf(check.getDrawable()).getCreatedFromResId());
    }
}
