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
        // No null check here; the poster checks readyListener before posting.
        this.callback.serviceConnection.controller.readyListener.onFlightDataError();
    }
}
