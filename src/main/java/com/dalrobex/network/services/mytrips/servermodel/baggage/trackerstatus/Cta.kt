/*
 * Serializable action made of a type, a URI and a label; all three are required strings with no
 * defaults.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.trackerstatus

import kotlinx.serialization.Serializable

@Serializable
data class Cta(
    val actionType: String,
    val actionURI: String,
    val label: String
)
