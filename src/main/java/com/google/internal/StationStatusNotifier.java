/*
 * Runnable that passes one parsed station-status Bundle, which may be empty, to the listener of
 * the ExtvStationStatusRequest that posted it.
 */
package com.google.internal;

import android.os.Bundle;

final class StationStatusNotifier implements Runnable {
    private ExtvStationStatusRequest content;
    private Bundle bundle;

    StationStatusNotifier(ExtvStationStatusRequest content, Bundle bundle) {
        this.content = content;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        this.content.stationStatusListener.onStationStatusReceived(this.bundle);
    }
}
