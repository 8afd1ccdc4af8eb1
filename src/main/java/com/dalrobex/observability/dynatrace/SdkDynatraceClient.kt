/*
 * Converts the key/value maps from DynatraceObservabilityAdapter into Dynatrace SDK event objects
 * and sends them through the SDK's static API. A session map becomes one session-property event, a
 * request map becomes one custom event, and an error becomes a two-property event. Identity and
 * visit end pass straight through.
 */
package com.dalrobex.observability.dynatrace

import com.dynatrace.agent.api.EventData
import com.dynatrace.agent.api.SessionPropertyEventData
import com.dynatrace.android.agent.Dynatrace
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Real [DynatraceClient] delegating to the SDK's static [Dynatrace] API.
 */
@Singleton
class SdkDynatraceClient @Inject constructor() : DynatraceClient {

    override fun reportSessionProperties(properties: Map<String, Any>) {
        val data = SessionPropertyEventData()
        for ((key, value) in properties) {
            // The when picks the typed overload by runtime type. Any other type, such as a Float,
            // falls back to toString, so 1.5f is sent as the string "1.5".
            when (value) {
                is Boolean -> data.addSessionProperty(key, value)
                is String -> data.addSessionProperty(key, value)
                is Int -> data.addSessionProperty(key, value)
                is Long -> data.addSessionProperty(key, value)
                is Double -> data.addSessionProperty(key, value)
                else -> data.addSessionProperty(key, value.toString())
            }
        }
        Dynatrace.sendSessionPropertyEvent(data)
    }

    override fun reportRequestEvent(properties: Map<String, Any>) {
        val data = EventData()
        for ((key, value) in properties) {
            // The same typed dispatch as reportSessionProperties, but adding event properties that
            // are sent with sendEvent.
            when (value) {
                is Boolean -> data.addEventProperty(key, value)
                is String -> data.addEventProperty(key, value)
                is Int -> data.addEventProperty(key, value)
                is Long -> data.addEventProperty(key, value)
                is Double -> data.addEventProperty(key, value)
                else -> data.addEventProperty(key, value.toString())
            }
        }
        Dynatrace.sendEvent(data)
    }

    override fun reportError(id: String, exception: Exception) {
        val data = EventData()
        data.addEventProperty(KEY_ERROR_ID, id)
        // A null message falls back to the class name, so an IllegalStateException with no message
        // is reported as "IllegalStateException".
        data.addEventProperty(KEY_ERROR_MESSAGE, exception.message ?: exception.javaClass.simpleName)
        Dynatrace.sendEvent(data)
    }

    override fun identifyUser(userId: String?) = Dynatrace.identifyUser(userId)

    override fun endVisit() = Dynatrace.endVisit()

    /**
     * Error keys share the adapter's event prefix, giving event_properties.error.id and
     * event_properties.error.message.
     */
    private companion object {
        const val KEY_ERROR_ID = DynatraceObservabilityAdapter.EVENT_PROPERTIES_PREFIX + "error.id"
        const val KEY_ERROR_MESSAGE = DynatraceObservabilityAdapter.EVENT_PROPERTIES_PREFIX + "error.message"
    }
}
