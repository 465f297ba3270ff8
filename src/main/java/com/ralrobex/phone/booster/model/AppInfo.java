/*
 * Describes one installed package: its identity is fixed at construction, and four byte sizes are
 * filled in later through setters. Each size reads 0 until its setter runs.
 */
package com.ralrobex.phone.booster.model;

import java.io.Serializable;

/**
 * An installed package with its paths and storage sizes. Serializable, so it travels in Intents
 * and Bundles; equality is identity.
 */
public class AppInfo implements Serializable {
    /**
     * Only the size fields change after construction.
     */
    private final String name;
    private final String apk;
    /**
     * Kept and serialized along with the rest, but no getter returns it.
     */
    private final String version;
    private final String source;
    private final String data;
    private final boolean isSystem;

    /**
     * setTotalSize stores whatever it is given. Nothing here sums the app, cache and data sizes
     * into it, so the caller must keep the four consistent.
     */
    private long appSize;
    private long cacheSize;
    private long dataSize;
    private long totalSize;

    public AppInfo(String name, String apk, String version, String source, String data, boolean isSystem) {
        this.name = name;
        this.apk = apk;
        this.version = version;
        this.source = source;
        this.data = data;
        this.isSystem = isSystem;
    }

    public String getName() {
        return name;
    }

    /**
     * The package name.
     */
    public String getAPK() {
        return apk;
    }

    public String getSource() {
        return source;
    }

    public String getData() {
        return data;
    }

    public boolean isSystem() {
        return isSystem;
    }

    public long getAppSize() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public long getDataSize() {
        return dataSize;
    }

    public void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
