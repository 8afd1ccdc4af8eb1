package com.dalrobex.network.services.mytrips.servermodel

import com.dalrobex.base.model.Cta
import com.dalrobex.network.analytics.model.GtmEvent
import kotlinx.serialization.Serializable

@Serializable
public class TripsMetaData {
    /**
     * No property has a default, so under default Json settings every field, even nullable ones,
     * must be present to decode.
     */
    @Serializable
    public class Card(
        private val status: Status,
        private var isEnabled: Boolean,
        private val title: String,
        private val subtitle: String?,
        private val subtitleUri: String?,
        private val icon: Icon?,
        private val cta: Cta?,
        private val gtmEvent: GtmEvent?,
        private val message: Message?,
        private val analyticsEvents: AnalyticsEvents?
    )

    /**
     * When decoding, only icon and title are required; missing fields take these defaults, with
     * analyticsEvents becoming a fresh AnalyticsEvents() instead of null.
     */
    @Serializable
    public data class AncillaryCard(
        public val isEnabled: Boolean = false,
        public val icon: Image,
        public val title: String,
        public val subtitle: String? = null,
        public val price: String? = null,
        public val cta: Cta? = null,
        public val url: String? = null,
        public val gtmEvent: GtmEvent? = null,
        public val analyticsEvents: AnalyticsEvents = AnalyticsEvents()
    )
}
