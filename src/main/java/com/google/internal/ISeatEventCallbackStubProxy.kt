/*
 * Keeps eight function values, each built when the object is first used by handing a numeric key,
 * false and a lambda object to setRemoteControllerId.Aircraftserializer and casting the result.
 * Six of them take a composer and change flags, and two also take a scope. The static getters read
 * the fields at call time. Their names do not line up with the field names, so trust the mapping
 * in the code.
 */
package com.google.internal

import androidx.compose.runtime.Composer

object ISeatEventCallbackStubProxy {
    /**
     * The fields are public vars initialized in declaration order, and reassigning one changes
     * what its getter returns afterwards.
     */
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(20777959, false, ISeatEventCallbackStubProxyLambda2) as Function2<Composer, Int, Unit>
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(-212732681, false, ISeatEventCallbackStubProxyLambda1) as Function2<Composer, Int, Unit>
    /**
     * Wraps ISeatEventCallbackStubProxyLambda3, which forwards scope to onImageError.Aircraft;
     * setServerStatusChangedListener returns it.
     */
    @JvmField
    var getPrefixIconType: Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(2086581188, false, ISeatEventCallbackStubProxyLambda3) as Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit>
    @JvmField
    var lambda_4: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(10046167, false, ISeatEventCallbackStubProxyLambda4) as Function2<Composer, Int, Unit>
    @JvmField
    var constructAvailableLanguagesSection: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(2069405901, false, ISeatEventCallbackStubProxyLambda5) as Function2<Composer, Int, Unit>
    @JvmField
    var accessfetchLanguageModel: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(-231850563, false, ISeatEventCallbackStubProxyLambda9) as Function2<Composer, Int, Unit>
    /**
     * Same shape as getPrefixIconType, but wraps ISeatEventCallbackStubProxyLambda7 under its own
     * key; onServerStatusChangedListener returns it.
     */
    @JvmField
    var constructOtherLanguagesSection: Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(-147687984, false, ISeatEventCallbackStubProxyLambda7) as Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit>
    @JvmField
    var accessisLanguageValid: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(-900670499, false, ISeatEventCallbackStubProxyLambda10) as Function2<Composer, Int, Unit>

    @JvmStatic
    fun ServiceDiscoveryV1ServiceCapability(): Function2<Composer, Int, Unit> = accessisLanguageValid

    @JvmStatic
    fun onServerStatusChangedListener(): Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit> = constructOtherLanguagesSection

    @JvmStatic
    fun ServiceDiscoveryV1ServerStatusChangedListener(): Function2<Composer, Int, Unit> = accessfetchLanguageModel

    @JvmStatic
    fun setServiceDiscoveryListChangedListener(): Function2<Composer, Int, Unit> = constructAvailableLanguagesSection

    @JvmStatic
    fun ServiceDiscoveryControllerIfeServiceConnection1(): Function2<Composer, Int, Unit> = lambda_4

    @JvmStatic
    fun setServerStatusChangedListener(): Function3<ImageFetcherControllerLooperPreparedListener, Composer, Int, Unit> = getPrefixIconType

    /**
     * Returns lambda_2, which wraps ISeatEventCallbackStubProxyLambda1, not lambda_1.
     */
    @JvmStatic
    fun onSeatServicesListReceived(): Function2<Composer, Int, Unit> = lambda_2

    @JvmStatic
    fun ServiceDiscoveryInvalidServiceNameException(): Function2<Composer, Int, Unit> = lambda_1
}
