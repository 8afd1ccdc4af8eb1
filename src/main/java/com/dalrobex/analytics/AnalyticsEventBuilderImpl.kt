/*
 * Collects typed parameters for one named event and, on send, copies them into a Bundle that is
 * logged through FirebaseAnalytics. Every setter writes into one shared mutable map and returns
 * the same builder, so calls chain and a later write to a key replaces an earlier one. The screen
 * name is read from the context only when send runs, not when the builder is created.
 */
package com.dalrobex.analytics

import android.os.Bundle
import com.dalrobex.base.analytics.AnalyticFacade
import com.dalrobex.base.analytics.AnalyticsEventBuilder
import com.dalrobex.base.analytics.Attribute
import com.google.firebase.analytics.FirebaseAnalytics

internal class AnalyticsEventBuilderImpl(
    private val context: AnalyticsContext,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val name: String,
    private val analyticFacade: AnalyticFacade? = null
) : AnalyticsEventBuilder {
    /**
     * Keyed by parameter name, so type("a") followed by param("type" to "b") leaves "b".
     */
    private val attributes = mutableMapOf<String, Attribute>()

    override fun attributeParams(params: Map<String, Attribute>): AnalyticsEventBuilder = apply {
        attributes.putAll(params)
    }

    override fun params(params: Map<String, String>): AnalyticsEventBuilder =
        attributeParams(params.mapValues { Attribute.StringAttribute(it.value) })

    override fun attributeParam(param: Pair<String, Attribute>): AnalyticsEventBuilder = apply {
        attributes[param.first] = param.second
    }

    override fun param(param: Pair<String, String>): AnalyticsEventBuilder =
        attributeParam(param.first to Attribute.StringAttribute(param.second))

    override fun type(type: String) = param("type" to type)

    override fun location(location: String) = param("location" to location)

    override fun title(title: String) = param("title" to title)

    /**
     * Sets the "name" parameter only; the event name logged by send is the constructor value.
     */
    override fun name(name: String) = param("name" to name)

    override fun send() {
        val bundle = Bundle()
        // Attributes are written after this, so an attribute keyed "pageName" replaces the
        // previous screen value.
        bundle.putString("pageName", context.previousScreen)

        // Only these three event names get the extra "gtm_test" entry, e.g. "view_item" adds
        // "native_view_item".
        if (name == "view_item" || name == "select_item" || name == "view_item_list") {
            bundle.putString("gtm_test", "native_$name")
        }

        // Each Attribute subtype maps to the matching typed Bundle put; the bundle list is copied
        // into an ArrayList because putParcelableArrayList takes that type.
        attributes.forEach { (key, value) ->
            when (value) {
                is Attribute.StringAttribute -> bundle.putString(key, value.value)
                is Attribute.IntAttribute -> bundle.putInt(key, value.value)
                is Attribute.DoubleAttribute -> bundle.putDouble(key, value.value)
                is Attribute.BundleArrayAttribute -> bundle.putParcelableArrayList(key, ArrayList(value.value))
            }
        }
        // The formatted text feeds only the debug message below.
        val formattedEvent = AnalyticsEventFormatter.format(name, bundle)

        analyticFacade?.addDebugEvent("Logging event: $formattedEvent")
        // Each call builds a fresh Bundle, so calling send twice logs the event twice.
        firebaseAnalytics.logEvent(name, bundle)
    }
}
