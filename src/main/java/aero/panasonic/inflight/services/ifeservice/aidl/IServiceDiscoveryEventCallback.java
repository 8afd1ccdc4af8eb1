/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
/**
 * Passes a single string-carrying event from one process to a receiver in another over Binder.
 * asInterface returns the local object when the binder is in the same process, and otherwise a
 * Proxy. The Proxy writes the interface token and the string and calls transact. The receiving
 * Stub's onTransact verifies the token, reads the string and calls onServiceDiscoveryEventUpdate.
 * If the remote side does not handle the call, a static default implementation, settable once,
 * gets it instead.
 */
public interface IServiceDiscoveryEventCallback extends android.os.IInterface
{
  /** Default implementation for IServiceDiscoveryEventCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback
  {
    /**
     * The empty body lets Default be used where an update listener is required but updates are
     * ignored.
     */
    @Override public void onServiceDiscoveryEventUpdate(java.lang.String data) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returns null because Default is not tied to a Binder object and cannot be passed between
      // processes.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback
  {
    /**
     * Placed at the start of each parcel and compared on receipt, so a parcel for any other
     * interface is refused.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR lets asInterface find this object locally and call it without
      // parceling.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A local match is returned for direct calls; a remote binder gives null here and is wrapped
      // in a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback)iin);
      }
      return new aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback.Stub.Proxy(obj);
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
        case TRANSACTION_onServiceDiscoveryEventUpdate:
        {
          // Checks the leading token before the string is read, so the read starts right after it.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.onServiceDiscoveryEventUpdate(_arg0);
          // Writes a no-error status, which the sending side's readException checks.
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Binder's handler takes any other code and returns false for codes it does not know.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback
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
      @Override public void onServiceDiscoveryEventUpdate(java.lang.String data) throws android.os.RemoteException
      {
        // Pooled parcels are released in the finally block on every path, including a thrown
        // exception.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(data);
          // The call blocks until the receiver replies because flags are 0; false means unhandled,
          // and the default implementation, if present, then gets the same string.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onServiceDiscoveryEventUpdate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onServiceDiscoveryEventUpdate(data);
            return;
          }
          // Throws if the receiver recorded an error in the reply.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      public static aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback sDefaultImpl;
    }
    /**
     * The only method, so its code is FIRST_CALL_TRANSACTION + 0 on both sides.
     */
    static final int TRANSACTION_onServiceDiscoveryEventUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /**
     * Stores impl only if no default exists yet and impl is not null, and returns whether it was
     * stored.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.IServiceDiscoveryEventCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onServiceDiscoveryEventUpdate(java.lang.String data) throws android.os.RemoteException;
}
