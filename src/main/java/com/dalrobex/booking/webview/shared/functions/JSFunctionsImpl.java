/*
 * Returns javascript: scheme URLs. When such a URL is loaded into a WebView, it calls the named
 * global function in the current page.
 */
package com.dalrobex.booking.webview.shared.functions;

public class JSFunctionsImpl implements JSFunctions {

    @Override
    public String back() {
        return "javascript:goPreviousPage()";
    }

    @Override
    public String cancel() {
        return "javascript:cancelWebView()";
    }

    @Override
    public String options() {
        return "javascript:showOptions()";
    }
}
