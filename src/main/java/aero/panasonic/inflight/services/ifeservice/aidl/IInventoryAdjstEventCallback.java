/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
/**
 * Callback contract with one method that passes a single string and one that takes no arguments;
 * the receiving side extends Stub, and the sending side gets a Proxy from Stub.asInterface.
 */
public interface IInventoryAdjstEventCallback extends android.os.IInterface
{
  /** Default implementation for IInventoryAdjstEventCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback
  {
    /**
     * Empty bodies make Default a do-nothing implementation, usable as the fallback passed to
     * Stub.setDefaultImpl.
     */
    @Override public void onCatalogItemAdjstEventUpdate(java.lang.String data) throws android.os.RemoteException
    {
    }
    @Override public void onConnectionReset() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback
  {
    /**
     * Must match on both ends, because the Proxy writes it into every request and onTransact
     * checks it.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // After this registration, calling queryLocalInterface with DESCRIPTOR on this binder
      // returns this object.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback asInterface(android.os.IBinder obj)
    {
      // A null binder yields null rather than a Proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // In-process case: the stored object is returned, so calls stay ordinary method calls.
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback)iin);
      }
      // A remote binder is wrapped, and each call on the wrapper is parceled and sent.
      return new aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback.Stub.Proxy(obj);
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
        // Reads exactly one string, the single value the Proxy wrote after the token.
        case TRANSACTION_onCatalogItemAdjstEventUpdate:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.onCatalogItemAdjstEventUpdate(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onConnectionReset:
        {
          // onConnectionReset has no arguments, so only the token is checked before the handler
          // runs.
          data.enforceInterface(descriptor);
          this.onConnectionReset();
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not listed here fall through to Binder's own handling, which returns false for
          // codes it does not recognize.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Holds the remote binder and converts each call into a blocking transaction on it.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback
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
      @Override public void onCatalogItemAdjstEventUpdate(java.lang.String data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(data);
          // Flag 0 makes this a two-way call, so this thread waits for the remote handler to
          // return.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onCatalogItemAdjstEventUpdate, _data, _reply, 0);
          // When the remote reports the code as unhandled and a fallback exists, the fallback is
          // called with the same argument; with no fallback, readException runs on the reply.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onCatalogItemAdjstEventUpdate(data);
            return;
          }
          // Surfaces here any exception the remote placed in the reply.
          _reply.readException();
        }
        finally {
          // The finally block recycles both parcels on every exit path, including the early
          // return.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onConnectionReset() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onConnectionReset, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onConnectionReset();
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
       * Static, so one fallback serves all Proxy objects of this interface in the process.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback sDefaultImpl;
    }
    /**
     * Each code is FIRST_CALL_TRANSACTION (1) plus the method's position: 1 for
     * onCatalogItemAdjstEventUpdate and 2 for onConnectionReset.
     */
    static final int TRANSACTION_onCatalogItemAdjstEventUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onConnectionReset = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    /**
     * Returns true only for the first non-null impl; a second call or a null argument returns
     * false and changes nothing.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.IInventoryAdjstEventCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onCatalogItemAdjstEventUpdate(java.lang.String data) throws android.os.RemoteException;
  public void onConnectionReset() throws android.os.RemoteException;
}
