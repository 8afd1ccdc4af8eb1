/*
 * Loads analytics definitions from two JSON assets into lookup maps held on one instance. The
 * companion's entry point reads the mapping file, parses it with Gson and fills the four id-keyed
 * maps. It then parses the events file into analyticEvents and returns a value built from the
 * parsed mapping. The maps start empty and are filled only by that call.
 */
package com.google.internal

import android.content.res.AssetManager
import com.dalrobex.network.analytics.model.AnalyticEvent
import com.dalrobex.network.analytics.model.AnalyticsEvents
import com.dalrobex.network.analytics.model.CtaEvent
import com.dalrobex.network.analytics.model.FormEvent
import com.dalrobex.network.analytics.model.ScreenName
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

class TabKtTabBaselineLayout21(private val assetManager: AssetManager, private val gson: Gson) {
    private val mappingPath = "analytics/AppAnalyticsMapping.json"
    private val eventsPath: String = "analytics/AppAnalyticsEvents.json"

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun getDescriptor(layout: TabKtTabBaselineLayout21): OlciVisaRequirementFragment1 = deserialize(layout)

        // Reads the mapping and event definitions from the assets and indexes them by id.
        private fun deserialize(layout: TabKtTabBaselineLayout21): OlciVisaRequirementFragment1 {
            // open throws IOException when the asset is missing. That exception propagates out of
            // getDescriptor before any map is touched.
            val mappingJson: String = layout.assetManager.open(layout.mappingPath)
                .bufferedReader(getDiningEnabled.accessrenderNavLinesForDirectionsSummary)
                .use { it.readText() }
            val events: AnalyticsEvents = layout.gson.fromJson(mappingJson, AnalyticsEvents::class.java)

            // Entries are keyed by id, so a later entry with a duplicate id replaces an earlier
            // one. The maps are not cleared first, so a repeated load adds new keys or overwrites
            // existing ones.
            events.screen_names.forEach { layout.screenNames[it.id] = it }
            events.cta_events.forEach { layout.ctaEvents[it.id] = it }
            events.form_events.forEach { layout.formEvents[it.id] = it }
            events.top_navigation_events.forEach { layout.topNavigationEvents[it.id] = it }

            val eventsJson: String = layout.assetManager.open(layout.eventsPath)
                .bufferedReader(getDiningEnabled.accessrenderNavLinesForDirectionsSummary)
                .use { it.readText() }

            // The anonymous TypeToken keeps the generic map type at runtime, so Gson builds
            // AnalyticEvent values instead of raw maps. This map is replaced as a whole, unlike
            // the four maps filled above.
            layout.analyticEvents = layout.gson.fromJson(eventsJson, object : TypeToken<MutableMap<String, AnalyticEvent>>() {}.type)
            return lambdanew1.PassengerMealSelectionComponentModelserializer(events)
        }
    }

    internal val screenNames: MutableMap<String, ScreenName> = mutableMapOf()
    internal val ctaEvents: MutableMap<String, CtaEvent> = mutableMapOf()
    internal val formEvents: MutableMap<String, FormEvent> = mutableMapOf()
    internal val topNavigationEvents: MutableMap<String, CtaEvent> = mutableMapOf()
    internal var analyticEvents: MutableMap<String, AnalyticEvent> = mutableMapOf()
}
