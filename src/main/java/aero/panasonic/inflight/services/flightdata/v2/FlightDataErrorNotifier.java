package aero.panasonic.inflight.services.flightdata.v2;

/**
 * Posted when a success bundle carries neither JSON nor a data bundle. Unlike
 * FlightDataErrorNotifier2, it leaves readyListener registered.
 */
final class FlightDataErrorNotifier implements Runnable {
    private FlightDataCallback callback;

    FlightDataErrorNotifier(FlightDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The poster checks readyListener, but an earlier notifier may clear it before this runs.
        if (this.callback.serviceConnection.controller.readyListener == null) {
            return;
        }
        this.callback.serviceConnection.controller.readyListener.onFlightDataError();
    }
}
