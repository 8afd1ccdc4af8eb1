/*
 * Asks the bound data service for the seat service list on a background thread and records the
 * returned id on the connection's pending seat request.
 */
package com.google.internal;

import aero.panasonic.inflight.services.utils.Log;

import android.os.RemoteException;

final class FlightFilterComponentContentCompanion$DataServiceConnection$2 implements Runnable {
    private FlightFilterComponentContentCompanion.DataServiceConnection connection;

    FlightFilterComponentContentCompanion$DataServiceConnection$2(FlightFilterComponentContentCompanion.DataServiceConnection aConnection) {
        this.connection = aConnection;
    }

    @Override
    public final void run() {
        try {
            // The stored id is what the info callback matches seat responses against; on
            // RemoteException only a log entry is made and the request keeps its previous id.
            connection.seatServicesRequest.setRequestId(connection.dataApi.getSeatServiceList(FlightFilterComponentContentCompanion.getListenerId(connection.getOuter())));
        } catch (RemoteException e2) {
            Log.exception(e2);
        }
    }
}
