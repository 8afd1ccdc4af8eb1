/*
 * Contract for holding menu entries, adding them to an Android Menu, and routing their clicks.
 */
package com.dalrobex.booking.webview.shared.menutool;

import android.view.Menu;

import com.dalrobex.presentation.globalnavigation.MenuInfo;

public interface MenuTool {

    void assign(MenuInfo... data);

    MenuInfo[] displayingItems();

    void attach(MenuToolCallback callback);

    void prepare(Menu menu);
}
