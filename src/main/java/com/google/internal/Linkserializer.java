package com.google.internal;

import java.util.List;

public interface Linkserializer {

    public interface Aircraftserializer {
        /**
         * All three parameters are Strings, so swapping arguments still compiles.
         */
        UpgradeCarouselKtExternalSyntheticLambda2<Validityserializer> Attributes(String first, String second, String third);

        List<TravelCompanion> getTravelCompanions();
    }
}
