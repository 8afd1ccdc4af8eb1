/*
 * Turns each observability capability into calls on DynatraceClient, building flat maps whose keys
 * carry the session or event prefix defined in the companion. Startup, WebView state and session
 * changes become session properties; the correlation ID becomes a request event; identity, visit
 * end and errors pass straight through. It keeps no state of its own, so each call stands alone.
 */
package com.dalrobex.observability.dynatrace

import com.dalrobex.network.services.common.DeviceTokenService
import com.dalrobex.observability.capability.ErrorReporter
import com.dalrobex.observability.capability.ObservabilityStartup
import com.dalrobex.observability.capability.RequestEventReporter
import com.dalrobex.observability.capability.SessionAttributesReporter
import com.dalrobex.observability.capability.SessionIdentityReporter
import com.dalrobex.observability.capability.WebViewStateReporter
import com.dalrobex.observability.model.SessionAttributes
import com.dalrobex.utils.devicesettings.GoogleApiUtils
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Dynatrace implementation of the observability capabilities.
 *
 * Maps each event to `event_properties.*` / `session_properties.*` keys reported through
 * [DynatraceClient].
 */
@Singleton
class DynatraceObservabilityAdapter @Inject constructor(
    private val googleApiUtils: GoogleApiUtils,
    private val dynatraceClient: DynatraceClient,
    private val deviceTokenService: DeviceTokenService,
) : ObservabilityStartup,
    RequestEventReporter,
    WebViewStateReporter,
    SessionIdentityReporter,
    SessionAttributesReporter,
    ErrorReporter {

    /**
     * If a device token exists, it identifies the visit before the startup properties are sent.
     * With no token, the visit stays unidentified and only the two properties are reported. The
     * locale uses Locale.toString, for example "en_GB".
     */
    override fun onApplicationStart() {
        deviceTokenService.deviceToken?.let(dynatraceClient::identifyUser)
        dynatraceClient.reportSessionProperties(
            mapOf(
                KEY_IS_PLAY_SERVICES_AVAILABLE to googleApiUtils.isGoogleApiAvailable(),
                KEY_LOCALE to Locale.getDefault().toString(),
            ),
        )
    }

    /** Reports [correlationId] as a request event property. */
    override fun reportCorrelationId(correlationId: String) {
        dynatraceClient.reportRequestEvent(
            mapOf(KEY_CORRELATION_ID to correlationId),
        )
    }

    /**
     * The flag is inverted, so setIsWebViewEnabled(true) reports app.webview.disabled = false.
     */
    override fun setIsWebViewEnabled(value: Boolean) {
        dynatraceClient.reportSessionProperties(
            mapOf(KEY_IS_WEB_VIEW_DISABLED to !value),
        )
    }

    /**
     * A null tier is sent as the string "none", so the map never holds a null, which its
     * Map<String, Any> type would not allow.
     */
    override fun onSessionChanged(attributes: SessionAttributes) {
        dynatraceClient.reportSessionProperties(
            mapOf(
                KEY_IS_LOGGED_IN_MEMBER to attributes.isLoggedInMember,
                KEY_SKYWARDS_TIER to (attributes.skywardsTier ?: "none"),
            ),
        )
    }

    override fun identifyUser(userId: String?) = dynatraceClient.identifyUser(userId)

    /**
     * Clearing the user ends the whole Dynatrace visit instead of sending a null identity.
     */
    override fun clearUser() = dynatraceClient.endVisit()

    override fun reportError(id: String, exception: Exception) =
        dynatraceClient.reportError(id, exception)

    /**
     * These keys are public so SdkDynatraceClient can build its error keys from
     * EVENT_PROPERTIES_PREFIX.
     */
    companion object {
        /** Key prefixes for session-level and event-level properties. */
        const val SESSION_PROPERTIES_PREFIX = "session_properties."
        const val EVENT_PROPERTIES_PREFIX = "event_properties."

        // Session properties.
        const val KEY_IS_PLAY_SERVICES_AVAILABLE = SESSION_PROPERTIES_PREFIX + "device.android.play_services.available"
        const val KEY_LOCALE = SESSION_PROPERTIES_PREFIX + "user.locale"
        const val KEY_IS_WEB_VIEW_DISABLED = SESSION_PROPERTIES_PREFIX + "app.webview.disabled"
        const val KEY_IS_LOGGED_IN_MEMBER = SESSION_PROPERTIES_PREFIX + "user.logged_in"
        const val KEY_SKYWARDS_TIER = SESSION_PROPERTIES_PREFIX + "user.membership.tier"

        // Event properties.
        const val KEY_CORRELATION_ID = EVENT_PROPERTIES_PREFIX + "app.correlation.id"
    }
}
