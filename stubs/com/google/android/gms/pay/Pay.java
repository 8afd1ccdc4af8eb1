/*
 * Stand-in for the wallet SDK's entry point (play-services-pay, not served by any registry). There
 * is no wallet on this device: the client it hands out reports the wallet API as unavailable.
 */
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient();
    }
}
