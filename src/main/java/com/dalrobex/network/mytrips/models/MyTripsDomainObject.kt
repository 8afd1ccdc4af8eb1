/*
 * Gathers trip, baggage, passenger and boarding-pass data into one mutable holder that both
 * kotlinx.serialization and Java serialization can handle.
 */
package com.dalrobex.network.mytrips.models

import com.dalrobex.network.services.mytrips.servermodel.PaxResponse
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an empty instance can be built and filled in later;
 * paxResponse is exposed to Java as a plain field without accessors.
 */
@Serializable
data class MyTripsDomainObject(
    var tripDetails: TripDetails? = null,
    var isRedemptionBooking: String? = null,
    var baggageReasonCode: String? = null,
    var baggageInformation: BaggageInformationResponseModel? = null,
    @JvmField
    var paxResponse: PaxResponse? = null,
    var mbpEnabledResponse: List<String>? = null,
    var ebpEnabledResponse: String? = null,
    var ebpEnabledResponseV2: List<String>? = null
) : java.io.Serializable
