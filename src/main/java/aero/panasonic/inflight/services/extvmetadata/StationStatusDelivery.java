/*
 * Carries a parsed station-status Bundle from its StationStatusRequest to that request's listener.
 * run calls onStationStatusReceived once the request has posted it.
 */
package aero.panasonic.inflight.services.extvmetadata;

import android.os.Bundle;

final class StationStatusDelivery implements Runnable {
    private StationStatusRequest request;
    private Bundle bundle;

    StationStatusDelivery(StationStatusRequest stationStatusRequest, Bundle stationBundle) {
        request = stationStatusRequest;
        bundle = stationBundle;
    }

    @Override
    public final void run() {
        request.listener.onStationStatusReceived(bundle);
    }
}
