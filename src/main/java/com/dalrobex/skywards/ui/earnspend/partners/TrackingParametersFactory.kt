/*
 * Builds the tracking query string and form-encoded POST body for a partner web page. init must
 * complete first: it fetches the Boxever browser id asynchronously and fills two shared maps.
 * generateUrl appends one map to a link, and generatePostBody sends the other plus an access
 * token. Before init finishes, both maps are empty, so the URL comes back unchanged.
 */
package com.dalrobex.skywards.ui.earnspend.partners

import com.dalrobex.base.analytics.boxever.IBoxeverHelper
import com.dalrobex.common.DomainUtils
import com.dalrobex.network.services.config.GlobalAppConfig
import io.reactivex.Completable
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import javax.inject.Inject

class TrackingParametersFactory @Inject constructor(
    val boxeverHelper: IBoxeverHelper,
    val globalAppConfig: GlobalAppConfig
) {

    /**
     * Filled by init and read by generateUrl as query pairs.
     */
    private val urlParameters = HashMap<String, String>()
    /**
     * Filled by init and copied by generatePostBody.
     */
    private val trackingParameters = HashMap<String, String>()

    // Fetches the Boxever browser id, then fills the tracking and URL parameters.
    fun init(previousPageName: String): Completable {
        return boxeverHelper.callGetBrowserId()
            .map { boxeverBrowserId ->
                trackingParameters[TRACKING_PARAMETER_KEY_PLATFORM_TYPE] = TRACKING_PARAMETER_VALUE_PLATFORM_TYPE
                trackingParameters[TRACKING_PARAMETER_KEY_APP_VERSION] = "17.1.1"
                trackingParameters[TRACKING_PARAMETER_KEY_GOOGLE_ANALYTICS_CLIENT_ID] = globalAppConfig.analyticsUserId
                trackingParameters[TRACKING_PARAMETER_KEY_BOXEVER_BROWSER_ID] = boxeverBrowserId
                trackingParameters[TRACKING_PARAMETER_KEY_PREVIOUS_PAGE_NAME] = previousPageName
                // The webview flag goes only into the URL, never into the POST body.
                urlParameters[TRACKING_PARAMETER_KEY_WEB_VIEW] = TRACKING_PARAMETER_VALUE_WEB_VIEW
            }
            .ignoreElement()
    }

    // Appends the URL parameters as an encoded query string.
    fun generateUrl(url: String): String {
        var result = url
        // Adds "?" only if the link has none and there is something to append.
        if (!result.contains("?") && urlParameters.isNotEmpty()) {
            result += "?"
        }

        // For example, "page" becomes "page?webview=true", and "page?a=1" becomes
        // "page?a=1&webview=true".
        urlParameters.forEach { key, value ->
            if (!result.endsWith("&") && !result.endsWith("?")) {
                result += "&"
            }

            result += urlEncodeUTF8(key) + "=" + urlEncodeUTF8(value)
        }
        return result
    }

    fun generatePostBody(accessToken: String): ByteArray {
        // A copy, so the token never enters the shared map and repeated calls stay independent.
        val map = HashMap<String, String>(trackingParameters)
        map[TRACKING_PARAMETER_KEY_SSO_ACCESS_TOKEN] = accessToken
        return DomainUtils.urlEncodeUTF8(map).toByteArray()
    }

    private fun urlEncodeUTF8(url: String?): String {
        try {
            return URLEncoder.encode(url, CHARACTERS_ENCODING)
        } catch (e: UnsupportedEncodingException) {
            // UTF-8 is always supported by Java, so this only rewraps a checked exception.
            throw UnsupportedOperationException(e)
        }
    }

    companion object {
        private const val CHARACTERS_ENCODING = "UTF-8"
        private const val TRACKING_PARAMETER_KEY_APP_VERSION = "appVersion"
        private const val TRACKING_PARAMETER_KEY_BOXEVER_BROWSER_ID = "boxeverBrowserID"
        private const val TRACKING_PARAMETER_KEY_GOOGLE_ANALYTICS_CLIENT_ID = "googleAnalyticsClientID"
        private const val TRACKING_PARAMETER_KEY_PLATFORM_TYPE = "platformType"
        private const val TRACKING_PARAMETER_KEY_PREVIOUS_PAGE_NAME = "previousPageName"
        private const val TRACKING_PARAMETER_KEY_SSO_ACCESS_TOKEN = "ssoAccessToken"
        private const val TRACKING_PARAMETER_KEY_WEB_VIEW = "webview"
        private const val TRACKING_PARAMETER_VALUE_PLATFORM_TYPE = "Android"
        private const val TRACKING_PARAMETER_VALUE_WEB_VIEW = "true"
    }
}
