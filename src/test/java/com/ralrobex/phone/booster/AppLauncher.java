package com.ralrobex.phone.booster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import com.ralrobex.phone.booster.startup.StartupActivity;

import java.time.Duration;

import reviewservice.FeedbackServer;

/**
 * Starts the app under Robolectric, its host here: MyApp from the manifest, then the LAUNCHER
 * activity; runs the main looper and follows each screen the app opens, then prints the screen
 * reached and the texts shown on it. Run by the README's start command (not a test). The device
 * side is set up as a phone holds it: the MediaStore over external storage and the feedback
 * service on this machine. With -Dlauncher.granted=true the user grants usage access and
 * all-files access in settings and accepts the terms.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        MediaStoreHost.install();
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getAbsolutePath());
        boolean granted = Boolean.getBoolean("launcher.granted");
        for (String op : new String[]{AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE}) {
            shadowOf(app.getSystemService(AppOpsManager.class)).setMode(op, android.os.Process.myUid(),
                    app.getPackageName(), granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
        }
        FeedbackServer feedback = new FeedbackServer(8765, app.getString(R.string.encryption_key));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        for (int hop = 0; intent != null && hop < 5; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Started: " + type.getName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            if (granted && activity instanceof StartupActivity) {
                activity.findViewById(R.id.tvAccept).performClick();
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("Opened outside the app: " + intent);
                intent = null;
            }
        }
        System.out.println("Screen reached: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView());
        feedback.close();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
