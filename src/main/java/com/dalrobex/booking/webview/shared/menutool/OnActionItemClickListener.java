/*
 * Shared click listener for menu action views; it forwards a MenuItem found in the clicked view's
 * tag and ignores views without one.
 */
package com.dalrobex.booking.webview.shared.menutool;

import android.view.MenuItem;
import android.view.View;

class OnActionItemClickListener implements View.OnClickListener {
    final MenuToolCallback callback;

    OnActionItemClickListener(MenuToolCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        final Object tag = view.getTag();
        if (tag instanceof MenuItem)
            callback.onOptionsItemSelected((MenuItem) tag);
    }
}
