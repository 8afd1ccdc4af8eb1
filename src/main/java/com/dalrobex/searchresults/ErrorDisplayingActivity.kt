package com.dalrobex.searchresults

import com.dalrobex.base.webview.WebViewDisabledActivity

/**
 * Base of the booking search-results web view: the WebView check of [WebViewDisabledActivity]
 * runs first and hands on to [proceedOnCreate] once a WebView can be used; the screen shows its
 * own error layout over it.
 */
abstract class ErrorDisplayingActivity : WebViewDisabledActivity()
