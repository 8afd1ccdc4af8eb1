/*
 * Exposes each subscriber method to page JavaScript through @JavascriptInterface and forwards
 * every call unchanged to the matching delegate from the constructor. Because the class implements
 * all nine subscriber interfaces, one object can be registered on a WebView while the real work
 * stays in the delegates.
 */
package com.dalrobex.base.webview.v2

import android.webkit.JavascriptInterface

/**
 * Each constructor parameter backs exactly one interface, so replacing a delegate changes behavior
 * without touching this forwarding layer.
 */
class WebViewBridgeImpl(
    private val toolbar: Subscriber.Toolbar,
    private val navigation: Subscriber.Navigation,
    private val booking: Subscriber.Booking,
    private val analytics: Subscriber.Analytics,
    private val result: Subscriber.Result,
    private val authentication: Subscriber.Authentication,
    private val actions: Subscriber.Actions,
    private val location: Subscriber.Location,
    private val secureWeb: Subscriber.SecureWeb
) : Subscriber.Toolbar, 
    Subscriber.Navigation, 
    Subscriber.Booking, 
    Subscriber.Analytics, 
    Subscriber.Result,
    Subscriber.Authentication,
    Subscriber.Actions,
    Subscriber.Location,
    Subscriber.SecureWeb {
    
    /**
     * WebView calls these methods on a background thread rather than the main thread, so any UI
     * work has to be moved to the main thread by the delegate.
     */
    @JavascriptInterface
    override fun setTitle(title: String) = toolbar.setTitle(title)
    
    @JavascriptInterface
    override fun showHeader(json: String) = toolbar.showHeader(json)
    
    @JavascriptInterface
    override fun hideHeader() = toolbar.hideHeader()
    
    /**
     * No parsing happens here; the raw JSON string reaches the delegate untouched.
     */
    @JavascriptInterface
    override fun navigate(json: String) = navigation.navigate(json)
    
    @JavascriptInterface
    override fun dismiss() = navigation.dismiss()
    
    @JavascriptInterface
    override fun openInBrowser(url: String) = navigation.openInBrowser(url)
    
    @JavascriptInterface
    override fun closeHandled() = navigation.closeHandled()
    
    @JavascriptInterface
    override fun backHandled() = navigation.backHandled()
    
    @JavascriptInterface
    override fun onSearchParametersChanged(searchParameters: String) = 
        booking.onSearchParametersChanged(searchParameters)
    
    /**
     * On API 17 and later, the page can see only annotated methods, so a new interface method also
     * needs the annotation here.
     */
    @JavascriptInterface
    override fun logEvent(name: String, payload: String) = 
        analytics.logEvent(name, payload)
    
    @JavascriptInterface
    override fun setUserProperty(key: String, value: String) = 
        analytics.setUserProperty(key, value)
    
    @JavascriptInterface
    override fun success(json: String) = result.success(json)
    
    @JavascriptInterface
    override fun error(message: String) = result.error(message)
    
    @JavascriptInterface
    override fun login(loginJson: String) = authentication.login(loginJson)
    
    @JavascriptInterface
    override fun execute(json: String) = actions.execute(json)
    
    @JavascriptInterface
    override fun locationPermission() = location.locationPermission()
    
    @JavascriptInterface
    override fun openSecureWebView(url: String) = secureWeb.openSecureWebView(url)
    
    /**
     * The expression body returns whatever the delegate returns, with no conversion.
     */
    @JavascriptInterface
    override fun fetchDeeplink() = secureWeb.fetchDeeplink()
}
