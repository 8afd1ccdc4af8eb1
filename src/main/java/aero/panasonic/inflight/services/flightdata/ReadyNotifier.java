/*
 * Runs on the controller's handler to deliver onFlightDataReady after a snapshot is parsed,
 * re-checking the ready listener and then clearing it so later fetches and errors do not reach it.
 */
package aero.panasonic.inflight.services.flightdata;

final class ReadyNotifier implements Runnable {
    private FlightDataParser parser;

    ReadyNotifier(FlightDataParser flightDataParser) {
        this.parser = flightDataParser;
    }

    @Override
    public final void run() {
        if (parser.callback.serviceConnection.controller.readyListener == null) {
            return;
        }
        parser.callback.serviceConnection.controller.readyListener.onFlightDataReady();
        parser.callback.serviceConnection.controller.readyListener = null;
    }
}
