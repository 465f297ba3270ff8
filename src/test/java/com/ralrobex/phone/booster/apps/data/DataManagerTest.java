/*
 * Tests DataManager's usage sums. The input is foreground/background event pairs added to the
 * shadow UsageStatsManager, plus packages installed in the shadow PackageManager. setUp installs
 * two labelled packages. Each test adds sessions relative to one current time and reads AppItems
 * back by package name. The first test covers merging a quick return into one launch and leaving
 * out this app and uninstalled packages. The second covers a one-day window, the per-app timeline
 * and storage sizes from StorageStatsManager.
 */
package com.ralrobex.phone.booster.apps.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Process;
import android.os.storage.StorageManager;

import com.ralrobex.phone.booster.model.AppItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    /**
     * Millisecond units; HOUR and DAY are built from MIN.
     */
    private static final long MIN = 60_000L;
    private static final long HOUR = 60 * MIN;
    private static final long DAY = 24 * HOUR;
    private static final String GAME = "com.example.game";
    private static final String DAILY = "com.example.daily";
    private static final String GONE = "com.example.gone";

    private Context context;
    private ShadowUsageStatsManager usage;
    private long now;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        usage = shadowOf((UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE));
        // The time is read once, so every session offset in a test shares the same base instant.
        now = System.currentTimeMillis();
        install(GAME, "Game");
        install(DAILY, "Daily");
    }

    @Test
    public void aQuickReturnContinuesTheLaunchAndOwnOrUninstalledAppsAreLeftOut() {
        // 1 min + 1 min with a 1 s gap: one launch
        session(GAME, now - HOUR, MIN);
        // This session ends at now - 1 h + 2 min. The asserted usage is the whole 2 min span (60 s
        // + 1 s gap + 59 s), not 119 s of foreground time.
        session(GAME, now - HOUR + MIN + 1000, MIN - 1000);
        // GONE is never installed, so its 30 min of use must not appear.
        session(GONE, now - 2 * HOUR, 30 * MIN);
        // This app's own package also gets usage, so that its exclusion can be checked.
        session(context.getPackageName(), now - 2 * HOUR, 30 * MIN);

        // Every event lies 1 to 2 hours back, inside the last-24-hours window.
        List<AppItem> day = DataManager.getInstance().getAppsLast24Hurs(context, 0, 0);
        AppItem game = find(day, GAME);
        assertEquals(2 * MIN, game.mUsageTime);
        assertEquals(1, game.mCount);
        // The merged launch keeps the time of its first foreground event.
        assertEquals(now - HOUR, game.mEventTime);
        assertNull(find(day, GONE));
        assertNull(find(day, context.getPackageName()));
    }

    @Test
    public void oneDayAndTimelineAndSizes() {
        // Both sessions are placed 1 h and 2 h after the first value returned for day offset 1,
        // which the getApps(…, 1) and getTargetAppTimeline(…, 1) queries below are expected to
        // cover.
        long yesterday = AppUtil.getSpecificday(1)[0];
        session(DAILY, yesterday + HOUR, 5 * MIN);
        session(DAILY, yesterday + 2 * HOUR, 3 * MIN);

        AppItem daily = find(DataManager.getInstance().getApps(context, 0, 1), DAILY);
        // Two launches an hour apart stay separate: 5 + 3 = 8 min across 2 launches.
        assertEquals(8 * MIN, daily.mUsageTime);
        assertEquals(2, daily.mCount);

        // The timeline holds one item per launch, the earliest first, and each item keeps its own
        // length.
        List<AppItem> timeline = DataManager.getInstance().getTargetAppTimeline(context, DAILY, 1);
        assertEquals(2, timeline.size());
        assertEquals(yesterday + HOUR, timeline.get(0).mEventTime);
        assertEquals(5 * MIN, timeline.get(0).mUsageTime);
        // A package that was never installed gives an empty timeline, not null.
        assertEquals(0, DataManager.getInstance().getTargetAppTimeline(context, GONE, 1).size());

        // storage sizes feed the details page, which divides by the total
        Parcel parcel = Parcel.obtain();
        // StorageStats' parcel constructor reads these three longs as its code, data and cache
        // byte counts. The test then expects apkSize 4000 and totalsize 4000 + 3000 + 1000 = 8000.
        parcel.writeLong(4000);
        parcel.writeLong(3000);
        parcel.writeLong(1000);
        parcel.setDataPosition(0);
        StorageStats stats = StorageStats.CREATOR.createFromParcel(parcel);
        shadowOf((StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE))
                .addStorageStats(StorageManager.UUID_DEFAULT, GAME, Process.myUserHandle(), stats);
        // GAME needs a session to appear in getUsedApps. Its stats are registered for the default
        // volume and the current user.
        session(GAME, now - HOUR, MIN);
        AppItem game = find(DataManager.getInstance().getUsedApps(context, 0), GAME);
        assertEquals(4000, game.apkSize);
        assertEquals(8000, game.totalsize);
    }

    private void install(String packageName, String label) {
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = packageName;
        applicationInfo.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = applicationInfo;
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
    }

    /**
     * Adds one foreground/background pair, so the app is in front from start until start + length.
     */
    private void session(String packageName, long start, long length) {
        usage.addEvent(packageName, start, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent(packageName, start + length, UsageEvents.Event.MOVE_TO_BACKGROUND);
    }

    /**
     * Returns the first item with that package name, or null when none matches.
     */
    private static AppItem find(List<AppItem> items, String packageName) {
        for (AppItem item : items) {
            if (item.mPackageName.equals(packageName)) {
                return item;
            }
        }
        return null;
    }
}
