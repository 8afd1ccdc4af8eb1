/*
 * Exposes one object to a WebView's JavaScript and forwards each page call unchanged to one of
 * seven bridge handlers. It implements every bridge interface itself, so a single registration can
 * cover all of them. Strings arrive exactly as the page sent them and nothing is parsed or checked
 * here, so the handlers own validation and threading.
 */
package com.google.internal

import android.webkit.JavascriptInterface
import com.google.internal.JavascriptBridge.ExecuteBridge
import com.google.internal.JavascriptBridge.HeaderBridge
import com.google.internal.JavascriptBridge.LoginBridge
import com.google.internal.JavascriptBridge.NavigationBridge
import com.google.internal.JavascriptBridge.PropertyBridge
import com.google.internal.JavascriptBridge.ResultBridge
import com.google.internal.JavascriptBridge.SearchBridge

class LayoutModifier(
    private val headerBridge: HeaderBridge,
    private val navigationBridge: NavigationBridge,
    private val searchBridge: SearchBridge,
    private val propertyBridge: PropertyBridge,
    private val resultBridge: ResultBridge,
    private val loginBridge: LoginBridge,
    private val executeBridge: ExecuteBridge
) : HeaderBridge,
    NavigationBridge,
    SearchBridge,
    PropertyBridge,
    ResultBridge,
    LoginBridge,
    ExecuteBridge {

    /**
     * WebView calls these methods on its own background thread rather than the main thread, so any
     * delegate that touches views must switch threads.
     */
    @JavascriptInterface
    override fun success(json: String) {
        resultBridge.success(json)
    }

    @JavascriptInterface
    override fun showHeader(json: String) {
        headerBridge.showHeader(json)
    }

    @JavascriptInterface
    override fun setUserProperty(key: String, value: String) {
        propertyBridge.setUserProperty(key, value)
    }

    @JavascriptInterface
    override fun setTitle(title: String) {
        headerBridge.setTitle(title)
    }

    @JavascriptInterface
    override fun openInBrowser(url: String) {
        navigationBridge.openInBrowser(url)
    }

    @JavascriptInterface
    override fun onSearchParametersChanged(searchParameters: String) {
        searchBridge.onSearchParametersChanged(searchParameters)
    }

    @JavascriptInterface
    override fun navigate(json: String) {
        navigationBridge.navigate(json)
    }

    @JavascriptInterface
    override fun login(loginJson: String) {
        loginBridge.login(loginJson)
    }

    /**
     * Event logging shares the property bridge rather than having a handler of its own.
     */
    @JavascriptInterface
    override fun logEvent(name: String, payload: String) {
        propertyBridge.logEvent(name, payload)
    }

    @JavascriptInterface
    override fun hideHeader() {
        headerBridge.hideHeader()
    }

    @JavascriptInterface
    override fun execute(json: String) {
        executeBridge.execute(json)
    }

    @JavascriptInterface
    override fun error(message: String) {
        resultBridge.error(message)
    }

    /**
     * Dismiss and both handled signals all go to the navigation bridge.
     */
    @JavascriptInterface
    override fun dismiss() {
        navigationBridge.dismiss()
    }

    @JavascriptInterface
    override fun closeHandled() {
        navigationBridge.closeHandled()
    }

    @JavascriptInterface
    override fun backHandled() {
        navigationBridge.backHandled()
    }
}
