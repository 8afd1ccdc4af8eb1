/*
 * Loads two bundled JSON asset files through Gson into in-memory lookup tables and answers
 * analytics lookups by id. The Single from loadAnalyticsEvents must be subscribed before any
 * getter is used; until then every getter returns null. The mapping file fills four maps keyed by
 * each entry's id, and the events file replaces the whole event map.
 */
package com.dalrobex.analytics

import android.content.res.AssetManager
import com.dalrobex.network.analytics.model.AnalyticEvent
import com.dalrobex.network.analytics.model.AnalyticsEvents
import com.dalrobex.network.analytics.model.CtaEvent
import com.dalrobex.network.analytics.model.FormEvent
import com.dalrobex.network.analytics.model.ScreenName
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single

class AnalyticsRepository(private val assets: AssetManager, private val gson: Gson) {

    private val analyticsMapperFileName = "analytics/AppAnalyticsMapping.json"
    private val analyticsEventsFileName = "analytics/AppAnalyticsEvents.json"

    private var screenNameMap: MutableMap<String, ScreenName> = mutableMapOf()
    private var ctaEventsMap: MutableMap<String, CtaEvent> = mutableMapOf()
    private var formEventsMap: MutableMap<String, FormEvent> = mutableMapOf()
    private var topNavigationEventsMap: MutableMap<String, CtaEvent> = mutableMapOf()
    private var events: MutableMap<String, AnalyticEvent> = mutableMapOf()

    /**
     * The work is deferred, so the files are read on each subscription and on the subscriber's
     * thread, and a read or parse failure arrives as a Single error. A duplicate id keeps the last
     * entry, and a reload adds to the four maps without clearing them.
     */
    fun loadAnalyticsEvents(): Single<AnalyticsEvents> = Single.defer {
        val jsonString = assets.open(analyticsMapperFileName).bufferedReader().use { it.readText() }
        val analyticsEvents = gson.fromJson(jsonString, AnalyticsEvents::class.java)
        analyticsEvents.screen_names.forEach {
            screenNameMap[it.id] = it
        }
        analyticsEvents.cta_events.forEach {
            ctaEventsMap[it.id] = it
        }
        analyticsEvents.form_events.forEach {
            formEventsMap[it.id] = it
        }
        analyticsEvents.top_navigation_events.forEach {
            topNavigationEventsMap[it.id] = it
        }
        loadEvents()
        Single.just(analyticsEvents)
    }

    private fun loadEvents() {
        val jsonString = assets.open(analyticsEventsFileName).bufferedReader().use { it.readText() }
        // The anonymous TypeToken keeps the generic map type, so Gson builds AnalyticEvent values
        // rather than untyped maps.
        val item = object : TypeToken<MutableMap<String, AnalyticEvent>>() {}.type
        events = gson.fromJson(jsonString, item)
    }

    /**
     * Returns only the name field, or null when the id is unknown.
     */
    fun getScreenName(id: String) = screenNameMap[id]?.name

    fun getEvent(id: String) = events[id]

    fun getCtaEvent(id: String) = ctaEventsMap[id]

    fun getTopNavigationEvent(id: String) = topNavigationEventsMap[id]

    fun getFormEvents(id: String) = formEventsMap[id]

}
