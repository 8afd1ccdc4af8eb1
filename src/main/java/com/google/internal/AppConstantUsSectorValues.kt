/*
 * Holds two composable lambdas as mutable static fields. Each is built once, when the object is
 * initialised, by passing a fixed integer key, false and a singleton function object to
 * setRemoteControllerId.Aircraftserializer, then cast back to the plain function type. Each
 * function object skips its group when the masked changed bits match and the composer is skipping;
 * otherwise it makes one rendering call with 0.
 */
package com.google.internal

import androidx.compose.runtime.Composer

object AppConstantUsSectorValues {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda_1: Function4<IContentDiscoveryCallbackStub, Int, Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(-2060062284, false, Lambda1)
            as Function4<IContentDiscoveryCallbackStub, Int, Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(-1196130809, false, Lambda2)
            as Function2<Composer, Int, Unit>

    /**
     * Returns the field's current value, so any reassignment of lambda_1 is visible to callers.
     */
    @JvmStatic
    fun onDepartSelected(): Function4<IContentDiscoveryCallbackStub, Int, Composer, Int, Unit> {
        return lambda_1
    }

    private object Lambda1 : Function4<IContentDiscoveryCallbackStub, Int, Composer, Int, Unit> {
        override fun invoke(
            stub: IContentDiscoveryCallbackStub,
            value: Int,
            composer: Composer,
            changed: Int
        ): Unit {
            // For example, changed 0x80 gives 0x80 and 0x281 = 128, so the group is skipped if the
            // composer is skipping. Changed 0x81 gives 129, which always takes the else branch.
            if ((changed and 0x281) == 128 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Runs whenever the mask test fails or getSkipping() returns false.
                getTelList.AlignmentEnd(composer, 0)
            }
            return Unit
        }
    }

    private object Lambda2 : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int): Unit {
            // Changed 2 gives 2 and 0xb = 2 and can skip. Changed 3 gives 3, so it always renders.
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                component19.AlignmentStart(composer, 0)
            }
            return Unit
        }
    }
}
