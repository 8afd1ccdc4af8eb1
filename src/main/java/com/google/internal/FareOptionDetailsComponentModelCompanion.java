/*
 * Binds a flight data service on behalf of a FlightDataController. When Android reports the
 * connection, the binder is wrapped as an IDataApi, the single FlightDataCallback is registered
 * under its hash code, and a fetch is started on a new thread. Results come back later through
 * that callback, which writes into the controller. unregister() drops the registration with the
 * same hash code and clears both references. onServiceDisconnected clears only the API, so a later
 * reconnection reuses the same callback and id.
 */
package com.google.internal;

import aero.panasonic.inflight.services.flightdata.v2.FlightDataController;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public class FareOptionDetailsComponentModelCompanion implements ServiceConnection {
    public final FlightDataController controller;
    /**
     * Created once in the constructor and kept across disconnects. Its hashCode() is the id for
     * register, fetch and unregister, so replacing it while registered would leave the service
     * holding an id that no later call uses.
     */
    aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback callback;
    aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi dataApi;

    public FareOptionDetailsComponentModelCompanion(FlightDataController flightDataController) {
        this.controller = flightDataController;
        this.dataApi = null;
        this.callback = new FlightDataCallback(this);
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "onServiceConnected(" + componentName + ", " + iBinder.toString() + ")");
        // The binder is only wrapped when no API is held. onServiceDisconnected and unregister
        // reset it to null, so a new connection after either gets a fresh proxy.
        if (this.dataApi == null) {
            this.dataApi = aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi.Stub.asInterface(iBinder);
        }
        if (this.dataApi != null) {
            aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "Service bound succeed!");
            try {
                aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "FlightDataApi version = " + this.dataApi.getServiceVersion());
                // The callback's hash code identifies this registration at the service.
                this.dataApi.registerFlightDataV2(this.callback, this.callback.hashCode());
                // Inside the same try, so if reading the version or registering throws
                // RemoteException, no fetch is started.
                fetchFlightData();
            } catch (RemoteException e) {
                e.printStackTrace();
                aero.panasonic.inflight.services.utils.Log.e(FlightDataController.ICatalogCallback, e.toString());
            }
        }
    }

    public final void fetchFlightData() {
        if (this.dataApi != null) {
            aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "fetchFlightDataV2");
            // Each call starts a new thread for the remote fetch. The reply arrives later through
            // the callback, not as a return value.
            new Thread(new FetchFlightDataTask(this)).start();
            return;
        }
        aero.panasonic.inflight.services.utils.Log.e(FlightDataController.ICatalogCallback, "FlightDataApi invailable");
    }

    public final void unregister() {
        aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "unregister()");
        if (this.dataApi != null) {
            try {
                this.dataApi.unregisterFlightData(this.callback.hashCode());
            } catch (RemoteException e) {
                e.printStackTrace();
                aero.panasonic.inflight.services.utils.Log.e(FlightDataController.ICatalogCallback, e.toString());
            }
        }
        this.callback = null;
        this.dataApi = null;
    }

    public void onServiceDisconnected(ComponentName componentName) {
        aero.panasonic.inflight.services.utils.Log.v(FlightDataController.ICatalogCallback, "onServiceDisconnected(" + componentName + ")");
        this.dataApi = null;
    }
}
