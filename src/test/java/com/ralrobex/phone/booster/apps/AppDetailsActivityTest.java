/*
 * Exercises the details screen built from an intent that carries a list of apps, a start index and
 * a flag choosing between AppInfo and AppItem entries. open builds and idles the activity; page
 * finds a pager child by the package name it shows, and tabTitle reads a tab's custom view, so the
 * checks do not rely on child order. Each case checks the formatted sizes, the size bar's values,
 * the usage times that only AppItem pages show, and the intents the buttons start.
 */
package com.ralrobex.phone.booster.apps;

import static com.ralrobex.phone.booster.apps.AppsHost.MB;
import static com.ralrobex.phone.booster.apps.AppsHost.MIN;
import static com.ralrobex.phone.booster.apps.AppsHost.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The details screen: one page per app, its tab kept in step, sizes, times and the buttons. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailsActivityTest {
    /**
     * Collects the activities started through the application, which is where the buttons' intents
     * are read.
     */
    private final ShadowApplication app = shadowOf(AppsHost.context());

    private static AppDetailsActivity open(Serializable list, int index, boolean isAppInfo) {
        Intent intent = new Intent(AppsHost.context(), AppDetailsActivity.class)
                .putExtra(Constant.KEY_APPDATA, list)
                .putExtra(Constant.KEY_INDEX, index)
                .putExtra(Constant.KEY_IS_APPINFO, isAppInfo);
        // The looper is idled after setup so that work posted during creation, such as filling
        // pages and tabs, is done before any check.
        AppDetailsActivity activity = Robolectric.buildActivity(AppDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View page(AppDetailsActivity activity, String packageName) {
        // The pager's child order is not used; the page whose package name text matches is
        // returned.
        for (int i = 0; i < activity.binding.viewPager1.getChildCount(); i++) {
            View page = activity.binding.viewPager1.getChildAt(i);
            if (text(page, R.id.tvPackageName).equals(packageName)) {
                return page;
            }
        }
        throw new AssertionError("no page for " + packageName);
    }

    private static String tabTitle(AppDetailsActivity activity, int position) {
        return text(activity.binding.MyTabLayoutView.getTabAt(position).getCustomView(), R.id.tab_layout_text);
    }

    @Test
    public void appInfoPagesShowSizesVersionAndButtonsWithTabsInStep() {
        AppsHost.phone();
        ArrayList<AppInfo> apps = new ArrayList<>();
        apps.add(info("Notes", "com.example.notes", false, 5 * MB, 20 * MB, 0));
        apps.add(info("Phone", "com.android.dialer", true, 8 * MB, 4 * MB, 3 * MB));
        // Index 1 must open on the second entry and select the matching tab.
        AppDetailsActivity activity = open(apps, 1, true);

        assertEquals(1, activity.binding.viewPager1.getCurrentItem());
        assertEquals(1, activity.binding.MyTabLayoutView.getSelectedTabPosition());
        assertEquals("com.example.notes", tabTitle(activity, 0));
        assertEquals("com.android.dialer", tabTitle(activity, 1));

        View phone = page(activity, "com.android.dialer");
        assertEquals("Phone", text(phone, R.id.tvName));
        assertEquals("2.1(21)", text(phone, R.id.tvAppVersion));
        assertEquals("8.0 MB", text(phone, R.id.tvAppSize));
        assertEquals("4.0 MB", text(phone, R.id.tvData));
        assertEquals("3.0 MB", text(phone, R.id.tvCache));
        // The total is the sum 8 + 4 + 3 = 15 MB stored by info.
        assertEquals("15.0 MB", text(phone, R.id.tvTotal));
        // The bar holds each part's whole percent of the total: 8/15 is 53.3, 4/15 is 26.7 and
        // 3/15 is 20, expected as 53, 26 and 20 with no tolerance, so fractions are cut off rather
        // than rounded.
        assertArrayEquals(new float[]{53, 26, 20}, ReflectionHelpers.getField(phone.findViewById(R.id.progressBar_multi), "values"), 0f);
        // AppInfo pages hide the last-opened row, and the system app gets no uninstall button.
        assertEquals(View.INVISIBLE, phone.findViewById(R.id.linLastViewLayout).getVisibility());
        assertEquals(View.GONE, phone.findViewById(R.id.tvUninstall).getVisibility());

        // Selecting a tab moves the pager, and moving the pager selects the tab.
        activity.binding.MyTabLayoutView.getTabAt(0).select();
        assertEquals(0, activity.binding.viewPager1.getCurrentItem());
        activity.binding.viewPager1.setCurrentItem(1);
        assertEquals(1, activity.binding.MyTabLayoutView.getSelectedTabPosition());

        View notes = page(activity, "com.example.notes");
        assertEquals(View.VISIBLE, notes.findViewById(R.id.tvUninstall).getVisibility());
        // Each button starts one intent, read off in order: app details settings and
        // ACTION_DELETE, both on a package: Uri, then the app's own launch intent.
        notes.findViewById(R.id.tvShowInfo).performClick();
        Intent intent = app.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:com.example.notes", intent.getDataString());
        notes.findViewById(R.id.tvUninstall).performClick();
        intent = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:com.example.notes", intent.getDataString());
        notes.findViewById(R.id.tvOpenApp).performClick();
        assertEquals("com.example.notes", app.getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void pagesOfAppsWhoseSizesWereNotReadShowAnEmptyBar() {
        AppsHost.phone();
        ArrayList<AppInfo> apps = new ArrayList<>();
        apps.add(info("Notes", "com.example.notes", false, 0, 0, 0));
        View notes = page(open(apps, 0, true), "com.example.notes");
        // A zero total must show "0 B" and an empty bar rather than dividing by zero.
        assertEquals("0 B", text(notes, R.id.tvTotal));
        assertArrayEquals(new float[]{0, 0, 0}, ReflectionHelpers.getField(notes.findViewById(R.id.progressBar_multi), "values"), 0f);

        AppItem game = item("Game", "com.example.game", 0, 0);
        // Chained assignment zeroes all four AppItem sizes, covering the same case on the
        // usage-item path.
        game.apkSize = game.dataSize = game.cacheSize = game.totalsize = 0;
        View page = page(open(new ArrayList<>(List.of(game)), 0, false), "com.example.game");
        assertArrayEquals(new float[]{0, 0, 0}, ReflectionHelpers.getField(page.findViewById(R.id.progressBar_multi), "values"), 0f);
    }

    private static AppInfo info(String name, String packageName, boolean system, long apk, long data, long cache) {
        AppInfo info = new AppInfo(name, packageName, "2.1", "", "", system);
        info.setAppSize(apk);
        info.setDataSize(data);
        info.setCacheSize(cache);
        info.setTotalSize(apk + data + cache);
        return info;
    }

    @Test
    public void usageItemPagesShowLastOpenedAndLastUsed() {
        AppsHost.phone();
        ArrayList<AppItem> items = new ArrayList<>();
        // Opened 90 minutes ago reads "An hour ago"; ten minutes of use reads "10m 0s"; the total
        // comes from item's 42 MB.
        items.add(item("Game", "com.example.game", System.currentTimeMillis() - 90 * MIN, 10 * MIN));
        items.add(item("Notes", "com.example.notes", 0, 0));
        AppDetailsActivity activity = open(items, 0, false);

        View game = page(activity, "com.example.game");
        assertEquals(View.VISIBLE, game.findViewById(R.id.linLastViewLayout).getVisibility());
        assertEquals("An hour ago", text(game, R.id.tvLastOpen));
        assertEquals("10m 0s", text(game, R.id.tvLastUsed));
        assertEquals("42.0 MB", text(game, R.id.tvTotal));
        // never opened, and a last use of under a second reads as one second
        View notes = page(activity, "com.example.notes");
        assertEquals("Never", text(notes, R.id.tvLastOpen));
        assertEquals("1s", text(notes, R.id.tvLastUsed));
    }

    private static AppItem item(String name, String packageName, long lastOpened, long lastUse) {
        AppItem item = new AppItem();
        item.mName = name;
        item.mPackageName = packageName;
        item.mEventTime = lastOpened;
        item.mLastUsageTime = lastUse;
        // The parts add up to the total: 30 + 10 + 2 = 42 MB.
        item.apkSize = 30 * MB;
        item.dataSize = 10 * MB;
        item.cacheSize = 2 * MB;
        item.totalsize = 42 * MB;
        return item;
    }
}
