package com.dalrobex.network.mytrips.models

import kotlinx.serialization.Serializable

/**
 * Also java.io.Serializable, so every nested field type must implement it too, or Java
 * serialization fails at runtime.
 */
@Serializable
data class AuxillaryFeature(
    var availableAncillaries: Ancillaries,
    var selectSeat: SelectSeat,
    var lounge:LoungeMyTrips,
    var fastTrack: FastTrack,
    var excessBaggage:ExcessBaggage,
    var priorityBoarding: PriorityBoarding,
    var flightUpgrade: FlightUpgrade,
    var flightStatus: FlightStatus,
    var ice: Ice,
    var checkoutMyKit: CheckoutMyKit?
) : java.io.Serializable{
    @Serializable
    data class FlightStatus(var eligible: Boolean,var reasonCode:String): java.io.Serializable
    @Serializable
    data class FlightUpgrade(var eligible: Boolean,var reasonCode:String): java.io.Serializable

    @Serializable
    data class ExcessBaggage (var excessBaggage: ExcessBaggaged) : java.io.Serializable{
        @Serializable
        data class ExcessBaggaged(var eligible: Boolean,var reasonCode:String) : java.io.Serializable
    }
}
