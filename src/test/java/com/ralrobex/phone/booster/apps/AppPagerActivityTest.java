/*
 * Exercises the app list screen, opened with installed, system and app-data lists plus the tab to
 * start on. page finds each tab's fragment view by its pager tag, row and select pick and check
 * rows, and removed sends a package removal broadcast, then idles so the screen's receiver runs.
 * The uninstall cases follow one ACTION_DELETE per selected app, with each removal advancing to
 * the next, up to the result screen. The hibernate case paces one settings intent per app on the
 * looper clock and shows the result when the screen is destroyed.
 */
package com.ralrobex.phone.booster.apps;

import static com.ralrobex.phone.booster.apps.AppsHost.MB;
import static com.ralrobex.phone.booster.apps.AppsHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.tabs.TabLayout;
import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.model.AppInfo;
import com.ralrobex.phone.booster.service.AutoService;
import com.ralrobex.phone.booster.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app lists: three tabs of rows; uninstall and hibernate through the fab menu. */
@RunWith(RobolectricTestRunner.class)
public class AppPagerActivityTest {
    private final ShadowApplication app = shadowOf(AppsHost.context());

    private static AppInfo app(String name, String packageName, long data, boolean system) {
        AppInfo info = new AppInfo(name, packageName, "1.0", "", "", system);
        info.setDataSize(data);
        return info;
    }

