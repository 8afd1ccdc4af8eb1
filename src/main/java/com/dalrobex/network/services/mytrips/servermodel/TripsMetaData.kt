package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

/**
 * Input may omit alerts and ancillaryCards; every other field must be present.
 */
@Serializable
data class TripsMetaData(
    val metaData: MetaData,
    val alerts: List<Alert>? = null,
    val cards: List<Card>,
    val imageCards: List<ImageCard>,
    val extraCards: List<ExtraCard>,
    var dynamicCards: List<DynamicCard>,
    var ancillaryCards: List<AncillaryCard> = emptyList()
)
