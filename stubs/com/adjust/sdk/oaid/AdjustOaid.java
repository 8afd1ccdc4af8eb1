/*
 * Stand-in for the attribution SDK's OAID plug-in (not served by any registry). The device's
 * open advertising id comes from a vendor service that is not present here, so reading it finds
 * none and the SDK goes on without it.
 */
package com.adjust.sdk.oaid;

import android.content.Context;

public final class AdjustOaid {
    private static volatile boolean readOaid;

    private AdjustOaid() {
    }

    public static void readOaid(Context context) {
        readOaid = true;
    }

    public static boolean isReadingOaid() {
        return readOaid;
    }
}
