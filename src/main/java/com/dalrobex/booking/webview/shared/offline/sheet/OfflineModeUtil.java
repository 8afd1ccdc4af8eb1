/*
 * Contract for an offline bottom sheet that a screen attaches, refreshes, and detaches.
 */
package com.dalrobex.booking.webview.shared.offline.sheet;

import android.widget.LinearLayout;

public interface OfflineModeUtil {
    void attach(OfflineModeUtilCallback callback, LinearLayout bottomSheet);

    void detach();

    boolean isActive();

    void refresh();

    void setHomeIcon(int res);
}
