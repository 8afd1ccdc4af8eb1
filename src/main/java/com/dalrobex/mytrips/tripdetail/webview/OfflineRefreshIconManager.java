/*
 * Ties a refresh icon to a screen's lifetime: attach it, later detach it.
 */
package com.dalrobex.mytrips.tripdetail.webview;

import android.widget.ImageView;

public interface OfflineRefreshIconManager {
    void attach(ImageView refreshIcon);

    void detach();
}
