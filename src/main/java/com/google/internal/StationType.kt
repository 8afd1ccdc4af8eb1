package com.google.internal

interface StationType {

    /**
     * The result wraps StationAirlineserializer, which pairs the aircraft flag with optional
     * contact details.
     */
    fun getDescriptor(
        passengerName: String,
        bookingReference: String,
        flightIndex: Int
    ): UpgradeCarouselKtExternalSyntheticLambda2<StationAirlineserializer>
}
