/*
 * Pairs one scanned image's per-pixel signature with its path and two display strings, so that
 * matching signatures can be traced back to files.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import java.util.List;

/**
 * A scanned image: its RGB signature with its path, resolution and date.
 */
public class NewRgbValueAndPath {
    /**
     * Compared by NewGlobalVarsAndFunc.compareRgb, which needs equal-length lists; null or empty
     * never matches.
     */
    private List<newRgbObj> listOfPixelsRgbValue;
    private String filePath;
    /**
     * Resolution and date are kept as ready-made text and are never parsed here.
     */
    private String imageResolution;
    private String dateAndTime;

    public List<newRgbObj> getListOfPixelsRgbValue() {
        return listOfPixelsRgbValue;
    }

    public void setListOfPixelsRgbValue(List<newRgbObj> listOfPixelsRgbValue) {
        this.listOfPixelsRgbValue = listOfPixelsRgbValue;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(String dateAndTime) {
        this.dateAndTime = dateAndTime;
    }
}
