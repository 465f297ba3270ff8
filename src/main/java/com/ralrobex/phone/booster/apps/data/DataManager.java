package com.ralrobex.phone.booster.apps.data;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import com.ralrobex.phone.booster.MyApp;
import com.ralrobex.phone.booster.extra.ApkInfoExtractor;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.model.IgnoreItem;
import com.ralrobex.phone.booster.service.PermissionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * App usage from UsageStatsManager events, data use from NetworkStatsManager and storage sizes from
 * StorageStatsManager. Lists are never null and leave out this app, MyApp.ignoreItems and packages
 * that are no longer installed.
 *
 * A usage session runs from an app coming to the foreground to its going to the background; one
 * that starts within SESSION_GAP of the previous one's end continues it (moving between the app's
 * own activities), so it is one launch. mCount is the number of sessions, mUsageTime their total,
 * mLastUsageTime the length of the last one and mEventTime its start.
 *
 * Ranges: 0 = the last 24 hours, 2 = the last 7 days, 3 = the last 4 weeks (any other = 24 hours).
 * Sorts: 0 = usage time, 2 = mobile + Wi-Fi bytes; each largest first.
 */
public class DataManager {
    private static final long HOUR = 60 * 60 * 1000L;
    private static final long DAY = 24 * HOUR;
    private static final long SESSION_GAP = 2000L;

    private static DataManager instance;

    public static void init() {
        instance = new DataManager();
    }

    public static DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    /**
     * Opens the usage-access settings screen.
     */
    public void requestPermission(Context context) {
        new PermissionManager().requestPermission(context);
    }

    /**
     * Apps used on the local calendar day dayOffset days back (0 = today).
     */
    public List<AppItem> getApps(Context context, int sort, int dayOffset) {
        long[] day = AppUtil.getSpecificday(dayOffset);
        List<AppItem> items = describe(context, readUsage(context, day[0], day[1]).values(), false, day[0], day[1]);
        sort(items, sort);
        return items;
    }

    /**
     * Apps used in the range, and launchable apps that moved data in it, with mobile and Wi-Fi
     * bytes and storage sizes; most data first.
     */
    public List<AppItem> getUsedApps(Context context, int range) {
        long end = System.currentTimeMillis();
        long start = rangeStart(range, end);
        Map<String, AppItem> usage = readUsage(context, start, end);
        addLaunchable(context, usage);
        List<AppItem> items = new ArrayList<>();
        for (AppItem item : describe(context, usage.values(), true, start, end)) {
            if (item.mCount > 0 || item.mMobile + item.mWifi > 0) {
                items.add(item);
            }
        }
        sort(items, 2);
        return items;
    }

    /**
     * Every launchable app and every app used in the range, with usage time, launch count, data
     * and storage sizes; unused apps have a usage time of 0.
     */
    public List<AppItem> getAppsLast24Hurs(Context context, int sort, int range) {
        long end = System.currentTimeMillis();
        long start = rangeStart(range, end);
        Map<String, AppItem> usage = readUsage(context, start, end);
        addLaunchable(context, usage);
        List<AppItem> items = describe(context, usage.values(), true, start, end);
        sort(items, sort);
        return items;
    }

    /**
     * The sessions of one app on the local calendar day dayOffset days back, oldest first: each
     * item's mEventTime is the session start and mUsageTime its length.
     */
    public List<AppItem> getTargetAppTimeline(Context context, String packageName, int dayOffset) {
        long[] day = AppUtil.getSpecificday(dayOffset);
        List<AppItem> timeline = new ArrayList<>();
        List<long[]> sessions = readSessions(context, day[0], day[1]).get(packageName);
        if (sessions == null) {
            return timeline;
        }
        String name = packageName;
        try {
            PackageManager pm = context.getPackageManager();
            name = pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // Keeps the package name as the name.
        }
        for (long[] session : sessions) {
            AppItem item = new AppItem();
            item.mPackageName = packageName;
            item.mName = name;
            item.mEventTime = session[0];
            item.mUsageTime = session[1];
            item.mLastUsageTime = session[1];
            item.mCount = 1;
            timeline.add(item);
        }
        return timeline;
    }

    public static String getDate(long milliSeconds) {
        return new SimpleDateFormat("dd MMM yyyy HH:mm").format(new Date(milliSeconds));
    }

    private static long rangeStart(int range, long end) {
        switch (range) {
            case 2:
                return end - 7 * DAY;
            case 3:
                return end - 28 * DAY;
            default:
                return end - DAY;
        }
    }

