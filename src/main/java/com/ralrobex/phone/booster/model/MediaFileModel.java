/*
 * Carries the details of one scanned file between screens. Because it is Serializable, every
 * field, including the write-only audio and app fields, travels in Intents and Bundles. The
 * display size comes either from an explicit string or from the byte length.
 */
package com.ralrobex.phone.booster.model;

import com.ralrobex.phone.booster.utils.Utils;

import java.io.Serializable;

/**
 * One file found by a scan. type is 1 image, 2 video, 3 audio, 0 other. isSelected and length are
 * read directly by some screens; getLength/setLength use the same field. Equality is identity.
 */
public class MediaFileModel implements Serializable {
    /**
     * Public, so it can be read and set without accessors; the class keeps no other record of the
     * selection.
     */
    public boolean isSelected;
    /**
     * getLength and setLength use this same field, and it drives getFileSize only while fileSize
     * is null.
     */
    public long length;

    private String filePath;
    private String fileName;
    /**
     * Stays null until setFileSize is called. Once set, getFileSize returns this text instead of
     * the formatted length.
     */
    private String fileSize;
    private int type;
    private String bucket_id;
    private long lastModifyTime;
    private String duration;
    private long albumId;
    private String songAlbum;
    private String appPackageName;
    private String appVersionCode;
    private String appVersionName;
    private String apkType;
    private boolean directory;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * The display size. Models that were given only a length show that length formatted.
     */
    public String getFileSize() {
        // Example: if fileSize was never set and length is 2048, the text comes from
        // Utils.humanReadableByteCount(2048, false). Passing null to setFileSize brings this
        // fallback back.
        if (fileSize == null) {
            return Utils.humanReadableByteCount(length, false);
        }
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBucket_id() {
        return bucket_id;
    }

    public void setBucket_id(String bucket_id) {
        this.bucket_id = bucket_id;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public void setSongAlbum(String songAlbum) {
        this.songAlbum = songAlbum;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setApkType(String apkType) {
        this.apkType = apkType;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }
}
