/*
 * Immutable value pairing a Boolean flag with optional ContactDetails.
 */
package com.google.internal

import com.dalrobex.network.services.mytrips.servermodel.ContactDetails

data class StationAirlineserializer(
    val aircraft: Boolean,
    val details: ContactDetails?
) {
    /**
     * The labels printed here differ from the property names they report.
     */
    override fun toString(): String =
        "StationAirlineserializer(Aircraftserializer=$aircraft, getDescriptor=$details)"
}
