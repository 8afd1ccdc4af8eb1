/*
 * Builds a fresh map of request headers on each call. The map holds a fixed WebView marker, the
 * analytics user id, a browser id, app details and the previous page name given by the caller. The
 * injected dependencies are only read, so the factory keeps no state between calls.
 */
package com.dalrobex.base.webview

import com.dalrobex.base.analytics.GaModuleNameProvider
import com.dalrobex.base.analytics.GaUrlBuilderParameters
import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.network.services.config.GlobalAppConfig
import javax.inject.Inject

class WebViewHeadersFactory @Inject constructor(
        private val boxeverHelper: IBoxeverHelper,
        private val gaModuleNameProvider: GaModuleNameProvider,
        private val gaUrlBuilderParameters: GaUrlBuilderParameters,
        private val globalAppConfig: GlobalAppConfig
) {

    /**
     * Returns a new mutable map every call, so callers can add entries without affecting later
     * calls. The browser id comes from blockingGet, which holds the calling thread until a value
     * arrives and throws here if the call fails.
     */
    fun generateHeaders(previousPageName: String): HashMap<String, String> = HashMap<String, String>().apply {
        put(HEADER_KEY_WEB_VIEW, HEADER_VALUE_WEB_VIEW)
        put(HEADER_KEY_GOOGLE_ANALYTICS, globalAppConfig.analyticsUserId)
        // The module name plus the pipe suffix. For example, a module name of checkout gives
        // checkout|android.
        put(HEADER_KEY_APP_REFERRER, gaModuleNameProvider.moduleName + PIPE_ANDROID)
        put(HEADER_KEY_BOXEVER_BROWSER_ID, boxeverHelper.callGetBrowserId().blockingGet())
        put(HEADER_KEY_APP_NAME, gaUrlBuilderParameters.applicationName)
        put(HEADER_KEY_APP_ID, gaUrlBuilderParameters.applicationId)
        put(HEADER_KEY_APP_VERSION, gaUrlBuilderParameters.applicationVersion)
        put(HEADER_KEY_APP_INSTALLER_ID, gaUrlBuilderParameters.applicationInstallerId)
        put(HEADER_KEY_PREV_PAGE_NAME, previousPageName)
        put(HEADER_KEY_APP_INSTALLER_ID, gaUrlBuilderParameters.applicationInstallerId)
    }

    companion object {
        private const val PIPE_ANDROID = "|android"

        /**
         * A fixed marker header with the same value on every request.
         */
        private const val HEADER_KEY_WEB_VIEW = "X-WebView"
        private const val HEADER_VALUE_WEB_VIEW = "EK-Android"

        private const val HEADER_KEY_GOOGLE_ANALYTICS = "mobileappgauserid"
        private const val HEADER_KEY_BOXEVER_BROWSER_ID = "boxeverbrowserid"
        private const val HEADER_KEY_APP_REFERRER = "appreferrer"
        private const val HEADER_KEY_PREV_PAGE_NAME = "previouspagename"
        private const val HEADER_KEY_APP_NAME = "appname"
        private const val HEADER_KEY_APP_ID = "appId"
        private const val HEADER_KEY_APP_VERSION = "appVersion"
        private const val HEADER_KEY_APP_INSTALLER_ID = "appInstallerId"
    }
}
