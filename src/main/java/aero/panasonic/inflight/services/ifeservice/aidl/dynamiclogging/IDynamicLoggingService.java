/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging;
/**
 * One query that returns an int from the implementing process, carried as a synchronous Binder
 * transaction from Proxy to Stub.
 */
public interface IDynamicLoggingService extends android.os.IInterface
{
  /** Default implementation for IDynamicLoggingService. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService
  {
    /**
     * Returns 0, so a proxy whose call falls back to a registered Default reports 0.
     */
    @Override public int getLogLevel() throws android.os.RemoteException
    {
      return 0;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService
  {
    /**
     * Token checked on every incoming call; caller and receiver must use this exact string.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Lets queryLocalInterface find this object so a same-process caller skips the proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService asInterface(android.os.IBinder obj)
    {
      // A null binder yields null.
      if ((obj==null)) {
        return null;
      }
      // Non-null only for a local Binder attached under this descriptor; otherwise a Proxy is
      // built below.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService)iin);
      }
      return new aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService.Stub.Proxy(obj);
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
        case TRANSACTION_getLogLevel:
        {
          // Throws SecurityException when the caller's token is not DESCRIPTOR.
          data.enforceInterface(descriptor);
          // The implementation runs first, so an exception it throws leaves the reply without the
          // success marker or result.
          int _result = this.getLogLevel();
          reply.writeNoException();
          // The result follows the success marker; Proxy reads them in that same order.
          reply.writeInt(_result);
          return true;
        }
        default:
        {
          // Binder returns false for unknown codes, which makes Proxy fall back to its default
          // implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService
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
      @Override public int getLogLevel() throws android.os.RemoteException
      {
        // Pooled parcels, recycled in finally even on the early return below.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 blocks the caller until the receiver writes the reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_getLogLevel, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            // Returns the default implementation's value when the receiver did not handle the
            // code; the finally block still recycles both parcels.
            return getDefaultImpl().getLogLevel();
          }
          // The exception header comes first in the reply, so it must be consumed before readInt.
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        // Returned after the parcels have been recycled, since the value was already copied out of
        // the reply.
        return _result;
      }
      /**
       * Fallback shared by every proxy of this interface.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService sDefaultImpl;
    }
    /**
     * The only method uses FIRST_CALL_TRANSACTION + 0; both sides must use the same code.
     */
    static final int TRANSACTION_getLogLevel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService impl) {
      // Only the first non-null implementation is stored; later or null arguments return false.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public int getLogLevel() throws android.os.RemoteException;
}
