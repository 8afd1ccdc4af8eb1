/*
 * Runs on the controller's handler once JSON values are stored. It calls onFlightDataReady if a
 * ready listener is still set, then clears it, so each registered listener hears ready only once.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class JsonReadyNotifier implements Runnable {
    private JsonParseThread parseThread;

    JsonReadyNotifier(JsonParseThread parseThread) {
        this.parseThread = parseThread;
    }

    @Override
    public final void run() {
        if (this.parseThread.callback.serviceConnection.controller.readyListener == null) {
            return;
        }
        this.parseThread.callback.serviceConnection.controller.readyListener.onFlightDataReady();
        FlightDataController.setReadyListener(this.parseThread.callback.serviceConnection.controller, null);
    }
}
