package com.ralrobex.phone.booster.apps;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.Proxy;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * The phone as the apps screens read it, set up through Robolectric's shadows: installed (and
 * launchable) packages, their storage stats, usage events, per-uid network bytes and usage access.
 * Robolectric has no netstats service and no per-uid storage query; both are given here.
 */
public class AppsHost {
    static final long MB = 1024 * 1024;
    static final long MIN = 60_000L;

    /**
     * Three user apps and a system app. Game was used twice today (2 and 10 min) and moved 3 MB on
     * mobile and 1 MB on Wi-Fi; Notes 5 min three days ago, 1 MB on Wi-Fi; Clock 30 s 20 days ago.
     */
    static void phone() {
        grantUsageAccess();
        install("com.example.game", "Game", 10001, false, 30 * MB, 10 * MB, 2 * MB);
        install("com.example.notes", "Notes", 10002, false, 5 * MB, 20 * MB, MB);
        install("com.example.clock", "Clock", 10003, false, MB, 3 * MB, MB);
        install("com.android.dialer", "Phone", 1001, true, 8 * MB, 4 * MB, 3 * MB);
        long now = System.currentTimeMillis();
        session("com.example.game", now - 180 * MIN, 2 * MIN);
        session("com.example.game", now - 60 * MIN, 10 * MIN);
        session("com.example.notes", now - 3 * 1440 * MIN, 5 * MIN);
        session("com.example.clock", now - 20 * 1440 * MIN, 30_000);
        // bytes received and sent per uid, as the netstats service reports them
        NetworkStats mobile = new NetworkStats(0, 1).insertEntry("rmnet0", 10001, 0, 0, 2 * MB, 1, MB, 1, 0);
        NetworkStats wifi = new NetworkStats(0, 2).insertEntry("wlan0", 10001, 0, 0, MB, 1, 0, 1, 0)
                .insertEntry("wlan0", 10002, 0, 0, MB / 2, 1, MB / 2, 1, 0);
        INetworkStatsSession session = (INetworkStatsSession) Proxy.newProxyInstance(AppsHost.class.getClassLoader(),
                new Class<?>[]{INetworkStatsSession.class}, (proxy, method, args) -> !method.getName().equals("getSummaryForAllUid") ? null
                        : (((NetworkTemplate) args[0]).getMatchRule() == NetworkTemplate.MATCH_WIFI ? wifi : mobile).clone());
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService.class, (INetworkStatsService) Proxy.newProxyInstance(
                AppsHost.class.getClassLoader(), new Class<?>[]{INetworkStatsService.class},
                (proxy, method, args) -> method.getName().startsWith("openSession") ? session : null));
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list as a screen shows it, its rows bound. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantUsageAccess() {
        shadowOf((AppOpsManager) context().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Installs a package with a launcher activity, and its apk/data/cache bytes (no stats if apk is 0). */
    static void install(String packageName, String label, int uid, boolean system, long apk, long data, long cache) {
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = packageName;
        info.nonLocalizedLabel = label;
        info.uid = uid;
        info.storageUuid = StorageManager.UUID_DEFAULT;
        info.sourceDir = "/data/app/" + packageName + "/base.apk";
        info.dataDir = "/data/user/0/" + packageName;
        info.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.versionName = "2.1";
        packageInfo.versionCode = 21;
        packageInfo.applicationInfo = info;
        shadowOf(context().getPackageManager()).installPackage(packageInfo);
        PackageStats stats = new PackageStats(packageName);
        stats.codeSize = apk;
        stats.dataSize = data;
        stats.cacheSize = cache;
        // the same sizes as a phone before Android 8 reports them through getPackageSizeInfo
        shadowOf(context().getPackageManager()).addPackage(packageInfo, stats);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(main, filter);

        if (apk == 0) {
            return;
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeLong(apk);
        parcel.writeLong(data);
        parcel.writeLong(cache);
        parcel.setDataPosition(0);
        shadowOf((StorageStatsManager) context().getSystemService(Context.STORAGE_STATS_SERVICE)).addStorageStats(
                StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), StorageStats.CREATOR.createFromParcel(parcel));
    }

    private static void session(String packageName, long start, long length) {
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) context().getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(packageName, start, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent(packageName, start + length, UsageEvents.Event.MOVE_TO_BACKGROUND);
    }

    /** Lets the background tasks run and their results reach the main thread, until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The per-uid storage query that ShadowStorageStatsManager lacks, answered from the package stats. */
    @Implements(StorageStatsManager.class)
    public static class UidStorageStats extends ShadowStorageStatsManager {
        @Implementation
        protected StorageStats queryStatsForUid(UUID storageUuid, int uid) throws PackageManager.NameNotFoundException, java.io.IOException {
            for (PackageInfo info : context().getPackageManager().getInstalledPackages(0)) {
                if (info.applicationInfo != null && info.applicationInfo.uid == uid) {
                    return queryStatsForPackage(storageUuid, info.packageName, Process.myUserHandle());
                }
            }
            throw new PackageManager.NameNotFoundException();
        }
    }
}
