/*
 * Holds one shared instance, created in the static initializer and stored in both INSTANCE and
 * instance, and offers a helper that allocates byte arrays.
 */
package com.google.internal;

public final class CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePaxCompanion {
    private static final CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePaxCompanion INSTANCE;
    private static volatile CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePaxCompanion instance;

    public static CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePaxCompanion getInstance() {
        return CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePaxCompanion.instance;
    }

    public static byte[] createBuffer(final int n) {
        // Returns a zero-filled array of length n; a negative n throws NegativeArraySizeException.
        return new byte[n];
    }

    static {
        CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePaxCompanion.instance = (INSTANCE = new CheckInServiceResponseResponseMyTripsDomainObjectCheckinResponsePaxCompanion());
    }
}
