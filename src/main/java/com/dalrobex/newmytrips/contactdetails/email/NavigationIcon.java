/*
 * Selects the toolbar navigation icon and its description: back or close.
 */
package com.dalrobex.newmytrips.contactdetails.email;

public enum NavigationIcon {
    BACK,
    CLOSE
}
