/*
 * Wraps a list of BaggageTrackerCard entries in one value that kotlinx.serialization can encode
 * and decode.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

@Serializable
data class BaggageTracker(
    val cards: List<BaggageTrackerCard>
)
