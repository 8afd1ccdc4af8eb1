/*
 * Twelve mutable boolean flags classifying a booking, usable with both kotlinx.serialization and
 * Java serialization.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * No flag has a default, so kotlinx decoding fails if any key is missing.
 */
@Serializable
class BookingTypeMap(
    var isTRT: Boolean,
    var isStaffSubLoad: Boolean,
    var isGroupBooking: Boolean,
    var isOtherAirline: Boolean,
    var isStaffBooking: Boolean,
    var isTravelInsurance: Boolean,
    var isPTKT: Boolean,
    var isGermanRailBooking: Boolean,
    var isNormalBooking: Boolean,
    var isLTKT: Boolean,
    var isHTKT: Boolean,
    var isOnHold: Boolean
) : java.io.Serializable
