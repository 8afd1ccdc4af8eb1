package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import com.dalrobex.network.analytics.model.GtmEvent
import kotlinx.serialization.Serializable

@Serializable
class TripsMetaData {

    /**
     * Decoding fails unless status, title, icon and cta are present; omitted fields take their
     * defaults, with isEnabled false.
     */
    @Serializable
    data class Card(
        val status: Status,
        var isEnabled: Boolean = false,
        val title: String,
        val subtitle: String? = null,
        val subtitleUri : String? = null,
        val icon: Icon,
        val cta: Cta,
        val gtmEvent: GtmEvent? = null,
        val message: Message? = null,
        val analyticsEvents: AnalyticsEvents = AnalyticsEvents(),
    )
}
