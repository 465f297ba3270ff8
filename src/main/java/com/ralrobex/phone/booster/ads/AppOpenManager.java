/*
 * Registers itself in the constructor for both per-activity callbacks and whole-process foreground
 * events, then starts the first load. The activity callbacks keep currentActivity pointing at the
 * activity most recently started or resumed. When the process comes to the foreground, onStart
 * shows the held ad over that activity, drops it, and calls fetchAd again. The isLoading flag and
 * the held ad together keep at most one request in flight and at most one ad waiting.
 */
package com.ralrobex.phone.booster.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * App open ad: loaded at start, shown over the current activity when the app comes back to the
 * foreground, then loaded again. When no ad fills, nothing is shown.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Google's published test app open unit.
     */
    private static final String APP_OPEN_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    /**
     * Used as the load context, so loading is not tied to any one activity's lifetime.
     */
    private final Application application;
    private AppOpenAd appOpenAd;
    /**
     * True from the load call until either callback runs; it stops fetchAd from starting a second
     * request meanwhile.
     */
    private boolean isLoading = false;
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner calls onStart when the app as a whole enters the foreground, not
        // on each activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        fetchAd();
    }

    private void fetchAd() {
        // A held ad or a pending load means there is nothing to do, so onStart can call this every
        // time.
        if (isLoading || appOpenAd != null) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(application, APP_OPEN_UNIT_ID, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Both callbacks clear the flag, so after a failure the next onStart
                        // retries.
                        isLoading = false;
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        isLoading = false;
                    }
                });
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Without an activity the ad stays held for a later onStart.
        if (appOpenAd != null && currentActivity != null) {
            appOpenAd.show(currentActivity);
            // Dropped right after showing so the same ad is never shown twice; fetchAd below then
            // sees null and loads the next one.
            appOpenAd = null;
        }
        fetchAd();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only the tracked activity is cleared, so destroying some older activity keeps the
        // current reference, and a destroyed activity is not held.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
