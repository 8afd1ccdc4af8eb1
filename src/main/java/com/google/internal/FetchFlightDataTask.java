/*
 * Runnable started by fetchFlightData that asks the service for flight data under the callback's
 * hash code. It reads the companion's API and callback when it runs, not when it is built, and a
 * RemoteException is only printed.
 */
package com.google.internal;

import android.os.RemoteException;

final class FetchFlightDataTask implements Runnable {
    private FareOptionDetailsComponentModelCompanion companion;

    FetchFlightDataTask(FareOptionDetailsComponentModelCompanion companion) {
        this.companion = companion;
    }

    public final void run() {
        try {
            this.companion.dataApi.fetchFlightDataV2(this.companion.callback.hashCode());
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
