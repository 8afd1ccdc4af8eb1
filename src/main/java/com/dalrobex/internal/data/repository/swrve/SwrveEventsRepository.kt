package com.dalrobex.internal.data.repository.swrve

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single

/**
 * The Swrve events defined for this platform, read from the app's assets and looked up by id.
 */
class SwrveEventsRepository(private val assets: AssetManager, private val gson: Gson) {

    private val swrveEventsFileName = "analytics/SwrveEvents.json"

    private var events: Map<String, SwrveEvent> = emptyMap()

    /**
     * Nothing is read until subscription. A read or parse failure reaches subscribers as onError
     * and leaves the events loaded before, if any.
     */
    fun loadSwrveEvents(): Single<Map<String, SwrveEvent>> = Single.fromCallable {
        val jsonString = assets.open(swrveEventsFileName).bufferedReader().use { it.readText() }
        val type = object : TypeToken<List<SwrveEvent>>() {}.type
        val loaded: List<SwrveEvent> = gson.fromJson(jsonString, type)
        // Events without a platform apply to both.
        loaded.filter { it.platform == null || it.platform.equals(Platform.ANDROID, ignoreCase = true) }
            .associateBy { it.id }
            .also { events = it }
    }

    /**
     * Null for an unknown id and before a successful load.
     */
    fun getEvent(id: String): SwrveEvent? = events[id]
}
