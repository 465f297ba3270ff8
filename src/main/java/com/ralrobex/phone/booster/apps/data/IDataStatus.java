/*
 * Callback interface that hands a status message string to its implementer.
 */
package com.ralrobex.phone.booster.apps.data;

public interface IDataStatus {
    void onStatusListner(String message);

}
