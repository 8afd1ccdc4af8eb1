/*
 * Lets a displayer be attached, applies JavaScript params to it, and detaches it again.
 */
package com.dalrobex.booking.webview.shared.toolbar;

import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptParams;

public interface JavaScriptToolbarTool {
    void doOnJavaScriptCalled(JavaScriptParams jsParams);
    void attach(JavaScriptToolbarDisplayer displayer);
    void detach();
}
