/*
 * Changes the context a setActionCard runs in. Before any wrapping, it checks that the context
 * carries no job and throws IllegalArgumentException naming the context if it does. An empty
 * context returns the input unchanged. A fusible isRedemptionBookingannotations is fused with the
 * context through its own childSerializers. Any other flow is wrapped in a new
 * getBaggageInformationannotations.
 */
package com.google.internal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

public final class FlightDetailStopOverDetailsCompanion {
    public static final <T> setActionCard<T> Aircraftserializer(setActionCard<? extends T> setactioncard, BaggageInformationResponseModelBaggageSectionItem baggageinformationresponsemodelbaggagesectionitem) {
        // Validation runs first, so a context holding a job fails before any flow is created.
        serialize(baggageinformationresponsemodelbaggagesectionitem);
        return !Intrinsics.areEqual(baggageinformationresponsemodelbaggagesectionitem, EmptyCoroutineContext.INSTANCE) ? setactioncard instanceof isRedemptionBookingannotations ? isRedemptionBookingannotations.Aircraft.childSerializers((isRedemptionBookingannotations) setactioncard, baggageinformationresponsemodelbaggagesectionitem, 0, null, 6) : new getBaggageInformationannotations(setactioncard, baggageinformationresponsemodelbaggagesectionitem, 0, null, 12, null) : (setActionCard<T>) setactioncard;
    }

    private static final void serialize(BaggageInformationResponseModelBaggageSectionItem baggageinformationresponsemodelbaggagesectionitem) {
        if (((stops) baggageinformationresponsemodelbaggagesectionitem.get(stops.LLLocusMapsFragmentCameraChangesCameraBoundsChanges)) != null) {
            throw new IllegalArgumentException(("Flow context cannot contain job in it. Had ".concat(String.valueOf(baggageinformationresponsemodelbaggagesectionitem))).toString());
        }
    }
}
