package com.ralrobex.phone.booster.events;

/**
 * Row click from an adapter to its fragment, by adapter position.
 */
public interface OnItemClickInterface {
    void onItemClickEvents(int position);
}
