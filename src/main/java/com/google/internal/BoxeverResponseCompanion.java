/*
 * Abstract two-string comparison whose two-argument form forwards to the abstract three-argument
 * deserialize. It passes the public isBackgroundLocationPermissionGranted field, which starts as a
 * new ApplicationUpgradeException.
 */
package com.google.internal;

public abstract class BoxeverResponseCompanion implements ErrorResponseserializer {

    public PassportDetail<String> isBackgroundLocationPermissionGranted = new ApplicationUpgradeException();

    public abstract int deserialize(String first, String second, PassportDetail<String> preprocessor);

    @Override
    public final int FlightFilterOptionComponentContentCompanion(String first, String second) {
        return deserialize(first, second, this.isBackgroundLocationPermissionGranted);
    }
}
