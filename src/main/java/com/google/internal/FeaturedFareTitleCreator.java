/*
 * Function2 that stores a FeaturedFareTitleCompanion, a getFromAirport.Aircraftserializer value
 * and an int. When invoked with a Composer, it passes all four to the static
 * FeaturedFareTitleCompanion.deserialize overload that takes an airport, and returns its result.
 */
package com.google.internal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FeaturedFareTitleCreator implements Function2 {
    public final FeaturedFareTitleCompanion titleCompanion;
    public final getFromAirport.Aircraftserializer airport;
    /**
     * Passed through unchanged; unlike the screen wrappers in this package, it is not ORed with 1
     * before the call.
     */
    public final int index;

    public FeaturedFareTitleCreator(FeaturedFareTitleCompanion titleCompanion, getFromAirport.Aircraftserializer airport, int index) {
        this.titleCompanion = titleCompanion;
        this.airport = airport;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FeaturedFareTitleCompanion titleCompanion = this.titleCompanion;
        getFromAirport.Aircraftserializer airport = this.airport;
        int i = this.index;
        // obj must be a Composer instance; obj2 is unused.
        Composer composer = (Composer) obj;
        // No null checks run here, so a null companion or airport reaches deserialize as is.
        return FeaturedFareTitleCompanion.deserialize(titleCompanion, airport, i, composer);
    }
}
