/*
 * Builds a two-colour brush for a getSoundtrack and stores it, wrapped in setUrlValidator and then
 * getRepeatMode, in the soundtrack's setOnCheckInButtonClickListener field.
 */
package com.google.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.Color;

public final class AppConstantPassengerInfoFields implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        getSoundtrack soundtrack = (getSoundtrack) obj;
        Intrinsics.checkNotNullParameter(soundtrack, "");
        RCMessageMethodName.childSerializers spec = RCMessageMethodName.childSerializers;
        Color.Aircraftserializer factory = Color.Aircraftserializer;
        Color startColor = Color.FlightConnectionComponentContentserializer(factory
                .setAllowCollapse());
        Color.Aircraftserializer factory2 = Color.Aircraftserializer;
        // Colours go in start-first order, setAllowCollapse then setWeightSum; the value after
        // 0.0f comes from the soundtrack's initialise.setContentHeight().
        RCMessageMethodName brush = spec.deserialize(spec,
                AuxillaryFeatureOptionalCoverage.BoldTextComponentModel(new Color[]{startColor,
                Color.FlightConnectionComponentContentserializer(factory2.setWeightSum())}),
                0.0f, sendPullSnapshot.FlightCabinClassComponentContent(soundtrack.initialise.setContentHeight()), 0, 8);
        setUrlValidator childWrapper = new setUrlValidator(brush);
        // The assignment is also the return value, so the caller gets the same object the
        // soundtrack now holds.
        return soundtrack.setOnCheckInButtonClickListener = new getRepeatMode(childWrapper);
    }
}
