/*
 * Maps a nested trips metadata server reply onto serializable classes; every level is nullable and
 * defaults to null when absent.
 */
package com.dalrobex.network.services.open.servermodel

import com.dalrobex.base.common.model.TripsMasterData
import kotlinx.serialization.Serializable

@Serializable
data class TripsMetaDataResponse(
    val response: Response? = null
) {
    @Serializable
    data class Response(
        val myTripsDomainObject: MyTripsDomainObject? = null
    ) {
        /**
         * Callers reach the master data through response?.myTripsDomainObject?.tripsMasterData.
         */
        @Serializable
        data class MyTripsDomainObject(
            val tripsMasterData: TripsMasterData? = null
        )
    }
}
