/*
 * Holds one composable lambda body, Aircraft, and registers it once through
 * setRemoteControllerId.Aircraftserializer under a fixed key with the flag false. The body either
 * skips its group or emits setMessageToDisplay.Aircraftserializer with a modifier built by
 * applying setSeatNumber.Aircraftserializer twice to Modifier.Companion and a 32 dp value.
 * lambda_1 exposes the registered result, and updateToStationBasedOnStationPairslambda50 returns
 * it.
 */
package com.google.internal

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier

class SelectDateActivityspecialinlinedviewModelsdefault1 {
    private class Aircraft : Function3<Any?, Any?, Any?, Any?> {

        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
            // The untyped parameters are cast to their expected types, and flags accepts any
            // Number as an Int.
            scope as IContentDiscoveryCallbackStub
            composer as Composer
            val flags = (changed as Number).toInt()

            // The content is skipped only when the masked bits equal 0x10 and the composer is
            // skipping; for example, 0x10 and 0x51 gives 0x10, but 0x11 and 0x51 gives 0x11, so
            // that case always emits.
            if ((flags and 0x51) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {

                setMessageToDisplay.Aircraftserializer(
                    setSeatNumber.Aircraftserializer(
                        setSeatNumber.Aircraftserializer(
                            Modifier.Companion,
                            DpValues.of(32.0f),
                        )
                    ),
                    composer
                )

            }
            // Function3 returns Any?, so Unit is returned explicitly.
            return Unit
        }

        companion object {
            /**
             * The single instance is reused, so registration always wraps the same body.
             */
            @JvmField
            val floor = Aircraft()
        }

    }

    companion object {

        /**
         * Shared instance of this holder.
         */
        @JvmField
        val lower = SelectDateActivityspecialinlinedviewModelsdefault1()

        /**
         * Lambda registered once under a fixed key.
         */
        @JvmField
        val lambda_1: Function3<IContentDiscoveryCallbackStub, Composer, Int, Unit> =
            setRemoteControllerId.Aircraftserializer(
                -2129154693, false,
                Aircraft.floor
            ) as Function3<IContentDiscoveryCallbackStub, Composer, Int, Unit>

        /**
         * Provides access to the shared lambda.
         *
         * @return the lambda held in [lambda_1].
         */
        @JvmStatic
        fun updateToStationBasedOnStationPairslambda50() = lambda_1
    }
}
