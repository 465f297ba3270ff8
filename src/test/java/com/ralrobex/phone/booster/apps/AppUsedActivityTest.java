/*
 * Opens the least used, most used and unused apps screen with a chosen start page, then reads its
 * three pager pages, each filled by its own background load from the usage events that
 * AppsHost.phone records. open waits until all three lists hold items. list finds a page's
 * fragment by the tag the pager adapter gives it and lays out that page's list. row reads the
 * name, usage time and launch count from one row. The last test destroys the screen before any
 * queued load has run.
 */
package com.ralrobex.phone.booster.apps;

import static com.ralrobex.phone.booster.apps.AppsHost.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;

/** Least / most used and unused apps: one page per range, the first one chosen by the tile. */
@RunWith(RobolectricTestRunner.class)
public class AppUsedActivityTest {

    @Before
    public void setUp() {
        AppsHost.phone();
    }

    /**
     * The fragmentNo extra selects the page shown first and the toolbar title. The wait covers all
     * three pages because each one fills independently.
     */
    private static AppUsedActivity open(int fragmentNo) throws InterruptedException {
        Intent intent = new Intent(AppsHost.context(), AppUsedActivity.class).putExtra("fragmentNo", fragmentNo);
        AppUsedActivity activity = Robolectric.buildActivity(AppUsedActivity.class, intent).setup().get();
        AppsHost.waitFor(() -> list(activity, 0).getAdapter().getItemCount() > 0
                && list(activity, 1).getAdapter().getItemCount() > 0 && list(activity, 2).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView list(AppUsedActivity activity, int page) {
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives the
        // fragment at each position, so a page can be looked up without a handle on the adapter.
        return AppsHost.laidOut(activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager1 + ":" + page).getView().findViewById(R.id.recycler_applist));
    }

    /** name, usage time and launch count of one row */
    private static String row(AppUsedActivity activity, int page, int index) {
        View row = list(activity, page).getChildAt(index);
        return text(row, R.id.app_name) + " " + text(row, R.id.app_usage) + " " + text(row, R.id.app_time);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachRangeListsAppsWithUsageTimeAndLaunchesAndTheTileChoosesThePage() throws Exception {
        AppUsedActivity activity = open(1);
        assertEquals("Most Used Apps", activity.binding.includeToolbar.tvTital.getText().toString());
        assertEquals(1, activity.binding.viewPager1.getCurrentItem());
        assertEquals(1, activity.binding.tablayout1.getSelectedTabPosition());

        // Game had two sessions, of 2 and 10 minutes, so it shows 12m 0s and 2 launches.
        assertEquals("Game 12m 0s 2", row(activity, 0, 0));
        assertEquals(4, list(activity, 0).getAdapter().getItemCount());
        assertEquals("Notes 5m 0s 1", row(activity, 1, 1));
        assertEquals("Clock 30s 1", row(activity, 2, 2));
        // The dialer has no usage events, so it shows zero time and zero launches.
        assertEquals("Phone 0s 0", row(activity, 2, 3));

        list(activity, 1).getChildAt(1).findViewById(R.id.card_view).performClick();
        Intent details = shadowOf(AppsHost.context()).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra(Constant.KEY_INDEX, -1));
        // The extra carries the whole list of that page, and the index points to Notes within it.
        assertEquals("Notes", ((ArrayList<AppItem>) details.getSerializableExtra(Constant.KEY_APPDATA)).get(1).mName);
    }

    @Test
    public void unusedListsTheAppsUsedUnderAMinuteInFourWeeksLeastFirst() throws Exception {
        AppUsedActivity activity = open(2);
        assertEquals("Unused Apps", activity.binding.includeToolbar.tvTital.getText().toString());
        assertEquals(2, activity.binding.viewPager1.getCurrentItem());
        // Notes at 5 minutes and Game at 12 minutes exceed a minute and are left out. Phone at 0s
        // comes before Clock at 30s.
        assertEquals(2, list(activity, 2).getAdapter().getItemCount());
        assertEquals("Phone 0s 0", row(activity, 2, 0));
        assertEquals("Clock 30s 1", row(activity, 2, 1));
    }

    @Test
    public void leavingBeforeTheRangesAreReadDoesNotCrashTheLoads() {
        PausedExecutorService loads = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(loads);
        Intent intent = new Intent(AppsHost.context(), AppUsedActivity.class).putExtra("fragmentNo", 0);
        Robolectric.buildActivity(AppUsedActivity.class, intent).setup().pause().stop().destroy();
        // One queued load per page. They run after destroy, and idling the main looper then
        // delivers their results to the finished activity, which must not throw.
        assertEquals(3, loads.runAll());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
