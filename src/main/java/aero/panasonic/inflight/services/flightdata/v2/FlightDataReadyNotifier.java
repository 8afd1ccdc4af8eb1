/*
 * Runs on the controller's handler after bundle values are applied. It calls onFlightDataReady if
 * a ready listener is still set and, unlike JsonReadyNotifier, leaves that listener registered.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class FlightDataReadyNotifier implements Runnable {
    private FlightDataCallback callback;

    FlightDataReadyNotifier(FlightDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback.serviceConnection.controller.readyListener == null) {
            return;
        }
        this.callback.serviceConnection.controller.readyListener.onFlightDataReady();
    }
}
