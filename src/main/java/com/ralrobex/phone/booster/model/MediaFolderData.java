package com.ralrobex.phone.booster.model;

import java.util.List;

/**
 * A folder of media files. Sorting puts the largest folder (by length) first.
 */
public class MediaFolderData implements Comparable<MediaFolderData> {
    private final String folderName;
    private final String folderPath;
    private final List<MediaFileModel> mediaFileList;
    private long length;

    public MediaFolderData(String folderName, String folderPath, List<MediaFileModel> mediaFileList) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.mediaFileList = mediaFileList;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * The live list given to the constructor; files added to it belong to this folder.
     */
    public List<MediaFileModel> getMediaFileList() {
        return mediaFileList;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    @Override
    public int compareTo(MediaFolderData other) {
        return Long.compare(other.length, length);
    }
}
