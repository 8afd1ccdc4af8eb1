/*
 * Runs on the controller's handler to give the ready listener its error call, re-checking the
 * listener first and clearing it afterwards so a later ready or error finds it null.
 */
package aero.panasonic.inflight.services.flightdata;

final class ErrorNotifier implements Runnable {
    private FlightDataCallback callback;

    ErrorNotifier(FlightDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.callback.serviceConnection.controller.readyListener == null) {
            return;
        }
        this.callback.serviceConnection.controller.readyListener.onFlightDataError();
        this.callback.serviceConnection.controller.readyListener = null;
    }
}
