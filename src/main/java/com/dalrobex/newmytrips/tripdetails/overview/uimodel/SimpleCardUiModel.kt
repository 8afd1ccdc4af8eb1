/*
 * Icon card model that adds a server status and an optional message to the shared card fields, and
 * exposes its tracking data through TrackableCard.
 */
package com.dalrobex.newmytrips.tripdetails.overview.uimodel

import com.dalrobex.base.model.Cta
import com.dalrobex.network.analytics.model.GtmEvent
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData

data class SimpleCardUiModel(
    val icon: Image,
    override val title: String,
    override var subtitle: String,
    override var isEnabled: Boolean,
    val status: TripsMetaData.Card.Status,
    override val cta: Cta,
    override val gtmEvent: GtmEvent?,
    var displayProgress: Boolean,
    val message: TripsMetaData.Card.Message?,
    override val analyticsEvents: TripsMetaData.AnalyticsEvents = TripsMetaData.AnalyticsEvents(),
) : BaseCardUiModel(), TrackableCard
