/*
 * Serializable passenger entry; when decoding, a missing subtitle or alert becomes null, and only
 * alert can be reassigned afterwards.
 */
package com.dalrobex.network.mytrips.models

import com.dalrobex.base.model.CallToAction
import kotlinx.serialization.Serializable

@Serializable
data class PassengerInfo(
    val title: String,
    val subTitle: String? = null,
    val isEnabled: Boolean,
    var alert: Alert? = null,
    val cta:CallToAction
)
