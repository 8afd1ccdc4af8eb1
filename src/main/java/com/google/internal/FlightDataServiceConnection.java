/*
 * Binds a flight data event controller to a remote IFE service over an Android service connection.
 * When the binder arrives, it registers the controller under its descriptor and hash code, then
 * subscribes to any events the controller already holds. Disconnection or unregister() clears the
 * service reference so that later calls skip the remote side. Remote failures are printed and
 * swallowed, so none of these methods throws.
 */
package com.google.internal;

import aero.panasonic.inflight.services.flightdata.FlightDataEventController;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.utils.Log;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public final class FlightDataServiceConnection implements ServiceConnection {
    /**
     * Null until onServiceConnected succeeds, and null again after disconnect or unregister().
     */
    public IIfeServiceApi service;
    public FlightDataEventController controller;

    private FlightDataServiceConnection(FlightDataEventController controller)
    {
        this.controller = controller;
        this.service = null;
    }

    // Public entry to the private constructor; the byte argument is ignored.
    public FlightDataServiceConnection(FlightDataEventController controller, byte marker)
    {
        this(controller);
    }

    /**
     * Notify the service connection is established.
     * @param componentName name of the IfeService
     * @param iBinder IBinder of the IfeService
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder){
        Log.v(FlightDataEventController.HTMLTextComponentModelserializer(),
                "FlightDataEventController.onServiceConnected(" + componentName + ")");
        // asInterface can yield null, for example when the binder is null, so every remote call
        // below sits behind the null check.
        service = IIfeServiceApi.Stub.asInterface(iBinder);
        if (service != null)
        {
            Log.v(FlightDataEventController.HTMLTextComponentModelserializer(), "bind to IfeService succeed");
            try
            {
                // The descriptor's hash code serves as the registration key, and unregister()
                // passes the same key, so both calls must use the same descriptor.
                service.registerFlightDataEventController(FlightDataEventController.getDescriptor(controller).hashCode(), FlightDataEventController.getDescriptor(controller));
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
            // Subscribing happens only when pending events exist, so subscriptions made before the
            // binding completes are replayed once the service is available. A failed registration
            // above does not stop this step.
            if (FlightDataEventController.Aircraft(controller).size() > 0) {
                try
                {
                    service.subscribeFlightDataEvent(FlightDataEventController.Aircraft(controller),
                            FlightDataEventController.getDescriptor(controller).hashCode(),
                            FlightDataEventController.getDescriptor(controller));
                }
                catch (RemoteException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName)
    {
        Log.v(FlightDataEventController.HTMLTextComponentModelserializer(),
                "FlightDataEventController.onServiceDisconnected(" + componentName + ")");
        // Only the reference is dropped and nothing is unregistered remotely, since the service
        // process is already gone.
        this.service = null;
    }

    public final void unregister()
    {
        if (this.service != null)
        {
            try
            {
                this.service.unregisterFlightDataEventController(FlightDataEventController.getDescriptor(controller).hashCode());
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
                Log.e(FlightDataEventController.HTMLTextComponentModelserializer(), "FlightDataServiceConnection.onServiceConnected() error!");
            }
            // The reference is cleared even when the remote call failed, so calling unregister()
            // twice does nothing the second time.
            this.service = null;
        }
    }
}
