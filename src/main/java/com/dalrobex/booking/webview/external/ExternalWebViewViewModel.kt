/*
 * Runs a screen that shows an external page in a web view. It holds the URL and the loader flag in
 * a StateFlow and sends navigation choices as one-shot events. Any URL containing ".pdf" is
 * rewritten to the Google Docs viewer before loading, both on first load and when a navigation is
 * intercepted. Parameters the page last reported through doOnJavaScriptCalled decide what the up
 * button does, so they only count if they arrive before the click.
 */
package com.dalrobex.booking.webview.external

import androidx.lifecycle.ViewModel
import com.dalrobex.base.mvvm.OneShotEvents
import com.dalrobex.base.mvvm.OneShotEventsReceive
import com.dalrobex.booking.webview.shared.jsinterface.payload.JavaScriptParams
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ExternalWebViewViewModel @Inject constructor() : ViewModel() {
    /**
     * The loader stays off and no URL is set until initLoadUrl runs.
     */
    private val mutableState = MutableStateFlow(ExternalWebViewState(showLoader = false, loadUrl = null))
    val state: StateFlow<ExternalWebViewState> = mutableState.asStateFlow()

    /**
     * Stays null until the page reports parameters, so up clicks fall through to the offline
     * check.
     */
    private var javaScriptParams: JavaScriptParams? = null

    private val oneShotEvents = OneShotEvents<Events>()
    val events: OneShotEventsReceive<Events> = oneShotEvents.receiveOnly()

    interface Events {
        object ShowAreYouSureDialog : Events
        object CloseScreen : Events
        object CloseAllWebViewScreens : Events
        object SendWebViewBackEvent : Events
    }

    data class ExternalWebViewState(
        val showLoader: Boolean,
        val loadUrl: String?,
    )

    fun initLoadUrl(url: String) {
        val newUrl = if (isPdfRequested(url)) getGoogleDocsUrl(url) else url
        mutableState.update { it.copy(showLoader = true, loadUrl = newUrl) }
    }

    /**
     * The back-button flag wins over the dismiss flag. With neither flag set, offline users get a
     * confirmation dialog and everyone else closes the screen.
     */
    fun consumeUpButtonClick(isOffline: Boolean) {
        when {
            javaScriptParams?.isShowBackButton == true -> oneShotEvents.send(Events.SendWebViewBackEvent)
            javaScriptParams?.isShowDismissButton == true -> oneShotEvents.send(Events.CloseScreen)
            isOffline -> oneShotEvents.send(Events.ShowAreYouSureDialog)
            else -> oneShotEvents.send(Events.CloseScreen)
        }
    }

    fun onAreYouSureConfirmed() {
        oneShotEvents.send(Events.CloseAllWebViewScreens)
    }

    /**
     * Returns true only when the URL was rewritten and pushed into state. False leaves the load to
     * the web view unchanged.
     */
    fun overrideUrlLoading(url: String): Boolean {
        return if (isPdfRequested(url)) {
            mutableState.update {
                it.copy(showLoader = true, loadUrl = getGoogleDocsUrl(url))
            }
            true
        } else {
            false
        }
    }

    fun consumeCrossButtonClick(): Boolean {
        oneShotEvents.send(Events.CloseScreen)
        return true
    }

    fun onPageLoaded() {
        mutableState.update {
            it.copy(showLoader = false)
        }
    }

    /**
     * This is a case-insensitive substring test, so "A.PDF" and "doc.pdf?x=1" both match.
     */
    private fun isPdfRequested(url: String): Boolean = url.lowercase(Locale.getDefault()).contains(PDF_EXTENSION)

    private fun getGoogleDocsUrl(url: String): String {
        return "https://docs.google.com/gview?embedded=true&url=$url"
    }

    fun doOnJavaScriptCalled(jsParams: JavaScriptParams) {
        this.javaScriptParams = jsParams
    }

    companion object {
        private const val PDF_EXTENSION = ".pdf"
    }
}
