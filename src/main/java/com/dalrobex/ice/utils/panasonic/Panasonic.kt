/*
 * Declares a read-only map that pairs flight field names with fixed string values.
 */
package com.dalrobex.ice.utils.panasonic

val dummyFlightMap = mapOf(
    "travelDate" to "20180320",
    "origin" to "aa",
    "destination" to "bb",
    "aircraftTailNumber" to "cc",
    "flightNumber" to "dd",
    "aircraftType" to "ee",
    "aircraftSubType" to "ff"
)
