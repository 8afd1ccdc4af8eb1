/*
 * Holds three composable lambdas, each built by setRemoteControllerId.Aircraftserializer with a
 * fixed key. When composition reports no change and skipping is allowed, each lambda jumps to its
 * group end. lambda_1 renders nothing. The other two call
 * provideOfflineInfoPanelShownLiveData.childSerializers with no-op callbacks: one passes false
 * with an add-to-playlist label, and the other passes true with a remove label.
 */
package com.google.internal

import androidx.compose.runtime.Composer

object BaseModule {

    // Only skips the group when nothing changed
    @JvmField
    var lambda_1: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(1333944641, false, { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
            // Every branch returns Unit, skipped or not.
            Unit
        }) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_2: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(-189596139, false, { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Renders only when the skip test fails, passing false and the add label.
                provideOfflineInfoPanelShownLiveData.childSerializers(provideOfflineInfoPanelShownLiveData.getDescriptor(false, "Add to playlist"), { Unit }, { _ -> Unit }, composer, 440)
            }
            Unit
        }) as Function2<Composer, Int, Unit>

    @JvmField
    var lambda_3: Function2<Composer, Int, Unit> =
        setRemoteControllerId.Aircraftserializer(1338195141, false, { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Same as lambda_2 except for the true flag and the remove label.
                provideOfflineInfoPanelShownLiveData.childSerializers(provideOfflineInfoPanelShownLiveData.getDescriptor(true, "Remove from playlist"), { Unit }, { _ -> Unit }, composer, 440)
            }
            Unit
        }) as Function2<Composer, Int, Unit>

    /**
     * Only lambda_1 has a static getter here. lambda_2 and lambda_3 are reached through their
     * fields.
     */
    @JvmStatic
    fun getLambda1(): Function2<Composer, Int, Unit> {
        return lambda_1
    }
}
