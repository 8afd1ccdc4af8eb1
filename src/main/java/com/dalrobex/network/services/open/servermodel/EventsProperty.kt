/*
 * Carries the event broker URL, read by kotlinx.serialization from the JSON key "eventBrokerUrl".
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EventsProperty(@SerialName("eventBrokerUrl") val eventBrokerUrl: String)
