/*
 * Measures elapsed time on the elapsedRealtime clock: take a start from nowNanos, then convert the
 * difference to milliseconds.
 */
package com.google.internal;

import android.os.SystemClock;

public final class AlertDialogKtAlertDialogBaselineLayout2 {
    private static final double NANOS_TO_MILLIS = 1.0d / Math.pow(10.0d, 6.0d);

    private AlertDialogKtAlertDialogBaselineLayout2() {
    }

    public static long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }

    public static double elapsedMillisSince(long nanoTimeSince) {
        // E.g. 2,500,000 ns elapsed returns 2.5.
        return NANOS_TO_MILLIS * ((double) (SystemClock.elapsedRealtimeNanos() - nanoTimeSince));
    }
}
