package com.ralrobex.phone.booster.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Least / most used and unused apps: one page per range, the first one chosen by the tile. */
@RunWith(RobolectricTestRunner.class)
public class AppUsedActivityTest {
    private static final long MB = 1024 * 1024;
    private static final long MIN = 60_000L;
    private static final long DAY = 24 * 60 * MIN;

    @Before
    public void setUp() {
        AppsHost.grantUsageAccess();
        AppsHost.install("com.example.game", "Game", 10001, false, 30 * MB, 10 * MB, 2 * MB);
        AppsHost.install("com.example.notes", "Notes", 10002, false, 5 * MB, 20 * MB, MB);
        AppsHost.install("com.example.clock", "Clock", 10003, false, MB, MB, MB);
        AppsHost.install("com.android.dialer", "Phone", 1001, true, 8 * MB, 4 * MB, 3 * MB);
        long now = System.currentTimeMillis();
        AppsHost.session("com.example.game", now - 3 * 60 * MIN, 2 * MIN);
        AppsHost.session("com.example.game", now - 60 * MIN, 10 * MIN);
        AppsHost.session("com.example.notes", now - 3 * DAY, 5 * MIN);
        AppsHost.session("com.example.clock", now - 20 * DAY, 30_000);
    }

    private static AppUsedActivity open(int fragmentNo) throws InterruptedException {
        Intent intent = new Intent(AppsHost.context(), AppUsedActivity.class).putExtra("fragmentNo", fragmentNo);
        AppUsedActivity activity = Robolectric.buildActivity(AppUsedActivity.class, intent).setup().get();
        AppsHost.waitFor(() -> list(activity, 0).getAdapter().getItemCount() > 0
                && list(activity, 1).getAdapter().getItemCount() > 0 && list(activity, 2).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static RecyclerView list(AppUsedActivity activity, int page) {
        RecyclerView list = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager1 + ":" + page).getView().findViewById(R.id.recycler_applist);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** name, usage time and launch count of one row */
    private static String row(AppUsedActivity activity, int page, int index) {
        View row = list(activity, page).getChildAt(index);
        return text(row, R.id.app_name) + " " + text(row, R.id.app_usage) + " " + text(row, R.id.app_time);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachRangeListsAppsWithUsageTimeAndLaunchesAndTheTileChoosesThePage() throws Exception {
        AppUsedActivity activity = open(1);
        assertEquals("Most Used Apps", activity.binding.includeToolbar.tvTital.getText().toString());
        assertEquals(1, activity.binding.viewPager1.getCurrentItem());
        assertEquals(1, activity.binding.tablayout1.getSelectedTabPosition());

        assertEquals("Game 12m 0s 2", row(activity, 0, 0));
        assertEquals(4, list(activity, 0).getAdapter().getItemCount());
        assertEquals("Notes 5m 0s 1", row(activity, 1, 1));
        assertEquals("Clock 30s 1", row(activity, 2, 2));
        assertEquals("Phone 0s 0", row(activity, 2, 3));

        list(activity, 1).getChildAt(1).findViewById(R.id.card_view).performClick();
        Intent details = shadowOf(AppsHost.context()).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra(Constant.KEY_INDEX, -1));
        assertEquals("Notes", ((ArrayList<AppItem>) details.getSerializableExtra(Constant.KEY_APPDATA)).get(1).mName);
    }

    @Test
    public void unusedListsTheAppsUsedUnderAMinuteInFourWeeksLeastFirst() throws Exception {
        AppUsedActivity activity = open(2);
        assertEquals("Unused Apps", activity.binding.includeToolbar.tvTital.getText().toString());
        assertEquals(2, activity.binding.viewPager1.getCurrentItem());
        assertEquals(2, list(activity, 2).getAdapter().getItemCount());
        assertEquals("Phone 0s 0", row(activity, 2, 0));
        assertEquals("Clock 30s 1", row(activity, 2, 1));
    }
}
