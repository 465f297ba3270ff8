/*
 * Builds the list of running packages once, when the screen is created. It first shows memory use
 * from ActivityManager.MemoryInfo, then adds each package from the running-process list once,
 * skipping any that MyApp.ignoreItems names. The clean button asks the system to end the
 * background processes of every listed package, then opens ComplateActivity with the number of
 * listed packages and closes this screen. The list is not refreshed while the screen is open.
 */
package com.ralrobex.phone.booster.ramcleaner;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrobex.phone.booster.BaseActivity;
import com.ralrobex.phone.booster.MyApp;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.ComplateActivity;
import com.ralrobex.phone.booster.apps.data.AppUtil;
import com.ralrobex.phone.booster.model.IgnoreItem;
import com.ralrobex.phone.booster.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * RAM clean: the RAM in use and the running apps that the system reports (less MyApp.ignoreItems);
 * clean ends their background processes and opens the result screen with how many were stopped.
 */
public class RamCleanActivity extends BaseActivity {
    /**
     * Packages in the order they were found, with no duplicates; both the rows and the clean loop
     * come from this list.
     */
    private final List<String> runningApps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ram_clean);
        setToolbarData(getString(R.string.ram_clean), findViewById(R.id.iv_back), findViewById(R.id.tv_tital));

        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        // Example: 1.5 GB available out of 4 GB total is 37.5% free, so 62.5 is used, and the int
        // cast shows 62%.
        double per = (100 - (((double) mi.availMem / (double) mi.totalMem) * 100));
        ((TextView) findViewById(R.id.tvMemoryPer)).setText((int) per + "%");

        LinearLayout appList = findViewById(R.id.appList);
        PackageManager pm = getPackageManager();
        // The system can return null here, and the loop treats that as no processes.
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : processes == null ? new ArrayList<ActivityManager.RunningAppProcessInfo>() : processes) {
            // A process with no package list is shown under its process name instead.
            String[] packages = process.pkgList != null ? process.pkgList : new String[]{process.processName};
            for (String pkg : packages) {
                // The contains check keeps a package that is shared by several processes to a
                // single row.
                if (runningApps.contains(pkg) || isIgnored(pkg)) {
                    continue;
                }
                runningApps.add(pkg);
                View row = getLayoutInflater().inflate(R.layout.row_ram_app, appList, false);
                CharSequence name;
                try {
                    // The raw package name is used when no installed package has that name.
                    name = pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0));
                } catch (PackageManager.NameNotFoundException e) {
                    name = pkg;
                }
                ((TextView) row.findViewById(R.id.tvAppName)).setText(name);
                ((ImageView) row.findViewById(R.id.ivAppIcon)).setImageDrawable(AppUtil.getPackageIcon(this, pkg));
                appList.addView(row);
            }
        }

        findViewById(R.id.tvClean).setOnClickListener(view -> {
            for (String pkg : runningApps) {
                // killBackgroundProcesses returns nothing, so the count passed below is the number
                // of packages asked, not the number confirmed stopped.
                activityManager.killBackgroundProcesses(pkg);
            }
            Intent intent = new Intent(this, ComplateActivity.class);
            intent.putExtra(Constant.KEY_EXTRA_TITAL, getString(R.string.ram_clean));
            intent.putExtra(Constant.KEY_EXTRA_SUB_TITAL, getString(R.string.ram_apps_stopped, runningApps.size()));
            startActivity(intent);
            // finish removes this screen, so pressing back from the result screen does not return
            // to the old list.
            finish();
        });
    }

    private static boolean isIgnored(String pkg) {
        // A linear scan that needs an exact, case-sensitive package name match.
        for (IgnoreItem item : MyApp.ignoreItems) {
            if (item.mPackageName.equals(pkg)) {
                return true;
            }
        }
        return false;
    }
}
