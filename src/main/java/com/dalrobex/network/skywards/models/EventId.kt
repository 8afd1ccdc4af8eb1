/*
 * Serializable holder of four nullable event fields; EMPTY is a single shared instance with every
 * field null.
 */
package com.dalrobex.network.skywards.models

import kotlinx.serialization.Serializable

@Serializable
class EventId(
    val label: String?,
    val event: String?,
    val action: String?,
    val category: String?
) {
    companion object {
        val EMPTY = EventId(null, null, null, null)
    }
}
