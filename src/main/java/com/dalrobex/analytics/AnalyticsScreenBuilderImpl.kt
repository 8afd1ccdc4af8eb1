/*
 * Collects string attributes for one screen and sends them to Firebase as a single screen_view
 * event. Callers chain param, pnrMetadata and screenClass, then call send. Send merges in the
 * fixed keys and the shared context's global properties, logs a formatted debug line when a facade
 * is present, and records this screen as the previous one for the next builder.
 */
package com.dalrobex.analytics

import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsScreenBuilder
import com.dalrobex.base.analytics.PnrMetadata
import com.dalrobex.base.analytics.toAnalyticsBundle
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsScreenBuilderImpl(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val analyticsContext: AnalyticsContext,
    private val screenName: String,
    private val analyticFacade: AnalyticFacade? = null
) : AnalyticsScreenBuilder {

    private val attributes = mutableMapOf<String, String>()

    /**
     * A repeated key overwrites the earlier value.
     */
    override fun param(param: Pair<String, String>): AnalyticsScreenBuilder {
        attributes[param.first] = param.second
        return this
    }

    override fun pnrMetadata(pnrMetaData: PnrMetadata): AnalyticsScreenBuilder {
        param("booking_reference" to pnrMetaData.pnr)
        // Optional fields are added only when non-null.
        pnrMetaData.pnrCreationDate?.let { param("pnr_creation_date" to it) }
        pnrMetaData.pnrBookingSource?.let { param("pnr_booking_source" to it) }
        return this
    }

    override fun screenClass(screenClass: String): AnalyticsScreenBuilder {
        attributes["screen_class"] = screenClass
        return this
    }

    override fun send() {
        sendEvent()
        // Updated after logging, so the event carries the earlier screen in previous_page_name.
        analyticsContext.previousScreen = screenName
    }

    private fun sendEvent() {
        logEvent()
    }

    private fun logEvent() {
        attributes["isScreenViewEventUpdated"] = true.toString()
        attributes["screen_name"] = screenName
        attributes["previous_page_name"] = analyticsContext.previousScreen
        // Global properties go in last, so they overwrite any caller attribute or fixed key with
        // the same name.
        attributes.putAll(analyticsContext.globalProperties)
        val eventName = FirebaseAnalytics.Event.SCREEN_VIEW
        val bundle = attributes.toAnalyticsBundle()
        val formattedEventString = AnalyticsEventFormatter.format(eventName, bundle, true)
        analyticFacade?.addDebugEvent("Logging event: $formattedEventString")
        firebaseAnalytics.logEvent(eventName, bundle)
    }

}
