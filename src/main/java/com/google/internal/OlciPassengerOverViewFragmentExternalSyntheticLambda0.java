/*
 * Looks up the short city name for an airport code in the location list stored for the current
 * language. The language is read from the "current_language_locale" preference on every call, so a
 * locale change applies to the next lookup without rebuilding this object.
 */
package com.google.internal;

import android.content.SharedPreferences;

import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.translation.store.TridionResponseStore;

public final class OlciPassengerOverViewFragmentExternalSyntheticLambda0 implements FocusRequesterElement {
    private final SharedPreferences preferences;
    private final TridionResponseStore store;

    public OlciPassengerOverViewFragmentExternalSyntheticLambda0(SharedPreferences preferences, TridionResponseStore store) {
        this.preferences = preferences;
        this.store = store;
    }

    @Override // com.google.internal.FocusRequesterElement
    public final String TripSummaryComponentContentserializer(String str) {
        String string = this.preferences.getString("current_language_locale", LanguageUtil.getAdjustedMetadata.toString());
        LocationsResponse locationList = this.store.getLocationList(string);
        if (locationList != null) {
            for (LocationsResponse.LocationDetails locationDetails : locationList.locationDetails) {
                // The match is exact and case-sensitive. For example, "AMS" with an entry whose
                // airportCode is "AMS" returns that entry's cityShortName. With no match, or no
                // stored list, "AMS" itself is returned.
                if (str.equals(locationDetails.airportCode)) {
                    return locationDetails.cityShortName;
                }
            }
        }
        return str;
    }
}
