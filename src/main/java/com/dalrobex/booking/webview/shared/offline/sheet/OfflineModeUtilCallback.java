/*
 * Screen hooks that swap menu items or home icon, returning values kept for restoring.
 */
package com.dalrobex.booking.webview.shared.offline.sheet;

import com.dalrobex.presentation.globalnavigation.MenuInfo;

public interface OfflineModeUtilCallback {

    int replaceHomeIcon(int icon);

    MenuInfo[] replaceMenuItems(MenuInfo[] items);
}