    /** The pager as the overview's tiles open it, on the page of the tile. */
    private ActivityController<AppPagerActivity> open(int type) {
        // The app-data tab gets a copy of the installed list, so both show Game at 10 MB and Notes
        // at 20 MB.
        ArrayList<AppInfo> installed = new ArrayList<>(List.of(app("Game", "com.example.game", 10 * MB, false),
                app("Notes", "com.example.notes", 20 * MB, false)));
        Intent intent = new Intent(AppsHost.context(), AppPagerActivity.class)
                .putExtra(Constant.KEY_APP_INSTALL, installed)
                .putExtra(Constant.KEY_APP_SYSTEM, new ArrayList<>(List.of(app("Phone", "com.android.dialer", 4 * MB, true))))
                .putExtra(Constant.KEY_APP_CASE_DATA, new ArrayList<>(installed))
                .putExtra(Constant.KEY_APPTYPE, type);
        ActivityController<AppPagerActivity> controller = Robolectric.buildActivity(AppPagerActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View page(AppPagerActivity activity, int position) {
        // Pager fragments are tagged "android:switcher:<pager id>:<position>", which is how the
        // fragment for a tab is found.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager1 + ":" + position).getView();
    }

    private static View row(View page, int index) {
        // Rows are read after the list is laid out, so the index is a row's place on screen.
        return AppsHost.laidOut(page.findViewById(R.id.appplist_recyclerview)).getChildAt(index);
    }

    private void select(View page, int... rows) {
        for (int index : rows) {
            ((CheckBox) row(page, index).findViewById(R.id.iv_check)).setChecked(true);
        }
    }

    @Test
    public void threeTabsOfRowsLargestDataFirstAndARowOpensDetails() {
        // Type 1 opens on the SYSTEM tab.
        AppPagerActivity activity = open(1).get();
        TabLayout tabs = activity.findViewById(R.id.tablayout1);
        assertEquals("INSTALLED", tabs.getTabAt(0).getText());
        assertEquals("SYSTEM", tabs.getTabAt(1).getText());
        assertEquals("APP DATA", tabs.getTabAt(2).getText());
        assertEquals(1, activity.binding.viewPager1.getCurrentItem());

        View installed = page(activity, 0);
        // Rows are sorted by data size, largest first, so Notes at 20 MB comes before Game at 10
        // MB.
        assertEquals("Notes", text(row(installed, 0), R.id.app_name));
        assertEquals("20.0 MB", text(row(installed, 0), R.id.app_data));
        assertEquals("Game", text(row(installed, 1), R.id.app_name));
        assertEquals("Phone", text(row(page(activity, 1), 0), R.id.app_name));

        row(installed, 1).performClick();
        Intent details = app.getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The row's position in the sorted list is passed as the details index, with the AppInfo
        // flag set.
        assertEquals(1, details.getIntExtra(Constant.KEY_INDEX, -1));
        assertTrue(details.getBooleanExtra(Constant.KEY_IS_APPINFO, false));
    }

    @Test
    public void uninstallAsksThenRemovesEachSelectedAppInTurnThenShowsTheResult() {
        ActivityController<AppPagerActivity> controller = open(0);
        AppPagerActivity activity = controller.get();
        View installed = page(activity, 0);
        select(installed, 0, 1);
        installed.findViewById(R.id.fab1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog states how many rows are checked.
        assertEquals("Uninstall 2 selected apps?", text(dialog.getWindow().getDecorView(), R.id.txt_text));
        dialog.findViewById(R.id.rlt_delete).performClick();
        Intent delete = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        // Apps are removed one at a time in row order, starting with the top row.
        assertEquals("package:com.example.notes", delete.getDataString());

        removed("com.example.notes");
        delete = app.getNextStartedActivity();
        assertEquals("package:com.example.game", delete.getDataString());
        // one removal asks for the next app once, not once per page
        assertNull(app.getNextStartedActivity());

        removed("com.example.game");
        Intent result = app.getNextStartedActivity();
        assertEquals(ComplateActivity.class.getName(), result.getComponent().getClassName());
        // After the last removal the result screen counts every app removed in the run, and the
        // list screen finishes.
        assertEquals("2 Apps Uninstall", result.getStringExtra(Constant.KEY_EXTRA_SUB_TITAL));
        assertNull(app.getNextStartedActivity());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        // Destroying the screen must unregister its removal receiver.
        assertTrue(app.getRegisteredReceivers().isEmpty());
    }

    @Test
    public void uninstallFollowsOnlyTheAskedAppsRemovalAndEachRunCountsAfresh() {
        View installed = page(open(0).get(), 0);
        select(installed, 0, 1);
        installed.findViewById(R.id.fab1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlt_delete).performClick();
        assertEquals("package:com.example.notes", app.getNextStartedActivity().getDataString());
        // A removal broadcast for an app that was not asked about does not advance to the next
        // app.
        removed("com.example.clock");
        assertNull(app.getNextStartedActivity());
        removed("com.example.notes");
        assertEquals("package:com.example.game", app.getNextStartedActivity().getDataString());

        // the game's uninstall cancelled, then asked again on its own
        select(installed, 1);
        installed.findViewById(R.id.fab1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlt_delete).performClick();
        assertEquals("package:com.example.game", app.getNextStartedActivity().getDataString());
        removed("com.example.game");
        // A new run counts from zero, so the result shows only the one app of this run.
        assertEquals("1 Apps Uninstall", app.getNextStartedActivity().getStringExtra(Constant.KEY_EXTRA_SUB_TITAL));
    }

    private void removed(String packageName) {
        AppsHost.context().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withNothingSelectedNeitherActionAsksAnything() {
        AppPagerActivity activity = open(0).get();
        View installed = page(activity, 0);
        // With no row checked, neither fab shows a dialog or starts anything.
        installed.findViewById(R.id.fab1).performClick();
        installed.findViewById(R.id.fab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void hibernateAsksForAccessibilityThenStopsEachAppAndShowsTheResult() {
        ActivityController<AppPagerActivity> controller = open(0);
        AppPagerActivity activity = controller.get();
        View installed = page(activity, 0);
        select(installed, 0, 1);
        installed.findViewById(R.id.fab2).performClick();
        // Without accessibility enabled, the grant button opens PermissionActivity first.
        ShadowDialog.getLatestDialog().findViewById(R.id.rlt_grant).performClick();
        Intent permission = app.getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());

        // The service is turned on in secure settings before the result comes back, so the screen
        // finds it enabled when it resumes stopping apps.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                activity.getPackageName() + "/" + AutoService.class.getName());
        shadowOf(activity).receiveResult(permission, Activity.RESULT_OK, null);
        // Stopping is paced on the looper clock: one app details settings intent every 500 ms,
        // Notes first and then Game, and none in the following second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("package:com.example.notes", app.getNextStartedActivity().getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent settings = app.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.example.game", settings.getDataString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertNull(app.getNextStartedActivity());
        // Once the run is over, the row checks are cleared.
        assertFalse(((CheckBox) row(installed, 0).findViewById(R.id.iv_check)).isChecked());

        controller.pause().stop().destroy();
        Intent result = app.getNextStartedActivity();
        assertEquals(ComplateActivity.class.getName(), result.getComponent().getClassName());
        // The result screen is started only when the list screen is destroyed, and it counts both
        // stopped apps.
        assertEquals("2 Apps were stopped", result.getStringExtra(Constant.KEY_EXTRA_SUB_TITAL));
        assertNull(app.getNextStartedActivity());
    }
}
