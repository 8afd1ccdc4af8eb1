/*
 * Holds one ancillary card row. The view model builds it from server data, then replaces it by
 * copies with displayProgress set, or with the fetched subtitle, subtitle colour and purchased
 * status filled in, all keyed by url.
 */
package com.dalrobex.newmytrips.tripdetails.overview.uimodel

import com.dalrobex.base.model.Cta
import com.dalrobex.network.analytics.model.GtmEvent
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData
import com.dalrobex.newmytrips.tripdetails.model.BaseListItem

data class AncillaryCardUiModel(
    val isEnabled: Boolean,
    val icon: Image,
    val title: String,
    val subtitle: String?=null,
    val subtitleColor: String? = null,
    val purchasedStatus: String?,
    val cta: Cta?,
    val url:String?,
    val displayProgress: Boolean = false,
    override val gtmEvent: GtmEvent?,
    override val analyticsEvents: TripsMetaData.AnalyticsEvents = TripsMetaData.AnalyticsEvents(),
) : BaseListItem, TrackableCard
