/*
 * Contract for looking up the device's current address and stopping location updates.
 */
package com.dalrobex.presentation.location;

public interface ILocationService {
    void getCurrentLocationAddress(OnLocationCallBack listener);

    void closeGPS();
}
