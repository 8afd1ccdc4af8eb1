/*
 * Serializable header with a required title and a description that may be null.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.tracker

import kotlinx.serialization.Serializable

@Serializable
data class Header(
    val title: String,
    val description: String?,
)
