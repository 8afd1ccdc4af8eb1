/*
 * Keeps an in-memory copy of the location details that TridionResponseStore holds for the current
 * default locale. The list is loaded on first use, and two lookup maps, keyed by airport code and
 * by city code, are built from it on demand. invalidateMemoryCache drops all three, so the next
 * call reloads from the store.
 */
package com.dalrobex.translation;

import com.dalrobex.base.translation.LocationsTranslationProvider;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.translation.store.TridionResponseStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Default implementation of the location translation provider.
 */
public class LocationsTranslationProviderImpl implements LocationsTranslationProvider {

    private final TridionResponseStore tridionResponseStore;
    /**
     * This is the same list object for the whole life of the instance. getLocationList returns it
     * directly, so callers see it fill and later clear.
     */
    private final List<LocationsResponse.LocationDetails> locationDetailsList = new ArrayList<>();
    private HashMap<String, LocationsResponse.LocationDetails> locationAirportCodeToDetailsMap;
    private HashMap<String, LocationsResponse.LocationDetails> locationMap;

    public LocationsTranslationProviderImpl(TridionResponseStore tridionResponseStore) {
        this.tridionResponseStore = tridionResponseStore;
    }

    @Override
    public List<LocationsResponse.LocationDetails> getLocationList() {
        // An empty list is treated as not yet loaded. When the store returns null or no entries,
        // every call asks the store again.
        if (locationDetailsList.isEmpty()) {
            // The store is keyed by the default locale string, for example "en_US". A locale
            // change after loading is not seen until invalidateMemoryCache runs.
            LocationsResponse locations = tridionResponseStore.getLocationList(Locale.getDefault().toString());
            if (null != locations) {
                locationDetailsList.addAll(Arrays.asList(locations.locationDetails));
            }
        }
        return locationDetailsList;
    }

    @Override
    public LocationsResponse.LocationDetails getLocationDataUsingAirportCode(String key) {
        // Built once from the list, and later duplicate airport codes overwrite earlier ones. If
        // the list was empty, the map is rebuilt on the next call.
        if (locationAirportCodeToDetailsMap == null || locationAirportCodeToDetailsMap.isEmpty()) {
            locationAirportCodeToDetailsMap = new HashMap<>();
            for (LocationsResponse.LocationDetails details : getLocationList()) {
                locationAirportCodeToDetailsMap.put(details.airportCode, details);
            }
        }
        return locationAirportCodeToDetailsMap.get(key);
    }

    @Override
    public LocationsResponse.LocationDetails getLocationDataUsingCityCode(String key) {
        // Follows the same pattern as the airport-code map, keyed by cityCode. When several
        // entries share a city code, the one appearing last in the list is returned.
        if (locationMap == null || locationMap.isEmpty()) {
            locationMap = new HashMap<>();
            for (LocationsResponse.LocationDetails details : getLocationList()) {
                locationMap.put(details.cityCode, details);
            }
        }
        return locationMap.get(key);
    }

    @Override
    public void invalidateMemoryCache() {
        // Nulling the maps and clearing the list makes the next call to each method rebuild from
        // the store.
        locationAirportCodeToDetailsMap = null;
        locationMap = null;
        locationDetailsList.clear();
    }
}
