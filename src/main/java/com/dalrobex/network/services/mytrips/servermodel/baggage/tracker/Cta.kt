/*
 * Serializable pair of strings naming an action type and its URI.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.tracker

import kotlinx.serialization.Serializable

@Serializable
data class Cta(val actionType: String, val actionURI: String)
