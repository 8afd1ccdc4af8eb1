/*
 * Immutable value holding a title, a subtitle and Aircraft entries looked up by string key.
 */
package com.dalrobex.home.model

data class FleetInformation(
    val title: String,
    val subtitle: String,
    val aircraftMap: Map<String, Aircraft>
)
