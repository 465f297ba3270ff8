/*
 * Robolectric tests of AppService's permission checks. start() passes the action as an extra and
 * runs onStartCommand. setMode() changes the app's AppOps mode on the shadow manager, and the main
 * looper's clock is advanced to drive the service's polling. The tests check the settings screen
 * it opens, the toast, and that polling stops once the permission is granted. With activity checks
 * on, a settings screen that cannot be resolved gives the not_support toast.
 */
package com.ralrobex.phone.booster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.ralrobex.phone.booster.HomeActivity;
import com.ralrobex.phone.booster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void usageAccessCheckOpensTheSettingsAndGoesHomeOnceGranted() {
        // MODE_IGNORED denies usage access, so the service must open the usage-access settings.
        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_IGNORED);
        start(AppService.SERVICE_ACTION_CHECK);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());
        assertEquals(app.getString(R.string.toast_permission), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        // While access is still denied, 1200 ms of polling launch nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.MODE_ALLOWED);
        // After access is granted, HomeActivity is started within the next 400 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two more seconds launch nothing, so polling stopped after HomeActivity was opened.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void writeSettingsCheckPollsAndAMissingSettingsScreenIsNotSupported() {
        setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_DEFAULT);
        start(AppService.SERVICE_ACTION_WRITE_SETTING_CHECK);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(app.getString(R.string.toast_permission), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // While write settings stay at MODE_DEFAULT, a check remains scheduled on the main looper.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
        setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, AppOpsManager.MODE_ALLOWED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // Once the permission is allowed, no task is left scheduled.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // With activity checks on, starting an intent that no installed activity handles throws,
        // which must lead to the not_support toast.
        shadowOf(app).checkActivities(true);
        start(AppService.SERVICE_ACTION_CHECK);
        assertEquals(app.getString(R.string.not_support), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void setMode(String op, int mode) {
        // The mode is set for this app's own uid and package name.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, Process.myUid(), app.getPackageName(), mode);
    }

    private void start(String action) {
        Intent intent = new Intent(app, AppService.class).putExtra(AppService.SERVICE_ACTION, action);
        Robolectric.buildService(AppService.class, intent).create().startCommand(0, 1);
    }
}
