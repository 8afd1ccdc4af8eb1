/*
 * Declares one up-button click callback that returns a boolean result.
 */
package com.dalrobex.bridge;

public interface DrawerHolder {
    boolean onUpButtonClicked();
}
