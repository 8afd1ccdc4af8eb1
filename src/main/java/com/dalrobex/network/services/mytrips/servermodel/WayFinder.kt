/*
 * Immutable serializable record of four required strings, with data-class value equality.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class WayFinder(
    val title: String,
    val subTitle: String,
    val airportCode: String,
    val deepLink: String
)
