package com.ralrobex.phone.booster.mediaOverview.similardemo;

import java.io.Serializable;

/**
 * Receives found, marked and cleaned counts for the exact and similar tabs.
 */
public interface MarkedListener extends Serializable {

    void updateDuplicateFoundExact(int i);
    void updateDuplicateFoundSimilar(int i);

    void updateMarkedExact();

    void updateMarkedSimilar();

    void photosCleanedExact(int i);

    void photosCleanedSimilar(int i);
}
