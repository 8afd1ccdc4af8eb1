/*
 * Declares a nested contract that streams results for three string inputs and returns a list of
 * travel companions.
 */
package com.google.internal;

import java.util.List;
import io.reactivex.Flowable;

public interface Linkserializer {

    public interface Aircraftserializer {
        Flowable<Validityserializer> Attributes(String first, String second, String third);

        List<TravelCompanion> getTravelCompanions();
    }
}
