package com.ralrobex.phone.booster.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

/** The apps overview, its tiles, and the battery screen it feeds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppsHost.UidStorageStats.class)
public class AppsActivityTest {
    private static final long MB = 1024 * 1024;
    private ShadowApplication app;

    @Before
    public void setUp() {
        app = shadowOf(AppsHost.context());
        AppsHost.reset();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1536 * MB;
        memory.totalMem = 6144 * MB;
        shadowOf((ActivityManager) AppsHost.context().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
    }

    /** Two user apps and a system app, two of them used today and moving data. */
    private void phone() {
        AppsHost.grantUsageAccess();
        AppsHost.install("com.example.game", "Game", 10001, false, 30 * MB, 10 * MB, 2 * MB);
        AppsHost.install("com.example.notes", "Notes", 10002, false, 5 * MB, 20 * MB, MB);
        AppsHost.install("com.android.dialer", "Phone", 1001, true, 8 * MB, 4 * MB, 3 * MB);
        long now = System.currentTimeMillis();
        AppsHost.session("com.example.game", now - 3_600_000, 600_000);
        AppsHost.session("com.example.notes", now - 7_200_000, 60_000);
        AppsHost.network(10001, 3 * MB, MB);
        AppsHost.network(10002, 0, MB);
    }

    private AppsActivity load() throws InterruptedException {
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class).setup().get();
        AppsHost.waitFor(() -> progress(activity) == 10 && activity.binding.includeData.tvLabel.getText().length() > 0);
        return activity;
    }

    private static float progress(AppsActivity activity) {
        return ReflectionHelpers.getField(activity.binding.progressCircular, "progress");
    }

    private static String slice(AppsActivity activity, int index) {
        return ReflectionHelpers.callInstanceMethod(activity.binding.chart1, "getValueLabel",
                ReflectionHelpers.ClassParameter.from(int.class, index));
    }

    @Test
    public void withoutUsageAccessItOpensTheUsageAccessSettings() {
        // as on a phone after install: the op at its default and the permission not granted
        shadowOf((AppOpsManager) AppsHost.context().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), AppsHost.context().getPackageName(), AppOpsManager.MODE_DEFAULT);
        app.denyPermissions(Manifest.permission.PACKAGE_USAGE_STATS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.frmApps).performClick();
        Intent apps = app.getNextStartedActivity();
        assertEquals(AppsActivity.class.getName(), apps.getComponent().getClassName());
        AppsActivity activity = Robolectric.buildActivity(AppsActivity.class, apps).setup().get();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, app.getNextStartedActivity().getAction());
        assertEquals("", activity.binding.txtTotal.getText().toString());
    }

    @Test
    public void overviewShowsRamCountsSizesChartAndTiles() throws Exception {
        phone();
        AppsActivity activity = load();
        assertEquals("75%", activity.binding.tvMemoryPer.getText().toString());
        assertEquals(10f, progress(activity), 0f);
        assertEquals(View.VISIBLE, activity.binding.dataLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.loadingLayout.getVisibility());
        assertEquals(" : 2", activity.binding.tvinstallApp.getText().toString());
        assertEquals(" : 1", activity.binding.tvSystemApp.getText().toString());
        assertEquals("3", activity.binding.txtTotal.getText().toString());
        // apk + data + cache of the user apps, and their caches
        assertEquals(" : 68.0 MB", activity.binding.tvStorageSize.getText().toString());
        assertEquals(" : 3.0 MB", activity.binding.tvAppDataCount.getText().toString());
        assertEquals("66.7 %", slice(activity, 0));
        assertEquals("33.3 %", slice(activity, 1));
        assertEquals("Data", activity.binding.includeData.tvLabel.getText().toString());
        assertEquals("Battery", activity.binding.includeBattery.tvLabel.getText().toString());
        assertEquals("Least used", activity.binding.includeLeast.tvLabel.getText().toString());
        assertEquals("Unused", activity.binding.includeUnused.tvLabel.getText().toString());
        assertNotNull(activity.binding.includeBattery.ivIcon.getDrawable());
        assertNotNull(activity.binding.includeMost.ivIcon.getDrawable());
        assertNotNull(activity.binding.ivg1.getDrawable());
        assertNotNull(activity.binding.ivs3.getDrawable());
    }

    @Test
    public void emptyPhoneShowsZerosAndNoGrowingApps() throws Exception {
        AppsHost.grantUsageAccess();
        AppsActivity activity = load();
        assertEquals(" : 0", activity.binding.tvinstallApp.getText().toString());
        assertEquals("0", activity.binding.txtTotal.getText().toString());
        assertEquals(" : 0 B", activity.binding.tvStorageSize.getText().toString());
        assertEquals("Storage", activity.binding.includeStorage.tvLabel.getText().toString());
        assertNull(activity.binding.ivg1.getDrawable());
    }

    private Intent tap(View tile) {
        tile.performClick();
        return app.getNextStartedActivity();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tilesOpenTheirScreens() throws Exception {
        phone();
        AppsActivity activity = load();
        Intent intent = tap(activity.binding.linData);
        assertEquals(AppDataUsageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(false, intent.getBooleanExtra(Constant.KEY_IS_GROWINGAPP, true));
        intent = tap(activity.binding.includeGrowing2);
        assertEquals(AppDataUsageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(true, intent.getBooleanExtra(Constant.KEY_IS_GROWINGAPP, false));
        assertEquals(AppStorageActivity.class.getName(), tap(activity.binding.linStorage1).getComponent().getClassName());
        assertEquals(AppBatteryUsageActivity.class.getName(), tap(activity.binding.linBattery).getComponent().getClassName());
        assertEquals(0, tap(activity.binding.linLeast).getIntExtra("fragmentNo", -1));
        assertEquals(1, tap(activity.binding.linMost).getIntExtra("fragmentNo", -1));
        intent = tap(activity.binding.linUnused);
        assertEquals(AppUsedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("fragmentNo", -1));

        intent = tap(activity.binding.linSystemLayout);
        assertEquals(AppPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra(Constant.KEY_APPTYPE, -1));
        assertEquals(2, ((ArrayList<AppInfo>) intent.getSerializableExtra(Constant.KEY_APP_INSTALL)).size());
        assertEquals("Phone", ((ArrayList<AppInfo>) intent.getSerializableExtra(Constant.KEY_APP_SYSTEM)).get(0).getName());
        // the app data list, largest cache first
        assertEquals("Game", ((ArrayList<AppInfo>) intent.getSerializableExtra(Constant.KEY_APP_CASE_DATA)).get(0).getName());
        assertEquals(2, tap(activity.binding.linAppdataLayout).getIntExtra(Constant.KEY_APPTYPE, -1));

        intent = tap(activity.binding.linStorageLayout);
        assertEquals(AppDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Game", ((ArrayList<AppItem>) intent.getSerializableExtra(Constant.KEY_APPDATA)).get(0).mName);
    }

    @Test
    public void batteryScreenShowsEachUsedAppsShareOfTheTotal() throws Exception {
        phone();
        AppsActivity activity = load();
        Intent intent = tap(activity.binding.linBattery);
        AppBatteryUsageActivity battery = Robolectric.buildActivity(AppBatteryUsageActivity.class, intent).setup().get();
        RecyclerView list = battery.binding.recyclerAppList;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals("Battery Usage", battery.binding.includeToolbar.tvTital.getText().toString());
        assertEquals(2, list.getChildCount());
        assertEquals("Game", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertEquals("80.00%", ((TextView) list.getChildAt(0).findViewById(R.id.app_data)).getText().toString());
        assertEquals("20.00%", ((TextView) list.getChildAt(1).findViewById(R.id.app_data)).getText().toString());
    }
}
