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
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.storage.StorageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/**
 * The phone as the apps screens read it, set up through Robolectric's shadows: installed (and
 * launchable) packages, their storage stats, usage events, per-uid network bytes and usage access.
 * Robolectric has no netstats service and no per-uid storage query; both are given here.
 */
public class AppsHost {
    private static final Map<Integer, NetworkStats> MOBILE = new HashMap<>();
    private static final Map<Integer, NetworkStats> WIFI = new HashMap<>();

    static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    static void grantUsageAccess() {
        shadowOf((AppOpsManager) context().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context().getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Installs a package with a launcher activity, and its apk/data/cache bytes. */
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
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(main, filter);

        Parcel parcel = Parcel.obtain();
        parcel.writeLong(apk);
        parcel.writeLong(data);
        parcel.writeLong(cache);
        parcel.setDataPosition(0);
        shadowOf((StorageStatsManager) context().getSystemService(Context.STORAGE_STATS_SERVICE)).addStorageStats(
                StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), StorageStats.CREATOR.createFromParcel(parcel));
    }

    static void session(String packageName, long start, long length) {
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) context().getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(packageName, start, UsageEvents.Event.MOVE_TO_FOREGROUND);
        usage.addEvent(packageName, start + length, UsageEvents.Event.MOVE_TO_BACKGROUND);
    }

    /** Forgets the bytes of an earlier test. */
    static void reset() {
        MOBILE.clear();
        WIFI.clear();
    }

    /** Bytes an app moved, received plus sent, as the netstats service reports them. */
    static void network(int uid, long mobile, long wifi) {
        MOBILE.put(uid, new NetworkStats(0, 1).insertEntry("rmnet0", uid, 0, 0, mobile / 2, 1, mobile - mobile / 2, 1, 0));
        WIFI.put(uid, new NetworkStats(0, 1).insertEntry("wlan0", uid, 0, 0, wifi / 2, 1, wifi - wifi / 2, 1, 0));
        INetworkStatsSession session = (INetworkStatsSession) Proxy.newProxyInstance(AppsHost.class.getClassLoader(),
                new Class<?>[]{INetworkStatsSession.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getSummaryForAllUid")) {
                        return null;
                    }
                    NetworkStats all = new NetworkStats(0, 1);
                    for (NetworkStats stats : (((NetworkTemplate) args[0]).getMatchRule() == NetworkTemplate.MATCH_WIFI ? WIFI : MOBILE).values()) {
                        all = all.add(stats);
                    }
                    return all;
                });
        INetworkStatsService service = (INetworkStatsService) Proxy.newProxyInstance(AppsHost.class.getClassLoader(),
                new Class<?>[]{INetworkStatsService.class},
                (proxy, method, args) -> method.getName().startsWith("openSession") ? session : null);
        ShadowServiceManager.addBinderService("netstats", INetworkStatsService.class, service);
    }

    /** Lets the background tasks run and their results reach the main thread, until done. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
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
