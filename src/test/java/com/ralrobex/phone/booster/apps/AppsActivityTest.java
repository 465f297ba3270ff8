/*
 * Checks the apps overview screen against the fake phone from AppsHost, then the screens its tiles
 * open, including the battery list. setUp fixes the RAM figures every test sees, and each test
 * then chooses whether to install the four apps or only grant usage access. load builds the
 * activity and polls until the circular progress reaches 10 and the data tile has its label, by
 * which point all counts and sizes are on screen. The progress value and the chart labels have no
 * getter, so they are read by reflection. tap returns the intent that a click started.
 */
package com.ralrobex.phone.booster.apps;

import static com.ralrobex.phone.booster.apps.AppsHost.MB;
import static com.ralrobex.phone.booster.apps.AppsHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.phone.booster.HomeActivity;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** The apps overview, its tiles, and the battery screen it feeds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppsHost.UidStorageStats.class)
public class AppsActivityTest {
    private ShadowApplication app;

    @Before
    public void setUp() {
        // Kept so tap can read the next intent the application started.
        app = shadowOf(AppsHost.context());
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1536 of 6144 MB free means 4608 MB, or 75%, is in use. That is the figure behind
        // tvMemoryPer and the 75/25 chart.
        memory.availMem = 1536 * MB;
        memory.totalMem = 6144 * MB;
        shadowOf((ActivityManager) AppsHost.context().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    private AppsActivity load() throws InterruptedException {
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class).setup().get();
        // A progress of 10 and a nonempty data label together mark the end of the load; checking
        // only one could return before the other is drawn.
        AppsHost.waitFor(() -> progress(activity) == 10 && activity.binding.includeData.tvLabel.getText().length() > 0);
        return activity;
    }

    private static float progress(AppsActivity activity) {
        // The view keeps its value in a field named progress, read here as a float.
        return ReflectionHelpers.getField(activity.binding.progressCircular, "progress");
    }

    /**
     * Calls the chart's getValueLabel for the slice at the given index.
     */
    private static String slice(AppsActivity activity, int index) {
        return ReflectionHelpers.callInstanceMethod(activity.binding.chart1, "getValueLabel",
                ReflectionHelpers.ClassParameter.from(int.class, index));
    }

    private Intent tap(View tile) {
        tile.performClick();
        return app.getNextStartedActivity();
    }

    @Test
    public void withoutUsageAccessItOpensTheUsageAccessSettingsAndLoadsOnceGivenThere() throws Exception {
        AppsHost.phone();
        // as on a phone after install: the op at its default and the permission not granted
        shadowOf((AppOpsManager) AppsHost.context().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), AppsHost.context().getPackageName(), AppOpsManager.MODE_DEFAULT);
        // With the op left at its default and the permission denied, usage access counts as not
        // given, so the screen must send the user to the settings page.
        app.denyPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home screen's apps tile must start AppsActivity, and its intent is reused to build
        // the screen.
        Intent apps = opens(home.findViewById(R.id.frmApps), AppsActivity.class);
        ActivityController<AppsActivity> controller = Robolectric.buildActivity(AppsActivity.class, apps).setup();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, app.getNextStartedActivity().getAction());
        // Nothing has loaded yet, so the total stays empty.
        assertEquals("", controller.get().binding.txtTotal.getText().toString());

