/*
 * Serializable pair of name and type strings, with no validation of either.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

import kotlinx.serialization.Serializable

@Serializable
data class Status(
    val name: String,
    val type: String
)
