/*
 * Constants for last-mile delivery, made up of camelCase status strings and keys for texts under
 * the chauffeur booking and trip view namespaces.
 */
package com.dalrobex.newmytrips.lastmiledelivery.state

object LastMileDelivery {
    /**
     * Comparing a status with == is case-sensitive, so "inProgress" must keep its exact casing.
     */
    const val SCHEDULED = "scheduled"
    const val IN_PROGRESS = "inProgress"
    const val DELIVERED = "delivered"
    const val UNDELIVERED = "undelivered"
    const val OUT_FOR_DELIVERY = "outForDelivery"



    const val KEY_DISCLAIMER = "mytrips.tripDetails.chauffeur.booking.disclaimer"
    const val KEY_GET_IN_TOUCH_TEXT = "mytrips.tripDetails.chauffeur.booking.get.in.touch"
    const val KEY_LOCAL_EMIRATES_OFFICE_TEXT = "myTrips.viewChauffeur.EmiratesLocalOffice"

}
