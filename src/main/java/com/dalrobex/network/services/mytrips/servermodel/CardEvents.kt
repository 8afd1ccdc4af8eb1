/*
 * Holds a card's nullable view and click analytics events; only ctaAttributes has a default, so it
 * alone may be missing from serialized input.
 */
package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.analytics.CtaAttributes
import kotlinx.serialization.Serializable

@Serializable
data class CardEvents(
    val viewEvent: GaEvent?,
    val clickEvent: GaEvent?,
    val ctaAttributes: CtaAttributes? = null

)
