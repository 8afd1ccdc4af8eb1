/*
 * Holds the translated direction title shown above a group of legs.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

class HeaderItem  (val header: String) : ItineraryListItem()
