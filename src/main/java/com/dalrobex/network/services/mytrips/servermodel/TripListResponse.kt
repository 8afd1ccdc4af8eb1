/*
 * Maps the nested trip-list JSON reply with kotlinx.serialization, from the response wrapper down
 * to optional customer info and booked trips.
 */
package com.dalrobex.network.services.mytrips.servermodel

import kotlinx.serialization.Serializable

@Serializable
data class TripListResponse(val response: Response) {
    @Serializable
    data class Response (val skywardsDomainObject: SkywardsDomainObject) {
        @Serializable
        data class SkywardsDomainObject(val tripListVO: TripList) {
            @Serializable
            data class TripList(
                val customerInfo: CustomerInfo? = null,
                var trips: List<BookedTrip>? = null
            ) {
                @Serializable
                data class CustomerInfo(val deviceID: String? = null, val ffpNumber: String? = null)
            }
        }
    }
    /**
     * Checks only that the trips list was present; an empty list still counts as valid, and
     * customer info is not checked.
     */
    fun isResponseValid() = response.skywardsDomainObject.tripListVO.trips != null
}
