/*
 * Nests a trip-update status array and reduces it to one success flag.
 */
package com.dalrobex.network.services.mytrips.servermodel

data class TripRemoveResponse(val response: Response? = null) {
    class Response (val myTripsDomainObject: MyTripsDomainObject? = null) {
        class MyTripsDomainObject (val updateTripsResponse: Array<String>? = null)
    }

    /**
     * False only if some entry equals FAILURE_STATUS ignoring case; null layers or an empty array
     * count as success.
     */
    val isSuccess: Boolean = response
            ?.myTripsDomainObject
            ?.updateTripsResponse
            ?.firstOrNull { it.equals(FAILURE_STATUS, true) } == null
}
