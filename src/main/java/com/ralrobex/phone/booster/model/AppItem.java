/*
 * Serializable record of one app's data: name, package, event and usage times, event type, system
 * flag, count, mobile and Wi-Fi amounts, an openable flag and cache, data, APK and total sizes.
 * All fields are public and mutable, and the four size fields start at zero. toString prints the
 * fields on one line, and copy builds a new instance field by field.
 */
package com.ralrobex.phone.booster.model;

import java.io.Serializable;

public class AppItem implements Serializable{
    public String mName;
    public String mPackageName;
    public long mEventTime;
    public long mLastUsageTime;
    public long mUsageTime;
    public int mEventType;

    public boolean mIsSystem;

    public int mCount;
    public long mMobile;
    public long mWifi;

    public boolean mCanOpen;
    public long cacheSize = 0;
    public long dataSize = 0;
    public long apkSize = 0;
    public long totalsize = 0;

    @Override
    public String toString() {
        return "AppItem{" +
                "mName='" + mName + '\'' +
                ", mPackageName='" + mPackageName + '\'' +
                ", mEventTime=" + mEventTime +
                ", mUsageTime=" + mLastUsageTime +
                ", mUsageTime=" + mUsageTime +
                ", mEventType=" + mEventType +
                ", mCount=" + mCount +
                ", mMobile=" + mMobile +
                ", mWifi=" + mWifi +
                ", mCanOpen=" + mCanOpen +
                ", mIsSystem=" + mIsSystem +
                ", cacheSize=" + cacheSize +
                ", dataSize=" + dataSize +
                ", apkSize=" + apkSize +
                ", totalsize=" + totalsize +
                '}';
    }

    /**
     * Copies every field one by one into a new AppItem. The String fields share their references
     * with the source and are not duplicated.
     */
    public AppItem copy() {
        AppItem item = new AppItem();

        item.mName = mName;
        item.mPackageName = mPackageName;
        item.mEventTime = mEventTime;
        item.mLastUsageTime = mLastUsageTime;
        item.mUsageTime = mUsageTime;
        item.mEventType = mEventType;
        item.mIsSystem = mIsSystem;
        item.mMobile = mMobile;
        item.mWifi = mWifi;
        item.mCount = mCount;
        item.mCanOpen = mCanOpen;

        item.cacheSize = cacheSize;
        item.dataSize = dataSize;
        item.apkSize = apkSize;
        item.totalsize = totalsize;

        return item;
    }
}
