/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
/**
 * Callback contract for map image events. One call carries a String of resolutions and three carry
 * nothing. Stub.Proxy turns each call into a Parcel sent through the peer's binder, and
 * Stub.onTransact on the other side checks the descriptor token, unpacks the arguments and invokes
 * the implementation.
 */
public interface IFlightMapImageEventCallback extends android.os.IInterface
{
  /** Default implementation for IFlightMapImageEventCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback
  {
    /**
     * Empty bodies, suitable for Stub.setDefaultImpl, where they receive calls the peer left
     * unhandled.
     */
    @Override public void onFlightMapImageAvailableResolutionUpdate(java.lang.String resolutions) throws android.os.RemoteException
    {
    }
    @Override public void onActivateDone() throws android.os.RemoteException
    {
    }
    @Override public void onDeactivateDone() throws android.os.RemoteException
    {
    }
    @Override public void onUnsuscribeDone() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returns null because a Default has no binder to send.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback
  {
    /**
     * Each Proxy method writes this token and each case of onTransact checks it with
     * enforceInterface. If one side changes the string, every call throws on the other side.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Makes this object discoverable through queryLocalInterface(DESCRIPTOR), which asInterface
      // relies on.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null callback. The service-side stubs in this document pass that
      // through when a client sent none.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // The instanceof test rejects another object registered under the same descriptor string but
      // of a different type.
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback)iin);
      }
      // For a remote binder, wrap it so that calls travel through Parcels.
      return new aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Each code's case reads exactly what the matching Proxy method wrote, then writes the
     * no-exception header. Returning true marks the code as handled.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Answers with the descriptor and performs no token check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onFlightMapImageAvailableResolutionUpdate:
        {
          // enforceInterface consumes the token the Proxy wrote first, leaving the parcel
          // positioned at the String argument.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // A null String written by the Proxy reads back here as null.
          _arg0 = data.readString();
          this.onFlightMapImageAvailableResolutionUpdate(_arg0);
          // Reached only if the implementation returned normally; a thrown exception skips this
          // line.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onActivateDone:
        {
          data.enforceInterface(descriptor);
          this.onActivateDone();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onDeactivateDone:
        {
          data.enforceInterface(descriptor);
          this.onDeactivateDone();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onUnsuscribeDone:
        {
          data.enforceInterface(descriptor);
          this.onUnsuscribeDone();
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes outside this interface go to Binder.onTransact, which returns false for unknown
          // ones. That makes the Proxy's _status false.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback
    {
      /**
       * The only state a Proxy has: the binder that all its calls are sent to.
       */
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
      /**
       * Writes the token, then resolutions. The peer's case for this code reads them in the same
       * order.
       */
      @Override public void onFlightMapImageAvailableResolutionUpdate(java.lang.String resolutions) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(resolutions);
          // Blocks the calling thread until the peer's onTransact returns, since flags 0 makes a
          // two-way call. Throws a RemoteException if the peer's process has died.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onFlightMapImageAvailableResolutionUpdate, _data, _reply, 0);
          // Falls back to the default implementation when the code was not handled and one is set.
          // The early return still passes through finally.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onFlightMapImageAvailableResolutionUpdate(resolutions);
            return;
          }
          // Turns any exception the peer wrote into the reply into an exception thrown here.
          _reply.readException();
        }
        finally {
          // Recycled in finally, so neither pooled parcel leaks on the exception path or the
          // early-return path.
          _reply.recycle();
          _data.recycle();
        }
      }
      /**
       * Sends only the token; this call carries no payload.
       */
      @Override public void onActivateDone() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onActivateDone, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onActivateDone();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onDeactivateDone() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onDeactivateDone, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onDeactivateDone();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onUnsuscribeDone() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onUnsuscribeDone, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onUnsuscribeDone();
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
       * Static slot shared by all proxies of this interface, filled once through setDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback sDefaultImpl;
    }
    /**
     * Four codes, FIRST_CALL_TRANSACTION + 0 through + 3, matched by position between Proxy and
     * Stub. Reordering methods on only one side misroutes calls.
     */
    static final int TRANSACTION_onFlightMapImageAvailableResolutionUpdate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onActivateDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onDeactivateDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onUnsuscribeDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback impl) {
      // The first non-null implementation wins. Passing null, or setting a second one, returns
      // false.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * Through the Stub these run on a binder thread of the process that owns it. If asInterface
   * returned the local object, they run directly on the caller's thread.
   */
  public void onFlightMapImageAvailableResolutionUpdate(java.lang.String resolutions) throws android.os.RemoteException;
  public void onActivateDone() throws android.os.RemoteException;
  public void onDeactivateDone() throws android.os.RemoteException;
  public void onUnsuscribeDone() throws android.os.RemoteException;
}
