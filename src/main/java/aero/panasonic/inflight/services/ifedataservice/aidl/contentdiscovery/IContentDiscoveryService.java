/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery;
/**
 * Binder interface for content discovery: a client registers an IContentDiscoveryCallback under an
 * int refId, sends requests that return a request id string, can cancel one request by refId and
 * request id, and unregisters by refId. Answers come back through the callback's success or error
 * method.
 */
public interface IContentDiscoveryService extends android.os.IInterface
{
  /** Default implementation for IContentDiscoveryService. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService
  {
    /**
     * Default ignores every call, returns null from sendContentDiscoveryRequest, and has no
     * binder.
     */
    @Override public void registerContentDiscovery(aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback callback, int refId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendContentDiscoveryRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable contentDiscoveryRequest, int refId, boolean isPersonalised) throws android.os.RemoteException
    {
      return null;
    }
    @Override public void unregisterContentDiscovery(int refId) throws android.os.RemoteException
    {
    }
    @Override public void cancelContentDiscoveryRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService
  {
    /**
     * Token that opens each call's data; enforceInterface in onTransact compares against it.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching lets queryLocalInterface return this object, so callers in the same process skip
      // marshalling.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService asInterface(android.os.IBinder obj)
    {
      // Null binder in, null interface out.
      if ((obj==null)) {
        return null;
      }
      // A local service object of the right type is returned directly; a remote binder gets a
      // Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService)iin);
      }
      return new aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Reads each call's arguments in the order the matching Proxy method wrote them, runs the
     * method, then writes a no-exception marker and, for sendContentDiscoveryRequest, the returned
     * string.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_registerContentDiscovery:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback _arg0;
          // The callback is rebuilt from its binder as a local object or a Proxy; a null binder
          // gives a null callback.
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          this.registerContentDiscovery(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendContentDiscoveryRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable _arg0;
          // A presence flag comes before the request parcelable: 0 means null, any other value
          // means the parcelable's fields follow.
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          // For example, with a null request, refId 7 and isPersonalised true, the data after the
          // token reads as ints 0, 7 and 1, so _arg0 is null, _arg1 is 7 and _arg2 is true.
          _arg1 = data.readInt();
          boolean _arg2;
          // Any nonzero int reads as true.
          _arg2 = (0!=data.readInt());
          java.lang.String _result = this.sendContentDiscoveryRequest(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // The request id returned by the service goes back as a string, null included.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_unregisterContentDiscovery:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterContentDiscovery(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_cancelContentDiscoveryRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          // The request id to cancel is read after refId, matching the Proxy's write order.
          _arg1 = data.readString();
          this.cancelContentDiscoveryRequest(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes outside this interface are passed to Binder's base handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client side: every method writes the token and arguments into a pooled Parcel, calls
     * transact, checks for a reported exception, reads any result, and recycles both Parcels in
     * finally.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService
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
      @Override public void registerContentDiscovery(aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback callback, int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Only the callback's binder is sent, so the service can call back across processes;
          // null is sent as a null binder.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerContentDiscovery, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerContentDiscovery(callback, refId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String sendContentDiscoveryRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable contentDiscoveryRequest, int refId, boolean isPersonalised) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Writes 1 followed by the request's fields, or 0 alone for null, which is what
          // onTransact's flag check expects.
          if ((contentDiscoveryRequest!=null)) {
            _data.writeInt(1);
            contentDiscoveryRequest.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(refId);
          // The boolean crosses as 1 or 0, after refId, so onTransact must read it third.
          _data.writeInt(((isPersonalised)?(1):(0)));
          // A two-way call: the caller blocks until the service has run the method and written its
          // reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendContentDiscoveryRequest, _data, _reply, 0);
          // If transact reports false and a fallback is set, the fallback's return value is used
          // instead.
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendContentDiscoveryRequest(contentDiscoveryRequest, refId, isPersonalised);
          }
          _reply.readException();
          // Read only after readException, so a reported service exception is thrown instead of an
          // invalid string being read.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void unregisterContentDiscovery(int refId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterContentDiscovery, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterContentDiscovery(refId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void cancelContentDiscoveryRequest(int refId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(refId);
          // The request id is written after refId, the order onTransact reads them in.
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_cancelContentDiscoveryRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().cancelContentDiscoveryRequest(refId, requestId);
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
       * Process-wide fallback shared by every Proxy of this service interface.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService sDefaultImpl;
    }
    /**
     * Codes count from FIRST_CALL_TRANSACTION in method order (register 0, send 1, unregister 2,
     * cancel 3), and both sides must use the same numbers.
     */
    static final int TRANSACTION_registerContentDiscovery = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_sendContentDiscoveryRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_unregisterContentDiscovery = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_cancelContentDiscoveryRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    /**
     * Keeps only the first non-null implementation; null or a second call returns false and
     * changes nothing.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    /**
     * Returns null until setDefaultImpl has accepted an implementation.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void registerContentDiscovery(aero.panasonic.inflight.services.ifedataservice.aidl.contentdiscovery.IContentDiscoveryCallback callback, int refId) throws android.os.RemoteException;
  public java.lang.String sendContentDiscoveryRequest(aero.panasonic.inflight.services.ifedataservice.aidl.ContentDiscoveryRequestParcelable contentDiscoveryRequest, int refId, boolean isPersonalised) throws android.os.RemoteException;
  public void unregisterContentDiscovery(int refId) throws android.os.RemoteException;
  public void cancelContentDiscoveryRequest(int refId, java.lang.String requestId) throws android.os.RemoteException;
}
