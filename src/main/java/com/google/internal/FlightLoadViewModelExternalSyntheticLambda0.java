/*
 * Computes two long values once, at class initialization, and exposes each through its own static
 * getter, so every call returns the same cached value.
 */
package com.google.internal;

import androidx.compose.ui.graphics.Color;

public final class FlightLoadViewModelExternalSyntheticLambda0 {
    private static final long buildSessiondefault;
    /**
     * Field initializers and the static block run in textual order, so this value is set first.
     */
    private static final long toDataCollectionState = OlciMultiPassengerListFragmentExternalSyntheticLambda0.updateSelectedState();

    static {
        buildSessiondefault = Color.Aircraftserializer.setQuery();
    }

    public static final long RegionalSettingsFragmentspecialinlinedviewModelsdefault4() {
        return toDataCollectionState;
    }

    public static final long getNetworkStateViewModelProviderFactoryannotations() {
        return buildSessiondefault;
    }
}
