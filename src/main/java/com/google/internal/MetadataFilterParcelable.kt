/*
 * Defines a marker interface over getCast with two implementations: a no-argument class, and a
 * wrapper that holds and returns one of those.
 */
package com.google.internal

interface MetadataFilterParcelable : getCast {

    class Aircraftserializer() : MetadataFilterParcelable

    class childSerializers(private val provideShowOfflineInfoPanelOrShakeCallback: Aircraftserializer) :
        MetadataFilterParcelable {

        fun IComponentActivationCallbackStubProxy(): Aircraftserializer =
            provideShowOfflineInfoPanelOrShakeCallback

    }

}
