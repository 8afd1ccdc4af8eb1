/*
 * Maps an airport code to a localized short city name. The current language comes from shared
 * preferences and the location list for that language from the response store; the first entry
 * whose airport code matches supplies the name.
 */
package com.dalrobex.translation;

import android.content.SharedPreferences;

import com.dalrobex.base.translation.CityNameProvider;
import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.translation.store.TridionResponseStore;

public class CityNameProviderImpl implements CityNameProvider {

    private final SharedPreferences sharedPreferences;
    private final TridionResponseStore tridionResponseStore;

    public CityNameProviderImpl(SharedPreferences sharedPreferences, TridionResponseStore tridionResponseStore) {
        this.sharedPreferences = sharedPreferences;
        this.tridionResponseStore = tridionResponseStore;
    }

    @Override
    public String getCityName(final String airportCode) {
        // Falls back to the English locale string when no language has been saved.
        final String currentlanguageCode = this.sharedPreferences.getString("current_language_locale",
                LanguageUtil.ENGLISH_LOCALE.toString());

        final LocationsResponse locationList = this.tridionResponseStore
                .getLocationList(currentlanguageCode);

        if(locationList != null) {
            for(LocationsResponse.LocationDetails locationDetails : locationList.locationDetails) {
                if(airportCode.equals(locationDetails.airportCode)) {
                    return locationDetails.cityShortName;
                }
            }
        }

        // With no list or no match the code itself is returned, so "XYZ" comes back as "XYZ" and
        // the caller still gets a displayable string.
        return airportCode;
    }
}
