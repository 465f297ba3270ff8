// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central):
// a request for one ad.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
