/*
 * Runnable that hands a parsed station list to the listener of the StationsRequest that created
 * it; StationsRequest posts it after parsing.
 */
package com.google.internal;

import java.util.ArrayList;

final class AvailableStationsRunnable implements Runnable {
    private ArrayList stations;
    private StationsRequest companion;

    AvailableStationsRunnable(StationsRequest request, ArrayList arrayList) {
        this.companion = request;
        this.stations = arrayList;
    }

    @Override
    public final void run() {
        this.companion.listener.onAvailableStationInfoReceived(this.stations);
    }
}
