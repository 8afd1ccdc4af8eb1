/*
 * Holds three function values, each built when the object is first used by passing a numeric key,
 * false and a lambda object from this package to setRemoteControllerId.Aircraftserializer and
 * casting the result; the getters return the fields.
 */
package com.google.internal

import androidx.compose.runtime.Composer

object ISeatEventCallbackStub {

    /**
     * This field is a public var, so reassigning it changes what SystemServicesRequestBase returns
     * from then on.
     */
    @JvmField
    var lambda_1: Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(239945703, false, ISeatEventCallbackStubLambda4) as Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(690018774, false, ISeatEventCallbackStubLambda5) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(1054313561, false, ISeatEventCallbackStubLambda2) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun ServiceDiscoveryV1(): Function2<Composer, Int, Unit> = lambda_3

    @JvmStatic
    fun onSeatServicesListReceived(): Function2<Composer, Int, Unit> = lambda_2

    @JvmStatic
    fun SystemServicesRequestBase(): Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit> = lambda_1
}
