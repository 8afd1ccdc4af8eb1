/*
 * Carries the arguments the flight load contract passes to FlightLoadActivity.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightload

data class FlightLoadInput(val pnr: String, val lastName: String,val isPnrRefreshRequired:Boolean)
