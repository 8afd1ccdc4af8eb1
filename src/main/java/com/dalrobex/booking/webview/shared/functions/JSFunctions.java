/*
 * JavaScript calls the host can run in the page to go back, cancel or show options.
 */
package com.dalrobex.booking.webview.shared.functions;

public interface JSFunctions {

    String back();


    String cancel();

    String options();
}
