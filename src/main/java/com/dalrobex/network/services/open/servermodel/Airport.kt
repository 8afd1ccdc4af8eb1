/*
 * Holds one airport's code, title, cta, center coordinates and optional level and zoom values.
 */
package com.dalrobex.network.services.open.servermodel

import com.dalrobex.base.model.Cta
import com.dalrobex.base.model.GeoCoordinates
import kotlinx.serialization.Serializable

/**
 * Because the last three fields default to null, decoding succeeds when input omits them.
 */
@Serializable
data class Airport(
    val code: String,
    val title: String,
    val cta: Cta,
    val centerCoordinates: GeoCoordinates,
    val arrivalLevel: String? = null,
    val departureLevel: String? = null,
    val zoomRadius: Int? = null
)
