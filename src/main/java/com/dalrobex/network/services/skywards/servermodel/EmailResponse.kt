/*
 * Email reply; a missing message becomes null and missing placeholders an empty list.
 */
package com.dalrobex.network.services.skywards.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class EmailResponse(
    val status: String,
    val message: String? =null,
    val placeholders: List<PlaceHolder> = listOf()
)
