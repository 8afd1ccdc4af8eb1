/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;
/**
 * Binder interface for ad logging with four calls: a version check, registering a callback for a
 * client id, sending a request that returns a string, and unregistering by client id.
 * Stub.asInterface turns a binder into this interface, and the receiving side extends Stub.
 */
public interface IAdLoggerService extends android.os.IInterface
{
  /** Default implementation for IAdLoggerService. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService
  {
    /**
     * Default does nothing: it answers false for every version pair, returns null from
     * sendAdLoggerRequest, and its asBinder gives null, so it is tied to no Binder object.
     */
    @Override public boolean isCompatible(int clientVersion, int serviceVersion) throws android.os.RemoteException
    {
      return false;
    }
    @Override public void registerAdLoggerCallback(int clientId, aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback callback) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendAdLoggerRequest(int clientId, aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable request) throws android.os.RemoteException
    {
      return null;
    }
    @Override public void unregisterAdLoggerCallback(int clientId) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService
  {
    /**
     * The interface token: each Proxy call writes it first and onTransact checks it with
     * enforceInterface, so both sides must use exactly this string.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface find it,
      // so a caller in the same process gets the object itself rather than a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null interface rather than a Proxy around nothing.
      if ((obj==null)) {
        return null;
      }
      // A local object of the right type is returned as is, with no marshalling; any other binder
      // is wrapped in a Proxy that sends each call through transact.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService)iin);
      }
      return new aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Decodes one incoming call: code picks the method, the arguments are read in the same order
     * the Proxy wrote them, and the reply gets a no-exception marker and then any result.
     * Returning true tells Binder the code was handled.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          // The interface query is answered with the token alone, with no token check on the
          // incoming data.
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_isCompatible:
        {
          // enforceInterface rejects a parcel whose leading token is not DESCRIPTOR before any
          // argument is read.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          boolean _result = this.isCompatible(_arg0, _arg1);
          reply.writeNoException();
          // The boolean goes back as an int, 1 for true and 0 for false, which the Proxy turns
          // back with a nonzero test.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_registerAdLoggerCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback _arg1;
          // The callback arrives as a binder and is wrapped through
          // IAdLoggerCallback.Stub.asInterface; a null binder becomes a null callback.
          _arg1 = aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback.Stub.asInterface(data.readStrongBinder());
          this.registerAdLoggerCallback(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendAdLoggerRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable _arg1;
          // A presence flag comes before the request: for example, when the Proxy is given a null
          // request it writes 0, so no parcelable is read and _arg1 is null; a 1 means the
          // request's fields follow.
          if ((0!=data.readInt())) {
            _arg1 = aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          java.lang.String _result = this.sendAdLoggerRequest(_arg0, _arg1);
          reply.writeNoException();
          // The returned string is written as is, so a null result reaches the caller as null.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_unregisterAdLoggerCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterAdLoggerCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes this interface does not know go to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client side of the interface: each method obtains two Parcels, writes the token and
     * arguments, calls transact, reads back any exception and result, and recycles both Parcels in
     * finally, so they go back to the pool even when a call throws.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public boolean isCompatible(int clientVersion, int serviceVersion) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(clientVersion);
          _data.writeInt(serviceVersion);
          // When transact returns false and a default implementation is set, the call is answered
          // locally by it; otherwise execution carries on to readException.
          boolean _status = mRemote.transact(Stub.TRANSACTION_isCompatible, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isCompatible(clientVersion, serviceVersion);
          }
          // readException rethrows an exception the service reported, so the result is read only
          // after a normal return.
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void registerAdLoggerCallback(int clientId, aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(clientId);
          // Only the callback's binder crosses the process boundary; a null callback is sent as a
          // null binder.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerAdLoggerCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerAdLoggerCallback(clientId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String sendAdLoggerRequest(int clientId, aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable request) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(clientId);
          // Writes 1 and then the request's own fields, or 0 alone for null, matching the flag
          // check in onTransact.
          if ((request!=null)) {
            _data.writeInt(1);
            request.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendAdLoggerRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendAdLoggerRequest(clientId, request);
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
      @Override public void unregisterAdLoggerCallback(int clientId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(clientId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterAdLoggerCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterAdLoggerCallback(clientId);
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
       * One static fallback shared by every Proxy of this interface in the process.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService sDefaultImpl;
    }
    /**
     * Transaction codes number the methods from FIRST_CALL_TRANSACTION; for example,
     * sendAdLoggerRequest is FIRST_CALL_TRANSACTION + 2, and the Proxy and onTransact must agree
     * on every number.
     */
    static final int TRANSACTION_isCompatible = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_registerAdLoggerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_sendAdLoggerRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_unregisterAdLoggerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    /**
     * Only the first non-null implementation is kept: a null argument or any later call leaves the
     * field unchanged and returns false.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public boolean isCompatible(int clientVersion, int serviceVersion) throws android.os.RemoteException;
  public void registerAdLoggerCallback(int clientId, aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback callback) throws android.os.RemoteException;
  public java.lang.String sendAdLoggerRequest(int clientId, aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.AdLoggerRequestParcelable request) throws android.os.RemoteException;
  public void unregisterAdLoggerCallback(int clientId) throws android.os.RemoteException;
}
