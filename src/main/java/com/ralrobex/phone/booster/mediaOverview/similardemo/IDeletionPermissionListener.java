/*
 * A callback that says whether permission to delete a path was granted.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

public interface IDeletionPermissionListener {
    void deletionResponseLister(Object obj, boolean granted, String path, Object requestHelper);
}
