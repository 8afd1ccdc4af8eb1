package com.google.internal;

import android.net.Uri;

public final class FlightLoadViewModel_HiltModulesKeyModule {
    /**
     * Appends key=value only when value is non-null. A null value returns the builder untouched.
     */
    public static final Uri.Builder ajo_(Uri.Builder builder, String key, String value) {
        CanadaPermanentResidentRequest.AircraftCompanion(builder, "");
        CanadaPermanentResidentRequest.AircraftCompanion(key, "");
        if (value != null) {
            builder = builder.appendQueryParameter(key, value);
            CanadaPermanentResidentRequest.serializer(builder, "");
        }
        return builder;
    }
}
