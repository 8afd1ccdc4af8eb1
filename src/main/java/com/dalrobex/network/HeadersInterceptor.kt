/*
 * Stamps every outgoing OkHttp request with the app's identifying headers. For each request,
 * intercept draws a fresh UUID correlation id and reports it to the observability facade. It then
 * has buildHeader copy the request and set session values from SessionStorage, settings from
 * GlobalAppConfig and the provider's user id. Optional values are sent only when non-null. Accept,
 * locale and Content-Type keep the caller's values where present.
 */
package com.dalrobex.network

import com.dalrobex.base.swrve.SwrveUserIdProvider
import com.dalrobex.network.services.config.GlobalAppConfig
import com.dalrobex.network.services.session.SessionStorage
import com.dalrobex.observability.ObservabilityFacade
import java.text.Normalizer
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadersInterceptor(
    private val sessionStorage: SessionStorage,
    private val globalAppConfig: GlobalAppConfig,
    private val swrveUserIdProvider: SwrveUserIdProvider,
    private val observabilityFacade: ObservabilityFacade
) : Interceptor {

    companion object {
        const val HEADER_CORRELATION_ID = "ek-correlation-id"
        const val HEADER_APP_TYPE = "apptype"
        private const val HEADER_DEVICE_MODEL = "deviceModel"
        const val HEADER_X_API_VERSION = "X-API-Version"
        const val HEADER_DTKN = "DTKN"
        const val HEADER_TMX_SESSION_ID = "tmxSessionId"
        const val HEADER_LOCALE = "locale"
        const val HEADER_BEARER_TOKEN = "titanium-bearer-token"
        const val HEADER_CONTENT_TYPE = "Content-Type"
        const val HEADER_ACCEPT = "Accept"
        const val HEADER_X_GOOGLE_API_AVAILABLE = "X-Google-API-Available"
        private const val HEADER_BOXEVER_BROWSER_ID = "boxeverbrowserid"
        private const val HEADER_SWRVE_ID = "swrveId"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_ANALYTICS_USER_ID = "mobileappgauserid"
        private const val HEADER_VALUE_ANDROID = "Android"
        private const val HEADER_APP_ID = "appId"
    }

    /**
     * The id is reported before chain.proceed, so it is recorded even if the request then throws.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val correlationId = UUID.randomUUID().toString()
        observabilityFacade.reportCorrelationId(correlationId)

        return buildHeader(chain.request(), correlationId).build().let {
            chain.proceed(it)
        }
    }

    /**
     * Returns an unbuilt builder so callers may add more before build(). Builder.header replaces
     * any existing value of the same name, so each unconditional header set here overrides what
     * the caller set.
     */
    fun buildHeader(request: Request, correlationId: String): Request.Builder {
        return request.newBuilder().apply {
            header(HEADER_CORRELATION_ID, correlationId)
            header(HEADER_APP_TYPE, sessionStorage.appType)
            // NFD splits an accented letter into its base letter plus a combining mark, and the
            // regex drops the marks, e.g. "Café" becomes "Cafe"; OkHttp rejects non-ASCII header
            // values.
            header(
                HEADER_DEVICE_MODEL,
                Normalizer.normalize(sessionStorage.deviceModel, Normalizer.Form.NFD)
                    .replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")
            )
            header(HEADER_DTKN, sessionStorage.getdTKN())
            header(HEADER_X_API_VERSION, sessionStorage.getxApiVersion())
            // The analytics, browser and TMX session ids are nullable; each is left out entirely
            // when absent.
            globalAppConfig.analyticsUserId?.let {
                header(HEADER_ANALYTICS_USER_ID, it)
            }
            globalAppConfig.boxeverBrowserId?.let {
                header(HEADER_BOXEVER_BROWSER_ID, it)
            }
            globalAppConfig.tmxSessionId?.let {
                header(HEADER_TMX_SESSION_ID, it)
            }
            header(HEADER_APP_ID, globalAppConfig.applicationId)
            header(HEADER_X_GOOGLE_API_AVAILABLE, "${globalAppConfig.isGoogleApiAvailable}")
            header(HEADER_SWRVE_ID, swrveUserIdProvider.getUserId())
            header(HEADER_USER_AGENT, "$HEADER_VALUE_ANDROID/17.1.1")
            // Only the first entry of awsHeader, in the map's iteration order, is sent; an empty
            // map adds nothing.
            if (globalAppConfig.awsHeader.isNotEmpty()) {
                val key = globalAppConfig.awsHeader.entries.first().key
                val value = globalAppConfig.awsHeader.entries.first().value
                header(key, value)
            }

            // No bearer header is sent while the session holds no token.
            sessionStorage.bearerToken?.let {
                header(HEADER_BEARER_TOKEN, it)
            }

            // let returns the builder only when the request already has an Accept value,
            // re-setting that same value; a null result means none was given, so the JSON default
            // is applied.
            if (request.header(HEADER_ACCEPT)?.let { header(HEADER_ACCEPT, it) } == null) {
                header(HEADER_ACCEPT, "application/json; charset=utf-8")
            }

            // Same pattern as Accept: a caller locale wins; otherwise the configured default
            // locale's toString() is sent.
            if (request.header(HEADER_LOCALE)?.let { header(HEADER_LOCALE, it) } == null) {
                header(HEADER_LOCALE, globalAppConfig.defaultLocale.toString())
            }

            // A Content-Type of "application/json; charset=utf-8" (any case) and a missing one
            // both become "application/json"; any other caller value, e.g. "text/plain", is kept.
            if (request.header(HEADER_CONTENT_TYPE) != null && request.header(
                    HEADER_CONTENT_TYPE
                ).equals("application/json; charset=utf-8", ignoreCase = true)
            ) {
                header(HEADER_CONTENT_TYPE, "application/json")
            } else if (request.header(HEADER_CONTENT_TYPE) == null) {
                header(HEADER_CONTENT_TYPE, "application/json")
            }
        }
    }
}
