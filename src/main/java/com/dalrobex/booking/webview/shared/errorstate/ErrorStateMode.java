/*
 * Error panel contract. attach binds a callback and a layout. onError shows the panel and dismiss
 * hides it, and isActive reports whether it is visible. The setters choose which menu items and
 * home icon apply in each state.
 */
package com.dalrobex.booking.webview.shared.errorstate;

import android.widget.LinearLayout;

import com.dalrobex.booking.webview.shared.jsinterface.bridge.JavaScriptError;
import com.dalrobex.presentation.globalnavigation.MenuInfo;

public interface ErrorStateMode {

    void onError(JavaScriptError javaScriptError);

    void dismiss();

    boolean consumeCloseButtonClick();

    boolean isActive();

    /**
     * Must precede onError and dismiss, which do nothing until a root view has been attached.
     */
    void attach(ErrorStateCallback callback, LinearLayout rootView);

    void detach();

    void setActionButtons(MenuInfo[] menuInfo);

    void setErrorHomeIcon(int homeIcon);
    void setDefaultHomeIcon(int defaultHomeIcon);
}
