/*
 * Tracks whether the web view may be shown and exposes it as a read-only StateFlow. onViewCreated
 * sets either the enabled state or a disabled state with translated text, based on the config
 * flag. onSettingsChanged only ever moves the state to enabled. Both first report the current flag
 * to monitoring and observability through reportWebViewConfig.
 */
package com.dalrobex.base.webview

import androidx.lifecycle.ViewModel
import com.dalrobex.base.translation.TranslationProvider
import com.dalrobex.network.monitoring.Monitoring
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.observability.ObservabilityFacade
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WebViewStateViewModel @Inject constructor(
    val globalAppConfig: GlobalAppConfig,
    val translationProvider: TranslationProvider,
    val monitoring: Monitoring,
    private val observabilityFacade: ObservabilityFacade
) : ViewModel() {
    /**
     * Starts as enabled, so collectors see WebViewEnabled until onViewCreated has read the config.
     */
    private val _webViewState = MutableStateFlow<WebViewState>(WebViewState.WebViewEnabled)
    val webViewState: StateFlow<WebViewState> = _webViewState.asStateFlow()

    sealed class WebViewState {
        data class WebViewDisabled(val message: String, val linkText: String) : WebViewState()
        data object WebViewEnabled : WebViewState()
    }
    
    fun onViewCreated() {
        reportWebViewConfig()
        _webViewState.value = if (globalAppConfig.isWebViewEnabled()) {
            WebViewState.WebViewEnabled
        } else {
            // The message and link text are looked up by translation key on each call and stored
            // in the state, so a later change in translations shows only after another call.
            WebViewState.WebViewDisabled(
                message = translationProvider.getValueForTridionKey("web_view_setting_disabled.message"),
                linkText = translationProvider.getValueForTridionKey("web_view_setting_disabled.link.text"),
            )
        }
    }
    
    // Only switches back to enabled; a disabled state is left as it is.
    fun onSettingsChanged() {
        reportWebViewConfig()
        if (globalAppConfig.isWebViewEnabled()) {
            _webViewState.value = WebViewState.WebViewEnabled
        }
    }

    /**
     * Reads the flag on its own, so the reported value and the state the caller picks come from
     * two separate isWebViewEnabled calls.
     */
    private fun reportWebViewConfig() {
        val isWebViewEnabled = globalAppConfig.isWebViewEnabled()
        monitoring.setIsWebViewEnabled(isWebViewEnabled)
        observabilityFacade.setIsWebViewEnabled(isWebViewEnabled)
    }
}
