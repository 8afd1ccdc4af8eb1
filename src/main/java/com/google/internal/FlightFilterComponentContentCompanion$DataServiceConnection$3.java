/*
 * Asks the bound data service for the available service list on a background thread and records
 * the returned id on the connection's pending available-services request.
 */
package com.google.internal;

import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

final class FlightFilterComponentContentCompanion$DataServiceConnection$3 implements Runnable {
    private FlightFilterComponentContentCompanion.DataServiceConnection connection;

    FlightFilterComponentContentCompanion$DataServiceConnection$3(FlightFilterComponentContentCompanion.DataServiceConnection aConnection) {
        this.connection = aConnection;
    }

    @Override
    public final void run() {
        try {
            // Responses carrying this id are routed to availableServicesRequest by the info
            // callback; on RemoteException only a log entry is made and the request keeps its
            // previous id.
            connection.availableServicesRequest.setRequestId(connection.dataApi.getAvailableServiceList(FlightFilterComponentContentCompanion.getListenerId(connection.getOuter())));
        } catch (RemoteException e2) {
            Log.exception(e2);
        }
    }
}
