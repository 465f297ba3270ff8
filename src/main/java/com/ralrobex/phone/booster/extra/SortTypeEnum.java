package com.ralrobex.phone.booster.extra;

/**
 * Sort orders of the media lists; the name is what PreferenceHelper stores.
 */
public enum SortTypeEnum {
    SortName, SortSize, SortNewest, SortOldest
}
