/*
 * Runs the consent script from the provider inside a WebView. Nothing is evaluated when no script
 * is returned.
 */
@file:JvmName("WebViewExtKt")

package com.dalrobex.base.extension

import android.webkit.WebView
import com.dalrobex.base.privacy.consent.ConsentProvider

fun WebView.injectConsent(consentProvider: ConsentProvider) {
    consentProvider.getConsentScriptForWeb()?.let { script ->
        evaluateJavascript("javascript:$script", null)
    }
}
