package com.ralrobex.phone.booster.events;

/**
 * Row click listener that JunkCleanAdapter keeps.
 */
public interface OnItemClickListner {
    void onItemClick(int position);
}
