/*
 * Stand-in for the wallet (Pay) API's availability codes (see Pay): the app checks for 0.
 */
package com.google.android.gms.pay;

public final class PayApiAvailabilityStatus {
    public static final int AVAILABLE = 0;
    public static final int NOT_ELIGIBLE = 2;

    private PayApiAvailabilityStatus() {
    }
}
