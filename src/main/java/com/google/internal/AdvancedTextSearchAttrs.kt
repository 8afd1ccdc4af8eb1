/*
 * Abstract base that owns a CategoryMediaRequestAttrs state layer, built from the bounded flag and
 * a lambda that reads rippleAlpha each time it is called. It draws that layer through an extension
 * on onSystemServiceInfoError, while subclasses supply Aircraft and isAdvertisingRequest.
 */
package com.google.internal

import androidx.compose.runtime.State

@getSegmentNumberannotations
public abstract class AdvancedTextSearchAttrs(
    private val bounded: Boolean,
    rippleAlpha: State<getPeopleScore>,
) : unregisterExConnect {
    internal val stateLayer: CategoryMediaRequestAttrs = CategoryMediaRequestAttrs(bounded) { rippleAlpha.value }

    public fun onSystemServiceInfoError.deserialize(radius: Float, color: Long) {
        stateLayer.childSerializers(
            this,
            // A NaN radius is derived from the drawing size instead
            if (radius.isNaN()) MediaItemBaseSoundTrack.childSerializers(this, bounded, setContentHeight())
            else ButtonComponentContentCompanion(radius),
            color
        )
    }

    public abstract fun Aircraft(p0: getGrdAircraftType.Aircraftserializer)

    public abstract fun isAdvertisingRequest()
}
