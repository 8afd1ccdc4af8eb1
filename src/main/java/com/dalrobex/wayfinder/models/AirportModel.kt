/*
 * Airport map settings for one venue, with an optional centre point and level.
 */
package com.dalrobex.wayfinder.models

data class AirportModel(
    val venueId: String,
    val lat: Double?,
    val long: Double?,
    val level: String?,
    val radius: Int
)
