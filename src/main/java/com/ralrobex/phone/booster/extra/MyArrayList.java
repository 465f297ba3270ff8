/*
 * Makes lookups in a String list ignore case: indexOf compares with equalsIgnoreCase and contains
 * goes through it, so "camera" matches "Camera".
 */
package com.ralrobex.phone.booster.extra;

import java.util.ArrayList;

/**
 * App labels, matched against folder names without regard to case.
 */
public class MyArrayList extends ArrayList<String> {

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public int indexOf(Object o) {
        if (o instanceof String) {
            for (int i = 0; i < size(); i++) {
                if (((String) o).equalsIgnoreCase(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        // Arguments that are not Strings keep ArrayList's ordinary equals match.
        return super.indexOf(o);
    }
}
