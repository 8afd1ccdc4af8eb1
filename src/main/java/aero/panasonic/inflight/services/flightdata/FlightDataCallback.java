/*
 * Receives the data service's binder callbacks for one service connection. A successful fetch
 * hands the JSON text to a FlightDataParser thread. An error is posted to the controller's handler
 * twice: once as a ready-listener error and once as a FLIGHTDATA_ERROR change.
 */
package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Bundle;
import android.os.RemoteException;

class FlightDataCallback extends IFlightDataCallback.Stub {
    final FlightDataController.FlightDataServiceConnection serviceConnection;

    FlightDataCallback(
            FlightDataController.FlightDataServiceConnection serviceConnection) {
        this.serviceConnection = serviceConnection;
    }

    @Override
    public void onFlightDataSuccess(Bundle bundle) throws RemoteException {
        String dataResponse = bundle
                .getString("data_response");
        Log.v(FlightDataController.getTag(),
                ("onFlightDataSuccess(): ") + String.valueOf(dataResponse));
        // A null or empty response is dropped with no ready or error notice; otherwise parsing
        // runs on its own thread so this binder call returns at once.
        if ((null != dataResponse) && !dataResponse.equals("")) {
            FlightDataParser flightDataParser = new FlightDataParser(this,
                    dataResponse);
            flightDataParser.start();
        }
    }

    @Override
    public void onFlightDataError(int errorId, String errorMessage) throws RemoteException {
        Log.e(FlightDataController.getTag(),
                ("FlightDataConnection.onFlightDataError(), errorId=") +
                        errorId + ", errorMessage=" + errorMessage);
        // The ready listener hears the error only while it is still set, and ErrorNotifier clears
        // it after the call.
        if (null != serviceConnection.controller.readyListener) {
            serviceConnection.controller.handler.post(new ErrorNotifier(this));
        }
        FlightDataV1Info flightDataV1Info = FlightDataV1Info.FLIGHTDATA_ERROR;
        if (null != serviceConnection.controller.handler && null != serviceConnection.controller.flightDataListener) {
            serviceConnection.controller.handler.post(new FlightDataController.FlightDataUpdateTask(serviceConnection.controller,
                    flightDataV1Info));
        }
    }
}
