/*
 * Carries origin and departure text fields, encodable by kotlinx.serialization and by Java
 * serialization.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so decoding still succeeds when a key is absent.
 */
@Serializable
data class AirSegments(
    val origin: String? = null,
    val departureDateTime: String? = null,
    val departureOffset: String? = null
) : java.io.Serializable
