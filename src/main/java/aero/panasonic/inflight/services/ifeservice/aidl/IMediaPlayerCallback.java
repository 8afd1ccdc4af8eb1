/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
/**
 * Callback contract of two methods without arguments; Stub subclasses receive the calls, and Proxy
 * objects obtained from Stub.asInterface send them.
 */
public interface IMediaPlayerCallback extends android.os.IInterface
{
  /** Default implementation for IMediaPlayerCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback
  {
    /**
     * Both bodies are empty, which makes Default a placeholder that does nothing.
     */
    @Override public void activatePlayerDone() throws android.os.RemoteException
    {
    }
    @Override public void deactivatePlayer() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returns null because a Default has no binder of its own.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback
  {
    /**
     * Shared token: each request starts with it, and onTransact refuses any other.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching the descriptor lets asInterface, when called in the same process, return this
      // object unchanged.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // Non-null only when the binder is local and was attached with DESCRIPTOR.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback)iin);
      }
      // For a remote binder a Proxy is built without checking the interface; the token is verified
      // only when a call reaches the remote onTransact.
      return new aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback.Stub.Proxy(obj);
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
          // Replies with the descriptor to an interface query.
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_activatePlayerDone:
        {
          // Neither method takes arguments, so the handler is called directly after the token
          // check.
          data.enforceInterface(descriptor);
          this.activatePlayerDone();
          // Tells the caller's readException that no error occurred.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_deactivatePlayer:
        {
          data.enforceInterface(descriptor);
          this.deactivatePlayer();
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unmatched codes go to Binder, which returns false for codes it does not recognize.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Client wrapper: each call sends only the token and then waits for the reply.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback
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
      @Override public void activatePlayerDone() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flag 0 makes the call two-way, so it blocks until the remote handler returns.
          boolean _status = mRemote.transact(Stub.TRANSACTION_activatePlayerDone, _data, _reply, 0);
          // On a false status, the registered fallback, if there is one, handles the call locally.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().activatePlayerDone();
            return;
          }
          // Rethrows any exception the remote wrote into the reply.
          _reply.readException();
        }
        finally {
          // Recycling in finally returns the parcels to the pool on every exit.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void deactivatePlayer() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_deactivatePlayer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().deactivatePlayer();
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
       * One fallback per process for this interface, read by all Proxy instances.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback sDefaultImpl;
    }
    /**
     * FIRST_CALL_TRANSACTION is 1, so activatePlayerDone is 1 and deactivatePlayer is 2; sender
     * and receiver must use the same numbering.
     */
    static final int TRANSACTION_activatePlayerDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_deactivatePlayer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    /**
     * Only the first non-null impl is stored; later calls and null arguments return false.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void activatePlayerDone() throws android.os.RemoteException;
  public void deactivatePlayer() throws android.os.RemoteException;
}
