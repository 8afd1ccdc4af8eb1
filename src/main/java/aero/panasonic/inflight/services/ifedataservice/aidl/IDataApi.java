/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;
/**
 * Remote contract through which a client registers callbacks and sends requests to a data service.
 * Nearly every call carries an int refId. Request-style calls return a String, and register calls
 * hand over a callback Binder. Default is an empty fallback, Stub decodes incoming Parcels and
 * dispatches to these methods, and Stub.Proxy encodes calls for a remote Binder; each transaction
 * code fixes one argument order that both sides follow.
 */
public interface IDataApi extends android.os.IInterface
{
  /** Default implementation for IDataApi. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi
  {
    /**
     * Ignores the callback, refId and ground flag alike and keeps no registration, so nothing is
     * ever called back while Default is the fallback.
     */
    @Override public void registerMetadata(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int refId, boolean ground) throws android.os.RemoteException
    {
    }
    /**
     * No-op; the callback passed in is dropped, not stored.
     */
    @Override public void registerMetadataImage(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int refId) throws android.os.RemoteException
    {
    }
    /**
     * No-op, so unregistering a refId that was never registered has no effect here.
     */
    @Override public void unregisterMetadata(int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable request, int refId, boolean ground) throws android.os.RemoteException
    {
      // Null instead of a request id, so a caller running on this fallback has no id to pass to
      // cancelRequest afterwards.
      return null;
    }
    /**
     * No-op for any refId and requestId, including null or unknown ids.
     */
    @Override public void cancelRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterFlightData(int refId) throws android.os.RemoteException
    {
    }
    /**
     * Ignores the callback; registerFlightDataV2 below behaves the same way here.
     */
    @Override public void registerFlightData(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String fetchFlightData(int refId) throws android.os.RemoteException
    {
      // Null stands in for the flight data string, so callers must accept null from the fallback.
      return null;
    }
    @Override public void registerFlightDataV2(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String fetchFlightDataV2(int refId) throws android.os.RemoteException
    {
      // Same null result as fetchFlightData.
      return null;
    }
    @Override public java.lang.String getServiceVersion() throws android.os.RemoteException
    {
      // Null version string; code that parses the version must handle null.
      return null;
    }
    @Override public void registerPassengerData(aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String requestPassengerData(aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable request, int refId) throws android.os.RemoteException
    {
      // Null for every request, including a null request.
      return null;
    }
    @Override public void unregisterPassengerData(int refId) throws android.os.RemoteException
    {
    }
    @Override public android.os.IBinder requestService(java.lang.String contractVersion, java.lang.String serviceId) throws android.os.RemoteException
    {
      // Null IBinder; passing it to any asInterface method yields null rather than a proxy.
      return null;
    }
    /**
     * Ignores the airline id; nothing is kept for later calls.
     */
    @Override public void setAirlineId(int refId, java.lang.String airlineId) throws android.os.RemoteException
    {
    }
    @Override public void registerFlightMapImage(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightMapImageCallback callback, int refId) throws android.os.RemoteException
    {
    }
    /**
     * Does nothing, so no resolutions reach any registered flight-map callback.
     */
    @Override public void getAvailableFlightMapImageResolutions(int refId) throws android.os.RemoteException
    {
    }
    /**
     * The filter Bundle is ignored, whether null or not.
     */
    @Override public void downloadFlightMapImage(int refId, android.os.Bundle filter) throws android.os.RemoteException
    {
    }
    @Override public void unregisterFlightMapImage(int refId) throws android.os.RemoteException
    {
    }
    /**
     * Takes refId first and the callback second, the reverse of most register methods; Default
     * ignores both.
     */
    @Override public void registerSeatPairing(int refId, aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback callback) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String initiateSeatPairing(aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request, int refId) throws android.os.RemoteException
    {
      // Null: no pairing request id is produced.
      return null;
    }
    @Override public java.lang.String initiateSeatPairingWithPasscode(aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request, int refId) throws android.os.RemoteException
    {
      // Same null result as initiateSeatPairing.
      return null;
    }
    @Override public void unregisterSeatPairing(int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String unpairSeatPairing(int refId, aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request) throws android.os.RemoteException
    {
      // Null. Unpairing takes refId before the request, unlike the two initiate methods.
      return null;
    }
    @Override public java.lang.String sendRemoteControlMessage(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException
    {
      // Null here, as for its Sync counterpart below.
      return null;
    }
    @Override public java.lang.String sendRemoteControlMessageSync(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String sendCrewMessageSync(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException
    {
      // Null reply string.
      return null;
    }
    @Override public java.lang.String sendGetSeatServiceCapabilityMessage(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException
    {
      // Null capability string.
      return null;
    }
    @Override public void registerAirportInfo(aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String requestAirportInfoByIcao(aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable request, int refId) throws android.os.RemoteException
    {
      // Null for any lookup request.
      return null;
    }
    @Override public void unregisterAirportInfo(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerParentalControl(aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String setParentalControlRating(aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable request, int refId) throws android.os.RemoteException
    {
      // Null, and no rating is recorded.
      return null;
    }
    @Override public void unregisterParentalControl(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerSystemServiceInfo(aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String getSeatServiceList(int refId) throws android.os.RemoteException
    {
      // Null rather than any list text.
      return null;
    }
    @Override public java.lang.String getAvailableServiceList(int refId) throws android.os.RemoteException
    {
      // Also null.
      return null;
    }
    @Override public void unregisterSystemServiceInfo(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerCatalog(aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable catalogRequestParcel, int refId) throws android.os.RemoteException
    {
      // Null request id from the fallback.
      return null;
    }
    @Override public void unregisterCatalog(int refId) throws android.os.RemoteException
    {
    }
    @Override public void cancelCatalogRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void registerCrewSession(aero.panasonic.inflight.services.ifedataservice.aidl.ICrewSessionCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendCrewAuthenticationRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionRequestParcelable crewSessionRequestParcelable, int refId) throws android.os.RemoteException
    {
      // Null; no request is sent, and no ICrewSessionCallback method is ever called.
      return null;
    }
    @Override public void unregisterCrewSession(int refId) throws android.os.RemoteException
    {
    }
    @Override public void cancelSessionRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void registerComponentController(aero.panasonic.inflight.services.ifedataservice.aidl.IComponentCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendComponentRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable componentRequestParcelable, int refId) throws android.os.RemoteException
    {
      // Null request id.
      return null;
    }
    /**
     * No-op: no upload starts.
     */
    @Override public void startComponentUploadRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable componentRequestParcelable, int refId) throws android.os.RemoteException
    {
    }
    @Override public void skipCurrentComponent(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterComponentController(int refId) throws android.os.RemoteException
    {
    }
    @Override public void cancelComponentRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void registerServiceDiscovery(aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String getAvailableServices(int refId) throws android.os.RemoteException
    {
      // Null service list.
      return null;
    }
    @Override public void unregisterServiceDiscovery(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerAnalytics(aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback analyticsCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendAnalyticsRequest(aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable analyticsRequestParcel, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void unregisterAnalytics(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerLiveTextNewsCallback(aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback liveTextNewsCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendLiveTextNewsRequest(aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable ltnRequest, int refId) throws android.os.RemoteException
    {
      // Null request id.
      return null;
    }
    /**
     * requestId comes before refId here, the reverse of the other cancel methods; Default ignores
     * both.
     */
    @Override public void cancelLiveTextNewsRequest(java.lang.String requestId, int refId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterLiveTextNewsCallback(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerExtvMetadata(aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback extvMetadataCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendExtvMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable extvMetadataRequest, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void cancelExtvMetadataRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterExtvMetadata(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerAdvertising(aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback advertisingCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendAdvertisingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable advertisingRequest, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void unregisterAdvertising(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerPayPerView(aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback payPerViewCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendPayPerViewRequest(aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable payPerViewRequest, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void cancelPayPerViewRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterPayPerView(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerConnectingGate(aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback connectingGateCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendConnectingGateRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable connectingGateRequest, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void cancelConnectingGateRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterConnectingGate(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerCrewOrder(aero.panasonic.inflight.services.ifedataservice.aidl.ICrewOrderCallback crewOrderCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendCrewOrderRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable crewOrderRequest, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void cancelCrewOrderRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterCrewOrder(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerCatalogStatusCallback(aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback catalogStatusCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendEnableCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
    {
      // Null. The four other catalog-management sends below also return null.
      return null;
    }
    @Override public java.lang.String sendDisableCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String sendEnableOrderingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String sendDisableOrderingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String sendGetCatalogStatusRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
    {
      return null;
    }
    @Override public void unregisterCatalogStatusCallback(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerEPG(aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback epgCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendEPGRequest(aero.panasonic.inflight.services.ifedataservice.aidl.EPGRequestParcelable epgRequest, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void cancelEPGRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterEPG(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerRoutesController(aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback routesCallback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendRoutesInfoRequest(aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable routesRequest, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void cancelRoutesInfoRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterRoutesController(int refId) throws android.os.RemoteException
    {
    }
    @Override public void registerExConnect(aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendExConnectRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable exConnectRequestParcelable, int refId) throws android.os.RemoteException
    {
      // Null.
      return null;
    }
    @Override public void cancelExConnectRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override public void unregisterExConnect(int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String getServerStatus(int refId) throws android.os.RemoteException
    {
      // Null server status.
      return null;
    }
    @Override
    public android.os.IBinder asBinder() {
      // Null because Default is not a Binder, so it cannot be written into a Parcel or sent to
      // another process.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi
  {
    /**
     * Every Proxy call writes this token first, and every case in onTransact checks it with
     * enforceInterface. Both sides must hold the identical string, or each call is rejected.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR lets queryLocalInterface return this stub, so in-process
      // callers of asInterface call it directly with no Parcel encoding.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi asInterface(android.os.IBinder obj)
    {
      // A null Binder gives null back rather than a Proxy wrapping nothing.
      if ((obj==null)) {
        return null;
      }
      // Non-null only when obj is a Binder in this process that attached an interface under
      // DESCRIPTOR.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // The instanceof test stops a local object of another type, attached under the same
      // descriptor, from being cast.
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi)iin);
      }
      // Otherwise each call on the returned object is encoded into a Parcel and sent through obj.
      return new aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      // Returning itself means this stub is what gets written when the object is placed in a
      // Parcel.
      return this;
    }
    /**
     * Decodes one incoming call. Each case reads the arguments in exactly the order the matching
     * Proxy method wrote them, calls the implementation, then writes a success marker and any
     * result into reply. Returning true tells Binder the code was handled. If the implementation
     * throws, writeNoException and the result are skipped.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          // The descriptor query is answered without checking a token first.
          reply.writeString(descriptor);
          return true;
        }
        // Reads the callback Binder, then refId, then the ground flag. A null Binder becomes a
        // null callback because asInterface returns null for it.
        case TRANSACTION_registerMetadata:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback _arg0;
          // For a callback that lives in the caller's process, this yields a Proxy, so calls on it
          // travel back across the Binder to the registering side.
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          boolean _arg2;
          // Booleans travel as ints. The Proxy writes 1 for true and 0 for false, and any nonzero
          // value read here counts as true.
          _arg2 = (0!=data.readInt());
          this.registerMetadata(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        // Same layout as registerMetadata minus the ground flag. Reading an extra int here would
        // consume bytes the sender never wrote.
        case TRANSACTION_registerMetadataImage:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerMetadataImage(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Only refId follows the token.
        case TRANSACTION_unregisterMetadata:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterMetadata(_arg0);
          reply.writeNoException();
          return true;
        }
        // Reads a presence flag, the request only when the flag is nonzero, then refId and ground.
        // With a null request the Proxy wrote 0 and no request bytes, so refId is the very next
        // int.
        case TRANSACTION_sendMetadataRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            // CREATOR builds a new request object from the bytes its writeToParcel produced on the
            // sending side; both must agree on field order.
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          // The implementation's return value becomes the reply payload; null is allowed and
          // arrives as null.
          java.lang.String _result = this.sendMetadataRequest(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // The result string follows the success marker. The Proxy reads it only after
          // readException, so this order is required.
          reply.writeString(_result);
          return true;
        }
        // refId is read before requestId, matching Proxy.cancelRequest; no result is written.
        case TRANSACTION_cancelRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only. This code sits before registerFlightData in numbering, so codes do not
        // follow a register-then-unregister order.
        case TRANSACTION_unregisterFlightData:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterFlightData(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId, as in most two-argument register cases.
        case TRANSACTION_registerFlightData:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerFlightData(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId in, flight data string out after the success marker.
        case TRANSACTION_fetchFlightData:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.fetchFlightData(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same layout as registerFlightData; only the transaction code tells the implementation
        // which variant was called.
        case TRANSACTION_registerFlightDataV2:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerFlightDataV2(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Same layout as fetchFlightData; the code alone selects the V2 implementation.
        case TRANSACTION_fetchFlightDataV2:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.fetchFlightDataV2(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // No arguments follow the token. The reply carries only the success marker and the version
        // string.
        case TRANSACTION_getServiceVersion:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getServiceVersion();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Callback Binder then refId; nothing is returned beyond the success marker.
        case TRANSACTION_registerPassengerData:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerPassengerData(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Nullable request with its presence flag, then refId. The result string goes back after
        // the success marker.
        case TRANSACTION_requestPassengerData:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.requestPassengerData(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only; no result.
        case TRANSACTION_unregisterPassengerData:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterPassengerData(_arg0);
          reply.writeNoException();
          return true;
        }
        // Reads contractVersion then serviceId. The reply carries a Binder rather than a string,
        // written with writeStrongBinder so the caller receives a live reference, or null.
        case TRANSACTION_requestService:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          android.os.IBinder _result = this.requestService(_arg0, _arg1);
          reply.writeNoException();
          reply.writeStrongBinder(_result);
          return true;
        }
        // refId precedes the airline id string, the same order Proxy.setAirlineId writes them.
        case TRANSACTION_setAirlineId:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.setAirlineId(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerFlightMapImage:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IFlightMapImageCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IFlightMapImageCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerFlightMapImage(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Takes only refId and writes no result, so the reply holds just the success marker.
        case TRANSACTION_getAvailableFlightMapImageResolutions:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.getAvailableFlightMapImageResolutions(_arg0);
          reply.writeNoException();
          return true;
        }
        // refId is read before the Bundle here, and the Bundle has its own presence flag; a 0
        // gives a null filter.
        case TRANSACTION_downloadFlightMapImage:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          android.os.Bundle _arg1;
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.downloadFlightMapImage(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterFlightMapImage:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterFlightMapImage(_arg0);
          reply.writeNoException();
          return true;
        }
        // refId is read before the callback Binder, the reverse of the other register cases,
        // mirroring Proxy.registerSeatPairing. Swapping them would read an int slot as a Binder.
        case TRANSACTION_registerSeatPairing:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback.Stub.asInterface(data.readStrongBinder());
          this.registerSeatPairing(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional pairing request, then refId; a string result follows the success marker.
        case TRANSACTION_initiateSeatPairing:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.initiateSeatPairing(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same layout as initiateSeatPairing; only the code differs.
        case TRANSACTION_initiateSeatPairingWithPasscode:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.initiateSeatPairingWithPasscode(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterSeatPairing:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterSeatPairing(_arg0);
          reply.writeNoException();
          return true;
        }
        // refId comes first and the optional request second, the reverse of the two initiate cases
        // above.
        case TRANSACTION_unpairSeatPairing:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable _arg1;
          if ((0!=data.readInt())) {
            _arg1 = aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          java.lang.String _result = this.unpairSeatPairing(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Three values in order: message, userId, then refId. A string result follows the success
        // marker.
        case TRANSACTION_sendRemoteControlMessage:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          java.lang.String _result = this.sendRemoteControlMessage(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same layout as sendRemoteControlMessage. Both calls are sent with flags 0, so the caller
        // waits for this reply in either case.
        case TRANSACTION_sendRemoteControlMessageSync:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          java.lang.String _result = this.sendRemoteControlMessageSync(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same message, userId, refId layout with a string result.
        case TRANSACTION_sendCrewMessageSync:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          java.lang.String _result = this.sendCrewMessageSync(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same layout again, so these four message cases differ only by code.
        case TRANSACTION_sendGetSeatServiceCapabilityMessage:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _arg2;
          _arg2 = data.readInt();
          java.lang.String _result = this.sendGetSeatServiceCapabilityMessage(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerAirportInfo:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerAirportInfo(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId; the string result follows the success marker.
        case TRANSACTION_requestAirportInfoByIcao:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.requestAirportInfoByIcao(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterAirportInfo:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterAirportInfo(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerParentalControl:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerParentalControl(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId; the string result is written after the success marker.
        case TRANSACTION_setParentalControlRating:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.setParentalControlRating(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterParentalControl:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterParentalControl(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerSystemServiceInfo:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerSystemServiceInfo(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId in, string out.
        case TRANSACTION_getSeatServiceList:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.getSeatServiceList(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same layout as getSeatServiceList; only the code differs.
        case TRANSACTION_getAvailableServiceList:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.getAvailableServiceList(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterSystemServiceInfo:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterSystemServiceInfo(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerCatalog:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerCatalog(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional catalog request then refId, with a string result.
        case TRANSACTION_sendCatalogRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendCatalogRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterCatalog:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterCatalog(_arg0);
          reply.writeNoException();
          return true;
        }
        // refId then requestId, with no result.
        case TRANSACTION_cancelCatalogRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelCatalogRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // The ICrewSessionCallback rebuilt here lets the implementation report
        // onSessionRequestSuccess or onSessionRequestError back across processes.
        case TRANSACTION_registerCrewSession:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ICrewSessionCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ICrewSessionCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerCrewSession(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional session request then refId; the returned string goes back after the success
        // marker.
        case TRANSACTION_sendCrewAuthenticationRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendCrewAuthenticationRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterCrewSession:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterCrewSession(_arg0);
          reply.writeNoException();
          return true;
        }
        // refId then requestId; no result.
        case TRANSACTION_cancelSessionRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelSessionRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerComponentController:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IComponentCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IComponentCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerComponentController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional component request then refId, with a string result.
        case TRANSACTION_sendComponentRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendComponentRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same input layout as sendComponentRequest, but no result is written; only the success
        // marker returns.
        case TRANSACTION_startComponentUploadRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          this.startComponentUploadRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId then requestId; nothing returned.
        case TRANSACTION_skipCurrentComponent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.skipCurrentComponent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterComponentController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterComponentController(_arg0);
          reply.writeNoException();
          return true;
        }
        // refId then requestId.
        case TRANSACTION_cancelComponentRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelComponentRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerServiceDiscovery:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerServiceDiscovery(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId in, string out after the success marker.
        case TRANSACTION_getAvailableServices:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.getAvailableServices(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterServiceDiscovery:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterServiceDiscovery(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerAnalytics:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerAnalytics(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional analytics request then refId, with a string result.
        case TRANSACTION_sendAnalyticsRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendAnalyticsRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterAnalytics:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterAnalytics(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerLiveTextNewsCallback:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerLiveTextNewsCallback(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId, with a string result.
        case TRANSACTION_sendLiveTextNewsRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendLiveTextNewsRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // requestId is read before refId here, the reverse of every other cancel case. This
        // matches Proxy.cancelLiveTextNewsRequest; reading refId first would take the string's
        // bytes as an int.
        case TRANSACTION_cancelLiveTextNewsRequest:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          this.cancelLiveTextNewsRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterLiveTextNewsCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterLiveTextNewsCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerExtvMetadata:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerExtvMetadata(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId, with a string result.
        case TRANSACTION_sendExtvMetadataRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendExtvMetadataRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId then requestId.
        case TRANSACTION_cancelExtvMetadataRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelExtvMetadataRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterExtvMetadata:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterExtvMetadata(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerAdvertising:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerAdvertising(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId; the string result follows the success marker.
        case TRANSACTION_sendAdvertisingRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendAdvertisingRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterAdvertising:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterAdvertising(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerPayPerView:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerPayPerView(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId, with a string result.
        case TRANSACTION_sendPayPerViewRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendPayPerViewRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId then requestId; no result.
        case TRANSACTION_cancelPayPerViewRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelPayPerViewRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterPayPerView:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterPayPerView(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerConnectingGate:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerConnectingGate(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId, with a string result.
        case TRANSACTION_sendConnectingGateRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendConnectingGateRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId then requestId.
        case TRANSACTION_cancelConnectingGateRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelConnectingGateRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterConnectingGate:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterConnectingGate(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerCrewOrder:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ICrewOrderCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ICrewOrderCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerCrewOrder(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional order request then refId, with a string result.
        case TRANSACTION_sendCrewOrderRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendCrewOrderRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId then requestId.
        case TRANSACTION_cancelCrewOrderRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelCrewOrderRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterCrewOrder:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterCrewOrder(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerCatalogStatusCallback:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerCatalogStatusCallback(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Five catalog-management cases start here and share one layout: an optional
        // CatalogManagementRequestParcelable, then refId, with a string result. Only the code
        // selects the operation.
        case TRANSACTION_sendEnableCatalogRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendEnableCatalogRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same layout as the enable case above.
        case TRANSACTION_sendDisableCatalogRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendDisableCatalogRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same catalog-management layout.
        case TRANSACTION_sendEnableOrderingRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendEnableOrderingRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Same catalog-management layout.
        case TRANSACTION_sendDisableOrderingRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendDisableOrderingRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Last of the five with the shared layout.
        case TRANSACTION_sendGetCatalogStatusRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendGetCatalogStatusRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterCatalogStatusCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterCatalogStatusCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerEPG:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerEPG(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId, with a string result.
        case TRANSACTION_sendEPGRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.EPGRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.EPGRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendEPGRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId then requestId.
        case TRANSACTION_cancelEPGRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelEPGRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterEPG:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterEPG(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerRoutesController:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerRoutesController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId, with a string result.
        case TRANSACTION_sendRoutesInfoRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendRoutesInfoRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId then requestId.
        case TRANSACTION_cancelRoutesInfoRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelRoutesInfoRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterRoutesController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterRoutesController(_arg0);
          reply.writeNoException();
          return true;
        }
        // Callback Binder then refId.
        case TRANSACTION_registerExConnect:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback _arg0;
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerExConnect(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // Optional request then refId, with a string result.
        case TRANSACTION_sendExConnectRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable _arg0;
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.sendExConnectRequest(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // refId then requestId; no result.
        case TRANSACTION_cancelExConnectRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.cancelExConnectRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        // refId only.
        case TRANSACTION_unregisterExConnect:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterExConnect(_arg0);
          reply.writeNoException();
          return true;
        }
        // refId in, status string out; this is the highest code handled here.
        case TRANSACTION_getServerStatus:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.getServerStatus(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        // Any other code goes to Binder, which returns false for codes it does not know. The
        // caller sees that as a false transact status and may fall back to getDefaultImpl.
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client-side encoder. Each method obtains two Parcels, writes the token and its arguments,
     * sends them under its code, reads the outcome, and recycles both Parcels in finally.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi
    {
      /**
       * Remote Binder that every call goes through; set once in the constructor.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        // Returning mRemote means that placing this proxy in a Parcel sends the remote object
        // itself, not a new Binder.
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        // The same DESCRIPTOR that the stub checks.
        return DESCRIPTOR;
      }
      /**
       * Writes the token, the callback Binder (null if callback is null), refId, and ground as 1
       * or 0, then sends synchronously. If the receiver does not handle the code and a default is
       * registered, the call is replayed locally and readException is skipped.
       */
      @Override public void registerMetadata(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int refId, boolean ground) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Sends the callback's own Binder so the far side can call back into it. A null callback
          // is written as a null Binder and arrives as null.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          // ground=true writes 1 and false writes 0; onTransact maps any nonzero value back to
          // true.
          _data.writeInt(((ground)?(1):(0)));
          // Flags 0 block until the reply arrives. _status is false when the receiver did not
          // handle the code.
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerMetadata, _data, _reply, 0);
          // The fallback runs only on a false status with a registered default. Otherwise
          // readException below rethrows anything the far side reported.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerMetadata(callback, refId, ground);
            return;
          }
          // Rethrows an exception recorded in the reply; returns normally after the stub's
          // writeNoException.
          _reply.readException();
        }
        finally {
          // Both Parcels go back to the pool on every exit, including the fallback return and
          // thrown exceptions; neither may be touched afterwards.
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Same encoding as registerMetadata without the ground int: token, callback Binder, refId.
       */
      @Override public void registerMetadataImage(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerMetadataImage, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerMetadataImage(callback, refId);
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
       * Token and refId only. On a false status with a default registered, the default's
       * unregisterMetadata runs instead.
       */
      @Override public void unregisterMetadata(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterMetadata, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterMetadata(refId);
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
       * Worked layout for a non-null request, refId 7 and ground true: token, 1, request fields,
       * 7, 1. For a null request the leading 1 becomes 0 and no request bytes follow. The string
       * is read only after readException succeeds.
       */
      @Override public java.lang.String sendMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable request, int refId, boolean ground) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((request!=null)) {
            _data.writeInt(1);
            // Flag 0 writes the request as an ordinary argument, not as a return value.
            request.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          _data.writeInt(((ground)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendMetadataRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            // Returns the default's result directly; finally still recycles both Parcels before
            // the value leaves.
            return getDefaultImpl().sendMetadataRequest(request, refId, ground);
          }
          _reply.readException();
          // Null when the far side returned null.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        // _result is always assigned here, because the fallback path returns early and any failure
        // throws.
        return _result;
      }
      /**
       * refId then requestId, matching the read order in onTransact; no result is read.
       */
      @Override public void cancelRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelRequest(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterFlightData(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterFlightData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterFlightData(refId);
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
       * Token, callback Binder, refId; the same shape as registerFlightDataV2, which differs only
       * in code.
       */
      @Override public void registerFlightData(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerFlightData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerFlightData(callback, refId);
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
       * Token and refId out, one string back. On the fallback path the default's string is
       * returned instead.
       */
      @Override public java.lang.String fetchFlightData(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_fetchFlightData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().fetchFlightData(refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same bytes as registerFlightData under a different code, so the receiver can tell the two
       * apart only by code.
       */
      @Override public void registerFlightDataV2(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerFlightDataV2, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerFlightDataV2(callback, refId);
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
       * Same encoding as fetchFlightData under the V2 code.
       */
      @Override public java.lang.String fetchFlightDataV2(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_fetchFlightDataV2, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().fetchFlightDataV2(refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Writes only the token; the reply holds the success marker and the version string.
       */
      @Override public java.lang.String getServiceVersion() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getServiceVersion, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getServiceVersion();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token, callback Binder or null, refId.
       */
      @Override public void registerPassengerData(aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerPassengerData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerPassengerData(callback, refId);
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
       * Token, presence flag with the optional request, refId; the string result is read after
       * readException.
       */
      @Override public java.lang.String requestPassengerData(aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable request, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((request!=null)) {
            _data.writeInt(1);
            request.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_requestPassengerData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().requestPassengerData(request, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterPassengerData(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterPassengerData, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterPassengerData(refId);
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
       * Writes two strings and reads back a Binder with readStrongBinder. Null arrives as null,
       * and callers typically pass the Binder to an asInterface method.
       */
      @Override public android.os.IBinder requestService(java.lang.String contractVersion, java.lang.String serviceId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        android.os.IBinder _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(contractVersion);
          _data.writeString(serviceId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_requestService, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().requestService(contractVersion, serviceId);
          }
          _reply.readException();
          _result = _reply.readStrongBinder();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token, refId, then the airline id string, matching onTransact's read order.
       */
      @Override public void setAirlineId(int refId, java.lang.String airlineId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(airlineId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setAirlineId, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().setAirlineId(refId, airlineId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerFlightMapImage(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightMapImageCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerFlightMapImage, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerFlightMapImage(callback, refId);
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
       * Token and refId; only the success marker comes back, so nothing is read after
       * readException.
       */
      @Override public void getAvailableFlightMapImageResolutions(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAvailableFlightMapImageResolutions, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().getAvailableFlightMapImageResolutions(refId);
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
       * refId is written before the Bundle. The Bundle carries a presence flag: with a null filter
       * only a 0 follows refId.
       */
      @Override public void downloadFlightMapImage(int refId, android.os.Bundle filter) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          if ((filter!=null)) {
            _data.writeInt(1);
            filter.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_downloadFlightMapImage, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().downloadFlightMapImage(refId, filter);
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
       * Token and refId only.
       */
      @Override public void unregisterFlightMapImage(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterFlightMapImage, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterFlightMapImage(refId);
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
       * Writes refId before the callback Binder, unlike the other register proxies. onTransact for
       * this code reads them in the same swapped order.
       */
      @Override public void registerSeatPairing(int refId, aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerSeatPairing, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerSeatPairing(refId, callback);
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
       * Token, flag plus optional request, refId; the string result follows the success marker.
       */
      @Override public java.lang.String initiateSeatPairing(aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((request!=null)) {
            _data.writeInt(1);
            request.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_initiateSeatPairing, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().initiateSeatPairing(request, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same encoding as initiateSeatPairing under its own code.
       */
      @Override public java.lang.String initiateSeatPairingWithPasscode(aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((request!=null)) {
            _data.writeInt(1);
            request.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_initiateSeatPairingWithPasscode, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().initiateSeatPairingWithPasscode(request, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterSeatPairing(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSeatPairing, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterSeatPairing(refId);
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
       * refId first, then the flag and optional request. This is the reverse of the initiate
       * proxies and matches onTransact's read order for this code.
       */
      @Override public java.lang.String unpairSeatPairing(int refId, aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          if ((request!=null)) {
            _data.writeInt(1);
            request.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_unpairSeatPairing, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().unpairSeatPairing(refId, request);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Writes message, userId, refId in that order and reads one string back; null strings are
       * allowed and arrive as null.
       */
      @Override public java.lang.String sendRemoteControlMessage(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(message);
          _data.writeString(userId);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendRemoteControlMessage, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendRemoteControlMessage(message, userId, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same encoding as sendRemoteControlMessage. Flags 0 make both calls wait for the reply.
       */
      @Override public java.lang.String sendRemoteControlMessageSync(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(message);
          _data.writeString(userId);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendRemoteControlMessageSync, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendRemoteControlMessageSync(message, userId, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same message, userId, refId encoding, with one string back.
       */
      @Override public java.lang.String sendCrewMessageSync(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(message);
          _data.writeString(userId);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendCrewMessageSync, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendCrewMessageSync(message, userId, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same three-value encoding again.
       */
      @Override public java.lang.String sendGetSeatServiceCapabilityMessage(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(message);
          _data.writeString(userId);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendGetSeatServiceCapabilityMessage, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendGetSeatServiceCapabilityMessage(message, userId, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token, callback Binder or null, refId.
       */
      @Override public void registerAirportInfo(aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerAirportInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerAirportInfo(callback, refId);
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
       * Token, flag plus optional lookup request, refId; the string result comes back.
       */
      @Override public java.lang.String requestAirportInfoByIcao(aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable request, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((request!=null)) {
            _data.writeInt(1);
            request.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_requestAirportInfoByIcao, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().requestAirportInfoByIcao(request, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterAirportInfo(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterAirportInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterAirportInfo(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerParentalControl(aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerParentalControl, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerParentalControl(callback, refId);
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
       * Token, flag plus optional rating request, refId, with one string back.
       */
      @Override public java.lang.String setParentalControlRating(aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable request, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((request!=null)) {
            _data.writeInt(1);
            request.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setParentalControlRating, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().setParentalControlRating(request, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterParentalControl(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterParentalControl, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterParentalControl(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerSystemServiceInfo(aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerSystemServiceInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerSystemServiceInfo(callback, refId);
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
       * Token and refId out, one string back.
       */
      @Override public java.lang.String getSeatServiceList(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSeatServiceList, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getSeatServiceList(refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same encoding as getSeatServiceList under its own code.
       */
      @Override public java.lang.String getAvailableServiceList(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAvailableServiceList, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getAvailableServiceList(refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterSystemServiceInfo(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSystemServiceInfo, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterSystemServiceInfo(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerCatalog(aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCatalog, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerCatalog(callback, refId);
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
       * Token, flag plus optional catalog request, refId, with one string back.
       */
      @Override public java.lang.String sendCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable catalogRequestParcel, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((catalogRequestParcel!=null)) {
            _data.writeInt(1);
            catalogRequestParcel.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendCatalogRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendCatalogRequest(catalogRequestParcel, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterCatalog(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCatalog, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterCatalog(refId);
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
       * refId then requestId.
       */
      @Override public void cancelCatalogRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelCatalogRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelCatalogRequest(refId, requestId);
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
       * Sends the crew session callback's Binder, or null, then refId. The far side later calls
       * onSessionRequestSuccess or onSessionRequestError through it.
       */
      @Override public void registerCrewSession(aero.panasonic.inflight.services.ifedataservice.aidl.ICrewSessionCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCrewSession, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerCrewSession(callback, refId);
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
       * Token, flag plus optional session request, refId; the returned string is read after
       * readException.
       */
      @Override public java.lang.String sendCrewAuthenticationRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionRequestParcelable crewSessionRequestParcelable, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((crewSessionRequestParcelable!=null)) {
            _data.writeInt(1);
            crewSessionRequestParcelable.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendCrewAuthenticationRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendCrewAuthenticationRequest(crewSessionRequestParcelable, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterCrewSession(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCrewSession, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterCrewSession(refId);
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
       * refId then requestId.
       */
      @Override public void cancelSessionRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelSessionRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelSessionRequest(refId, requestId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerComponentController(aero.panasonic.inflight.services.ifedataservice.aidl.IComponentCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerComponentController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerComponentController(callback, refId);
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
       * Token, flag plus optional component request, refId, with one string back.
       */
      @Override public java.lang.String sendComponentRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable componentRequestParcelable, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((componentRequestParcelable!=null)) {
            _data.writeInt(1);
            componentRequestParcelable.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendComponentRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendComponentRequest(componentRequestParcelable, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same encoding as sendComponentRequest, but nothing is read after readException.
       */
      @Override public void startComponentUploadRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable componentRequestParcelable, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((componentRequestParcelable!=null)) {
            _data.writeInt(1);
            componentRequestParcelable.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_startComponentUploadRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().startComponentUploadRequest(componentRequestParcelable, refId);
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
       * refId then requestId; no result.
       */
      @Override public void skipCurrentComponent(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_skipCurrentComponent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().skipCurrentComponent(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterComponentController(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterComponentController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterComponentController(refId);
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
       * refId then requestId.
       */
      @Override public void cancelComponentRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelComponentRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelComponentRequest(refId, requestId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerServiceDiscovery(aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerServiceDiscovery, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerServiceDiscovery(callback, refId);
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
       * Token and refId out, one string back.
       */
      @Override public java.lang.String getAvailableServices(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAvailableServices, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getAvailableServices(refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterServiceDiscovery(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterServiceDiscovery, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterServiceDiscovery(refId);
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
       * Token, analytics callback Binder or null, refId.
       */
      @Override public void registerAnalytics(aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback analyticsCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((analyticsCallback!=null))?(analyticsCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerAnalytics, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerAnalytics(analyticsCallback, refId);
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
       * Token, flag plus optional analytics request, refId, with one string back.
       */
      @Override public java.lang.String sendAnalyticsRequest(aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable analyticsRequestParcel, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((analyticsRequestParcel!=null)) {
            _data.writeInt(1);
            analyticsRequestParcel.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendAnalyticsRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendAnalyticsRequest(analyticsRequestParcel, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterAnalytics(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterAnalytics, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterAnalytics(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerLiveTextNewsCallback(aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback liveTextNewsCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((liveTextNewsCallback!=null))?(liveTextNewsCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerLiveTextNewsCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerLiveTextNewsCallback(liveTextNewsCallback, refId);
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
       * Token, flag plus optional request, refId, with one string back.
       */
      @Override public java.lang.String sendLiveTextNewsRequest(aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable ltnRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((ltnRequest!=null)) {
            _data.writeInt(1);
            ltnRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendLiveTextNewsRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendLiveTextNewsRequest(ltnRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Writes requestId before refId, the reverse of every other cancel proxy; onTransact for
       * this code reads them in that same order.
       */
      @Override public void cancelLiveTextNewsRequest(java.lang.String requestId, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestId);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelLiveTextNewsRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelLiveTextNewsRequest(requestId, refId);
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
       * Token and refId only.
       */
      @Override public void unregisterLiveTextNewsCallback(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterLiveTextNewsCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterLiveTextNewsCallback(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerExtvMetadata(aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback extvMetadataCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((extvMetadataCallback!=null))?(extvMetadataCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerExtvMetadata, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerExtvMetadata(extvMetadataCallback, refId);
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
       * Token, flag plus optional request, refId, with one string back.
       */
      @Override public java.lang.String sendExtvMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable extvMetadataRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((extvMetadataRequest!=null)) {
            _data.writeInt(1);
            extvMetadataRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendExtvMetadataRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendExtvMetadataRequest(extvMetadataRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * refId then requestId.
       */
      @Override public void cancelExtvMetadataRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelExtvMetadataRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelExtvMetadataRequest(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterExtvMetadata(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterExtvMetadata, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterExtvMetadata(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerAdvertising(aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback advertisingCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((advertisingCallback!=null))?(advertisingCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerAdvertising, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerAdvertising(advertisingCallback, refId);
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
       * Token, flag plus optional request, refId, with one string back.
       */
      @Override public java.lang.String sendAdvertisingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable advertisingRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((advertisingRequest!=null)) {
            _data.writeInt(1);
            advertisingRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendAdvertisingRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendAdvertisingRequest(advertisingRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterAdvertising(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterAdvertising, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterAdvertising(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerPayPerView(aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback payPerViewCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((payPerViewCallback!=null))?(payPerViewCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerPayPerView, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerPayPerView(payPerViewCallback, refId);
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
       * Token, flag plus optional request, refId, with one string back.
       */
      @Override public java.lang.String sendPayPerViewRequest(aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable payPerViewRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((payPerViewRequest!=null)) {
            _data.writeInt(1);
            payPerViewRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendPayPerViewRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendPayPerViewRequest(payPerViewRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * refId then requestId.
       */
      @Override public void cancelPayPerViewRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelPayPerViewRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelPayPerViewRequest(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterPayPerView(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterPayPerView, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterPayPerView(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerConnectingGate(aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback connectingGateCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((connectingGateCallback!=null))?(connectingGateCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerConnectingGate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerConnectingGate(connectingGateCallback, refId);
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
       * Token, flag plus optional request, refId, with one string back.
       */
      @Override public java.lang.String sendConnectingGateRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable connectingGateRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((connectingGateRequest!=null)) {
            _data.writeInt(1);
            connectingGateRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendConnectingGateRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendConnectingGateRequest(connectingGateRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * refId then requestId.
       */
      @Override public void cancelConnectingGateRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelConnectingGateRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelConnectingGateRequest(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterConnectingGate(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterConnectingGate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterConnectingGate(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerCrewOrder(aero.panasonic.inflight.services.ifedataservice.aidl.ICrewOrderCallback crewOrderCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((crewOrderCallback!=null))?(crewOrderCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCrewOrder, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerCrewOrder(crewOrderCallback, refId);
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
       * Token, flag plus optional order request, refId, with one string back.
       */
      @Override public java.lang.String sendCrewOrderRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable crewOrderRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((crewOrderRequest!=null)) {
            _data.writeInt(1);
            crewOrderRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendCrewOrderRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendCrewOrderRequest(crewOrderRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * refId then requestId.
       */
      @Override public void cancelCrewOrderRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelCrewOrderRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelCrewOrderRequest(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterCrewOrder(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCrewOrder, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterCrewOrder(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerCatalogStatusCallback(aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback catalogStatusCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((catalogStatusCallback!=null))?(catalogStatusCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCatalogStatusCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerCatalogStatusCallback(catalogStatusCallback, refId);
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
       * Writes the flag and optional catalog-management request, then refId. The next four proxies
       * write exactly the same bytes and differ only in code.
       */
      @Override public java.lang.String sendEnableCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((CatalogManagementRequest!=null)) {
            _data.writeInt(1);
            CatalogManagementRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendEnableCatalogRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendEnableCatalogRequest(CatalogManagementRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same encoding as sendEnableCatalogRequest under its own code.
       */
      @Override public java.lang.String sendDisableCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((CatalogManagementRequest!=null)) {
            _data.writeInt(1);
            CatalogManagementRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendDisableCatalogRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendDisableCatalogRequest(CatalogManagementRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same catalog-management encoding.
       */
      @Override public java.lang.String sendEnableOrderingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((CatalogManagementRequest!=null)) {
            _data.writeInt(1);
            CatalogManagementRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendEnableOrderingRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendEnableOrderingRequest(CatalogManagementRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same catalog-management encoding.
       */
      @Override public java.lang.String sendDisableOrderingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((CatalogManagementRequest!=null)) {
            _data.writeInt(1);
            CatalogManagementRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendDisableOrderingRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendDisableOrderingRequest(CatalogManagementRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Same encoding; the last of the five.
       */
      @Override public java.lang.String sendGetCatalogStatusRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((CatalogManagementRequest!=null)) {
            _data.writeInt(1);
            CatalogManagementRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendGetCatalogStatusRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendGetCatalogStatusRequest(CatalogManagementRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Token and refId only.
       */
      @Override public void unregisterCatalogStatusCallback(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCatalogStatusCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterCatalogStatusCallback(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerEPG(aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback epgCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((epgCallback!=null))?(epgCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerEPG, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerEPG(epgCallback, refId);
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
       * Token, flag plus optional request, refId, with one string back.
       */
      @Override public java.lang.String sendEPGRequest(aero.panasonic.inflight.services.ifedataservice.aidl.EPGRequestParcelable epgRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((epgRequest!=null)) {
            _data.writeInt(1);
            epgRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendEPGRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendEPGRequest(epgRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * refId then requestId.
       */
      @Override public void cancelEPGRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelEPGRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelEPGRequest(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterEPG(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterEPG, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterEPG(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerRoutesController(aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback routesCallback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((routesCallback!=null))?(routesCallback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerRoutesController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerRoutesController(routesCallback, refId);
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
       * Token, flag plus optional request, refId, with one string back.
       */
      @Override public java.lang.String sendRoutesInfoRequest(aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable routesRequest, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((routesRequest!=null)) {
            _data.writeInt(1);
            routesRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendRoutesInfoRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendRoutesInfoRequest(routesRequest, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * refId then requestId.
       */
      @Override public void cancelRoutesInfoRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelRoutesInfoRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelRoutesInfoRequest(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterRoutesController(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterRoutesController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterRoutesController(refId);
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
       * Token, callback Binder or null, refId.
       */
      @Override public void registerExConnect(aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerExConnect, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerExConnect(callback, refId);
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
       * Token, flag plus optional request, refId, with one string back.
       */
      @Override public java.lang.String sendExConnectRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable exConnectRequestParcelable, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((exConnectRequestParcelable!=null)) {
            _data.writeInt(1);
            exConnectRequestParcelable.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendExConnectRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendExConnectRequest(exConnectRequestParcelable, refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * refId then requestId.
       */
      @Override public void cancelExConnectRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelExConnectRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelExConnectRequest(refId, requestId);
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
       * Token and refId only.
       */
      @Override public void unregisterExConnect(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterExConnect, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterExConnect(refId);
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
       * Token and refId out, one status string back. On the fallback path the default's value is
       * returned, which is null for Default.
       */
      @Override public java.lang.String getServerStatus(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getServerStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getServerStatus(refId);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Static, so one fallback is shared by every Proxy of this interface; it is set only through
       * Stub.setDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi sDefaultImpl;
    }
    /**
     * Each code is FIRST_CALL_TRANSACTION, which is 1, plus a position, so registerMetadata is 1
     * and the list runs to 102. Proxy and onTransact both read these constants. Reordering the
     * list changes the numbers sent to a remote peer.
     */
    static final int TRANSACTION_registerMetadata = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_registerMetadataImage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_unregisterMetadata = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_sendMetadataRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_cancelRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_unregisterFlightData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_registerFlightData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    /**
     * fetchFlightData = 1 + 7 = 8.
     */
    static final int TRANSACTION_fetchFlightData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_registerFlightDataV2 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_fetchFlightDataV2 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_getServiceVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_registerPassengerData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_requestPassengerData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_unregisterPassengerData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    /**
     * requestService = 1 + 14 = 15, the only code whose reply carries a Binder.
     */
    static final int TRANSACTION_requestService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_setAirlineId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_registerFlightMapImage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_getAvailableFlightMapImageResolutions = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
    static final int TRANSACTION_downloadFlightMapImage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
    static final int TRANSACTION_unregisterFlightMapImage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
    /**
     * registerSeatPairing = 1 + 20 = 21.
     */
    static final int TRANSACTION_registerSeatPairing = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
    static final int TRANSACTION_initiateSeatPairing = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
    static final int TRANSACTION_initiateSeatPairingWithPasscode = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
    static final int TRANSACTION_unregisterSeatPairing = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);
    static final int TRANSACTION_unpairSeatPairing = (android.os.IBinder.FIRST_CALL_TRANSACTION + 24);
    static final int TRANSACTION_sendRemoteControlMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 25);
    static final int TRANSACTION_sendRemoteControlMessageSync = (android.os.IBinder.FIRST_CALL_TRANSACTION + 26);
    static final int TRANSACTION_sendCrewMessageSync = (android.os.IBinder.FIRST_CALL_TRANSACTION + 27);
    static final int TRANSACTION_sendGetSeatServiceCapabilityMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 28);
    static final int TRANSACTION_registerAirportInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 29);
    static final int TRANSACTION_requestAirportInfoByIcao = (android.os.IBinder.FIRST_CALL_TRANSACTION + 30);
    static final int TRANSACTION_unregisterAirportInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 31);
    static final int TRANSACTION_registerParentalControl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 32);
    static final int TRANSACTION_setParentalControlRating = (android.os.IBinder.FIRST_CALL_TRANSACTION + 33);
    static final int TRANSACTION_unregisterParentalControl = (android.os.IBinder.FIRST_CALL_TRANSACTION + 34);
    static final int TRANSACTION_registerSystemServiceInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 35);
    static final int TRANSACTION_getSeatServiceList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 36);
    static final int TRANSACTION_getAvailableServiceList = (android.os.IBinder.FIRST_CALL_TRANSACTION + 37);
    static final int TRANSACTION_unregisterSystemServiceInfo = (android.os.IBinder.FIRST_CALL_TRANSACTION + 38);
    static final int TRANSACTION_registerCatalog = (android.os.IBinder.FIRST_CALL_TRANSACTION + 39);
    static final int TRANSACTION_sendCatalogRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 40);
    static final int TRANSACTION_unregisterCatalog = (android.os.IBinder.FIRST_CALL_TRANSACTION + 41);
    static final int TRANSACTION_cancelCatalogRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 42);
    static final int TRANSACTION_registerCrewSession = (android.os.IBinder.FIRST_CALL_TRANSACTION + 43);
    /**
     * sendCrewAuthenticationRequest = 1 + 44 = 45.
     */
    static final int TRANSACTION_sendCrewAuthenticationRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 44);
    static final int TRANSACTION_unregisterCrewSession = (android.os.IBinder.FIRST_CALL_TRANSACTION + 45);
    static final int TRANSACTION_cancelSessionRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 46);
    static final int TRANSACTION_registerComponentController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 47);
    static final int TRANSACTION_sendComponentRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 48);
    static final int TRANSACTION_startComponentUploadRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 49);
    static final int TRANSACTION_skipCurrentComponent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 50);
    static final int TRANSACTION_unregisterComponentController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 51);
    static final int TRANSACTION_cancelComponentRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 52);
    static final int TRANSACTION_registerServiceDiscovery = (android.os.IBinder.FIRST_CALL_TRANSACTION + 53);
    static final int TRANSACTION_getAvailableServices = (android.os.IBinder.FIRST_CALL_TRANSACTION + 54);
    static final int TRANSACTION_unregisterServiceDiscovery = (android.os.IBinder.FIRST_CALL_TRANSACTION + 55);
    static final int TRANSACTION_registerAnalytics = (android.os.IBinder.FIRST_CALL_TRANSACTION + 56);
    static final int TRANSACTION_sendAnalyticsRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 57);
    static final int TRANSACTION_unregisterAnalytics = (android.os.IBinder.FIRST_CALL_TRANSACTION + 58);
    static final int TRANSACTION_registerLiveTextNewsCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 59);
    static final int TRANSACTION_sendLiveTextNewsRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 60);
    /**
     * cancelLiveTextNewsRequest = 1 + 61 = 62.
     */
    static final int TRANSACTION_cancelLiveTextNewsRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 61);
    static final int TRANSACTION_unregisterLiveTextNewsCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 62);
    static final int TRANSACTION_registerExtvMetadata = (android.os.IBinder.FIRST_CALL_TRANSACTION + 63);
    static final int TRANSACTION_sendExtvMetadataRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 64);
    static final int TRANSACTION_cancelExtvMetadataRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 65);
    static final int TRANSACTION_unregisterExtvMetadata = (android.os.IBinder.FIRST_CALL_TRANSACTION + 66);
    static final int TRANSACTION_registerAdvertising = (android.os.IBinder.FIRST_CALL_TRANSACTION + 67);
    static final int TRANSACTION_sendAdvertisingRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 68);
    static final int TRANSACTION_unregisterAdvertising = (android.os.IBinder.FIRST_CALL_TRANSACTION + 69);
    static final int TRANSACTION_registerPayPerView = (android.os.IBinder.FIRST_CALL_TRANSACTION + 70);
    static final int TRANSACTION_sendPayPerViewRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 71);
    static final int TRANSACTION_cancelPayPerViewRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 72);
    static final int TRANSACTION_unregisterPayPerView = (android.os.IBinder.FIRST_CALL_TRANSACTION + 73);
    static final int TRANSACTION_registerConnectingGate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 74);
    static final int TRANSACTION_sendConnectingGateRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 75);
    static final int TRANSACTION_cancelConnectingGateRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 76);
    static final int TRANSACTION_unregisterConnectingGate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 77);
    static final int TRANSACTION_registerCrewOrder = (android.os.IBinder.FIRST_CALL_TRANSACTION + 78);
    static final int TRANSACTION_sendCrewOrderRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 79);
    static final int TRANSACTION_cancelCrewOrderRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 80);
    static final int TRANSACTION_unregisterCrewOrder = (android.os.IBinder.FIRST_CALL_TRANSACTION + 81);
    static final int TRANSACTION_registerCatalogStatusCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 82);
    /**
     * sendEnableCatalogRequest = 1 + 83 = 84. The five catalog-management codes run consecutively
     * from 84 to 88.
     */
    static final int TRANSACTION_sendEnableCatalogRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 83);
    static final int TRANSACTION_sendDisableCatalogRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 84);
    static final int TRANSACTION_sendEnableOrderingRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 85);
    static final int TRANSACTION_sendDisableOrderingRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 86);
    static final int TRANSACTION_sendGetCatalogStatusRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 87);
    static final int TRANSACTION_unregisterCatalogStatusCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 88);
    static final int TRANSACTION_registerEPG = (android.os.IBinder.FIRST_CALL_TRANSACTION + 89);
    static final int TRANSACTION_sendEPGRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 90);
    static final int TRANSACTION_cancelEPGRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 91);
    static final int TRANSACTION_unregisterEPG = (android.os.IBinder.FIRST_CALL_TRANSACTION + 92);
    static final int TRANSACTION_registerRoutesController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 93);
    static final int TRANSACTION_sendRoutesInfoRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 94);
    static final int TRANSACTION_cancelRoutesInfoRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 95);
    static final int TRANSACTION_unregisterRoutesController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 96);
    static final int TRANSACTION_registerExConnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 97);
    static final int TRANSACTION_sendExConnectRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 98);
    static final int TRANSACTION_cancelExConnectRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 99);
    static final int TRANSACTION_unregisterExConnect = (android.os.IBinder.FIRST_CALL_TRANSACTION + 100);
    /**
     * getServerStatus = 1 + 101 = 102, the highest code. Any higher code reaches the default
     * branch of onTransact.
     */
    static final int TRANSACTION_getServerStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 101);
    /**
     * Stores the first non-null implementation only. Later calls, and null, return false and leave
     * the stored value unchanged.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    /**
     * Returns null until setDefaultImpl has succeeded, in which case Proxy methods never fall
     * back.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * The receiver gets the callback rebuilt from its Binder, so calls on it may cross processes.
   */
  public void registerMetadata(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int refId, boolean ground) throws android.os.RemoteException;
  public void registerMetadataImage(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int refId) throws android.os.RemoteException;
  public void unregisterMetadata(int refId) throws android.os.RemoteException;
  /**
   * The returned string comes from the implementation unchanged; the Proxy can return null.
   */
  public java.lang.String sendMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable request, int refId, boolean ground) throws android.os.RemoteException;
  /**
   * Takes a requestId, as returned by sendMetadataRequest, to cancel.
   */
  public void cancelRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterFlightData(int refId) throws android.os.RemoteException;
  public void registerFlightData(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String fetchFlightData(int refId) throws android.os.RemoteException;
  public void registerFlightDataV2(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String fetchFlightDataV2(int refId) throws android.os.RemoteException;
  /**
   * Takes no refId, unlike almost every other method here.
   */
  public java.lang.String getServiceVersion() throws android.os.RemoteException;
  public void registerPassengerData(aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String requestPassengerData(aero.panasonic.inflight.services.ifedataservice.aidl.PassengerDataRequestParcelable request, int refId) throws android.os.RemoteException;
  public void unregisterPassengerData(int refId) throws android.os.RemoteException;
  /**
   * Returns a Binder rather than a String; callers may get null.
   */
  public android.os.IBinder requestService(java.lang.String contractVersion, java.lang.String serviceId) throws android.os.RemoteException;
  public void setAirlineId(int refId, java.lang.String airlineId) throws android.os.RemoteException;
  public void registerFlightMapImage(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightMapImageCallback callback, int refId) throws android.os.RemoteException;
  public void getAvailableFlightMapImageResolutions(int refId) throws android.os.RemoteException;
  /**
   * The filter may be null; a presence flag carries that across.
   */
  public void downloadFlightMapImage(int refId, android.os.Bundle filter) throws android.os.RemoteException;
  public void unregisterFlightMapImage(int refId) throws android.os.RemoteException;
  /**
   * refId comes before the callback, the reverse of the other register methods.
   */
  public void registerSeatPairing(int refId, aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback callback) throws android.os.RemoteException;
  public java.lang.String initiateSeatPairing(aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request, int refId) throws android.os.RemoteException;
  public java.lang.String initiateSeatPairingWithPasscode(aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request, int refId) throws android.os.RemoteException;
  public void unregisterSeatPairing(int refId) throws android.os.RemoteException;
  /**
   * refId comes before the request here.
   */
  public java.lang.String unpairSeatPairing(int refId, aero.panasonic.inflight.services.ifedataservice.aidl.SeatPairingRequestParcelable request) throws android.os.RemoteException;
  public java.lang.String sendRemoteControlMessage(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException;
  public java.lang.String sendRemoteControlMessageSync(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException;
  /**
   * Shares the three-argument shape of the remote-control message methods.
   */
  public java.lang.String sendCrewMessageSync(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException;
  public java.lang.String sendGetSeatServiceCapabilityMessage(java.lang.String message, java.lang.String userId, int refId) throws android.os.RemoteException;
  public void registerAirportInfo(aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String requestAirportInfoByIcao(aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable request, int refId) throws android.os.RemoteException;
  public void unregisterAirportInfo(int refId) throws android.os.RemoteException;
  public void registerParentalControl(aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String setParentalControlRating(aero.panasonic.inflight.services.ifedataservice.aidl.ParentalControlRequestParcelable request, int refId) throws android.os.RemoteException;
  public void unregisterParentalControl(int refId) throws android.os.RemoteException;
  public void registerSystemServiceInfo(aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String getSeatServiceList(int refId) throws android.os.RemoteException;
  public java.lang.String getAvailableServiceList(int refId) throws android.os.RemoteException;
  public void unregisterSystemServiceInfo(int refId) throws android.os.RemoteException;
  public void registerCatalog(aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String sendCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogRequestParcelable catalogRequestParcel, int refId) throws android.os.RemoteException;
  public void unregisterCatalog(int refId) throws android.os.RemoteException;
  public void cancelCatalogRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  /**
   * The callback receives onSessionRequestSuccess or onSessionRequestError keyed by requestId.
   */
  public void registerCrewSession(aero.panasonic.inflight.services.ifedataservice.aidl.ICrewSessionCallback callback, int refId) throws android.os.RemoteException;
  /**
   * The request may be null; the Proxy writes a 0 flag in that case.
   */
  public java.lang.String sendCrewAuthenticationRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CrewSessionRequestParcelable crewSessionRequestParcelable, int refId) throws android.os.RemoteException;
  public void unregisterCrewSession(int refId) throws android.os.RemoteException;
  public void cancelSessionRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void registerComponentController(aero.panasonic.inflight.services.ifedataservice.aidl.IComponentCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String sendComponentRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable componentRequestParcelable, int refId) throws android.os.RemoteException;
  /**
   * Returns nothing, unlike sendComponentRequest, which takes the same arguments.
   */
  public void startComponentUploadRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ComponentRequestParcelable componentRequestParcelable, int refId) throws android.os.RemoteException;
  public void skipCurrentComponent(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterComponentController(int refId) throws android.os.RemoteException;
  public void cancelComponentRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void registerServiceDiscovery(aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String getAvailableServices(int refId) throws android.os.RemoteException;
  public void unregisterServiceDiscovery(int refId) throws android.os.RemoteException;
  public void registerAnalytics(aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback analyticsCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendAnalyticsRequest(aero.panasonic.inflight.services.ifedataservice.aidl.AnalyticsRequestParcelable analyticsRequestParcel, int refId) throws android.os.RemoteException;
  public void unregisterAnalytics(int refId) throws android.os.RemoteException;
  public void registerLiveTextNewsCallback(aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback liveTextNewsCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendLiveTextNewsRequest(aero.panasonic.inflight.services.ifedataservice.aidl.LtnRequestParcelable ltnRequest, int refId) throws android.os.RemoteException;
  /**
   * requestId precedes refId, the reverse of the other cancel methods.
   */
  public void cancelLiveTextNewsRequest(java.lang.String requestId, int refId) throws android.os.RemoteException;
  public void unregisterLiveTextNewsCallback(int refId) throws android.os.RemoteException;
  public void registerExtvMetadata(aero.panasonic.inflight.services.ifedataservice.aidl.IExtvMetadataCallback extvMetadataCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendExtvMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ExtvMetadataRequestParcelable extvMetadataRequest, int refId) throws android.os.RemoteException;
  public void cancelExtvMetadataRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterExtvMetadata(int refId) throws android.os.RemoteException;
  public void registerAdvertising(aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback advertisingCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendAdvertisingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.AdvertisingRequestParcelable advertisingRequest, int refId) throws android.os.RemoteException;
  public void unregisterAdvertising(int refId) throws android.os.RemoteException;
  public void registerPayPerView(aero.panasonic.inflight.services.ifedataservice.aidl.IPayPerViewCallback payPerViewCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendPayPerViewRequest(aero.panasonic.inflight.services.ifedataservice.aidl.PayPerViewRequestParcelable payPerViewRequest, int refId) throws android.os.RemoteException;
  public void cancelPayPerViewRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterPayPerView(int refId) throws android.os.RemoteException;
  public void registerConnectingGate(aero.panasonic.inflight.services.ifedataservice.aidl.IConnectingGateCallback connectingGateCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendConnectingGateRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable connectingGateRequest, int refId) throws android.os.RemoteException;
  public void cancelConnectingGateRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterConnectingGate(int refId) throws android.os.RemoteException;
  public void registerCrewOrder(aero.panasonic.inflight.services.ifedataservice.aidl.ICrewOrderCallback crewOrderCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendCrewOrderRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CrewOrderRequestParcelable crewOrderRequest, int refId) throws android.os.RemoteException;
  public void cancelCrewOrderRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterCrewOrder(int refId) throws android.os.RemoteException;
  public void registerCatalogStatusCallback(aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback catalogStatusCallback, int refId) throws android.os.RemoteException;
  /**
   * First of five methods sharing the same request type and result; only the transaction code
   * distinguishes them on the wire.
   */
  public java.lang.String sendEnableCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException;
  public java.lang.String sendDisableCatalogRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException;
  public java.lang.String sendEnableOrderingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException;
  public java.lang.String sendDisableOrderingRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException;
  public java.lang.String sendGetCatalogStatusRequest(aero.panasonic.inflight.services.ifedataservice.aidl.CatalogManagementRequestParcelable CatalogManagementRequest, int refId) throws android.os.RemoteException;
  public void unregisterCatalogStatusCallback(int refId) throws android.os.RemoteException;
  public void registerEPG(aero.panasonic.inflight.services.ifedataservice.aidl.IEPGCallback epgCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendEPGRequest(aero.panasonic.inflight.services.ifedataservice.aidl.EPGRequestParcelable epgRequest, int refId) throws android.os.RemoteException;
  public void cancelEPGRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterEPG(int refId) throws android.os.RemoteException;
  public void registerRoutesController(aero.panasonic.inflight.services.ifedataservice.aidl.IRoutesInfoCallback routesCallback, int refId) throws android.os.RemoteException;
  public java.lang.String sendRoutesInfoRequest(aero.panasonic.inflight.services.ifedataservice.aidl.RoutesInfoRequestParcelable routesRequest, int refId) throws android.os.RemoteException;
  public void cancelRoutesInfoRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterRoutesController(int refId) throws android.os.RemoteException;
  /**
   * Callback first, then refId.
   */
  public void registerExConnect(aero.panasonic.inflight.services.ifedataservice.aidl.IExConnectCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String sendExConnectRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ExConnectRequestParcelable exConnectRequestParcelable, int refId) throws android.os.RemoteException;
  public void cancelExConnectRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
  public void unregisterExConnect(int refId) throws android.os.RemoteException;
  /**
   * Last method; it maps to the highest transaction code, 102.
   */
  public java.lang.String getServerStatus(int refId) throws android.os.RemoteException;
}
