package aero.panasonic.inflight.services.flightdata;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds to the IFE service and registers one callback. Keeps the ordinals of subscribed events so
 * they can be sent once the connection exists.
 */
class FlightDataEventController
{
  private static final String TAG                                   = FlightDataEventController.class.getSimpleName();

  interface FlightDataEventListener
  {
    /**
     * Will be called whenever one of the flight information has been updated.
     *
     * @param code     The {@code ID} of the updated event.
     * @param newValue The {@code new value} of the event.
     */
    void onFlightDataEventUpdate(int code, String newValue);

    void onConnectionReset();
  }

  private Context                       context;

  private IfeServiceConnection          serviceConnection;
  /**
   * Holds FlightDataV1Info ordinals, the form the service receives. Replayed in onServiceConnected
   * and null after release().
   */
  private List<Integer>                 subscribedEvents;

  private volatile FlightDataEventListener listener;

  // Callback registered to the service
  private final IFlightDataEventCallback.Stub callback = new IFlightDataEventCallback.Stub()
  {
    @Override
    public void onFlightDataEventUpdate(int code, String newValue) throws RemoteException
    {
      Log.i(TAG, "onFlightDataEventUpdate(" + code + ", " + newValue + ")");
      FlightDataEventListener current = listener;
      if(current != null)
      {
        current.onFlightDataEventUpdate(code, newValue);
      }
      else
      Log.w(TAG, "mFlightDataEventListener is null");
    }

    @Override
    public void onUnsuscribeDone() throws RemoteException
    {
      Log.v(TAG, "IFlightDataEventCallback.onUnsuscribeDone()");
    }

    @Override
    public void onConnectionReset() throws RemoteException
    {
      FlightDataEventListener current = listener;
      if(current != null)
      {
        current.onConnectionReset();
      }
    }
  };

  public FlightDataEventController(Context context, FlightDataEventListener listener)
  {
    this.context = context;
    this.listener = listener;

    serviceConnection = new IfeServiceConnection();
    subscribedEvents = new ArrayList<>();

    ServiceUtil util = new ServiceUtil(this.context);
    // Until onServiceConnected runs, ifeServiceApi stays null and subscribe only records the
    // events.
    util.bindToIfeService(serviceConnection, 73);
  }

  /**
   * Subscribe flight data event.
   */
  public final void subscribe(List<FlightDataV1Info> newInfoList)
  {
    Log.v(TAG, "subscribe for Flightdata " + newInfoList.size() + " events");
    serviceConnection.subscribe(newInfoList);
  }

  /**
   * Unsubscribe flight data event.
   */
  public final void unsubscribe(List<FlightDataV1Info> undoInfoList)
  {
    Log.v(TAG, "unsubscribe for Flightdata " + undoInfoList.size() + " events");
    serviceConnection.unsubscribe(undoInfoList);
  }

  /**
   * Will unregister the callback and unbind from the service,
   * then it will free all class variables.
   */
  public final void release()
  {
    // The callback is unregistered before unbinding, while the service reference is still set. The
    // null check makes a second call, such as from finalize(), skip the service steps.
    if(serviceConnection != null)
    {
      serviceConnection.unregisterCallback();
      context.unbindService(serviceConnection);
      serviceConnection = null;
    }
    context = null;
    listener = null;
    if(subscribedEvents != null)
    {
      subscribedEvents.clear();
      subscribedEvents = null;
    }
  }

  @Override
  protected void finalize() throws Throwable
  {
    Log.v(TAG, "finalize()");
    super.finalize();
    release();
  }

  private final class IfeServiceConnection implements ServiceConnection
  {
    private IIfeServiceApi ifeServiceApi = null;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service)
    {
      Log.v(TAG, "FlightDataEventController.onServiceConnected(" + componentName + ")");

      ifeServiceApi = IIfeServiceApi.Stub.asInterface(service);
      if(ifeServiceApi != null)
      {
        Log.v(TAG, "bind to IfeService succeed");

        try
        {
          // callback.hashCode() is the id for register, subscribe, unsubscribe and unregister, so
          // every call passes the same value.
          ifeServiceApi.registerFlightDataEventController(callback.hashCode(), callback);
        }
        catch(RemoteException e)
        {
          e.printStackTrace();
        }

        // Replays events recorded while unconnected, including before a reconnect, because
        // subscribe only stores them when ifeServiceApi is null.
        if(subscribedEvents.size() > 0)
        {
          try
          {
            ifeServiceApi.subscribeFlightDataEvent(subscribedEvents, callback.hashCode(), callback);
          }
          catch(RemoteException e)
          {
            e.printStackTrace();
          }
        }
      }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName)
    {
      Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + componentName + ")");
      // Until the next connection, subscribe and unsubscribe only update the recorded events. The
      // recorded events are kept for replay.
      ifeServiceApi = null;
    }

    /**
     * Subscribe flight data event.
     *
     * @param events List of event to subscribe.
     */
    public final void subscribe(List<FlightDataV1Info> events)
    {
      // Replaces the whole recorded set rather than adding to it: subscribing [A, B] and then [C]
      // leaves only C.
      subscribedEvents.clear();
      for(FlightDataV1Info info : events)
      {
        // The service identifies events by enum ordinal, so reordering FlightDataV1Info changes
        // the codes sent.
        subscribedEvents.add(info.ordinal());
      }

      if(ifeServiceApi != null)
      {
        try
        {
          Log.i(TAG, "start subscribing: " + subscribedEvents.toString());
          ifeServiceApi.subscribeFlightDataEvent(subscribedEvents, callback.hashCode(), callback);
        }
        catch(RemoteException e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        Log.w(TAG, "mIfeServiceApi is null");
      }
    }

    /**
     * Unsubscribe flight data event.
     *
     * @param events List of event to unsubscribe.
     */
    public final void unsubscribe(List<FlightDataV1Info> events)
    {
      // The recorded list is trimmed whether or not connected, so a later replay skips these
      // events.
      List<Integer> unsubscribeEvents = new ArrayList<>();
      for(FlightDataV1Info info : events)
      {
        unsubscribeEvents.add(info.ordinal());
        if(subscribedEvents.contains(info.ordinal()))
        {
          // Removes by position. Passing the boxed ordinal's int value to remove would treat
          // it as an index. Only the first occurrence is removed.
          subscribedEvents.remove(subscribedEvents.indexOf(info.ordinal()));
        }
      }

      if(ifeServiceApi != null)
      {
        try
        {
          Log.i(TAG, "start unsubscribing: " + unsubscribeEvents.toString());
          ifeServiceApi.unsubscribeFlightDataEvent(unsubscribeEvents, callback.hashCode(), callback);
        }
        catch(RemoteException e)
        {
          e.printStackTrace();
        }
      }
      else
      {
        Log.w(TAG, "mIfeServiceApi is null");
      }
    }

    /**
     * Unregister callback for the service when releasing the controller.
     */
    public final void unregisterCallback()
    {
      if(ifeServiceApi != null)
      {
        try
        {
          ifeServiceApi.unregisterFlightDataEventController(callback.hashCode());
        }
        catch(RemoteException e)
        {
          e.printStackTrace();
          Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
        }
        // Cleared so that later calls no longer reach the service.
        ifeServiceApi = null;
      }
    }
  }

  /**
   * Getter for the subscribed events.
   *
   * @return A {@code List} of subscribed events.
   */
  public final List<Integer> getSubscribedEvents()
  {
    // Returns the live list, not a copy. Returns null after release().
    return subscribedEvents;
  }
}
