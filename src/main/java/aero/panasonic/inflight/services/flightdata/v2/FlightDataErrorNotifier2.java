/*
 * Runs on the controller's handler after the service reports an error. It calls onFlightDataError
 * if a ready listener is still set, then clears it so later queued notifiers skip it.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class FlightDataErrorNotifier2 implements Runnable {
    private FlightDataCallback callback;

    FlightDataErrorNotifier2(FlightDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback.serviceConnection.controller.readyListener == null) {
            return;
        }
        this.callback.serviceConnection.controller.readyListener.onFlightDataError();
        FlightDataController.setReadyListener(this.callback.serviceConnection.controller, null);
    }
}
