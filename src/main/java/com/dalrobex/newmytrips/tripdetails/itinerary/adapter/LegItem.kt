/*
 * Wraps one server leg as a row of the itinerary list.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import com.dalrobex.network.services.mytrips.servermodel.Leg

class LegItem  (val leg: Leg) : ItineraryListItem()
