package com.ralrobex.phone.booster.extra;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.ralrobex.phone.booster.apps.data.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Launchable installed apps (package names, and their labels in the same order) and the folders at
 * the root of external storage, so media folders named after an app can show its icon.
 */
public class ApkInfoExtractor {
    private final Context context;

    public ApkInfoExtractor(Context context) {
        this.context = context;
    }

    /**
     * Package names of the apps with a launcher activity, each once, in the package manager's order.
     */
    public List<String> GetAllInstalledApkInfo() {
        List<String> packages = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (!packages.contains(packageName)) {
                packages.add(packageName);
            }
        }
        return packages;
    }

    /**
     * Labels of the apps GetAllInstalledApkInfo lists, at the same indexes.
     */
    public MyArrayList GetAllInstalledApkLabels() {
        MyArrayList labels = new MyArrayList();
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : GetAllInstalledApkInfo()) {
            String label;
            try {
                label = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString();
            } catch (PackageManager.NameNotFoundException e) {
                label = packageName;
            }
            labels.add(label);
        }
        return labels;
    }

    /**
     * Names of the folders directly under the external storage root.
     */
    public static List<String> getListFiles() {
        List<String> folders = new ArrayList<>();
        File[] files = Environment.getExternalStorageDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    folders.add(file.getName());
                }
            }
        }
        return folders;
    }

    public static Drawable getAppIconByPackageName(Context context, String packageName) {
        return AppUtil.getPackageIcon(context, packageName);
    }
}
