/*
 * Receives toolbar changes: a left button resource, right-side menu entries, and a title as a key
 * or as literal text.
 */
package com.dalrobex.booking.webview.shared.toolbar;

import com.dalrobex.presentation.globalnavigation.MenuInfo;

public interface JavaScriptToolbarDisplayer {
    void setLeftToolbarButton(int buttonRedId);
    void setRightToolbarButtons(MenuInfo[] menuInfos);
    void showToolbarTitleKey(String titleKey);
    void showToolbarTitleText(String titleText);
}
