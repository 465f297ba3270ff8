/*
 * Drives the storage and data usage list screens under Robolectric against the fake phone that
 * AppsHost.phone builds before each test, with the per-uid storage shadow installed. Each test
 * builds an activity, waits in loaded until its background load has set an adapter, then lays the
 * list out and reads rows as name plus size text. Some tests lower SDK_INT to take the pre-Oreo
 * size path. Others queue the loads on a paused executor to check what happens when the screen
 * pauses, resumes or is destroyed before the load runs.
 */
package com.ralrobex.phone.booster.apps;

import static com.ralrobex.phone.booster.apps.AppsHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** The storage and data usage screens. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppsHost.UidStorageStats.class)
public class AppStorageAndDataUsageTest {

    @Before
    public void setUp() {
        AppsHost.phone();
    }

    /**
     * Polls until the adapter exists, because the activity sets it only after its load finishes.
     * It then measures and lays the list out so getChildAt returns bound rows.
     */
    private static RecyclerView loaded(RecyclerView list) throws InterruptedException {
        AppsHost.waitFor(() -> list.getAdapter() != null);
        return AppsHost.laidOut(list);
    }

    /**
     * Joins the name and data cells of one visible row with a space, for example "Notes 20.0 MB".
     */
    private static String row(RecyclerView list, int index) {
        return text(list.getChildAt(index), R.id.app_name) + " " + text(list.getChildAt(index), R.id.app_data);
    }

    @Test
    public void storageListsUserAppsLargestDataFirst() throws Exception {
        AppStorageActivity activity = Robolectric.buildActivity(AppStorageActivity.class).setup().get();
        RecyclerView list = loaded(activity.binding.recyclerAppList);
        assertEquals("Storage Usage", activity.binding.includeToolbar.tvTital.getText().toString());
        // Only the three user apps are listed; the system dialer installed by AppsHost.phone is
        // left out. They sort by data size: Notes 20 MB, then Game 10 MB, then Clock 3 MB.
        assertEquals(3, list.getChildCount());
        assertEquals("Notes 20.0 MB", row(list, 0));
        assertEquals("Game 10.0 MB", row(list, 1));
        assertEquals("Clock 3.0 MB", row(list, 2));
        // The progress dialog shown during the load must be dismissed once the list is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Row 1 is Game, so the details screen must receive index 1 into the sorted list.
        list.getChildAt(1).findViewById(R.id.card_view).performClick();
        Intent details = shadowOf(AppsHost.context()).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra(Constant.KEY_INDEX, -1));
    }

    @Test
    public void belowOreoEachAppShowsTheSizesOfItsOwnStatsCallback() throws Exception {
        // N_MR1 is below Oreo, so the sizes come from the PackageStats that AppsHost.install
        // registers rather than from StorageStatsManager, and the rows must match the Oreo path
        // exactly.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            AppStorageActivity activity = Robolectric.buildActivity(AppStorageActivity.class).setup().get();
            RecyclerView list = loaded(activity.binding.recyclerAppList);
            assertEquals("Notes 20.0 MB", row(list, 0));
            assertEquals("Game 10.0 MB", row(list, 1));
            assertEquals("Clock 3.0 MB", row(list, 2));
        } finally {
            // Set back in finally so a failing assertion cannot leave the static SDK level lowered
            // for tests that run later in the same JVM.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void dataListsTheUsedAppsWithTheirMobileAndWifiBytes() throws Exception {
        AppDataUsageActivity activity = Robolectric.buildActivity(AppDataUsageActivity.class).setup().get();
        RecyclerView list = loaded(activity.binding.recyclerAppList);
        assertEquals("Data Usage", activity.binding.includeToolbar.tvTital.getText().toString());
        // Clock has no netstats entry, so only two apps appear. Game has 2 MB received plus 1 MB
        // sent on mobile and 1 MB received on Wi-Fi, giving 4 MB. Notes has 0.5 MB each way on
        // Wi-Fi, giving 1 MB.
        assertEquals(2, list.getChildCount());
        assertEquals("Game 4.0 MB", row(list, 0));
        assertEquals("Notes 1.0 MB", row(list, 1));

        // With the growing-app flag the same activity shows a different title, and Game still
        // leads the list.
        Intent growing = new Intent(AppsHost.context(), AppDataUsageActivity.class).putExtra(Constant.KEY_IS_GROWINGAPP, true);
        activity = Robolectric.buildActivity(AppDataUsageActivity.class, growing).setup().get();
        assertEquals("Growing Apps", activity.binding.includeToolbar.tvTital.getText().toString());
        assertEquals("Game 4.0 MB", row(loaded(activity.binding.recyclerAppList), 0));
    }

    @Test
    public void anAppWhoseSizesCannotBeReadShowsNoneRatherThanTheSizesOfTheAppBefore() throws Exception {
        // Installed with an apk size of 0, so install returns before registering any StorageStats
        // for Zip and leaves only all-zero PackageStats.
        AppsHost.install("com.example.zip", "Zip", 10004, false, 0, 0, 0);
        AppStorageActivity activity = Robolectric.buildActivity(AppStorageActivity.class).setup().get();
        RecyclerView list = loaded(activity.binding.recyclerAppList);
        assertEquals(4, list.getChildCount());
        // Zip sorts last with 0 bytes of data; a value carried over from the app read before it
        // would show a nonzero size instead.
        assertEquals("Zip 0 B", row(list, 3));
    }

    @Test
    public void comingBackWhileTheStorageListLoadsListsEachAppOnce() throws Exception {
        // The paused executor holds every AsyncTask until runAll, so pause and resume both happen
        // while the first load is still queued.
        PausedExecutorService loads = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(loads);
        AppStorageActivity activity = Robolectric.buildActivity(AppStorageActivity.class).setup().pause().resume().get();
        loads.runAll();
        // Three items, not six: a load started again on resume must not append the same apps a
        // second time.
        assertEquals(3, loaded(activity.binding.recyclerAppList).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingWhileAListLoadsTakesItsDialogAlong() {
        PausedExecutorService loads = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(loads);
        // Destroyed with its load still queued, the screen must already have dismissed its dialog.
        Robolectric.buildActivity(AppStorageActivity.class).setup().pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Robolectric.buildActivity(AppDataUsageActivity.class).setup().pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // One queued load per screen. Running them after destroy and then draining the main looper
        // delivers their results to destroyed activities, and the test passes only if nothing
        // throws.
        assertEquals(2, loads.runAll());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
