/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
public interface IStationListingChangedCallback extends android.os.IInterface
{
  /** Default implementation for IStationListingChangedCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback
  {
    @Override public void onStationListingChangedEvent(java.lang.String reason) throws android.os.RemoteException
    {
    }
    @Override public void unSubscribeDone() throws android.os.RemoteException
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
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback
  {
    /**
     * Interface token that every Proxy call writes first and that onTransact checks with
     * enforceInterface; both processes must use this exact string or incoming calls are rejected.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface on it returns it, which
      // lets asInterface hand back the object itself when caller and receiver share a process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback asInterface(android.os.IBinder obj)
    {
      // A null binder gives null rather than a proxy, so callers must check the result before
      // using it.
      if ((obj==null)) {
        return null;
      }
      // Non-null only when obj is a local Binder attached under the same descriptor; a binder from
      // another process returns null here.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback)iin);
      }
      // Any other binder is wrapped, and every method called on the wrapper becomes a transact on
      // obj.
      return new aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback.Stub.Proxy(obj);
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
        // Answers a descriptor query without enforceInterface, because such a request carries no
        // interface token.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onStationListingChangedEvent:
        {
          // Throws SecurityException if the token the caller wrote differs from DESCRIPTOR, before
          // any argument is read.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // Arguments are read in the order Proxy wrote them; reason may arrive as null if the
          // caller passed null.
          _arg0 = data.readString();
          this.onStationListingChangedEvent(_arg0);
          // Writes the success marker that the caller's readException consumes, so the caller's
          // call returns normally.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unSubscribeDone:
        {
          data.enforceInterface(descriptor);
          this.unSubscribeDone();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onConnectionReset:
        {
          data.enforceInterface(descriptor);
          this.onConnectionReset();
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not listed here go to Binder, which returns false for them; Proxy treats a false
          // status as the cue to try the registered default implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback
    {
      /**
       * Binder that every call is sent through; set once in the constructor and never changed.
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
      @Override public void onStationListingChangedEvent(java.lang.String reason) throws android.os.RemoteException
      {
        // Both parcels come from a shared pool and go back to it in the finally block, even when
        // transact throws or the default implementation is used.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(reason);
          // Flags 0 makes the call synchronous: the caller blocks until the receiver's onTransact
          // has run and the reply is filled.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onStationListingChangedEvent, _data, _reply, 0);
          // A false status means the receiver did not handle this code; if a default
          // implementation is registered, the same call is made on it locally instead.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onStationListingChangedEvent(reason);
            return;
          }
          // Rethrows an exception the receiver recorded in the reply, or returns if it wrote the
          // success marker.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unSubscribeDone() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unSubscribeDone, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unSubscribeDone();
            return;
          }
          _reply.readException();
        }
        finally {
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
       * Shared by every proxy of this interface; consulted only when transact returns false.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback sDefaultImpl;
    }
    /**
     * Codes follow method order starting at FIRST_CALL_TRANSACTION, so onConnectionReset is
     * FIRST_CALL_TRANSACTION + 2; sender and receiver must use identical numbering or calls reach
     * the wrong method.
     */
    static final int TRANSACTION_onStationListingChangedEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unSubscribeDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onConnectionReset = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback impl) {
      // Only the first non-null implementation is stored; later calls, or a null argument, leave
      // the field unchanged and return false.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.IStationListingChangedCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onStationListingChangedEvent(java.lang.String reason) throws android.os.RemoteException;
  public void unSubscribeDone() throws android.os.RemoteException;
  public void onConnectionReset() throws android.os.RemoteException;
}
