package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.analytics.EcommerceItem
import kotlinx.serialization.Serializable

@Serializable
data class TripsMetaData(

) {



    /**
     * Every field defaults to null, so absent JSON keys still decode.
     */
    @Serializable
    data class AnalyticsEvent(

        val event: String? = null,
        val ecommerce: Ecommerce? = null,
        val items: List<EcommerceItem>? = null,

    )

    /**
     * Either event may be absent and then stays null.
     */
    @Serializable
    data class AnalyticsEvents(

        val viewEvent: AnalyticsEvent? = null,
        val selectEvent: AnalyticsEvent? = null,

    )

}
