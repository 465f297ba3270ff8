/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.ralrobex.phone.booster;

public class DataBindingTriggerClass {
}
