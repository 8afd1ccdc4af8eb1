/*
 * Hooks through which the error panel changes the host's menu and home icon, and reports the retry
 * action.
 */
package com.dalrobex.booking.webview.shared.errorstate;

import com.dalrobex.presentation.globalnavigation.MenuInfo;

public interface ErrorStateCallback {

    MenuInfo[] replaceMenuItems(MenuInfo[] menuInfo);

    void onSearchAgainButtonClicked(String errorCause);
    int replaceHomeIcon(int homeIcon);
}
