package com.ralrobex.phone.booster.utils;

import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

public class FileUtils {
    public static final int INTERNAL_TOTAL = 1001;
    public static final int INTERNAL_FREE = 1002;

    /**
     * Bytes of internal storage as a decimal string: 1001 total, 1002 free, 1003 (or any other
     * type) used, i.e. total minus free. From API 26 the storage stats service gives the figures;
     * below that, or when it fails, StatFs on the data directory does.
     */
    public static String getInternalFreeUpSpace(Context context, int type) {
        long total = -1;
        long free = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                StorageStatsManager statsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
                total = statsManager.getTotalBytes(StorageManager.UUID_DEFAULT);
                free = statsManager.getFreeBytes(StorageManager.UUID_DEFAULT);
            } catch (Exception e) {
                total = -1;
            }
        }
        if (total < 0) {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            total = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            free = statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        }
        if (type == INTERNAL_TOTAL) {
            return String.valueOf(total);
        } else if (type == INTERNAL_FREE) {
            return String.valueOf(free);
        }
        return String.valueOf(total - free);
    }

    /**
     * Same text as Utils.humanReadableByteCount in powers of 1024, e.g. "12.3 GB".
     */
    public static String readableFileSize(long size) {
        return Utils.humanReadableByteCount(size, false);
    }
}
