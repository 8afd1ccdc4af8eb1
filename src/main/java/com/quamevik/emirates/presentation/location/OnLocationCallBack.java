package com.quamevik.emirates.presentation.location;

import android.location.Address;

/**
 * Callback for the location lookups made through {@link ILocationService}.
 */
public interface OnLocationCallBack {
    /**
     * Callback will be called when a location is found.
     * @param address the address found for the location
     * @param location the latitude and longitude of the location
     */
    void onLocationFound(Address address, double[] location);

    /**
     * Callback will be called if there is any error happened when getting the location.
     * @param e the error, if any
     */
    void onError(Exception e);
}
