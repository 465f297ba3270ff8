/*
 * Holds one group of similar images, its position in the group list and whether the whole group is
 * checked.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import java.util.List;

/**
 * One group of similar images; the first image is the one kept.
 */
public class NewIndividualGroup {
    private boolean groupSetCheckBox;
    /**
     * The group's index in the group list; NewSimilarDuplicates renumbers it through each image's
     * grpTag after groups are removed.
     */
    private int groupTag;
    private List<ImageItem> individualGrpOfDupes;

    public boolean isGroupSetCheckBox() {
        return groupSetCheckBox;
    }

    public void setGroupSetCheckBox(boolean groupSetCheckBox) {
        this.groupSetCheckBox = groupSetCheckBox;
    }

    public int getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    public List<ImageItem> getIndividualGrpOfDupes() {
        return individualGrpOfDupes;
    }

    /**
     * Stores the given list itself, so later changes to that list show up here.
     */
    public void setIndividualGrpOfDupes(List<ImageItem> individualGrpOfDupes) {
        this.individualGrpOfDupes = individualGrpOfDupes;
    }
}
