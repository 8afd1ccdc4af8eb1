/*
 * Receives the menu item tied to a clicked custom action view.
 */
package com.dalrobex.booking.webview.shared.menutool;

import android.view.MenuItem;

public interface MenuToolCallback {
    boolean onOptionsItemSelected(MenuItem item);
}
