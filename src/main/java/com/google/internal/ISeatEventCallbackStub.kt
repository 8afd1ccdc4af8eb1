package com.google.internal

/**
 * Each field is built once, when the object is first used, and every getter returns that stored
 * instance. The fields are var, so a getter returns whatever was last assigned.
 */
object ISeatEventCallbackStub {

    /**
     * The cast checks only the erased interface type, so a mismatched result from
     * Aircraftserializer throws ClassCastException while the object initializes.
     */
    @JvmField
    var lambda_1: BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(239945703, false, ISeatEventCallbackStubLambda4) as BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion>

    @JvmField
    var lambda_2: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(690018774, false, ISeatEventCallbackStubLambda5) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>

    @JvmField
    var lambda_3: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(1054313561, false, ISeatEventCallbackStubLambda2) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>

    @JvmStatic
    fun ServiceDiscoveryV1(): BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = lambda_3

    @JvmStatic
    fun onSeatServicesListReceived(): BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = lambda_2

    @JvmStatic
    fun SystemServicesRequestBase(): BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion> = lambda_1
}
