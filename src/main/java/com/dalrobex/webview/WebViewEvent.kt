package com.dalrobex.webview

import androidx.compose.runtime.Stable

/**
 * Events that handled in WebView screen
 */
@Stable
internal sealed interface WebViewEvent {

    data object ClearPromotionalCode : WebViewEvent

    data object ForceBack : WebViewEvent

    data object ForceClose : WebViewEvent

    /**
     * Status arrives as a raw JSON string, not parsed here.
     */
    data class LocationPermissionStatus(val json: String) : WebViewEvent

    data object RequestLocation : WebViewEvent

    data class RefreshPNR(val pnr: String, val lastName: String) : WebViewEvent

    data object TripAdded : WebViewEvent

    data class UserCoordinates(val json: String) : WebViewEvent

    data object UnknownResult : WebViewEvent

    /**
     * Like RefreshPNR, but the flag also says whether the WebView is dismissed during navigation.
     */
    data class NavigateToTripDetails(
        val pnr: String,
        val lastName: String,
        val shouldDismissWebView: Boolean
    ) : WebViewEvent

    data class OnWebViewResumed(val status: String) : WebViewEvent

    /**
     * Opens Custom Chrome Tab with the specified url.
     *
     * @property url Web Url to Open during the action
     */
    data class OpenCustomChromeTab(val url: String) : WebViewEvent
}
