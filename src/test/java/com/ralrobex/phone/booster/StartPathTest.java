/*
 * Runs the app's start path under Robolectric: what MyApp sets up, how the splash routes through
 * the terms and the permissions screen to Home, and how that screen reacts to grants. setUp resets
 * usage access and all-files access to MODE_DEFAULT before each test, and the tests change them
 * only through setMode, so a route can be checked both before and after a grant. next and
 * relaunches move the main looper clock forward so that delayed work posted by the screens runs
 * before the started intents are read.
 */
package com.ralrobex.phone.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.ralrobex.phone.booster.model.IgnoreItem;
import com.ralrobex.phone.booster.permission.PermissionManager;
import com.ralrobex.phone.booster.startup.Permission2Activity;
import com.ralrobex.phone.booster.startup.PopUpActivity;
import com.ralrobex.phone.booster.startup.StartupActivity;
import com.ralrobex.phone.booster.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** MyApp, the splash routing, the first-run terms and the permissions screen. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private MyApp app;

    @Before
    public void setUp() {
        app = (MyApp) RuntimeEnvironment.getApplication();
        // Registers the external storage directory with the shadow environment, so that storage
        // lookups made by the app find it.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        // a fresh phone: neither usage access nor all-files access is granted
        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_DEFAULT);
        setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.MODE_DEFAULT);
    }

    private void setMode(String op, int mode) {
        // App op modes are kept per uid and package, so they are set for this process and this
        // app, the pair the app checks for itself.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, android.os.Process.myUid(), app.getPackageName(), mode);
    }

    private void grant(String op) {
        setMode(op, AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Runs the tasks due within millis, then takes one started intent off the activity's queue, or
     * null; each call consumes the intent it returns.
     */
    private Intent next(Activity activity, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Drains every started intent and counts only those that reopen Permission2Activity, skipping
     * settings and popup intents; a single relaunch after a grant gives 1.
     */
    private int relaunches(Activity screen, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        int count = 0;
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            count += started.getComponent() != null && started.getComponent().getClassName().equals(Permission2Activity.class.getName()) ? 1 : 0;
        }
        return count;
    }

    private static int background(View view) {
        // The drawable's resource id tells the markers apart: bg_oval2 while a permission is
        // missing and bg_oval once it is granted.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void appStartSetsUpItsHelpersAndIgnoresItself() {
        boolean ignored = false;
        // The app's own package must be among the ignore items filled at start.
        for (IgnoreItem item : MyApp.ignoreItems) {
            ignored |= item.mPackageName.equals(app.getPackageName());
        }
        assertTrue(ignored);
        assertFalse(PreferenceHelper.getInstance().getBoolean("isAccept"));
        assertFalse(PermissionManager.checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE));
        // A positive observer count shows that start-up registered a process lifecycle observer.
        assertTrue(((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).getObserverCount() > 0);
    }

    @Test
    public void splashRoutesToTermsThenPermissionsThenHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits before routing, so the looper is moved on 500 ms; with the terms
        // unaccepted it goes to StartupActivity and finishes itself.
        assertEquals(StartupActivity.class.getName(), next(splash, 500).getComponent().getClassName());
        assertTrue(splash.isFinishing());

        StartupActivity terms = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Accepting stores isAccept and sends the user back to the splash at once.
        terms.findViewById(R.id.tvAccept).performClick();
        assertTrue(PreferenceHelper.getInstance().getBoolean("isAccept"));
        assertEquals(SplashActivity.class.getName(), next(terms, 0).getComponent().getClassName());

        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With the terms accepted but both ops at default, the splash stops at the permissions
        // screen.
        assertEquals(Permission2Activity.class.getName(), next(splash, 500).getComponent().getClassName());

        // Home needs both grants; with only one, the splash would still stop at the permissions
        // screen.
        grant(AppOpsManager.OPSTR_GET_USAGE_STATS);
        grant(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(), next(splash, 500).getComponent().getClassName());
    }

    @Test
    public void permissionScreenMarksGrantsAndLeadsToSettingsAndHome() {
        Permission2Activity screen = Robolectric.buildActivity(Permission2Activity.class).setup().get();
        View usageMarker = screen.findViewById(R.id.tvNo1);
        assertEquals(R.drawable.bg_oval2, background(usageMarker));
        assertEquals(R.drawable.bg_oval2, background(screen.findViewById(R.id.tvNo2)));

        screen.findViewById(R.id.card1).performClick();
        // The card first opens usage access settings and, 500 ms later, PopUpActivity over them.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, next(screen, 0).getAction());
        assertEquals(PopUpActivity.class.getName(), next(screen, 500).getComponent().getClassName());
        grant(AppOpsManager.OPSTR_GET_USAGE_STATS);
        // The screen watches for the grant and reopens itself within a second of it.
        assertEquals(Permission2Activity.class.getName(), next(screen, 1000).getComponent().getClassName());

        screen.findViewById(R.id.card2).performClick();
        Intent allFiles = next(screen, 0);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, allFiles.getAction());
        // Returning a cancelled result while all-files access is still at default shows the
        // storage toast.
        shadowOf(screen).receiveResult(allFiles, Activity.RESULT_CANCELED, null);
        assertEquals("Allow permission for storage access!", ShadowToast.getTextOfLatestToast());

        grant(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE);
        // A new screen reads the grants when it is created, so both markers turn to bg_oval.
        screen = Robolectric.buildActivity(Permission2Activity.class).setup().get();
        assertEquals(R.drawable.bg_oval, background(screen.findViewById(R.id.tvNo1)));
        assertEquals(R.drawable.bg_oval, background(screen.findViewById(R.id.tvNo2)));
        screen.findViewById(R.id.tvSave).performClick();
        assertEquals(HomeActivity.class.getName(), next(screen, 0).getComponent().getClassName());
    }

    @Test
    public void usagePollingRunsOnceAndEndsWithTheScreen() {
        Permission2Activity screen = Robolectric.buildActivity(Permission2Activity.class).setup().get();
        screen.findViewById(R.id.card1).performClick();
        // A second click must not start a second watcher: after the grant, exactly one relaunch is
        // seen, and before it none.
        screen.findViewById(R.id.card1).performClick();
        assertEquals(0, relaunches(screen, 1000));
        grant(AppOpsManager.OPSTR_GET_USAGE_STATS);
        assertEquals(1, relaunches(screen, 1000));

        // The op is reset so that the next screen's watcher has a grant to wait for.
        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_DEFAULT);
        ActivityController<Permission2Activity> closed = Robolectric.buildActivity(Permission2Activity.class).setup();
        closed.get().findViewById(R.id.card1).performClick();
        // Once the screen is destroyed, its watcher must stop, so a grant made afterwards causes
        // no relaunch even after 2000 ms.
        closed.pause().stop().destroy();
        grant(AppOpsManager.OPSTR_GET_USAGE_STATS);
        assertEquals(0, relaunches(closed.get(), 2000));
    }

    @Test
    public void belowApi30TheStorageGrantLeadsHome() {
        Permission2Activity screen = Robolectric.buildActivity(Permission2Activity.class).setup().get();
        // a phone below API 30 asks for storage at run time
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            screen.findViewById(R.id.card2).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // A new int array holds zeros, which is PERMISSION_GRANTED for every permission
            // requested; the grant is also recorded on the shadow application so later permission
            // checks pass.
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
            assertEquals(HomeActivity.class.getName(), next(screen, 0).getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", RuntimeEnvironment.getApiLevel());
        }
    }
}
