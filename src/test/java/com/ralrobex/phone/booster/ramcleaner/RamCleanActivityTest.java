/*
 * Robolectric test of the RAM cleaner. It sets memory figures and a process list on the shadow
 * ActivityManager and installs one labelled package. It then opens RamCleanActivity and checks the
 * used-memory percentage and the app rows. Pressing Clean must stop the listed packages and start
 * ComplateActivity with a summary, and the cleaner must finish.
 */
package com.ralrobex.phone.booster.ramcleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.ComplateActivity;
import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RamCleanActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ActivityManager activityManager = context.getSystemService(ActivityManager.class);

    @Test
    public void listsTheRunningAppsAndCleanStopsThem() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 1536 MiB free of 6144 MiB means 4608 MiB used, which is 75%.
        memory.availMem = 1536L << 20;
        memory.totalMem = 6144L << 20;
        shadowOf(activityManager).setMemoryInfo(memory);
        ApplicationInfo game = new ApplicationInfo();
        game.packageName = "com.example.game";
        game.nonLocalizedLabel = "Game";
        PackageInfo info = new PackageInfo();
        info.packageName = game.packageName;
        info.applicationInfo = game;
        shadowOf(context.getPackageManager()).installPackage(info);
        // Three processes are given, including the app's own; only two rows are expected, so the
        // app's own process is left out.
        shadowOf(activityManager).setProcesses(Arrays.asList(process(context.getPackageName()),
                process("com.example.game"), process("com.example.sync")));

        RamCleanActivity activity = Robolectric.buildActivity(RamCleanActivity.class).setup().get();
        assertEquals(context.getString(R.string.ram_clean), ((TextView) activity.findViewById(R.id.tv_tital)).getText().toString());
        assertEquals("75%", ((TextView) activity.findViewById(R.id.tvMemoryPer)).getText().toString());
        LinearLayout list = activity.findViewById(R.id.appList);
        assertEquals(2, list.getChildCount());
        // The installed package shows its label, while the uninstalled one shows its package name
        // and still gets an icon.
        assertEquals("Game", ((TextView) list.getChildAt(0).findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("com.example.sync", ((TextView) list.getChildAt(1).findViewById(R.id.tvAppName)).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.ivAppIcon)).getDrawable());

        activity.findViewById(R.id.tvClean).performClick();
        // The shadow records the last package passed to killBackgroundProcesses, which is the
        // second row.
        assertEquals("com.example.sync", shadowOf(activityManager).getBackgroundPackage());
        assertResult(activity, "2 apps stopped");
    }

    /**
     * Checks that the started screen is ComplateActivity, with the RAM-clean title and the given
     * count text, and that the cleaner is finishing.
     */
    private static void assertResult(RamCleanActivity activity, String stopped) {
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ComplateActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(activity.getString(R.string.ram_clean), result.getStringExtra(Constant.KEY_EXTRA_TITAL));
        assertEquals(stopped, result.getStringExtra(Constant.KEY_EXTRA_SUB_TITAL));
        assertTrue(activity.isFinishing());
    }

    /**
     * The process name and its only package are the same string.
     */
    private static ActivityManager.RunningAppProcessInfo process(String packageName) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = packageName;
        process.pkgList = new String[]{packageName};
        return process;
    }
}
