/*
 * Checks the full-screen photo pager. It opens a folder of three photos through
 * InnerfilesActivityTest.open, taps the second thumbnail row and builds the viewer from the
 * resulting intent. It then checks that the index label "n/3" and the name follow the page,
 * whether the page changes from a thumbnail tap or from setCurrentItem.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralrobex.phone.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullScreenImageActivityTest {

    @Test
    public void pagesThroughTheFolderShowingIndexAndNameAndJumpsToATappedThumbnail() throws Exception {
        MediaFiles.phone();
        MediaFiles.image("DCIM/Camera/a.jpg", 100, 100, 0);
        MediaFiles.image("DCIM/Camera/b.jpg", 100, 100, 0);
        MediaFiles.image("DCIM/Camera/c.jpg", 100, 100, 0);
        InnerfilesActivity files = InnerfilesActivityTest.open();
        // Row 1 is b.jpg, so the viewer starts on the second page and shows the 1-based index
        // "2/3".
        InnerfilesActivityTest.row(files, 1, R.id.linImg).performClick();
        FullScreenImageActivity activity = Robolectric.buildActivity(FullScreenImageActivity.class,
                shadowOf(files).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", activity.binding.tvIndex.getText().toString());
        assertEquals("b.jpg", activity.binding.tvName.getText().toString());

        // Tapping the first thumbnail must move the pager to item 0 and update both labels.
        activity.binding.imagethumbRecyclerview.getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.fullscreenPager.getCurrentItem());
        assertEquals("1/3", activity.binding.tvIndex.getText().toString());
        assertEquals("a.jpg", activity.binding.tvName.getText().toString());

        // Labels are asserted straight after setCurrentItem with no idle, so they must update
        // during the page change itself.
        activity.binding.fullscreenPager.setCurrentItem(2);
        assertEquals("3/3", activity.binding.tvIndex.getText().toString());
        assertEquals("c.jpg", activity.binding.tvName.getText().toString());
    }
}
