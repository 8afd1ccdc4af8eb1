/*
 * Abstracts location lookups: provider status, current coordinates, reverse-geocoded address, and
 * stopping location updates.
 */
package com.quamevik.emirates.presentation.location;

public interface ILocationService {

    boolean isLocationEnabled();

    void getCurrentLocationAddress(OnLocationCallBack onLocationCallBack);

    double[] getCurrentLocationCords();

    void closeGPS();
}
