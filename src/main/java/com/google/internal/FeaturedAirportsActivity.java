/*
 * Callbacks reporting a selected aircraft, a change in loading state, an advertisement id and a
 * destination name.
 */
package com.google.internal;

public interface FeaturedAirportsActivity {
    void onAircraftSelected(r8lambdaoOgB33zPBWqFe16TQhYqQuwnKTQ.Aircraft aircraft);

    void onLoadingChanged(boolean loading);

    void onAdvertisementIdReceived(String advertisementId);

    void onDestinationNameReceived(String destinationName);
}
