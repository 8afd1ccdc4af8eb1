/*
 * Streams a StationAirlineserializer for a given passenger name, booking reference and flight
 * index.
 */
package com.google.internal

import io.reactivex.Flowable

interface StationType {

    fun getDescriptor(
        passengerName: String,
        bookingReference: String,
        flightIndex: Int
    ): Flowable<StationAirlineserializer>
}
