/*
 * Read-only contract for one travel leg: identity, carrier and number, departure and arrival
 * codes, terminals and times, plus optional state, alert, stops and way-finding data.
 */
package com.dalrobex.network.services.mytrips.servermodel

interface Leg {
    val type: LegType
    val direction: Direction
    val legId: Int
    val state: ItineraryState?
    val description: String
    val carrierCode: String
    val number: String
    val departureCode: String
    val departureTerminal: String?
    val departureDateTime: String?
    val departureTime: String
    val arrivalCode: String
    val arrivalTerminal: String?
    val arrivalTime: String
    val arrivalDateTime: String?
    val date: String
    val duration: String
    val alert: LegAlert?
    val dayDifference: String?
    val stopsInfo: Stops?
    val flown: Boolean
    /**
     * The list itself and each of its entries may be null.
     */
    val wayFinder: List<WayFinder?>?
}
