/*
 * Receives the geocoded address with its latitude and longitude, or the failure.
 */
package com.dalrobex.presentation.location;

import android.location.Address;

public interface OnLocationCallBack {
    void onLocationFound(Address address, double[] location);

    void onError(Throwable throwable);
}
