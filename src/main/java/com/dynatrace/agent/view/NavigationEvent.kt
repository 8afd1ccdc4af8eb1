package com.dynatrace.agent.view

import com.dynatrace.android.agent.util.Utility
import org.json.JSONObject

/**
 * Represents a navigation event that transitions between views, enriched with view context and timing.
 *
 * A [NavigationEvent] can be enriched with view context via [enrichWithViewContext] to inherit
 * view properties (view instance ID, sequence number, names). Once closed via [close],
 * the event can be converted to JSON using [toJson].
 *
 * @property sourceName The name of the source view or component that initiated the navigation
 * @property detectedSourceName The automatically detected name of the source view
 * @property sourceInstanceId The instance ID of the source view
 * @property startTime The time when the navigation occurred
 * @property isAutoSendable Whether this navigation event can be sent automatically
 *
 * @see ViewContext
 */
class NavigationEvent(
    private val sourceName: String?,
    private val detectedSourceName: String?,
    private val sourceInstanceId: String? = null,
    private val startTime: Long,
    val isAutoSendable: Boolean,
) {
    /**
     * Volatile so a context set on one thread is visible to toJson on another.
     */
    @Volatile
    private var viewContext: ViewContext? = null

    @Volatile
    var isClosed: Boolean = false
        private set

    /**
     * Enriches the navigation event with context from the current view.
     * The view instance ID, sequence number, and names of the given context are added to the JSON.
     *
     * @param viewContext The view context to enrich from
     * @return This navigation event
     */
    fun enrichWithViewContext(viewContext: ViewContext?): NavigationEvent {
        // The last call wins, and passing null clears a previously set context.
        this.viewContext = viewContext

        return this
    }

    /**
     * Marks the navigation event as complete and ready for serialization.
     * @return This navigation event
     */
    fun close(): NavigationEvent {
        // Closing can be repeated; it never reopens the event.
        isClosed = true

        return this
    }

    /**
     * Converts the navigation event to a JSON object.
     *
     * @return A [JSONObject] with navigation event properties, or `null` if the event is not closed
     */
    fun toJson(): JSONObject? {
        // Read once into a local so every view.* field comes from the same context, even if it is
        // replaced concurrently.
        val vc = viewContext

        // Callers must close the event first; an open event yields null rather than partial JSON.
        if (!isClosed) {
            Utility.devLog("dtxNavigation", "Cannot convert incomplete NavigationEvent to JSON")

            return null
        }

        return JSONObject().apply {
            put("start_time", startTime)
            // A navigation is recorded as an instant, so the duration is always 0.
            put("duration", 0)
            put("characteristics.has_navigation", true)
            sourceInstanceId?.let { put("view.source.instance_id", it) }
            sourceName?.let { put("view.source.name", it) }
            detectedSourceName?.let { put("view.source.detected_name", it) }
            // The instance ID and sequence number appear only together, and only when a context is
            // set; the names are added only when non-null.
            vc?.let { put("view.instance_id", it.id) }
            vc?.let { put("view.sequence_number", it.sequenceNumber) }
            vc?.detectedName?.let { put("view.detected_name", it) }
            vc?.name?.let { put("view.name", it) }
        }
    }
}
