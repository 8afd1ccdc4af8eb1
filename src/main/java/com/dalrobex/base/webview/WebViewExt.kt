package com.dalrobex.base.webview

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.dalrobex.base.R
import com.dalrobex.base.validators.UrlValidator
import kotlin.text.startsWith

const val EXTRA_ERROR = "errorExtra"

private const val QUERY_PARAM_ERROR_TITLE = "errorTitle"
private const val QUERY_PARAM_ERROR_MESSAGE = "errorMessage"

/**
 * Returns true when the URL was handed to another activity or must not be loaded by this WebView.
 */
fun WebView.interceptDeeplink(urlString: String, urlValidator: UrlValidator): Boolean {
    val uri = Uri.parse(urlString)

    // URLs in the app's own scheme go back into the app as an intent. CLEAR_TOP with SINGLE_TOP
    // reuses an existing target activity instead of stacking a new one.
    return if (urlString.startsWith(resources.getString(R.string.scheme))) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.data = uri

        // An error extra is attached only when errorMessage is present. errorTitle may be null.
        uri.getQueryParameter(QUERY_PARAM_ERROR_MESSAGE)?.let { errorMessage ->
            val error = Error(
                uri.getQueryParameter(QUERY_PARAM_ERROR_TITLE),
                errorMessage
            )
            intent.putExtra(EXTRA_ERROR, error)
        }
        // When no activity handles the URL, returning false lets the WebView load it itself.
        if (intent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(context, intent, null)
            true
        } else {
            false
        }
    } else if (!urlValidator.isHostValid(uri.host)) {
        // Links to hosts that are not allowed are handed to another app
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        // REQUIRE_NON_BROWSER makes the start fail unless a non-browser app handles the link.
        // NEW_TASK allows starting from a context that is not an activity.
        intent.flags = Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            ContextCompat.startActivity(context, intent, null)
            true
        } catch (e: Exception) {
            if (uri.scheme == "https") return false  // An https link no app handles stays in the WebView
            // Non-https links that no app handles are still reported as handled, so the WebView
            // never loads them.
            true
        }
    } else {
        false
    }
}

/**
 * Appends the app identifier to the WebView's user agent.
 */
fun WebView.appendIdentifierToUserAgent() {
    val userAgent = settings.userAgentString
    // Pages can detect the app by the trailing token, e.g. "Mozilla/5.0 ... ekwv".
    settings.userAgentString = "$userAgent ekwv"
}

/**
 * Payment Request API Feature allows web view pages to respond to payment request
 * and interact with Payment APIs related to specific payment method on the device
 *
 */
fun WebView.applyPaymentRequestEnabled() {
    // The setting is applied only where the WebView supports the feature.
    if (WebViewFeature.isFeatureSupported(WebViewFeature.PAYMENT_REQUEST)) {
        WebSettingsCompat.setPaymentRequestEnabled(this.settings, true)
    }
}
