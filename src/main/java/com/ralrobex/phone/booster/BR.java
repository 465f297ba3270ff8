/*
 * Declares one constant, _all, equal to zero, and nothing else.
 */
package com.ralrobex.phone.booster;

public class BR {
    public static final int _all = 0;
}
