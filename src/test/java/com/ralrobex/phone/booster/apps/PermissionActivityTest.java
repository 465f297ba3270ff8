/*
 * Walks through the permission screen. The enable click starts AppService with the
 * accessibility-check action. Running that service opens the system accessibility settings and,
 * after a delay, a PopUpActivity hint carrying the find label. Each resume then checks whether
 * AutoService is listed among the enabled accessibility services. The screen stays open until it
 * is, and then sets RESULT_OK and finishes.
 */
package com.ralrobex.phone.booster.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.ralrobex.phone.booster.R;
import com.ralrobex.phone.booster.service.AppService;
import com.ralrobex.phone.booster.service.AutoService;
import com.ralrobex.phone.booster.startup.PopUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

    @Test
    public void leadsToTheAccessibilitySettingsAndReturnsOkOnceTheServiceIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start and resume, so the screen is live
        // before the click.
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        assertFalse(activity.isFinishing());

        activity.binding.tvEnable.performClick();
        // Robolectric records started services instead of running them, so the intent is taken
        // from the application's queue.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AppService.class.getName(), service.getComponent().getClassName());
        assertEquals(AppService.SERVICE_ENABLED_ACCESSIBILITY_CHECK, service.getStringExtra(AppService.SERVICE_ACTION));
        // The recorded intent is turned into a real service, which gets a single start command
        // with startId 1.
        Robolectric.buildService(AppService.class, service).create().startCommand(0, 1);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // The hint is posted with a delay; 500 ms of looper time is enough for it to be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent hint = shadowOf(app).getNextStartedActivity();
        assertEquals(PopUpActivity.class.getName(), hint.getComponent().getClassName());
        assertEquals(app.getString(R.string.lbl_find), hint.getStringExtra("enbaleLable"));

        // back from the settings without turning the service on: the screen stays
        controller.pause().resume();
        assertFalse(activity.isFinishing());
        // The value takes the package/class form of AutoService, which is what the resume check
        // looks for.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                app.getPackageName() + "/" + AutoService.class.getName());
        // A second pause and resume makes the screen read the setting again, and this time it
        // finds the service on.
        controller.pause().resume();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
