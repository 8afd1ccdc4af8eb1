/*
 * Adds arrival and departure strings and an optional operator to Leg.
 */
package com.dalrobex.network.services.mytrips.servermodel

interface BusOrTrainLeg : Leg {
    val arrives: String
    val departs: String
    val operatedBy: String?
}
