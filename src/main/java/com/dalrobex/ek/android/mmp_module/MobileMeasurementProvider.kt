/*
 * Sets up the Adjust SDK and sends analytics events built from deeplinks and their UTM parameters.
 * Construction starts an IP-country lookup on the io scheduler and initialises the SDK once that
 * lookup ends, whether it succeeds or fails. The SDK config chooses its environment from the
 * production flag and a URL strategy from the stored country. It also registers a listener that
 * stores deferred deeplinks in the repository instead of opening them. sendEvent forwards event
 * tokens to Adjust.
 */
package com.dalrobex.ek.android.mmp_module

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.oaid.AdjustOaid
import com.dalrobex.base.MeasurementProvider
import com.dalrobex.base.analytics.AnalyticsHelper
import com.dalrobex.base.deeplinks.DeferredDeeplinkRepository
import com.dalrobex.base.repository.IpCountryRepository
import com.dalrobex.network.services.config.GlobalAppConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class MobileMeasurementProvider @Inject constructor(
    @ApplicationContext val context: Context,
    val globalAppConfig: GlobalAppConfig,
    val analyticsHelper: AnalyticsHelper,
    private val deferredDeeplinkRepository: DeferredDeeplinkRepository,
    @param:Named("ioScheduler") val ioScheduler: Scheduler,
    ipCountryRepository: IpCountryRepository
) : MeasurementProvider {

    /**
     * The type string is the query key that is looked for, while the constant's name, such as
     * "WEBVIEW", is the value that gets reported.
     */
    enum class ROUTETYPE(val type: String) {
        NATIVE("native"),
        WEBVIEW("webview")
    }
    companion object {
        private const val DEEP_LINK_RESOLVED_EVENT = "deeplink_resolved"
        private const val IS_DEEP_LINK_SESSION = "is_deeplinked_session"
        private const val PAGE_LOCATION = "page_location"
        private const val ROUTE_TYPE_NAME = "route_type"
        private const val SCREEN_NAME = "screen_name"
        private const val UTM_EVENT = "hybrid_tracking_details"
        private const val UTM_PREFIX = "utm_"
    }

    init {
        // onErrorComplete turns a lookup error into completion, and doFinally then runs initMMPSdk
        // in either case, so the SDK is initialised even when the lookup fails.
        ipCountryRepository.resolveIpCountry().subscribeOn(ioScheduler).onErrorComplete()
            .doFinally {
                initMMPSdk()
            }.subscribe()
    }

    /**
     * Adjust SDK configuration
     */

    override fun initMMPSdk() {
        // Read after the lookup finishes, because initMMPSdk runs only from doFinally.
        val ipCountry = globalAppConfig.getString("current_ip_country")
        val adjustConfig = AdjustConfig(
            context,
            "YOUR_ADJUST_APP_TOKEN",
            if (globalAppConfig.isProduction) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        )
        adjustConfig.setOnDeferredDeeplinkResponseListener { deeplink ->
            logUtmParams(deeplink)
            // The Uri is saved as its string form for replay later.
            deferredDeeplinkRepository.saveDeferredDeeplink(deeplink.toString())
            false // returning false so it doesn't open deeplink
        }
        // Only "IN" and "CN" get a custom domain list, each ending in adjust.com; every other
        // country keeps the SDK default.
        if (ipCountry == "IN") {
            adjustConfig.setUrlStrategy(listOf("adjust.net.in", "adjust.com"), true, false)
        } else if (ipCountry == "CN") {
            adjustConfig.setUrlStrategy(listOf("adjust.world", "adjust.com"), true, false)
        }
        // Without Google APIs, the SDK reads OAID as its device identifier instead.
        if (!globalAppConfig.isGoogleApiAvailable) {
            AdjustOaid.readOaid(context)
        }
        // Enable Play Store Kids compliance
        adjustConfig.enablePlayStoreKidsCompliance()
        // Initialisation comes last so that the listener, URL strategy and compliance settings are
        // already in the config.
        Adjust.initSdk(adjustConfig)
    }


    override fun logUtmParams(uri: Uri?) {
        uri ?: return
        val utmParams = hashMapOf<String, String>()
        // For ?utm_source=a&utm_medium=b&ref=c the map becomes {utm_source=a, utm_medium=b}, and
        // ref is dropped.
        uri.queryParameterNames.filter { it.startsWith("utm_") }.forEach { param ->
            uri.getQueryParameter(param)?.let { value ->
                utmParams[param] = value
            }
        }

        // No event is sent when the URI has no utm_ parameters.
        if (utmParams.isNotEmpty()) {
            analyticsHelper.event(UTM_EVENT, utmParams).send()
        }
    }

    override fun sendDeepLinkEvent(uri: Uri?, screenName: String?) {
        uri ?: return
        val routeTypeValue =   if (uri.getQueryParameter(ROUTETYPE.WEBVIEW.type) != null) ROUTETYPE.WEBVIEW.name else ROUTETYPE.NATIVE.name
val pageLocation = if (routeTypeValue == ROUTETYPE.WEBVIEW.name) uri.getQueryParameter("url") ?: "" else (uri.host.orEmpty() + (uri.path ?: ""))
        val deepLinkEventParams = mutableMapOf<String, String>().apply {
            put(IS_DEEP_LINK_SESSION, "true")
            put(PAGE_LOCATION, pageLocation)
            put(ROUTE_TYPE_NAME,routeTypeValue)
            // screen_name is added only when a value is given.
            screenName?.let { put(SCREEN_NAME, it) }
        }
        analyticsHelper.event(DEEP_LINK_RESOLVED_EVENT, deepLinkEventParams).send()
    }

    override fun sendEvent(eventToken: String) {
        // The token is passed to Adjust as is, with no added parameters.
        val event = AdjustEvent(eventToken)
        Adjust.trackEvent(event)
    }
}
