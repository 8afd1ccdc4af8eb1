/*
 * Common parent type of every row kind in the itinerary list.
 */
package com.dalrobex.newmytrips.tripdetails.itinerary.adapter

abstract class ItineraryListItem
