/*
 * Wraps one server connection as a row of the itinerary list.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

import com.dalrobex.network.services.mytrips.servermodel.Connection

class ConnectionItem (val connection: Connection) : ItineraryListItem()
