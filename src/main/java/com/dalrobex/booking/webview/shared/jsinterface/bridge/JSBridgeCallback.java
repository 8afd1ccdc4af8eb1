/*
 * Receives events decoded from the page's JavaScript bridge: page parameters, a request to open
 * trips, trip details after a successful booking, errors and navigation links.
 */
package com.dalrobex.booking.webview.shared.jsinterface.bridge;

import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptNavigationLinks;
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptParams;
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptTripInfo;

public interface JSBridgeCallback {

    void onJavaScriptParams(JavaScriptParams javaScriptParams);

    void navigateToTripsModule();

    void onJavaScriptActionOnSuccessfulBooking(JavaScriptTripInfo javaScriptTripInfo);

    /**
     * The error may come from parsed JSON rather than JavaScriptError.create, so its fields can be
     * any strings the page sent.
     */
    void onJavaScriptError(JavaScriptError javaScriptError);

    void onOpenNavigationLinks(JavaScriptNavigationLinks links);
}
