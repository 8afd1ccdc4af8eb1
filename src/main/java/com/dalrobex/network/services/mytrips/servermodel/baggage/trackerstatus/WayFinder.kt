/*
 * Serializable wayfinding prompt with display text, an airport code and a nested action; every
 * field is required when decoding.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

@Serializable
data class WayFinder(
    val title: String,
    val subTitle: String,
    val cta: Cta,
    val airportCode: String) {

    /**
     * Pairs an action type with its target URI.
     */
    @Serializable
    data class Cta(
        val actionType: String,
        val actionURI: String)
}