    /**
     * Per package, its sessions as {start, length}, in time order. A session still open at the end
     * of the range (or now, if earlier) is cut there; a package whose first event in the range is
     * going to the background was in the foreground from the range start.
     */
    private Map<String, List<long[]>> readSessions(Context context, long start, long end) {
        Map<String, List<long[]>> sessions = new LinkedHashMap<>();
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (usageStatsManager == null) {
            return sessions;
        }
        UsageEvents events = usageStatsManager.queryEvents(start, end);
        if (events == null) {
            return sessions;
        }
        Map<String, Long> openSince = new HashMap<>();
        UsageEvents.Event event = new UsageEvents.Event();
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            int type = event.getEventType();
            if (type != UsageEvents.Event.MOVE_TO_FOREGROUND && type != UsageEvents.Event.MOVE_TO_BACKGROUND) {
                continue;
            }
            String packageName = event.getPackageName();
            long time = event.getTimeStamp();
            List<long[]> list = sessions.get(packageName);
            if (list == null) {
                list = new ArrayList<>();
                sessions.put(packageName, list);
            }
            if (type == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                if (!openSince.containsKey(packageName)) {
                    long[] last = list.isEmpty() ? null : list.get(list.size() - 1);
                    if (last != null && time - (last[0] + last[1]) <= SESSION_GAP) {
                        // Continues the last session: its length grows again from its start.
                        openSince.put(packageName, last[0]);
                        list.remove(list.size() - 1);
                    } else {
                        openSince.put(packageName, time);
                    }
                }
            } else {
                Long since = openSince.remove(packageName);
                if (since == null && list.isEmpty()) {
                    since = start;
                }
                if (since != null) {
                    list.add(new long[]{since, time - since});
                }
            }
        }
        long now = Math.min(end, System.currentTimeMillis());
        for (Map.Entry<String, Long> open : openSince.entrySet()) {
            sessions.get(open.getKey()).add(new long[]{open.getValue(), Math.max(0, now - open.getValue())});
        }
        return sessions;
    }

    private Map<String, AppItem> readUsage(Context context, long start, long end) {
        Map<String, AppItem> usage = new LinkedHashMap<>();
        for (Map.Entry<String, List<long[]>> entry : readSessions(context, start, end).entrySet()) {
            if (entry.getValue().isEmpty()) {
                continue;
            }
            AppItem item = new AppItem();
            item.mPackageName = entry.getKey();
            for (long[] session : entry.getValue()) {
                item.mUsageTime += session[1];
                item.mCount++;
                item.mEventTime = session[0];
                item.mLastUsageTime = session[1];
            }
            usage.put(item.mPackageName, item);
        }
        return usage;
    }

    private void addLaunchable(Context context, Map<String, AppItem> usage) {
        for (String packageName : new ApkInfoExtractor(context).GetAllInstalledApkInfo()) {
            if (!usage.containsKey(packageName)) {
                AppItem item = new AppItem();
                item.mPackageName = packageName;
                usage.put(packageName, item);
            }
        }
    }

    /**
     * Fills name, system flag and whether the app can be opened; with details also its data bytes
     * in [start, end) and its storage sizes. Leaves out this app, ignored and uninstalled packages.
     */
    private List<AppItem> describe(Context context, Iterable<AppItem> usage, boolean details, long start, long end) {
        PackageManager pm = context.getPackageManager();
        Map<Integer, Long> mobile = details ? readNetwork(context, ConnectivityManager.TYPE_MOBILE, start, end) : new HashMap<>();
        Map<Integer, Long> wifi = details ? readNetwork(context, ConnectivityManager.TYPE_WIFI, start, end) : new HashMap<>();
        List<AppItem> items = new ArrayList<>();
        for (AppItem item : usage) {
            if (item.mPackageName == null || item.mPackageName.equals(context.getPackageName()) || isIgnored(item.mPackageName)) {
                continue;
            }
            ApplicationInfo info;
            try {
                info = pm.getApplicationInfo(item.mPackageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            item.mName = pm.getApplicationLabel(info).toString();
            item.mIsSystem = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            item.mCanOpen = pm.getLaunchIntentForPackage(item.mPackageName) != null;
            if (details) {
                item.mMobile = mobile.containsKey(info.uid) ? mobile.get(info.uid) : 0;
                item.mWifi = wifi.containsKey(info.uid) ? wifi.get(info.uid) : 0;
                readSizes(context, item, info);
            }
            items.add(item);
        }
        return items;
    }

    private static boolean isIgnored(String packageName) {
        for (IgnoreItem ignoreItem : MyApp.ignoreItems) {
            if (packageName.equals(ignoreItem.mPackageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Received plus sent bytes per uid on one network type; empty without usage access or stats.
     */
    private static Map<Integer, Long> readNetwork(Context context, int networkType, long start, long end) {
        Map<Integer, Long> bytes = new HashMap<>();
        try {
            NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
            if (manager == null) {
                return bytes;
            }
            NetworkStats stats = manager.querySummary(networkType, null, start, end);
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (stats.hasNextBucket()) {
                stats.getNextBucket(bucket);
                Long sum = bytes.get(bucket.getUid());
                bytes.put(bucket.getUid(), (sum == null ? 0 : sum) + bucket.getRxBytes() + bucket.getTxBytes());
            }
            stats.close();
        } catch (Exception e) {
            // Without usage access (SecurityException) or stats for this network, no bytes.
        }
        return bytes;
    }

    /**
     * apk, data and cache bytes and their sum; left at 0 where the stats cannot be read.
     */
    private static void readSizes(Context context, AppItem item, ApplicationInfo info) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            StorageStatsManager manager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            UUID uuid = info.storageUuid != null ? info.storageUuid : StorageManager.UUID_DEFAULT;
            StorageStats stats = manager.queryStatsForPackage(uuid, info.packageName, Process.myUserHandle());
            item.apkSize = stats.getAppBytes();
            item.dataSize = stats.getDataBytes();
            item.cacheSize = stats.getCacheBytes();
            item.totalsize = item.apkSize + item.dataSize + item.cacheSize;
        } catch (Exception e) {
            // No stats for the package (or no access): sizes stay 0.
        }
    }

    private static void sort(List<AppItem> items, int sort) {
        Comparator<AppItem> comparator = sort == 2
                ? (a, b) -> Long.compare(b.mMobile + b.mWifi, a.mMobile + a.mWifi)
                : (a, b) -> Long.compare(b.mUsageTime, a.mUsageTime);
        Collections.sort(items, comparator);
    }
}
