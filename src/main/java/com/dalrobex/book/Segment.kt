/*
 * One flight leg: its endpoints, departure date, optional arrival date and cabin class;
 * Serializable.
 */
package com.dalrobex.book

import java.io.Serializable

data class Segment(
    val from: SimplifiedStationModel,
    val to: SimplifiedStationModel,
    val departureDate: String,
    val arrivalDate: String? = null,
    val cabinClass: String
) : Serializable
