package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

object CallToActionserializer {
    @JvmField
    var lambda_1: Function4<IContentDiscoveryCallbackStub, Int, Composer, Int, Unit> = setRemoteControllerId.Aircraftserializer(-1767289979, false, childSerializers)
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> = setRemoteControllerId.Aircraftserializer(1377667702, false, Aircraftserializer)

    @JvmStatic
    fun onDepartSelected(): Function4<IContentDiscoveryCallbackStub, Int, Composer, Int, Unit> {
        return lambda_1
    }

    private object Aircraftserializer : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int): Unit {
            // Skipped only when bits 0 and 3 are clear, bit 1 is set, and getSkipping()
            // is true. Otherwise the header is emitted again.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                EventCreator.childSerializers(
                    com.dalrobex.ice.ui.tvshows.root.TvShowsRootViewModel.Content.Category.Header("Ice Native", "See all", "category-id"),
                    // click does nothing here
                    { },
                    composer,
                    48
                )
            }
            return Unit
        }
    }

    private object childSerializers : Function4<IContentDiscoveryCallbackStub, Int, Composer, Int, Unit> {
        override fun invoke(paddingValues: IContentDiscoveryCallbackStub, index: Int, composer: Composer, changed: Int): Unit {
            // Only bits 0, 7 and 9 are tested. The body is skipped when bit 7 alone among them is
            // set and getSkipping() holds.
            if ((changed and 0x281) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                getBiometricEnrollmentStatus.getDescriptor(
                    setSeatNumber.serializer(
                        setSeatNumber.Aircraft(Modifier),
                        getDateOfExpiryannotations.childSerializers.getWidth_D9Ej5fM()
                    ), composer, 6, 0
                )
            }
            return Unit
        }
    }
}
