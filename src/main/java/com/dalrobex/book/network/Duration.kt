/*
 * Serializable duration that pairs a length in seconds with display text.
 */
package com.dalrobex.book.network

import kotlinx.serialization.Serializable

@Serializable
data class Duration(
    val seconds: Long,
    val humanReadable: String
)
