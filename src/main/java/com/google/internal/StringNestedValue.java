/*
 * Abstract base whose deserialize forwards to getDescriptor, adding this instance's own
 * ErrorResponseCompanion.
 */
package com.google.internal;

public abstract class StringNestedValue extends BoxeverResponseCompanion {
    /**
     * Created once per instance, as an InactiveSkywardIdException, and passed on every call.
     */
    private ErrorResponseCompanion isCoarseLocationPermissionGranted = new InactiveSkywardIdException();

    @Override
    public final int deserialize(String string, String string2, PassportDetail<String> passportDetail) {
        return this.getDescriptor(string, string2, this.isCoarseLocationPermissionGranted, passportDetail);
    }

    public abstract int getDescriptor(String s, String s2, ErrorResponseCompanion errorResponseCompanion, PassportDetail<String> passportDetail);
}
