/*
 * Contract for cards that carry analytics data: a GTM event that may be null, plus analytics
 * events that are always present.
 */
package com.dalrobex.newmytrips.tripdetails.overview.uimodel

import com.dalrobex.network.analytics.model.GtmEvent
import com.dalrobex.network.services.mytrips.servermodel.TripsMetaData

interface TrackableCard {
    val gtmEvent: GtmEvent?
    val analyticsEvents: TripsMetaData.AnalyticsEvents
}