        AppsHost.grantUsageAccess();
        // The return from settings is simulated through stop, restart and resume. The load must
        // start then and count 4 apps: three user apps and one system app.
        AppsActivity activity = controller.pause().stop().restart().resume().get();
        AppsHost.waitFor(() -> progress(activity) == 10);
        assertEquals("4", activity.binding.txtTotal.getText().toString());
    }

    @Test
    public void overviewShowsRamCountsSizesChartAndTiles() throws Exception {
        AppsHost.phone();
        AppsActivity activity = load();
        assertEquals("75%", activity.binding.tvMemoryPer.getText().toString());
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
        // Three user apps, and the dialer as the only system app.
        assertEquals(" : 3", activity.binding.tvinstallApp.getText().toString());
        assertEquals(" : 1", activity.binding.tvSystemApp.getText().toString());
        assertEquals("4", activity.binding.txtTotal.getText().toString());
        // apk + data + cache of the user apps, and their caches
        assertEquals(" : 73.0 MB", activity.binding.tvStorageSize.getText().toString());
        // Game at 42 MB, Notes at 26 MB and Clock at 5 MB give the 73 MB total. Their caches of 2,
        // 1 and 1 MB give the 4 MB. The dialer is left out of both sums.
        assertEquals(" : 4.0 MB", activity.binding.tvAppDataCount.getText().toString());
        // The slices follow the RAM figures from setUp: 75% used and 25% free.
        assertEquals("75.0 %", slice(activity, 0));
        assertEquals("25.0 %", slice(activity, 1));
        assertEquals("Battery", activity.binding.includeBattery.tvLabel.getText().toString());
        assertEquals("Unused", activity.binding.includeUnused.tvLabel.getText().toString());
        assertNotNull(activity.binding.includeBattery.ivIcon.getDrawable());
        assertNotNull(activity.binding.includeMost.ivIcon.getDrawable());
        assertNotNull(activity.binding.ivg1.getDrawable());
        assertNotNull(activity.binding.ivs3.getDrawable());
    }

    @Test
    public void belowOreoTheOverviewAddsUpTheSizesOfEachAppsOwnStatsCallback() throws Exception {
        AppsHost.phone();
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        try {
            AppsActivity activity = load();
            // Below Oreo, the same totals must come from the PackageStats that each install
            // registers.
            assertEquals(" : 73.0 MB", activity.binding.tvStorageSize.getText().toString());
            assertEquals(" : 4.0 MB", activity.binding.tvAppDataCount.getText().toString());
        } finally {
            // Set back in finally so a failing assertion cannot leave the lowered SDK level in
            // place for later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void emptyPhoneShowsZerosAndNoGrowingApps() throws Exception {
        // No apps are installed and only access is granted, so every count and size is zero.
        AppsHost.grantUsageAccess();
        AppsActivity activity = load();
        assertEquals("0", activity.binding.txtTotal.getText().toString());
        assertEquals(" : 0 B", activity.binding.tvStorageSize.getText().toString());
        assertEquals("Storage", activity.binding.includeStorage.tvLabel.getText().toString());
        // No growing app exists, so the first growing-app icon stays empty, unlike on the full
        // phone.
        assertNull(activity.binding.ivg1.getDrawable());
    }

    /**
     * Taps the tile and asserts which activity class its intent names.
     */
    private Intent opens(View tile, Class<?> screen) {
        Intent intent = tap(tile);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tilesOpenTheirScreens() throws Exception {
        AppsHost.phone();
        AppsActivity activity = load();
        // Each default is the opposite of the expected value, so the assertion fails both when the
        // extra is missing and when it is wrong.
        assertFalse(opens(activity.binding.linData, AppDataUsageActivity.class).getBooleanExtra(Constant.KEY_IS_GROWINGAPP, true));
        assertTrue(opens(activity.binding.includeGrowing2, AppDataUsageActivity.class).getBooleanExtra(Constant.KEY_IS_GROWINGAPP, false));
        opens(activity.binding.linStorage1, AppStorageActivity.class);
        opens(activity.binding.linBattery, AppBatteryUsageActivity.class);
        // fragmentNo 0, 1 and 2 select the least used, most used and unused pages.
        assertEquals(0, opens(activity.binding.linLeast, AppUsedActivity.class).getIntExtra("fragmentNo", -1));
        assertEquals(1, opens(activity.binding.linMost, AppUsedActivity.class).getIntExtra("fragmentNo", -1));
        assertEquals(2, opens(activity.binding.linUnused, AppUsedActivity.class).getIntExtra("fragmentNo", -1));

        // The system tile passes all three lists and type 1; the app data tile below passes type
        // 2.
        Intent intent = opens(activity.binding.linSystemLayout, AppPagerActivity.class);
        assertEquals(1, intent.getIntExtra(Constant.KEY_APPTYPE, -1));
        assertEquals(3, ((ArrayList<AppInfo>) intent.getSerializableExtra(Constant.KEY_APP_INSTALL)).size());
        // The dialer is the only system app installed.
        assertEquals("Phone", ((ArrayList<AppInfo>) intent.getSerializableExtra(Constant.KEY_APP_SYSTEM)).get(0).getName());
        // the app data list, largest cache first
        assertEquals("Game", ((ArrayList<AppInfo>) intent.getSerializableExtra(Constant.KEY_APP_CASE_DATA)).get(0).getName());
        assertEquals(2, opens(activity.binding.linAppdataLayout, AppPagerActivity.class).getIntExtra(Constant.KEY_APPTYPE, -1));
        intent = opens(activity.binding.linStorageLayout, AppDetailsActivity.class);
        // Game, whose apk, data and cache add up to 42 MB, heads the list passed to the details
        // screen.
        assertEquals("Game", ((ArrayList<AppItem>) intent.getSerializableExtra(Constant.KEY_APPDATA)).get(0).mName);
    }

    @Test
    public void batteryScreenShowsEachUsedAppsShareOfTheTotal() throws Exception {
        AppsHost.phone();
        // The tile's own intent is handed to the battery screen, so the screen receives whatever
        // the overview put in its extras.
        Intent intent = tap(load().binding.linBattery);
        AppBatteryUsageActivity battery = Robolectric.buildActivity(AppBatteryUsageActivity.class, intent).setup().get();
        RecyclerView list = AppsHost.laidOut(battery.binding.recyclerAppList);
        assertEquals("Battery Usage", battery.binding.includeToolbar.tvTital.getText().toString());
        // Only two apps appear, and their shares add up to 100%.
        assertEquals(2, list.getChildCount());
        assertEquals("Game", text(list.getChildAt(0), R.id.app_name));
        assertEquals("80.00%", text(list.getChildAt(0), R.id.app_data));
        assertEquals("20.00%", text(list.getChildAt(1), R.id.app_data));
    }
}
