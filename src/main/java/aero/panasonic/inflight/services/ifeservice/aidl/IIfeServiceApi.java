/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
/**
 * Binder contract between a client and the IFE service. The client registers media players and
 * callback binders under int ids, subscribes and unsubscribes event lists and ids, and polls
 * status values: reading lights, attendant call, PA status, decompression, weight on wheels and a
 * capsense LED flag. Stub.Proxy packs each call, Stub.onTransact in the service process checks and
 * unpacks it, and every register call plus some subscribe calls carry a callback interface whose
 * binder lets the service call back into the client.
 */
public interface IIfeServiceApi extends android.os.IInterface
{
  /** Default implementation for IIfeServiceApi. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi
  {
    /**
     * Every method of Default has an empty body or returns null, 0 or false. An instance set
     * through Stub.setDefaultImpl answers proxy calls that the remote side reports as unhandled.
     */
    @Override public void register(aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback cb, int playerId, int playerType) throws android.os.RemoteException
    {
    }
    @Override public void activatePlayer(int mediaPlayerType) throws android.os.RemoteException
    {
    }
    @Override public void unregisterPlayer(int mediaPlayerType) throws android.os.RemoteException
    {
    }
    /**
     * A caller that falls back to Default gets null here, so code using getPlayerTypes must accept
     * a null list.
     */
    @Override public java.util.List getPlayerTypes(int type, int playerId, boolean requestPaidContent) throws android.os.RemoteException
    {
      return null;
    }
    @Override public void subscribe(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribe(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeFlightDataEvent(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeFlightDataEvent(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void registerFlightDataEventController(int flightDataType, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback cb) throws android.os.RemoteException
    {
    }
    @Override public void unregisterFlightDataEventController(int flightDataType) throws android.os.RemoteException
    {
    }
    @Override public void deactivatePlayerDone(int playerType) throws android.os.RemoteException
    {
    }
    @Override public void updatePlayerBWStatus(int bwStatus) throws android.os.RemoteException
    {
    }
    @Override public void subscribeFlightMapImageEvent(int mapRefId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void activateMap(int mapRefId) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeFlightMapImageEvent(int mapRefId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void registerSeatPairingController(int connectionEventsId, aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeSeatPairingEvent(java.util.List eventsList, int connectionEventsId) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeSeatPairingEvent(java.util.List eventsList, int connectionEventsId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterSeatPairingController(int connectionEventsId) throws android.os.RemoteException
    {
    }
    @Override public void registerSystemServiceController(int serviceEventsId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeSystemServiceEvent(int serviceEventsId) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeSystemServiceEvent(int serviceEventsId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterSystemServiceController(int serviceEventsId) throws android.os.RemoteException
    {
    }
    @Override public void registerPacInternalEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeLoggingUpdateEvent(int eventsId) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeLoggingUpdateEvent(int eventsId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterPacInternalEvent(int eventId) throws android.os.RemoteException
    {
    }
    @Override public void registerIfeSystemEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unregisterIfeSystemEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void registerCrewCatalogController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeInventoryAdjstEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeInventoryAdjstEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void unregisterCrewCatalogController(int id) throws android.os.RemoteException
    {
    }
    @Override public void registerComponentController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeComponentActivationEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeComponentActivationEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void unregisterComponentController(int id) throws android.os.RemoteException
    {
    }
    @Override public void subscribeLiveTextNewsUpdateEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeLiveTextNewsUpdateEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void subscribeCatalogStatusUpdateEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeCatalogStatusUpdateEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void registerExtvMetadataController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeStationListingChangedEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeStationListingChangedEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void unregisterExtvMetadataController(int id) throws android.os.RemoteException
    {
    }
    @Override public void registerConnectingGateController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeConnectingGateChangedEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeConnectingGateChangedEvent(int id) throws android.os.RemoteException
    {
    }
    @Override public void unregisterConnectingGateController(int id) throws android.os.RemoteException
    {
    }
    @Override public void registerCrewOrderController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeCrewOrderChangedEvent(int crewOrdersId) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeCrewOrderChangedEvent(int crewOrdersId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterCrewOrderController(int id) throws android.os.RemoteException
    {
    }
    @Override public void registerServiceLightController(int serviceLightId, aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback callback) throws android.os.RemoteException
    {
    }
    /**
     * The fallback gives null, just as a service that wrote a null list would, so callers of
     * getReadingLight have to check for null.
     */
    @Override public java.util.List getReadingLight() throws android.os.RemoteException
    {
      return null;
    }
    /**
     * A caller cannot tell this fallback 0 from a 0 the service sent.
     */
    @Override public int getAttendantCall() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public void unregisterServiceLightController(int serviceLightId) throws android.os.RemoteException
    {
    }
    @Override public void registerSettingsController(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback callback) throws android.os.RemoteException
    {
    }
    /**
     * The fallback reports false, which looks the same as a real false reply from the service.
     */
    @Override public boolean getCapsenceLedState() throws android.os.RemoteException
    {
      return false;
    }
    @Override public void unregisterSettingsController(int eventId) throws android.os.RemoteException
    {
    }
    @Override public int getPaStatus() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean getDecompressionStatus() throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean getWeightOnWheelsStatus() throws android.os.RemoteException
    {
      return false;
    }
    @Override public void registerExConnectUpdateEvent(int exConnectId, aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unregisterExConnectUpdateEvent(int exConnectId) throws android.os.RemoteException
    {
    }
    /**
     * With the fallback in place, requestService yields no binder at all, so callers must check
     * for null before calling asInterface on the result.
     */
    @Override public android.os.IBinder requestService(java.lang.String name) throws android.os.RemoteException
    {
      return null;
    }
    @Override public void registerServiceDiscoveryController(int serviceEventsId, aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeServiceDiscoveryEvent(int discoveryServiceEventsId) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeServiceDiscoveryEvent(int discoveryServiceEventsId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterServiceDiscoveryController(int serviceEventsId) throws android.os.RemoteException
    {
    }
    @Override public void registerEPGController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unregisterEPGController(int id) throws android.os.RemoteException
    {
    }
    /**
     * Default has no binder. The proxies' guarded cb.asBinder() calls would therefore write a null
     * reference for a Default passed as a callback.
     */
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi
  {
    /**
     * Every Proxy method writes this token and every case of onTransact checks it. It is also the
     * key for attachInterface and queryLocalInterface, so client and service must agree on it
     * exactly.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this Stub under DESCRIPTOR so that asInterface, called on this same binder in
      // this process, returns the Stub itself instead of a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi asInterface(android.os.IBinder obj)
    {
      // A null binder in gives null out, with no Proxy.
      if ((obj==null)) {
        return null;
      }
      // Finds the object registered by attachInterface. It is non-null only when obj lives in this
      // process.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // The instanceof check keeps an object of another type registered under the same string from
      // being returned.
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi)iin);
      }
      // A new Proxy is created on each call. Two wrappers for the same binder are distinct objects
      // that share only the static default implementation.
      return new aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi.Stub.Proxy(obj);
    }
    /**
     * The Stub is its own binder, so passing it in a Parcel hands the peer a reference to this
     * object.
     */
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Service-side dispatcher. Each case reads arguments in the order the matching Proxy method
     * wrote them, calls the abstract method, writes the no-exception header and then any result.
     * It runs on binder threads, so implementations can be entered by several clients at once.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      // Copied once and then used by every enforceInterface below.
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers descriptor queries with the interface name and no token check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        // register (code FIRST_CALL_TRANSACTION + 0, which is 1): reads the callback binder, then
        // playerId, then playerType, mirroring Proxy.register.
        case TRANSACTION_register:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback _arg0;
          // readStrongBinder returns the client's binder. asInterface turns it into a Proxy for a
          // remote client, or returns the client's own object in this process, and a null binder
          // becomes a null callback.
          _arg0 = aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          this.register(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        // activatePlayer carries a single int after the token.
        case TRANSACTION_activatePlayer:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.activatePlayer(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterPlayer has the same layout as activatePlayer: the token and one int.
        case TRANSACTION_unregisterPlayer:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterPlayer(_arg0);
          reply.writeNoException();
          return true;
        }
        // getPlayerTypes reads type, then playerId, then a boolean sent as an int. The reply holds
        // the exception header first and then the list, which is the order Proxy.getPlayerTypes
        // reads them.
        case TRANSACTION_getPlayerTypes:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          boolean _arg2;
          // Any non-zero int reads as true. The Proxy only ever writes 1 or 0.
          _arg2 = (0!=data.readInt());
          java.util.List _result = this.getPlayerTypes(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // writeList sends each element through Parcel's value encoding. A null result is written
          // as a null list, and the Proxy reads it back as null.
          reply.writeList(_result);
          return true;
        }
        // subscribe reads the event list, playerId and an ISystemEventCallback, in that order.
        case TRANSACTION_subscribe:
        {
          data.enforceInterface(descriptor);
          java.util.List _arg0;
          // The class loader of this Stub's class resolves any class-based values in the list.
          // Parcel's built-in types such as Integer and String decode without it.
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          // Produces a new untyped ArrayList. If the client sent null, _arg0 is null.
          _arg0 = data.readArrayList(cl);
          int _arg1;
          _arg1 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback _arg2;
          _arg2 = aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback.Stub.asInterface(data.readStrongBinder());
          this.subscribe(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        // unsubscribe uses the same layout as subscribe. The callback wrapper from asInterface is
        // a new object on each transaction, so it is not the same Java object the subscribe call
        // received.
        case TRANSACTION_unsubscribe:
        {
          data.enforceInterface(descriptor);
          java.util.List _arg0;
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg0 = data.readArrayList(cl);
          int _arg1;
          _arg1 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback _arg2;
          _arg2 = aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback.Stub.asInterface(data.readStrongBinder());
          this.unsubscribe(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        // subscribeFlightDataEvent reads the list, playerId and an IFlightDataEventCallback, the
        // interface declared in this document with onFlightDataEventUpdate(int, String).
        case TRANSACTION_subscribeFlightDataEvent:
        {
          data.enforceInterface(descriptor);
          java.util.List _arg0;
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg0 = data.readArrayList(cl);
          int _arg1;
          _arg1 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback _arg2;
          _arg2 = aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback.Stub.asInterface(data.readStrongBinder());
          this.subscribeFlightDataEvent(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        // unsubscribeFlightDataEvent mirrors subscribeFlightDataEvent's layout: list, int,
        // callback binder.
        case TRANSACTION_unsubscribeFlightDataEvent:
        {
          data.enforceInterface(descriptor);
          java.util.List _arg0;
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg0 = data.readArrayList(cl);
          int _arg1;
          _arg1 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback _arg2;
          _arg2 = aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback.Stub.asInterface(data.readStrongBinder());
          this.unsubscribeFlightDataEvent(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        // registerFlightDataEventController reads the flightDataType int first, then the callback
        // binder.
        case TRANSACTION_registerFlightDataEventController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerFlightDataEventController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // unregisterFlightDataEventController carries only the int, with no callback.
        case TRANSACTION_unregisterFlightDataEventController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterFlightDataEventController(_arg0);
          reply.writeNoException();
          return true;
        }
        // deactivatePlayerDone carries one int.
        case TRANSACTION_deactivatePlayerDone:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.deactivatePlayerDone(_arg0);
          reply.writeNoException();
          return true;
        }
        // updatePlayerBWStatus carries one int, read as-is.
        case TRANSACTION_updatePlayerBWStatus:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.updatePlayerBWStatus(_arg0);
          reply.writeNoException();
          return true;
        }
        // subscribeFlightMapImageEvent reads mapRefId, then an IFlightMapImageEventCallback, the
        // interface declared in this document with resolution, activate, deactivate and
        // unsubscribe callbacks.
        case TRANSACTION_subscribeFlightMapImageEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback.Stub.asInterface(data.readStrongBinder());
          this.subscribeFlightMapImageEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // activateMap carries only mapRefId.
        case TRANSACTION_activateMap:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.activateMap(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeFlightMapImageEvent uses the same layout as subscribeFlightMapImageEvent:
        // int, then callback binder.
        case TRANSACTION_unsubscribeFlightMapImageEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback.Stub.asInterface(data.readStrongBinder());
          this.unsubscribeFlightMapImageEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // registerSeatPairingController reads connectionEventsId, then an ISeatEventCallback.
        case TRANSACTION_registerSeatPairingController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerSeatPairingController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeSeatPairingEvent reads the list, then connectionEventsId. No callback travels
        // with it.
        case TRANSACTION_subscribeSeatPairingEvent:
        {
          data.enforceInterface(descriptor);
          java.util.List _arg0;
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg0 = data.readArrayList(cl);
          int _arg1;
          _arg1 = data.readInt();
          this.subscribeSeatPairingEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // unsubscribeSeatPairingEvent mirrors subscribeSeatPairingEvent: list, then int.
        case TRANSACTION_unsubscribeSeatPairingEvent:
        {
          data.enforceInterface(descriptor);
          java.util.List _arg0;
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg0 = data.readArrayList(cl);
          int _arg1;
          _arg1 = data.readInt();
          this.unsubscribeSeatPairingEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // unregisterSeatPairingController carries one int.
        case TRANSACTION_unregisterSeatPairingController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterSeatPairingController(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerSystemServiceController reads serviceEventsId and an
        // ISystemServiceEventCallback.
        case TRANSACTION_registerSystemServiceController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerSystemServiceController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeSystemServiceEvent carries only the id.
        case TRANSACTION_subscribeSystemServiceEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.subscribeSystemServiceEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeSystemServiceEvent carries only the id.
        case TRANSACTION_unsubscribeSystemServiceEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeSystemServiceEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterSystemServiceController carries only the id.
        case TRANSACTION_unregisterSystemServiceController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterSystemServiceController(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerPacInternalEvent reads eventId, then an IPacInternalEventCallback.
        case TRANSACTION_registerPacInternalEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerPacInternalEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeLoggingUpdateEvent carries one int.
        case TRANSACTION_subscribeLoggingUpdateEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.subscribeLoggingUpdateEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeLoggingUpdateEvent carries one int.
        case TRANSACTION_unsubscribeLoggingUpdateEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeLoggingUpdateEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterPacInternalEvent carries one int.
        case TRANSACTION_unregisterPacInternalEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterPacInternalEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerIfeSystemEvent reads id, then an IIfeServiceEventCallback.
        case TRANSACTION_registerIfeSystemEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerIfeSystemEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // unregisterIfeSystemEvent carries one int.
        case TRANSACTION_unregisterIfeSystemEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterIfeSystemEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerCrewCatalogController reads id, then an IInventoryAdjstEventCallback.
        case TRANSACTION_registerCrewCatalogController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerCrewCatalogController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeInventoryAdjstEvent carries one int.
        case TRANSACTION_subscribeInventoryAdjstEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.subscribeInventoryAdjstEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeInventoryAdjstEvent carries one int.
        case TRANSACTION_unsubscribeInventoryAdjstEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeInventoryAdjstEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterCrewCatalogController carries one int.
        case TRANSACTION_unregisterCrewCatalogController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterCrewCatalogController(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerComponentController reads id, then an IComponentActivationCallback.
        case TRANSACTION_registerComponentController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback.Stub.asInterface(data.readStrongBinder());
          this.registerComponentController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeComponentActivationEvent carries one int.
        case TRANSACTION_subscribeComponentActivationEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.subscribeComponentActivationEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeComponentActivationEvent carries one int.
        case TRANSACTION_unsubscribeComponentActivationEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeComponentActivationEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterComponentController carries one int.
        case TRANSACTION_unregisterComponentController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterComponentController(_arg0);
          reply.writeNoException();
          return true;
        }
        // subscribeLiveTextNewsUpdateEvent takes its ILiveTextNewsUpdateCallback in the subscribe
        // call itself, after the id, because there is no separate register call for it.
        case TRANSACTION_subscribeLiveTextNewsUpdateEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback.Stub.asInterface(data.readStrongBinder());
          this.subscribeLiveTextNewsUpdateEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // unsubscribeLiveTextNewsUpdateEvent carries only the id, with no callback binder.
        case TRANSACTION_unsubscribeLiveTextNewsUpdateEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeLiveTextNewsUpdateEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // subscribeCatalogStatusUpdateEvent follows the same pattern as the live text case: id,
        // then an ICatalogStatusUpdateCallback, all in the subscribe call.
        case TRANSACTION_subscribeCatalogStatusUpdateEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback.Stub.asInterface(data.readStrongBinder());
          this.subscribeCatalogStatusUpdateEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // unsubscribeCatalogStatusUpdateEvent carries only the id.
        case TRANSACTION_unsubscribeCatalogStatusUpdateEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeCatalogStatusUpdateEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerExtvMetadataController reads id, then an IStationListingChangedCallback.
        case TRANSACTION_registerExtvMetadataController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback.Stub.asInterface(data.readStrongBinder());
          this.registerExtvMetadataController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeStationListingChangedEvent carries one int.
        case TRANSACTION_subscribeStationListingChangedEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.subscribeStationListingChangedEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeStationListingChangedEvent carries one int.
        case TRANSACTION_unsubscribeStationListingChangedEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeStationListingChangedEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterExtvMetadataController carries one int.
        case TRANSACTION_unregisterExtvMetadataController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterExtvMetadataController(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerConnectingGateController reads id, then an IConnectingGateInfoChangedCallback.
        case TRANSACTION_registerConnectingGateController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback.Stub.asInterface(data.readStrongBinder());
          this.registerConnectingGateController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeConnectingGateChangedEvent carries one int.
        case TRANSACTION_subscribeConnectingGateChangedEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.subscribeConnectingGateChangedEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeConnectingGateChangedEvent carries one int.
        case TRANSACTION_unsubscribeConnectingGateChangedEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeConnectingGateChangedEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterConnectingGateController carries one int.
        case TRANSACTION_unregisterConnectingGateController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterConnectingGateController(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerCrewOrderController reads id, then an IOrderStatusChangedCallback.
        case TRANSACTION_registerCrewOrderController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback.Stub.asInterface(data.readStrongBinder());
          this.registerCrewOrderController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeCrewOrderChangedEvent carries one int, named crewOrdersId on the Proxy side.
        case TRANSACTION_subscribeCrewOrderChangedEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.subscribeCrewOrderChangedEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeCrewOrderChangedEvent carries one int.
        case TRANSACTION_unsubscribeCrewOrderChangedEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeCrewOrderChangedEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterCrewOrderController carries one int.
        case TRANSACTION_unregisterCrewOrderController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterCrewOrderController(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerServiceLightController reads serviceLightId, then an IPesEventCallback.
        case TRANSACTION_registerServiceLightController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerServiceLightController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // getReadingLight takes no argument besides the token. The reply is the exception header
        // followed by the list.
        case TRANSACTION_getReadingLight:
        {
          data.enforceInterface(descriptor);
          java.util.List _result = this.getReadingLight();
          reply.writeNoException();
          // A null list from the implementation round-trips as null to the Proxy.
          reply.writeList(_result);
          return true;
        }
        // getAttendantCall replies with the exception header followed by one int, read by
        // Proxy.getAttendantCall in that order.
        case TRANSACTION_getAttendantCall:
        {
          data.enforceInterface(descriptor);
          int _result = this.getAttendantCall();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        // unregisterServiceLightController carries one int.
        case TRANSACTION_unregisterServiceLightController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterServiceLightController(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerSettingsController reads eventId, then an ISettingsEventCallback.
        case TRANSACTION_registerSettingsController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerSettingsController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // getCapsenceLedState sends its boolean back as an int.
        case TRANSACTION_getCapsenceLedState:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.getCapsenceLedState();
          reply.writeNoException();
          // true becomes 1 and false becomes 0. The Proxy maps any non-zero value back to true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        // unregisterSettingsController carries one int.
        case TRANSACTION_unregisterSettingsController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterSettingsController(_arg0);
          reply.writeNoException();
          return true;
        }
        // getPaStatus replies with one int after the header.
        case TRANSACTION_getPaStatus:
        {
          data.enforceInterface(descriptor);
          int _result = this.getPaStatus();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        // getDecompressionStatus uses the same 1/0 boolean encoding as getCapsenceLedState.
        case TRANSACTION_getDecompressionStatus:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.getDecompressionStatus();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        // getWeightOnWheelsStatus also sends its boolean as 1 or 0.
        case TRANSACTION_getWeightOnWheelsStatus:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.getWeightOnWheelsStatus();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        // registerExConnectUpdateEvent reads exConnectId, then an IExConnectEventCallback.
        case TRANSACTION_registerExConnectUpdateEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerExConnectUpdateEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // unregisterExConnectUpdateEvent carries one int.
        case TRANSACTION_unregisterExConnectUpdateEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterExConnectUpdateEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // requestService reads a String name and replies with a binder, which may be null. The
        // client must pass it to the matching interface's asInterface to call it.
        case TRANSACTION_requestService:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.IBinder _result = this.requestService(_arg0);
          reply.writeNoException();
          // writeStrongBinder passes a reference, not a copy. The client receives a handle to an
          // object that stays in this process.
          reply.writeStrongBinder(_result);
          return true;
        }
        // registerServiceDiscoveryController reads serviceEventsId, then an
        // IServiceDiscoveryEventCallback.
        case TRANSACTION_registerServiceDiscoveryController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerServiceDiscoveryController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // subscribeServiceDiscoveryEvent carries one int.
        case TRANSACTION_subscribeServiceDiscoveryEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.subscribeServiceDiscoveryEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unsubscribeServiceDiscoveryEvent carries one int.
        case TRANSACTION_unsubscribeServiceDiscoveryEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unsubscribeServiceDiscoveryEvent(_arg0);
          reply.writeNoException();
          return true;
        }
        // unregisterServiceDiscoveryController carries one int.
        case TRANSACTION_unregisterServiceDiscoveryController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterServiceDiscoveryController(_arg0);
          reply.writeNoException();
          return true;
        }
        // registerEPGController reads id, then an IEPGEventCallback.
        case TRANSACTION_registerEPGController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerEPGController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // unregisterEPGController carries one int, the last code, FIRST_CALL_TRANSACTION + 71.
        case TRANSACTION_unregisterEPGController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterEPGController(_arg0);
          reply.writeNoException();
          return true;
        }
        // Any other code goes to Binder.onTransact. For an unknown code that returns false, and
        // the client's Proxy then sees _status false and may use its default implementation.
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client-side implementation. Each method writes the token and its arguments into a pooled
     * Parcel, blocks in transact, reads the exception header and any result from the reply, and
     * recycles both parcels.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi
    {
      /**
       * The service's binder. It is the only per-instance state, so a Proxy can be shared, and
       * every call goes to the same service object.
       */
      private android.os.IBinder mRemote;
      /**
       * Package-private, so Proxies are created only through Stub.asInterface.
       */
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      /**
       * Returns the remote binder rather than this wrapper, so the Proxy can itself be written
       * into another Parcel.
       */
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      /**
       * Answered from the constant, with no transaction.
       */
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      /**
       * Writes the token, the callback binder or null, playerId and playerType.
       * TRANSACTION_register on the Stub reads them in that order.
       */
      @Override public void register(aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback cb, int playerId, int playerType) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null cb becomes a null binder reference, which the service's asInterface turns back
          // into null.
          _data.writeStrongBinder((((cb!=null))?(cb.asBinder()):(null)));
          _data.writeInt(playerId);
          _data.writeInt(playerType);
          // Flags 0 makes this a synchronous call that waits for the service's register to return.
          // If the service process has died, it throws a RemoteException.
          boolean _status = mRemote.transact(Stub.TRANSACTION_register, _data, _reply, 0);
          // The default implementation is consulted only when the service reports the code as
          // unhandled. Otherwise the reply is read normally.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().register(cb, playerId, playerType);
            return;
          }
          // Rethrows any exception the service wrote into the reply. After writeNoException it
          // returns quietly.
          _reply.readException();
        }
        finally {
          // finally recycles both parcels on every path, including the early return and a thrown
          // RemoteException.
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends the token and mediaPlayerType and reads back only the exception header.
       */
      @Override public void activatePlayer(int mediaPlayerType) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(mediaPlayerType);
          boolean _status = mRemote.transact(Stub.TRANSACTION_activatePlayer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().activatePlayer(mediaPlayerType);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Same single-int layout as activatePlayer, under code FIRST_CALL_TRANSACTION + 2.
       */
      @Override public void unregisterPlayer(int mediaPlayerType) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(mediaPlayerType);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterPlayer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterPlayer(mediaPlayerType);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * _result is declared outside try so it can be returned after finally has recycled the
       * reply.
       */
      @Override public java.util.List getPlayerTypes(int type, int playerId, boolean requestPaidContent) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.util.List _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(type);
          _data.writeInt(playerId);
          // Encoded as 1 for true and 0 for false. The Stub decodes any non-zero value as true.
          _data.writeInt(((requestPaidContent)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPlayerTypes, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            // On the fallback path the default's result is returned directly and the reply parcel
            // is never read.
            return getDefaultImpl().getPlayerTypes(type, playerId, requestPaidContent);
          }
          _reply.readException();
          // Element classes in the reply list are resolved with this Proxy class's loader.
          // Built-in types such as Integer and String need no loader.
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          // Read before finally runs, because the parcel cannot be read once it is recycled. A
          // null list sent by the service reads back as null.
          _result = _reply.readArrayList(cl);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Writes the token, the event list, playerId and the ISystemEventCallback binder. The Stub's
       * subscribe case reads them in that order.
       */
      @Override public void subscribe(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeList encodes each element with Parcel's value encoding, so the list may hold only
          // types Parcel supports. A null list arrives at the service as null.
          _data.writeList(eventsList);
          _data.writeInt(playerId);
          // Only the callback's binder crosses the process. The service calls back through it, so
          // the client object must stay usable while subscribed.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribe, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribe(eventsList, playerId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Same layout as subscribe under code + 5. The service receives a new wrapper around the
       * callback binder, not the same Java object.
       */
      @Override public void unsubscribe(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeList(eventsList);
          _data.writeInt(playerId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribe, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribe(eventsList, playerId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes the list, playerId and the IFlightDataEventCallback binder.
       * onFlightDataEventUpdate, onUnsuscribeDone and onConnectionReset are the calls this binder
       * can receive.
       */
      @Override public void subscribeFlightDataEvent(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeList(eventsList);
          _data.writeInt(playerId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeFlightDataEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeFlightDataEvent(eventsList, playerId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Mirrors subscribeFlightDataEvent's layout under code + 7.
       */
      @Override public void unsubscribeFlightDataEvent(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeList(eventsList);
          _data.writeInt(playerId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeFlightDataEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeFlightDataEvent(eventsList, playerId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes flightDataType, then cb's binder or null. The Stub reads int then binder.
       */
      @Override public void registerFlightDataEventController(int flightDataType, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback cb) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(flightDataType);
          _data.writeStrongBinder((((cb!=null))?(cb.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerFlightDataEventController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerFlightDataEventController(flightDataType, cb);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only flightDataType. No callback binder accompanies the unregister call.
       */
      @Override public void unregisterFlightDataEventController(int flightDataType) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(flightDataType);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterFlightDataEventController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterFlightDataEventController(flightDataType);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends the token and playerType and reads only the exception header.
       */
      @Override public void deactivatePlayerDone(int playerType) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(playerType);
          boolean _status = mRemote.transact(Stub.TRANSACTION_deactivatePlayerDone, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().deactivatePlayerDone(playerType);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends bwStatus as a raw int; the value is passed through unchanged.
       */
      @Override public void updatePlayerBWStatus(int bwStatus) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(bwStatus);
          boolean _status = mRemote.transact(Stub.TRANSACTION_updatePlayerBWStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().updatePlayerBWStatus(bwStatus);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes mapRefId, then the IFlightMapImageEventCallback binder. That binder can receive the
       * resolution, activate, deactivate and unsubscribe callbacks declared in this document.
       */
      @Override public void subscribeFlightMapImageEvent(int mapRefId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(mapRefId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeFlightMapImageEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeFlightMapImageEvent(mapRefId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only mapRefId under code + 13.
       */
      @Override public void activateMap(int mapRefId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(mapRefId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_activateMap, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().activateMap(mapRefId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes mapRefId and the callback binder, the same layout as subscribeFlightMapImageEvent.
       */
      @Override public void unsubscribeFlightMapImageEvent(int mapRefId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(mapRefId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeFlightMapImageEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeFlightMapImageEvent(mapRefId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes connectionEventsId, then the ISeatEventCallback binder or null.
       */
      @Override public void registerSeatPairingController(int connectionEventsId, aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(connectionEventsId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerSeatPairingController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerSeatPairingController(connectionEventsId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes the event list before the id, which is the reverse of the register calls, where the
       * int comes first. No callback is sent.
       */
      @Override public void subscribeSeatPairingEvent(java.util.List eventsList, int connectionEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeList(eventsList);
          _data.writeInt(connectionEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeSeatPairingEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeSeatPairingEvent(eventsList, connectionEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Same list-then-int layout as subscribeSeatPairingEvent, under code + 17.
       */
      @Override public void unsubscribeSeatPairingEvent(java.util.List eventsList, int connectionEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeList(eventsList);
          _data.writeInt(connectionEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeSeatPairingEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeSeatPairingEvent(eventsList, connectionEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only connectionEventsId.
       */
      @Override public void unregisterSeatPairingController(int connectionEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(connectionEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSeatPairingController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterSeatPairingController(connectionEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes serviceEventsId, then the ISystemServiceEventCallback binder.
       */
      @Override public void registerSystemServiceController(int serviceEventsId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceEventsId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerSystemServiceController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerSystemServiceController(serviceEventsId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only serviceEventsId under code + 20.
       */
      @Override public void subscribeSystemServiceEvent(int serviceEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeSystemServiceEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeSystemServiceEvent(serviceEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only serviceEventsId under code + 21.
       */
      @Override public void unsubscribeSystemServiceEvent(int serviceEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeSystemServiceEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeSystemServiceEvent(serviceEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only serviceEventsId under code + 22.
       */
      @Override public void unregisterSystemServiceController(int serviceEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSystemServiceController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterSystemServiceController(serviceEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes eventId, then the IPacInternalEventCallback binder or null.
       */
      @Override public void registerPacInternalEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerPacInternalEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerPacInternalEvent(eventId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only eventsId under code + 24.
       */
      @Override public void subscribeLoggingUpdateEvent(int eventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeLoggingUpdateEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeLoggingUpdateEvent(eventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only eventsId under code + 25.
       */
      @Override public void unsubscribeLoggingUpdateEvent(int eventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeLoggingUpdateEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeLoggingUpdateEvent(eventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only eventId under code + 26.
       */
      @Override public void unregisterPacInternalEvent(int eventId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterPacInternalEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterPacInternalEvent(eventId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id, then the IIfeServiceEventCallback binder or null.
       */
      @Override public void registerIfeSystemEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerIfeSystemEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerIfeSystemEvent(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 28.
       */
      @Override public void unregisterIfeSystemEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterIfeSystemEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterIfeSystemEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id, then the IInventoryAdjstEventCallback binder or null.
       */
      @Override public void registerCrewCatalogController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCrewCatalogController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerCrewCatalogController(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 30.
       */
      @Override public void subscribeInventoryAdjstEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeInventoryAdjstEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeInventoryAdjstEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 31.
       */
      @Override public void unsubscribeInventoryAdjstEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeInventoryAdjstEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeInventoryAdjstEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 32.
       */
      @Override public void unregisterCrewCatalogController(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCrewCatalogController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterCrewCatalogController(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id, then the IComponentActivationCallback binder or null.
       */
      @Override public void registerComponentController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerComponentController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerComponentController(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 34.
       */
      @Override public void subscribeComponentActivationEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeComponentActivationEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeComponentActivationEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 35.
       */
      @Override public void unsubscribeComponentActivationEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeComponentActivationEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeComponentActivationEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 36.
       */
      @Override public void unregisterComponentController(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterComponentController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterComponentController(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id and the ILiveTextNewsUpdateCallback binder in one subscribe call, because this
       * event group has no separate register method.
       */
      @Override public void subscribeLiveTextNewsUpdateEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeLiveTextNewsUpdateEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeLiveTextNewsUpdateEvent(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id. The matching unsubscribe carries no callback binder.
       */
      @Override public void unsubscribeLiveTextNewsUpdateEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeLiveTextNewsUpdateEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeLiveTextNewsUpdateEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id and the ICatalogStatusUpdateCallback binder, the same subscribe-with-callback
       * pattern as the live text case.
       */
      @Override public void subscribeCatalogStatusUpdateEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeCatalogStatusUpdateEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeCatalogStatusUpdateEvent(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 40.
       */
      @Override public void unsubscribeCatalogStatusUpdateEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeCatalogStatusUpdateEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeCatalogStatusUpdateEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id, then the IStationListingChangedCallback binder or null.
       */
      @Override public void registerExtvMetadataController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerExtvMetadataController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerExtvMetadataController(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 42.
       */
      @Override public void subscribeStationListingChangedEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeStationListingChangedEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeStationListingChangedEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 43.
       */
      @Override public void unsubscribeStationListingChangedEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeStationListingChangedEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeStationListingChangedEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 44.
       */
      @Override public void unregisterExtvMetadataController(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterExtvMetadataController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterExtvMetadataController(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id, then the IConnectingGateInfoChangedCallback binder or null.
       */
      @Override public void registerConnectingGateController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerConnectingGateController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerConnectingGateController(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 46.
       */
      @Override public void subscribeConnectingGateChangedEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeConnectingGateChangedEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeConnectingGateChangedEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 47.
       */
      @Override public void unsubscribeConnectingGateChangedEvent(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeConnectingGateChangedEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeConnectingGateChangedEvent(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 48.
       */
      @Override public void unregisterConnectingGateController(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterConnectingGateController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterConnectingGateController(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id, then the IOrderStatusChangedCallback binder or null.
       */
      @Override public void registerCrewOrderController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCrewOrderController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerCrewOrderController(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only crewOrdersId under code + 50.
       */
      @Override public void subscribeCrewOrderChangedEvent(int crewOrdersId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(crewOrdersId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeCrewOrderChangedEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeCrewOrderChangedEvent(crewOrdersId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only crewOrdersId under code + 51.
       */
      @Override public void unsubscribeCrewOrderChangedEvent(int crewOrdersId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(crewOrdersId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeCrewOrderChangedEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeCrewOrderChangedEvent(crewOrdersId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under code + 52.
       */
      @Override public void unregisterCrewOrderController(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCrewOrderController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterCrewOrderController(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes serviceLightId, then the IPesEventCallback binder or null.
       */
      @Override public void registerServiceLightController(int serviceLightId, aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceLightId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerServiceLightController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerServiceLightController(serviceLightId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only the token. The reply holds the exception header, then the list, which is read
       * with this class's loader.
       */
      @Override public java.util.List getReadingLight() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.util.List _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getReadingLight, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getReadingLight();
          }
          _reply.readException();
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          // A null list from the service reads back as null, so callers must allow for it.
          _result = _reply.readArrayList(cl);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Sends only the token, then reads one int after the exception header.
       */
      @Override public int getAttendantCall() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAttendantCall, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            // On the fallback path the default's value is returned directly, for example 0 from
            // Default.
            return getDefaultImpl().getAttendantCall();
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Sends only serviceLightId under code + 56.
       */
      @Override public void unregisterServiceLightController(int serviceLightId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceLightId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterServiceLightController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterServiceLightController(serviceLightId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes eventId, then the ISettingsEventCallback binder or null.
       */
      @Override public void registerSettingsController(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerSettingsController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerSettingsController(eventId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Reads the boolean the Stub encoded as an int.
       */
      @Override public boolean getCapsenceLedState() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getCapsenceLedState, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getCapsenceLedState();
          }
          _reply.readException();
          // Any non-zero int counts as true, so a reply of 1 gives true and 0 gives false.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Sends only eventId under code + 59.
       */
      @Override public void unregisterSettingsController(int eventId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSettingsController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterSettingsController(eventId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Reads one int after the exception header.
       */
      @Override public int getPaStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getPaStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getPaStatus();
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same boolean-as-int decoding as getCapsenceLedState, under code + 61.
       */
      @Override public boolean getDecompressionStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getDecompressionStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getDecompressionStatus();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same boolean-as-int decoding, under code + 62.
       */
      @Override public boolean getWeightOnWheelsStatus() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getWeightOnWheelsStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getWeightOnWheelsStatus();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Writes exConnectId, then the IExConnectEventCallback binder or null.
       */
      @Override public void registerExConnectUpdateEvent(int exConnectId, aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(exConnectId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerExConnectUpdateEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerExConnectUpdateEvent(exConnectId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only exConnectId under code + 64.
       */
      @Override public void unregisterExConnectUpdateEvent(int exConnectId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(exConnectId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterExConnectUpdateEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterExConnectUpdateEvent(exConnectId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes name and reads back a binder, which may be null. Callers pass it to the matching
       * interface's asInterface, which also maps null to null.
       */
      @Override public android.os.IBinder requestService(java.lang.String name) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        android.os.IBinder _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(name);
          boolean _status = mRemote.transact(Stub.TRANSACTION_requestService, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().requestService(name);
          }
          _reply.readException();
          // The returned binder refers to an object in the service process. Calls on it are
          // themselves IPCs.
          _result = _reply.readStrongBinder();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Writes serviceEventsId, then the IServiceDiscoveryEventCallback binder or null.
       */
      @Override public void registerServiceDiscoveryController(int serviceEventsId, aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceEventsId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerServiceDiscoveryController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerServiceDiscoveryController(serviceEventsId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only discoveryServiceEventsId under code + 67.
       */
      @Override public void subscribeServiceDiscoveryEvent(int discoveryServiceEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(discoveryServiceEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeServiceDiscoveryEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeServiceDiscoveryEvent(discoveryServiceEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only discoveryServiceEventsId under code + 68.
       */
      @Override public void unsubscribeServiceDiscoveryEvent(int discoveryServiceEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(discoveryServiceEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeServiceDiscoveryEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeServiceDiscoveryEvent(discoveryServiceEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only serviceEventsId under code + 69.
       */
      @Override public void unregisterServiceDiscoveryController(int serviceEventsId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceEventsId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterServiceDiscoveryController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterServiceDiscoveryController(serviceEventsId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Writes id, then the IEPGEventCallback binder or null.
       */
      @Override public void registerEPGController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerEPGController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerEPGController(id, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only id under the highest code, FIRST_CALL_TRANSACTION + 71.
       */
      @Override public void unregisterEPGController(int id) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(id);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterEPGController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterEPGController(id);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * One static slot per interface type, shared by every Proxy of IIfeServiceApi in the process
       * and read on each unhandled transaction.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi sDefaultImpl;
    }
    /**
     * Codes are assigned by position from FIRST_CALL_TRANSACTION, + 0 for register through + 71
     * for unregisterEPGController, 72 in all. Client and service must agree on every offset, and
     * inserting or reordering methods shifts the codes that follow.
     */
    static final int TRANSACTION_register = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_activatePlayer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_unregisterPlayer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getPlayerTypes = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_subscribe = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_unsubscribe = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_subscribeFlightDataEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_unsubscribeFlightDataEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_registerFlightDataEventController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_unregisterFlightDataEventController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_deactivatePlayerDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_updatePlayerBWStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_subscribeFlightMapImageEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_activateMap = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_unsubscribeFlightMapImageEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_registerSeatPairingController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_subscribeSeatPairingEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_unsubscribeSeatPairingEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
    static final int TRANSACTION_unregisterSeatPairingController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
    static final int TRANSACTION_registerSystemServiceController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
    static final int TRANSACTION_subscribeSystemServiceEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
    static final int TRANSACTION_unsubscribeSystemServiceEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
    static final int TRANSACTION_unregisterSystemServiceController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
    static final int TRANSACTION_registerPacInternalEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);
    static final int TRANSACTION_subscribeLoggingUpdateEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 24);
    static final int TRANSACTION_unsubscribeLoggingUpdateEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 25);
    static final int TRANSACTION_unregisterPacInternalEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 26);
    static final int TRANSACTION_registerIfeSystemEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 27);
    static final int TRANSACTION_unregisterIfeSystemEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 28);
    static final int TRANSACTION_registerCrewCatalogController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 29);
    static final int TRANSACTION_subscribeInventoryAdjstEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 30);
    static final int TRANSACTION_unsubscribeInventoryAdjstEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 31);
    static final int TRANSACTION_unregisterCrewCatalogController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 32);
    static final int TRANSACTION_registerComponentController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 33);
    static final int TRANSACTION_subscribeComponentActivationEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 34);
    static final int TRANSACTION_unsubscribeComponentActivationEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 35);
    static final int TRANSACTION_unregisterComponentController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 36);
    static final int TRANSACTION_subscribeLiveTextNewsUpdateEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 37);
    static final int TRANSACTION_unsubscribeLiveTextNewsUpdateEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 38);
    static final int TRANSACTION_subscribeCatalogStatusUpdateEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 39);
    static final int TRANSACTION_unsubscribeCatalogStatusUpdateEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 40);
    static final int TRANSACTION_registerExtvMetadataController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 41);
    static final int TRANSACTION_subscribeStationListingChangedEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 42);
    static final int TRANSACTION_unsubscribeStationListingChangedEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 43);
    static final int TRANSACTION_unregisterExtvMetadataController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 44);
    static final int TRANSACTION_registerConnectingGateController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 45);
    static final int TRANSACTION_subscribeConnectingGateChangedEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 46);
    static final int TRANSACTION_unsubscribeConnectingGateChangedEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 47);
    static final int TRANSACTION_unregisterConnectingGateController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 48);
    static final int TRANSACTION_registerCrewOrderController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 49);
    static final int TRANSACTION_subscribeCrewOrderChangedEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 50);
    static final int TRANSACTION_unsubscribeCrewOrderChangedEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 51);
    static final int TRANSACTION_unregisterCrewOrderController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 52);
    static final int TRANSACTION_registerServiceLightController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 53);
    static final int TRANSACTION_getReadingLight = (android.os.IBinder.FIRST_CALL_TRANSACTION + 54);
    static final int TRANSACTION_getAttendantCall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 55);
    static final int TRANSACTION_unregisterServiceLightController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 56);
    static final int TRANSACTION_registerSettingsController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 57);
    static final int TRANSACTION_getCapsenceLedState = (android.os.IBinder.FIRST_CALL_TRANSACTION + 58);
    static final int TRANSACTION_unregisterSettingsController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 59);
    static final int TRANSACTION_getPaStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 60);
    static final int TRANSACTION_getDecompressionStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 61);
    static final int TRANSACTION_getWeightOnWheelsStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 62);
    static final int TRANSACTION_registerExConnectUpdateEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 63);
    static final int TRANSACTION_unregisterExConnectUpdateEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 64);
    static final int TRANSACTION_requestService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 65);
    static final int TRANSACTION_registerServiceDiscoveryController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 66);
    static final int TRANSACTION_subscribeServiceDiscoveryEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 67);
    static final int TRANSACTION_unsubscribeServiceDiscoveryEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 68);
    static final int TRANSACTION_unregisterServiceDiscoveryController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 69);
    static final int TRANSACTION_registerEPGController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 70);
    static final int TRANSACTION_unregisterEPGController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 71);
    /**
     * Installs the fallback used by all proxies of this interface. It can be set only once per
     * process.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi impl) {
      // Stores impl only when the slot is empty and impl is non-null. A second call, or a null
      // argument, leaves the slot unchanged and returns false.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    /**
     * Returns the stored fallback, or null when none was set, in which case proxies always read
     * the service's reply.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * Service implementations receive this through Stub.onTransact on a binder thread. cb may be
   * null when the client passed none.
   */
  public void register(aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback cb, int playerId, int playerType) throws android.os.RemoteException;
  public void activatePlayer(int mediaPlayerType) throws android.os.RemoteException;
  public void unregisterPlayer(int mediaPlayerType) throws android.os.RemoteException;
  /**
   * Through a Proxy this returns the list decoded from the reply, or null when the service wrote
   * null.
   */
  public java.util.List getPlayerTypes(int type, int playerId, boolean requestPaidContent) throws android.os.RemoteException;
  public void subscribe(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback callback) throws android.os.RemoteException;
  public void unsubscribe(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback callback) throws android.os.RemoteException;
  public void subscribeFlightDataEvent(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback callback) throws android.os.RemoteException;
  public void unsubscribeFlightDataEvent(java.util.List eventsList, int playerId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback callback) throws android.os.RemoteException;
  public void registerFlightDataEventController(int flightDataType, aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback cb) throws android.os.RemoteException;
  public void unregisterFlightDataEventController(int flightDataType) throws android.os.RemoteException;
  public void deactivatePlayerDone(int playerType) throws android.os.RemoteException;
  public void updatePlayerBWStatus(int bwStatus) throws android.os.RemoteException;
  public void subscribeFlightMapImageEvent(int mapRefId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback callback) throws android.os.RemoteException;
  public void activateMap(int mapRefId) throws android.os.RemoteException;
  public void unsubscribeFlightMapImageEvent(int mapRefId, aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback callback) throws android.os.RemoteException;
  public void registerSeatPairingController(int connectionEventsId, aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback callback) throws android.os.RemoteException;
  public void subscribeSeatPairingEvent(java.util.List eventsList, int connectionEventsId) throws android.os.RemoteException;
  public void unsubscribeSeatPairingEvent(java.util.List eventsList, int connectionEventsId) throws android.os.RemoteException;
  public void unregisterSeatPairingController(int connectionEventsId) throws android.os.RemoteException;
  public void registerSystemServiceController(int serviceEventsId, aero.panasonic.inflight.services.ifeservice.aidl.ISystemServiceEventCallback callback) throws android.os.RemoteException;
  public void subscribeSystemServiceEvent(int serviceEventsId) throws android.os.RemoteException;
  public void unsubscribeSystemServiceEvent(int serviceEventsId) throws android.os.RemoteException;
  public void unregisterSystemServiceController(int serviceEventsId) throws android.os.RemoteException;
  public void registerPacInternalEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback callback) throws android.os.RemoteException;
  public void subscribeLoggingUpdateEvent(int eventsId) throws android.os.RemoteException;
  public void unsubscribeLoggingUpdateEvent(int eventsId) throws android.os.RemoteException;
  public void unregisterPacInternalEvent(int eventId) throws android.os.RemoteException;
  public void registerIfeSystemEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback callback) throws android.os.RemoteException;
  public void unregisterIfeSystemEvent(int id) throws android.os.RemoteException;
  public void registerCrewCatalogController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback callback) throws android.os.RemoteException;
  public void subscribeInventoryAdjstEvent(int id) throws android.os.RemoteException;
  public void unsubscribeInventoryAdjstEvent(int id) throws android.os.RemoteException;
  public void unregisterCrewCatalogController(int id) throws android.os.RemoteException;
  public void registerComponentController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IComponentActivationCallback callback) throws android.os.RemoteException;
  public void subscribeComponentActivationEvent(int id) throws android.os.RemoteException;
  public void unsubscribeComponentActivationEvent(int id) throws android.os.RemoteException;
  public void unregisterComponentController(int id) throws android.os.RemoteException;
  public void subscribeLiveTextNewsUpdateEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.ILiveTextNewsUpdateCallback callback) throws android.os.RemoteException;
  public void unsubscribeLiveTextNewsUpdateEvent(int id) throws android.os.RemoteException;
  public void subscribeCatalogStatusUpdateEvent(int id, aero.panasonic.inflight.services.ifeservice.aidl.ICatalogStatusUpdateCallback callback) throws android.os.RemoteException;
  public void unsubscribeCatalogStatusUpdateEvent(int id) throws android.os.RemoteException;
  public void registerExtvMetadataController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback callback) throws android.os.RemoteException;
  public void subscribeStationListingChangedEvent(int id) throws android.os.RemoteException;
  public void unsubscribeStationListingChangedEvent(int id) throws android.os.RemoteException;
  public void unregisterExtvMetadataController(int id) throws android.os.RemoteException;
  public void registerConnectingGateController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IConnectingGateInfoChangedCallback callback) throws android.os.RemoteException;
  public void subscribeConnectingGateChangedEvent(int id) throws android.os.RemoteException;
  public void unsubscribeConnectingGateChangedEvent(int id) throws android.os.RemoteException;
  public void unregisterConnectingGateController(int id) throws android.os.RemoteException;
  public void registerCrewOrderController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IOrderStatusChangedCallback callback) throws android.os.RemoteException;
  public void subscribeCrewOrderChangedEvent(int crewOrdersId) throws android.os.RemoteException;
  public void unsubscribeCrewOrderChangedEvent(int crewOrdersId) throws android.os.RemoteException;
  public void unregisterCrewOrderController(int id) throws android.os.RemoteException;
  public void registerServiceLightController(int serviceLightId, aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback callback) throws android.os.RemoteException;
  /**
   * Through a Proxy this returns a new list decoded from the reply, or null.
   */
  public java.util.List getReadingLight() throws android.os.RemoteException;
  public int getAttendantCall() throws android.os.RemoteException;
  public void unregisterServiceLightController(int serviceLightId) throws android.os.RemoteException;
  public void registerSettingsController(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback callback) throws android.os.RemoteException;
  public boolean getCapsenceLedState() throws android.os.RemoteException;
  public void unregisterSettingsController(int eventId) throws android.os.RemoteException;
  public int getPaStatus() throws android.os.RemoteException;
  public boolean getDecompressionStatus() throws android.os.RemoteException;
  public boolean getWeightOnWheelsStatus() throws android.os.RemoteException;
  public void registerExConnectUpdateEvent(int exConnectId, aero.panasonic.inflight.services.ifeservice.aidl.IExConnectEventCallback callback) throws android.os.RemoteException;
  public void unregisterExConnectUpdateEvent(int exConnectId) throws android.os.RemoteException;
  /**
   * The returned binder may be null. A non-null one must be converted with the target interface's
   * asInterface before use.
   */
  public android.os.IBinder requestService(java.lang.String name) throws android.os.RemoteException;
  public void registerServiceDiscoveryController(int serviceEventsId, aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback callback) throws android.os.RemoteException;
  public void subscribeServiceDiscoveryEvent(int discoveryServiceEventsId) throws android.os.RemoteException;
  public void unsubscribeServiceDiscoveryEvent(int discoveryServiceEventsId) throws android.os.RemoteException;
  public void unregisterServiceDiscoveryController(int serviceEventsId) throws android.os.RemoteException;
  public void registerEPGController(int id, aero.panasonic.inflight.services.ifeservice.aidl.IEPGEventCallback callback) throws android.os.RemoteException;
  public void unregisterEPGController(int id) throws android.os.RemoteException;
}
