/*
 * Looks up push-related events by id in the Swrve events repository and sends them through the SDK
 * proxy, picking the variant with or without a payload. init asks the repository to load events,
 * and each track call then reads one event by its id.
 */
package com.dalrobex.swrve

import com.dalrobex.base.analytics.swrve.SimplePayload
import com.dalrobex.base.analytics.swrve.SwrveSdkProxy
import com.dalrobex.internal.data.repository.swrve.SwrveEventsRepository

import io.reactivex.Completable

class SwrveTracker(private val swrveEventsRepository: SwrveEventsRepository, private val swrveSdkProxy: SwrveSdkProxy) {

    fun init(): Completable {
        // The loaded value is discarded and any load error is swallowed, so this step never makes
        // startup fail.
        return swrveEventsRepository.loadSwrveEvents().ignoreElement().onErrorComplete()
    }

    /**
     * Returns null for an unknown id and throws IllegalStateException when the event requires a
     * payload; otherwise it sends the event name and returns a description string.
     */
    fun trackPushRelatedEvent(id: String): String? {
        swrveEventsRepository.getEvent(id)?.let {
            if (it.isPayloadRequired) {
                throw IllegalStateException("This event need the payload. Please use the proper method for it")
            } else {
                swrveSdkProxy.send(it.name)
                return "trackPushRelatedEvent[name:${it.name}, isPayloadRequired:${it.isPayloadRequired}"
            }
        }
        return null
    }

    /**
     * Mirrors the no-payload variant: it throws when the event needs no payload, and it wraps the
     * map in SimplePayload before sending.
     */
    fun trackPushRelatedEvent(id: String, payload: Map<String, String>): String? {
        swrveEventsRepository.getEvent(id)?.let {
            if (it.isPayloadRequired.not()) {
                throw IllegalStateException("This event does not require payload. Please use the proper method for it")
            } else {
                swrveSdkProxy.send(it.name, SimplePayload(payload))
                return "trackPushRelatedEvent[name:${it.name}, isPayloadRequired:${it.isPayloadRequired}"
            }
        }
        return null
    }
}
