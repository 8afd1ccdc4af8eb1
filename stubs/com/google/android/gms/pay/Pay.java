/*
 * Stand-in for the wallet (Pay) API of Play services (not served by any registry). There is no
 * wallet app on this device, so the client it hands out answers every availability query with
 * "not eligible" and the app keeps its add-to-wallet buttons hidden.
 */
package com.google.android.gms.pay;

import android.content.Context;

public final class Pay {
    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
        };
    }
}
