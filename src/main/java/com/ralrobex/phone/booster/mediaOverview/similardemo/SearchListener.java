/*
 * Callbacks for reporting a similar-photo scan's progress and its end.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

public interface SearchListener {
    void updateUi(String... progress);

    void checkSearchFinish();
}
