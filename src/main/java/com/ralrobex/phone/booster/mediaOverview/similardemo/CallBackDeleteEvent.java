/*
 * Callbacks that report how a deletion went: completion, failure, per-item success and a
 * permission request.
 */
package com.ralrobex.phone.booster.mediaOverview.similardemo;

public interface CallBackDeleteEvent {
    void DelteComplete();
    void DeleteFailed();
    void Deletesuccessfully(String mediaName);
    void AskPermission();
}
