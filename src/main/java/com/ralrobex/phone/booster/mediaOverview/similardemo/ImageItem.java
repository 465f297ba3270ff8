package com.ralrobex.phone.booster.mediaOverview.similardemo;

/**
 * One image of a duplicate group. grpTag is the index of its group in the group list and position
 * its index within that group. Resolution and date are not shown, so not kept.
 */
public class ImageItem {
    private String image;
    private boolean imageCheckBox;
    private int position;
    private int imageItemGrpTag;
    private long sizeOfTheFile;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isImageCheckBox() {
        return imageCheckBox;
    }

    public void setImageCheckBox(boolean imageCheckBox) {
        this.imageCheckBox = imageCheckBox;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getImageItemGrpTag() {
        return imageItemGrpTag;
    }

    public void setImageItemGrpTag(int imageItemGrpTag) {
        this.imageItemGrpTag = imageItemGrpTag;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    public void setImageResolution(String imageResolution) {
    }

    public void setDateAndTime(String dateAndTime) {
    }
}
