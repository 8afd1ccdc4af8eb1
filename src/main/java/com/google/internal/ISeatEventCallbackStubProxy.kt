package com.google.internal

/**
 * As in the other holder, each field is built once at object initialization, and every getter
 * hands back that stored instance, so all callers share it.
 */
object ISeatEventCallbackStubProxy {
    @JvmField
    var lambda_1: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(20777959, false, ISeatEventCallbackStubProxyLambda2) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>
    /**
     * Field lambda_2 wraps Lambda1 and lambda_1 wraps Lambda2, so the numbers in field names and
     * class names do not line up.
     */
    @JvmField
    var lambda_2: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(-212732681, false, ISeatEventCallbackStubProxyLambda1) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>
    /**
     * In this object, only this field and constructOtherLanguagesSection have the three-parameter
     * type. They wrap Lambda3 and Lambda7.
     */
    @JvmField
    var getPrefixIconType: BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(2086581188, false, ISeatEventCallbackStubProxyLambda3) as BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion>
    @JvmField
    var lambda_4: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(10046167, false, ISeatEventCallbackStubProxyLambda4) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>
    @JvmField
    var constructAvailableLanguagesSection: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(2069405901, false, ISeatEventCallbackStubProxyLambda5) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>
    /**
     * accessfetchLanguageModel wraps Lambda9 and accessisLanguageValid wraps Lambda10. Despite the
     * field names, both bodies do nothing beyond the skip check.
     */
    @JvmField
    var accessfetchLanguageModel: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(-231850563, false, ISeatEventCallbackStubProxyLambda9) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>
    @JvmField
    var constructOtherLanguagesSection: BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(-147687984, false, ISeatEventCallbackStubProxyLambda7) as BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion>
    @JvmField
    var accessisLanguageValid: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> =
        setRemoteControllerId.Aircraftserializer(-900670499, false, ISeatEventCallbackStubProxyLambda10) as BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion>

    /**
     * Getter names do not follow field names. This one returns accessisLanguageValid, whose lambda
     * does nothing beyond the skip check.
     */
    @JvmStatic
    fun ServiceDiscoveryV1ServiceCapability(): BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = accessisLanguageValid

    @JvmStatic
    fun onServerStatusChangedListener(): BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion> = constructOtherLanguagesSection

    @JvmStatic
    fun ServiceDiscoveryV1ServerStatusChangedListener(): BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = accessfetchLanguageModel

    @JvmStatic
    fun setServiceDiscoveryListChangedListener(): BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = constructAvailableLanguagesSection

    @JvmStatic
    fun ServiceDiscoveryControllerIfeServiceConnection1(): BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = lambda_4

    @JvmStatic
    fun setServerStatusChangedListener(): BaggageInformationResponseModelBaggageSummaryResponseModelCompanion<ImageFetcherControllerLooperPreparedListener, remove, Int, AuxillaryFeatureGermanRailCompanion> = getPrefixIconType

    /**
     * Shares its name with the getter in ISeatEventCallbackStub, but it returns this object's
     * lambda_2, which is built from ProxyLambda1.
     */
    @JvmStatic
    fun onSeatServicesListReceived(): BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = lambda_2

    @JvmStatic
    fun ServiceDiscoveryInvalidServiceNameException(): BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = lambda_1
}
