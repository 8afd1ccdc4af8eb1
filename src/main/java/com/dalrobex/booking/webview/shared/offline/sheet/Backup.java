/*
 * Menu items and home icon saved while offline mode replaces them.
 */
package com.dalrobex.booking.webview.shared.offline.sheet;

import com.dalrobex.presentation.globalnavigation.MenuInfo;

class Backup {
    MenuInfo[] navigationBackup;
    int homeBackup;
}
