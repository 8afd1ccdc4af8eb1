/*
 * Serializable home screen payload with a required banner and nullable user, baggage, info,
 * check-in and trip sections.
 */
package com.dalrobex.home.model

import kotlinx.serialization.Serializable

/**
 * Only trip is a var, so it can be reassigned after decoding while the other fields stay fixed.
 */
@Serializable
data class RefreshedHome(
    val banner:Banner,
    val user:User?,
    val delayedBaggage:BaggageTracker?,
    val baggageTracker:BaggageTracker?,
    val importantInfo: ImportantInfo?,
    val ancillaryInfo: AncillaryInformation?,
    val productInfo: ProductInfo?,
    val checkIn: Button?,
    var trip: TripInfo?

)
