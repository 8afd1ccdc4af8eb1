/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;
/**
 * Lets one process tell another whether a catalog management request succeeded or failed, with
 * each report carrying a request type string and an optional Bundle. Stub.asInterface turns an
 * IBinder into this interface: it returns the Stub itself for an in-process binder, or else a
 * Proxy that writes the arguments into a Parcel and sends them with transact. Stub.onTransact
 * reads them back in the same order and calls the matching abstract method. When the remote end
 * does not handle a code, Proxy falls back to a default implementation registered once through
 * setDefaultImpl.
 */
public interface ICatalogManagementCallback extends android.os.IInterface
{
  /** Default implementation for ICatalogManagementCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback
  {
    /**
     * Empty body, so a Default instance drops every report; that makes it usable as the fallback
     * given to setDefaultImpl.
     */
    @Override public void onCatalogManagementRequestSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
    {
    }
    @Override public void onCatalogManagementRequestError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Null because a Default object has no Binder behind it and cannot itself be sent to another
      // process.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback
  {
    /**
     * Token that the Proxy writes first and onTransact checks with enforceInterface; if the two
     * ends use different strings, every call is rejected.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface returns it, which is
      // how asInterface avoids parceling for callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // Non-null only for a local object attached under this descriptor; a binder from another
      // process gives null here and falls through to a new Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback)iin);
      }
      return new aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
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
        // Code FIRST_CALL_TRANSACTION + 0, that is 1, the same constant the Proxy sends.
        case TRANSACTION_onCatalogManagementRequestSuccess:
        {
          // Throws SecurityException before any argument is read if the parcel does not start with
          // this interface's token.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          // Presence marker written by the Proxy: 0 means the Bundle was null, and any other value
          // means a Bundle follows.
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onCatalogManagementRequestSuccess(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onCatalogManagementRequestError:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onCatalogManagementRequestError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes this interface does not define go to Binder's own handling, which returns false
          // for codes it does not know; the Proxy treats that false as the cue to try the default
          // implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback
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
      @Override public void onCatalogManagementRequestSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
      {
        // Both parcels come from a shared pool and go back to it in the finally block, so neither
        // may be touched after the method ends.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestType);
          if ((response!=null)) {
            _data.writeInt(1);
            response.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flags 0 make this a blocking two-way call: it returns only after the remote onTransact
          // has run and filled _reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onCatalogManagementRequestSuccess, _data, _reply, 0);
          // False means the remote end did not handle the code; if a default implementation is
          // set, the call runs on it here instead and no reply is read.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onCatalogManagementRequestSuccess(requestType, response);
            return;
          }
          // Rethrows here any exception the remote end wrote into the reply; after
          // writeNoException it returns quietly.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onCatalogManagementRequestError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestType);
          if ((response!=null)) {
            _data.writeInt(1);
            response.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onCatalogManagementRequestError, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onCatalogManagementRequestError(requestType, response);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback sDefaultImpl;
    }
    static final int TRANSACTION_onCatalogManagementRequestSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onCatalogManagementRequestError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback impl) {
      // Keeps only the first non-null implementation; any later call, or a call with null, returns
      // false and changes nothing.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.ICatalogManagementCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onCatalogManagementRequestSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException;
  public void onCatalogManagementRequestError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException;
}
