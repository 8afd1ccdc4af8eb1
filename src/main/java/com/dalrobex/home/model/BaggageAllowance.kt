/*
 * Holds a single title string as a value that kotlinx.serialization can encode and decode.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class BaggageAllowance(
    val title: String
)
