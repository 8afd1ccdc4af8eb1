/*
 * Delivers one change to the controller's flightDataListener when run. FLIGHTDATA_ERROR becomes
 * onFlightDataError with a fixed network-unreachable message, and any other info goes to
 * onFlightDataChanged. A null listener means nothing happens.
 */
package aero.panasonic.inflight.services.flightdata.v2;

final class FlightDataChangeNotifier implements Runnable {
    private FlightDataController controller;
    private FlightDataV2Info info;

    FlightDataChangeNotifier(FlightDataController controller, FlightDataV2Info info) {
        this.controller = controller;
        this.info = info;
    }

    @Override
    public final void run() {
        if (controller.flightDataListener != null) {
            if (info == FlightDataV2Info.FLIGHTDATA_ERROR) {
                controller.flightDataListener.onFlightDataError("Network connection is unreachable");
            } else {
                controller.flightDataListener.onFlightDataChanged(info);
            }
        }
    }
}
