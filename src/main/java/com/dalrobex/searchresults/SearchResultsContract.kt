/*
 * Groups the types for a search results screen built on a WebView: a provider of the WebView, a
 * State pairing a progress flag with an optional page to load, and a sealed set of one-off Events
 * for navigation, errors, dialogs and JavaScript calls.
 */
package com.dalrobex.searchresults

import android.webkit.WebView
import com.dalrobex.booking.webview.caching.model.TripInfo

interface SearchResultsContract {

    interface ArgumentProvider {
        val webView: WebView
    }

    enum class RequestType {
        GET, POST
    }

    data class WebViewInfo(val url: String, val payload: String?, val requestType: RequestType, val headers: Map<String, String>)
    /**
     * webViewInfo defaults to null, so a State can report progress alone without asking for a page
     * load.
     */
    data class State(val progress: Boolean, val webViewInfo: WebViewInfo? = null)

    /**
     * Being sealed, a when over Event can cover every subtype without an else branch.
     */
    sealed class Event {
        data class NavigateToFlightSearchOnSessionExpiry(val message: String) : Event()
        data class ShowErrorMessage(val message: String) : Event()
        data class ShowError(val throwable: Throwable) : Event()
        object ShowAreYouSureDialog : Event()
        object CallJavaScriptOptions : Event()
        object CallJavaScriptCancel : Event()
        object CallJavaScriptBack : Event()

        data class NaviateToTripDetailsScreen(val data: TripInfo) : Event()

        object NavigateToHomeScreen: Event()
        object CloseScreen : Event()
    }
}
