package com.google.internal;

/**
 * Text filter that wraps another callback and passes text on only when all of it is accepted.
 */
public final class FeaturedAirportsSection implements setTotalAllowance {
    public final setTotalAllowance callback;

    public FeaturedAirportsSection(setTotalAllowance callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        setTotalAllowance callback = this.callback;
        String str = (String) obj;
        CanadaPermanentResidentRequest.AircraftCompanion(callback, "");
        CanadaPermanentResidentRequest.AircraftCompanion(str, "");
        CharSequence charSequence = str;
        // An empty string has no characters to reject, so it is always forwarded.
        int i = 0;
        // Forwards the text only when every character passes the filter.
        while (true) {
            if (i >= charSequence.length()) {
                callback.invoke(str);
                break;
            } else if (!getSearchFlight.Aircraftserializer(charSequence.charAt(i))) {
                break;
            } else {
                i++;
            }
        }
        // The same result is returned whether or not the text was forwarded.
        return AuxillaryFeatureGermanRailCompanion.INSTANCE;
    }
}
