/*
 * Callbacks for counts of found, marked and cleaned photos, each split into exact and similar.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

import java.io.Serializable;

public interface MarkedListener extends Serializable {

    void updateDuplicateFoundExact(int duplicates);
    void updateDuplicateFoundSimilar(int duplicates);

    void updateMarkedExact();

    void updateMarkedSimilar();

    void photosCleanedExact(int cleaned);

    void photosCleanedSimilar(int cleaned);
}
