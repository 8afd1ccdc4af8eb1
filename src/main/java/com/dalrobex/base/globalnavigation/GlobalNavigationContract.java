package com.dalrobex.base.globalnavigation;

/**
 * Callers holding this interface can refresh the drawer without depending on the activity type.
 */
public interface GlobalNavigationContract {

    /**
     * Refreshes Global Navigation drawer contents
     */
    void refreshDrawer();

}
