package com.google.internal

import androidx.compose.ui.Modifier

object CallToActionserializer {
    @JvmField
    var lambda_1: setSubTitle<IContentDiscoveryCallbackStub, Int, remove, Int, AuxillaryFeatureGermanRailCompanion> = setRemoteControllerId.Aircraftserializer(-1767289979, false, childSerializers)
    @JvmField
    var lambda_2: BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> = setRemoteControllerId.Aircraftserializer(1377667702, false, Aircraftserializer)

    @JvmStatic
    fun onDepartSelected(): setSubTitle<IContentDiscoveryCallbackStub, Int, remove, Int, AuxillaryFeatureGermanRailCompanion> {
        return lambda_1
    }

    private object Aircraftserializer : BaggageInformationResponseModelBaggageSummaryResponseModel<remove, Int, AuxillaryFeatureGermanRailCompanion> {
        override fun invoke(composer: remove, changed: Int): AuxillaryFeatureGermanRailCompanion {
            // Skipped only when bits 0 and 3 are clear, bit 1 is set, and getRccStateFromState()
            // is true. Otherwise the header is emitted again.
            if ((changed and 0xb) == 2 && composer.getRccStateFromState()) {
                composer.sendShuffleMode()
            } else {
                EventCreator.childSerializers(
                    com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.Content.Category.Header("Ice Native", "See all", "category-id"),
                    // click does nothing here
                    { },
                    composer,
                    48
                )
            }
            return AuxillaryFeatureGermanRailCompanion
        }
    }

    private object childSerializers : setSubTitle<IContentDiscoveryCallbackStub, Int, remove, Int, AuxillaryFeatureGermanRailCompanion> {
        override fun invoke(paddingValues: IContentDiscoveryCallbackStub, index: Int, composer: remove, changed: Int): AuxillaryFeatureGermanRailCompanion {
            // Only bits 0, 7 and 9 are tested. The body is skipped when bit 7 alone among them is
            // set and getRccStateFromState() holds.
            if ((changed and 0x281) == 128 && composer.getRccStateFromState()) {
                composer.sendShuffleMode()
            } else {
                getBiometricEnrollmentStatus.getDescriptor(
                    setSeatNumber.serializer(
                        setSeatNumber.Aircraft(Modifier),
                        getDateOfExpiryannotations.childSerializers.getWidth_D9Ej5fM()
                    ), composer, 6, 0
                )
            }
            return AuxillaryFeatureGermanRailCompanion
        }
    }
}
