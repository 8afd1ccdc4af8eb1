/*
 * Serializable server configuration, one property per feature.
 */
package com.dalrobex.network.services.open.servermodel

import kotlinx.serialization.Serializable

/**
 * The first three fields are required; an absent events or darkSite becomes null, and an absent
 * upgrade list becomes empty.
 */
@Serializable
data class ConfigurationProperties(
    val quantumMetrics: QuantumMetricsProperty,
    val iceRemote: IceRemoteProperty,
    val booking: BookingProperty,
    val events: EventsProperty? = null,
    val moduleUpgradeList : List<ModuleName>? = emptyList(),
    val darkSite: DarkSite? = null
)
