/*
 * Serializable response wrapper holding one required, non-null Miles value that has no default.
 */
package com.dalrobex.network.skywards.model

import kotlinx.serialization.Serializable

@Serializable
data class MilesBreakDownResponse(
    val miles: Miles
)
