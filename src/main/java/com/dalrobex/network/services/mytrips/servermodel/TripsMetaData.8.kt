package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import com.dalrobex.network.analytics.model.CtaEvent
import kotlinx.serialization.Serializable

@Serializable
class TripsMetaData {
    /**
     * Missing status or isEnabled get defaults; any other missing field fails decoding.
     */
    @Serializable
    data class ExtraCard(
        val status: String? = null,
        val isEnabled: Boolean = false,
        val title: String,
        val subtitle: String,
        val image: Image,
        val logo: Logo,
        val cta: Cta,
        val ctaEvent: CtaEvent
    )


    /**
     * flippable is false when absent.
     */
    @Serializable
    data class Icon(
        val url: String,
        val flippable: Boolean = false
    )
}
