package com.ralrobex.phone.booster.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial ads for the screens. isLoadAdMob is true while a loaded interstitial waits to be
 * shown. When no ad fills, nothing is shown and the ad frames stay empty.
 */
public class LoadAds {
    /**
     * Google's published test interstitial unit.
     */
    private static final String INTERSTITIAL_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    public static boolean isLoadAdMob = false;
    private static LoadAds instance;

    private InterstitialAd interstitialAd;
    private int showRequests = 0;

    public static LoadAds getInstance(Activity activity) {
        if (instance == null) {
            instance = new LoadAds(activity);
        }
        return instance;
    }

    private LoadAds(Activity activity) {
        MobileAds.initialize(activity.getApplicationContext());
    }

    /**
     * Clears the ad frame; the SDK gives no banner or native ad here, so it stays empty.
     */
    public void refreshAd(Activity activity, FrameLayout frameLayout) {
        frameLayout.removeAllViews();
    }

    public void loadDialogFullAd(Activity activity) {
        InterstitialAd.load(activity, INTERSTITIAL_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
                isLoadAdMob = true;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                interstitialAd = null;
                isLoadAdMob = false;
            }
        });
    }

    /**
     * Shows the interstitial on every {@code every}-th call.
     */
    public void showFullAd(int every, Activity activity) {
        showRequests++;
        if (every <= 1 || showRequests % every == 0) {
            showFullAd(activity);
        }
    }

    /**
     * Shows the loaded interstitial, if any, and starts loading the next one.
     */
    public void showFullAd(Activity activity) {
        if (interstitialAd == null) {
            return;
        }
        interstitialAd.show(activity);
        interstitialAd = null;
        isLoadAdMob = false;
        loadDialogFullAd(activity);
    }
}
