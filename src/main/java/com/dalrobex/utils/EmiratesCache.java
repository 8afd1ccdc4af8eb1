/*
 * Holds values in one lazily created instance, in a string-keyed map. Only the location list is
 * exposed: it is stored under a fixed key and read back by casting.
 */
package com.dalrobex.utils;

import android.graphics.Bitmap;

import com.dalrobex.network.services.open.servermodel.LocationsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmiratesCache {
    private static final String LOCATION_LIST = "locationList";
    private static EmiratesCache cache;
    private Map<String, Object> maps = new HashMap<>();

    private EmiratesCache() {
    }

    public static EmiratesCache instance() {
        if (null == cache) {
            cache = new EmiratesCache();
        }
        return cache;
    }

    private void put(String key, Object value) {
        maps.put(key, value);
    }

    /**
     * Returns the value stored for the key, or null when the key is absent.
     */
    private Object get(String key) {
        if (Bitmap.class.isInstance(maps.get(key))) {
            Bitmap object = (Bitmap) maps.get(key);
            maps.remove(object);
            return object;
        }
        return maps.get(key);
    }

    public ArrayList<LocationsResponse.LocationDetails> getLocationList() {
        // The cast needs the stored list to be an ArrayList; any other List type put in fails here
        // with ClassCastException.
        return (ArrayList<LocationsResponse.LocationDetails>) get(LOCATION_LIST);
    }

    public void putLocationListToCache(List<LocationsResponse.LocationDetails> locationList) {
        put(LOCATION_LIST, locationList);
    }
}
