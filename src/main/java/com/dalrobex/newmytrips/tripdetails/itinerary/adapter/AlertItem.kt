/*
 * Wraps one server alert as a row of the itinerary list.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import com.dalrobex.network.services.mytrips.servermodel.Alert

class AlertItem(val alert: Alert) : ItineraryListItem()
