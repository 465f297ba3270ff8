/*
 * Checks the large-video screen reached from the overview's large-video tile. The test plants
 * three videos, only two of them over 20 MiB, and sets the sort preference to newest first before
 * opening. It then checks row order and size text, that a tap plays the video, that the delete
 * label totals the selection, and that confirming removes both files from disk and list.
 */
package com.ralrobex.phone.booster.mediaOverview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LargeVideoActivityTest {

    @Test
    public void listsVideosOver20MibSortedPlaysOnTapAndDeletesTheSelection() throws Exception {
        MediaFiles.phone();
        // a is 25 MiB aged 1 s, b is 40 MiB aged 2 s, and c at 10 MiB is under the threshold, so
        // only two rows appear.
        File a = MediaFiles.aged(MediaFiles.sized("Movies/a.mp4", 25L << 20), 1);
        File b = MediaFiles.aged(MediaFiles.sized("Movies/b.mp4", 40L << 20), 2);
        MediaFiles.sized("Movies/c.mp4", 10L << 20);
        // Written before the overview opens, so the list starts newest first: b, then a.
        new PreferenceHelper().putString("PREF_SORT_TYPE", "SortNewest");
        MediaOverviewActivity overview = MediaFiles.overview();
        overview.binding.relLargeVideo.performClick();
        LargeVideoActivity activity = Robolectric.buildActivity(LargeVideoActivity.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.binding.recyclervVideolist.getChildCount());
        View newest = activity.binding.recyclervVideolist.getChildAt(0);
        View oldest = activity.binding.recyclervVideolist.getChildAt(1);
        // 40 MiB shows as "40 MB" in the row.
        assertEquals("40 MB", ((TextView) newest.findViewById(R.id.tvSize)).getText().toString());

        newest.findViewById(R.id.linImg).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());

        newest.findViewById(R.id.linImg).performLongClick();
        // The label counts the selection and sums its size: 40 MiB, then 40 + 25 = 65 MiB shown as
        // "65.0 MB".
        assertEquals("Delete 1 videos (40.0 MB)", activity.binding.tvDelete.getText().toString());
        oldest.findViewById(R.id.linImg).performClick();
        assertEquals("Delete 2 videos (65.0 MB)", activity.binding.tvDelete.getText().toString());
        activity.binding.tvDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlt_delete).performClick();
        // Runs the deletion's posted work before checking disk and list.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertEquals(0, activity.binding.recyclervVideolist.getChildCount());
        // With the list empty, the label reverts to the select-photos string.
        assertEquals(activity.getString(R.string.txt_select_photos), activity.binding.tvDelete.getText().toString());
    }
}
