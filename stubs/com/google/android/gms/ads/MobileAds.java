// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central):
// the SDK entry point; nothing is contacted.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
