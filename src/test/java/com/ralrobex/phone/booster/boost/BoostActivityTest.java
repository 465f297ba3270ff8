/*
 * Tests the hibernate screen and its list adapter. AsyncTask work is captured in the background
 * list instead of running, so each test picks when loading happens: load runs the captured tasks
 * on the test thread and then advances the main looper. An app shows in the list only after use
 * installs a labelled package and records a 30 s foreground session for it. The tests cover the
 * empty and loaded list, the one-time intro, the button text as rows are checked, a row's details,
 * the accessibility dialog leading to each selected app's settings page, and which list a row
 * opens after reloads.
 */
package com.ralrobex.phone.booster.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.apps.AppDetailsActivity;
import com.ralrobex.phone.booster.apps.AppsActivity;
import com.ralrobex.phone.booster.apps.PermissionActivity;
import com.ralrobex.phone.booster.model.AppItem;
import com.ralrobex.phone.booster.service.AutoService;
import com.ralrobex.phone.booster.utils.Constant;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import io.blushine.android.ui.showcase.MaterialShowcaseView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BoostActivityTest {
    /**
     * Runnables handed to the AsyncTask executor; activity setup fills it and load drains it.
     */
    private final List<Runnable> background = new ArrayList<>();
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Swaps the paused AsyncTask executor, so loading work is queued here rather than run.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        // Constant.isHiberNet is static and survives between tests. It is reset here because the
        // hibernate test expects it to turn true.
        Constant.isHiberNet = false;
    }

    @Test
    public void listsUsedAppsAfterLoadingAndShowsTheIntroOnce() throws Exception {
        // With no used apps the list is empty, yet the data view is shown and the button asks the
        // user to select apps.
        BoostActivity empty = start();
        assertEquals(View.VISIBLE, empty.binding.linDataView.getVisibility());
        assertEquals(0, empty.binding.recyclerAppList.getChildCount());
        assertEquals("Select apps to hibernate", empty.binding.tvStopApps.getText().toString());
        // The first open shows the intro and sets IS_ShowIntro, so the second activity below shows
        // none.
        assertTrue(showsIntro(empty));
        assertTrue(PreferenceHelper.getInstance().getBoolean("IS_ShowIntro"));

        use("com.example.game", "Game");
        BoostActivity activity = Robolectric.buildActivity(BoostActivity.class).setup().get();
        assertEquals(context.getString(R.string.hibernate), activity.binding.includeToolbar.tvTital.getText().toString());
        // Until load runs the captured tasks, the loading view is shown and the data view is
        // hidden.
        assertEquals(View.VISIBLE, activity.binding.linLoding.getVisibility());
        assertEquals(View.GONE, activity.binding.linDataView.getVisibility());
        load(activity);
        assertEquals(View.GONE, activity.binding.linLoding.getVisibility());
        assertFalse(showsIntro(activity));
        assertEquals(1, activity.binding.recyclerAppList.getChildCount());
        View row = activity.binding.recyclerAppList.getChildAt(0);
        assertEquals("Game", ((TextView) row.findViewById(R.id.app_name)).getText().toString());
        // no host service serves network stats, so the data used is 0
        assertEquals("0 B", ((TextView) row.findViewById(R.id.app_data)).getText().toString());
        assertFalse(((CheckBox) row.findViewById(R.id.iv_check)).isChecked());
        ImageView icon = row.findViewById(R.id.app_image);
        // The icon is set after the row is bound. The loop polls up to 50 times, sleeping 100 ms
        // and draining the looper each time, until a drawable appears.
        for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void checkingAppsSwitchesTheButtonAndARowOpensItsDetails() {
        use("com.example.game", "Game");
        BoostActivity activity = start();
        View row = activity.binding.recyclerAppList.getChildAt(0);
        // Checking one row turns the button into Make Hibernate, and unchecking it turns the
        // button back.
        row.findViewById(R.id.iv_check).performClick();
        assertEquals("Make Hibernate", activity.binding.tvStopApps.getText().toString());
        row.findViewById(R.id.iv_check).performClick();
        assertEquals("Select apps to hibernate", activity.binding.tvStopApps.getText().toString());

        // A card click starts AppDetailsActivity with the whole list, the row's index and
        // KEY_IS_APPINFO set to false.
        row.findViewById(R.id.card_view).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppDetailsActivity.class.getName(), details.getComponent().getClassName());
        List<AppItem> apps = (List<AppItem>) details.getSerializableExtra(Constant.KEY_APPDATA);
        // With the -1 default, apps.get would throw, so the index extra has to be present.
        assertEquals("com.example.game", apps.get(details.getIntExtra(Constant.KEY_INDEX, -1)).mPackageName);
        assertFalse(details.getBooleanExtra(Constant.KEY_IS_APPINFO, true));
    }

    @Test
    public void hibernateAsksForTheServiceThenOpensEachSelectedAppsPage() {
        use("com.example.game", "Game");
        use("com.example.mail", "Mail");
        BoostActivity activity = start();
        // checkAll also asserts that the button reads Make Hibernate.
        checkAll(activity);
        // While the accessibility service is off, the button first shows a dialog.
        activity.binding.tvStopApps.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not now closes the dialog and starts nothing, and the button text shows that the
        // selection was dropped.
        dialog.findViewById(R.id.rlt_notnow).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Select apps to hibernate", activity.binding.tvStopApps.getText().toString());

        // The rows are checked again because Not now left them unchecked.
        checkAll(activity);
        activity.binding.tvStopApps.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlt_grant).performClick();
        // Grant starts PermissionActivity for a result with request code 200.
        ShadowActivity.IntentForResult permission = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), permission.intent.getComponent().getClassName());
        assertEquals(200, permission.requestCode);
        // Clears the queue of started activities, so the loop below sees only the settings pages.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // AutoService is switched on before RESULT_OK is delivered, matching the state
        // PermissionActivity returns OK in.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                context.getPackageName() + "/" + AutoService.class.getName());
        shadowOf(activity).receiveResult(permission.intent, Activity.RESULT_OK, null);
        // Handling the result switches hibernation mode on.
        assertTrue(Constant.isHiberNet);
        Set<String> pages = new HashSet<>();
        // One app-details settings page opens per selected app, each within 500 ms of looper time.
        // Collecting them in a set ignores their order.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
            pages.add(page.getDataString());
        }
        assertEquals(new HashSet<>(Arrays.asList("package:com.example.game", "package:com.example.mail")), pages);
        // Two more seconds open nothing else, so only the two selected apps get a page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRowOpensTheRowsShownBeforeAndAfterEachLoad() {
        // Tests the adapter on its own. It is built while AppsActivity.appDataUseList holds only
        // game, and then that static list is swapped for an empty one.
        AppItem game = new AppItem(), mail = new AppItem();
        game.mPackageName = "com.example.game";
        mail.mPackageName = "com.example.mail";
        AppsActivity.appDataUseList = new ArrayList<>(Arrays.asList(game));
        BoostAppsAdapter adapter = new BoostAppsAdapter(context, null);
        AppsActivity.appDataUseList = new ArrayList<>();
        // A click before any load opens a one-item list with game, even though appDataUseList is
        // now empty.
        assertEquals("1 com.example.game", opened(adapter, 0));
        adapter.AddAllData(Arrays.asList(game));
        // After two AddAllData calls, a click opens a list holding only mail, the rows of the last
        // call.
        adapter.AddAllData(Arrays.asList(mail));
        assertEquals("1 com.example.mail", opened(adapter, 0));
    }

    private String opened(BoostAppsAdapter adapter, int position) {
        // Builds and binds a holder outside any RecyclerView and clicks its card. It returns the
        // opened list's size and the package at the sent index, for example "1 com.example.game".
        BoostAppsAdapter.MyViewHolder holder = adapter.createViewHolder(new FrameLayout(context), 0);
        adapter.bindViewHolder(holder, position);
        holder.rowBoostAppsBinding.cardView.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        List<AppItem> apps = (List<AppItem>) details.getSerializableExtra(Constant.KEY_APPDATA);
        return apps.size() + " " + apps.get(details.getIntExtra(Constant.KEY_INDEX, -1)).mPackageName;
    }

    private static void checkAll(BoostActivity activity) {
        // Runs pending main-thread work so that every row is attached before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < activity.binding.recyclerAppList.getChildCount(); i++) {
            activity.binding.recyclerAppList.getChildAt(i).findViewById(R.id.iv_check).performClick();
        }
        assertEquals("Make Hibernate", activity.binding.tvStopApps.getText().toString());
    }

    private static boolean showsIntro(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The intro is added as the decor view's last child, so only that child is inspected.
        return decor.getChildAt(decor.getChildCount() - 1) instanceof MaterialShowcaseView;
    }

    private BoostActivity start() {
        BoostActivity activity = Robolectric.buildActivity(BoostActivity.class).setup().get();
        load(activity);
        return activity;
    }

    private void load(BoostActivity activity) {
        // Iterates over a copy, so tasks queued while running do not disturb the loop.
        for (Runnable task : new ArrayList<>(background)) {
            task.run();
        }
        background.clear();
        // One second of looper time delivers the results the tasks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void use(String packageName, String label) {
        ApplicationInfo applicationInfo = new ApplicationInfo();
        applicationInfo.packageName = packageName;
        applicationInfo.nonLocalizedLabel = label;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = packageName;
        packageInfo.applicationInfo = applicationInfo;
        shadowOf(context.getPackageManager()).installPackage(packageInfo);
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // A 30 s session that ended 30 s ago.
        shadowOf(usage).addEvent(packageName, now - 60_000, UsageEvents.Event.MOVE_TO_FOREGROUND);
        shadowOf(usage).addEvent(packageName, now - 30_000, UsageEvents.Event.MOVE_TO_BACKGROUND);
    }
}
