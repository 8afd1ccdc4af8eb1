/*
 * Lists the booking states, and each constant carries an id string equal to its own name.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes these constants by name, not by id.
 */
@Serializable
enum class BookingStatus(val id: String) {
    DEFAULT("DEFAULT"),
    CANCEL("CANCEL"),
    CONFIRMED("CONFIRMED"),
    NOT_CONFIRMED("NOT_CONFIRMED"),
    RESCHEDULE("RESCHEDULE"),
    STANDBY("STANDBY"),
    PENDING("PENDING"),
    SUSPENDED("SUSPENDED"),
    WAITLIST("WAITLIST"),
    DISRUPTED("DISRUPTED")
}
