// Plain stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not on Maven Central):
// why an ad did not load; here always "no fill".
package com.google.android.gms.ads;

public class LoadAdError {
}
