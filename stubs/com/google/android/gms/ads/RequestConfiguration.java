// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central):
// app-wide ad request settings; nothing is kept, as no request is made.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {

    public static class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
