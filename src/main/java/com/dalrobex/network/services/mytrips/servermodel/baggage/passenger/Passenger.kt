/*
 * Describes one passenger as a name, an optional pirNo and a Cta; pirNo accepts an explicit JSON
 * null but must still be present.
 */
package com.dalrobex.network.services.mytrips.servermodel.baggage.passenger

import com.dalrobex.network.services.mytrips.servermodel.baggage.tracker.Cta
import kotlinx.serialization.Serializable

@Serializable
data class Passenger(
    val name: String,
    val pirNo: String?,
    val cta: Cta

)
