/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
/**
 * Carries two int-valued events, one named for the attendant call and one for the reading light,
 * from one process to a receiver in another through Binder. A sender obtains the interface with
 * asInterface, which gives either the local object itself or a Proxy. The Proxy writes the token
 * and the int, then calls transact. The receiving Stub's onTransact checks the token, reads the
 * int back, and dispatches to the matching abstract method. Unhandled transactions fall back to a
 * process-wide default implementation, if one was set through setDefaultImpl.
 */
public interface IPesEventCallback extends android.os.IInterface
{
  /** Default implementation for IPesEventCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback
  {
    /**
     * The empty bodies let Default stand in for a receiver that ignores both events.
     */
    @Override public void onPesAttendantCallChanged(int active) throws android.os.RemoteException
    {
    }
    @Override public void onPesReadingLightChanged(int status) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returns null because Default is backed by no Binder object and cannot cross a process
      // boundary.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback
  {
    /**
     * Written at the head of each outgoing parcel and checked on arrival, so both sides must use
     * this exact string.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR is what lets asInterface recognize this object as local and
      // skip the Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A match means the binder belongs to this process, so the object is returned for direct
      // calls; a remote binder instead gets a new Proxy around it.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback)iin);
      }
      return new aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback.Stub.Proxy(obj);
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
        case TRANSACTION_onPesAttendantCallChanged:
        {
          // Checks and consumes the caller's interface token before the argument is read; a
          // mismatch throws instead of dispatching.
          data.enforceInterface(descriptor);
          int _arg0;
          // Reads the single int that the Proxy wrote after the token, so reads and writes must
          // stay in the same order and of the same type.
          _arg0 = data.readInt();
          this.onPesAttendantCallChanged(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onPesReadingLightChanged:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.onPesReadingLightChanged(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Binder's own handler covers any other code and returns false if it does not recognize
          // it, which the Proxy takes as "not handled".
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback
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
      @Override public void onPesAttendantCallChanged(int active) throws android.os.RemoteException
      {
        // Parcels are taken from a shared pool and handed back in the finally block, whatever
        // happens during the call.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(active);
          // With flags 0 the thread blocks until the receiver replies; false means the code went
          // unhandled, and the default implementation, if set, then runs locally with the same
          // argument.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPesAttendantCallChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onPesAttendantCallChanged(active);
            return;
          }
          // Throws here if the receiver reported an error in the reply.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onPesReadingLightChanged(int status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(status);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPesReadingLightChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onPesReadingLightChanged(status);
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
       * This holds one static slot per interface, read by getDefaultImpl and written at most once
       * by setDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback sDefaultImpl;
    }
    /**
     * onPesAttendantCallChanged is FIRST_CALL_TRANSACTION + 0 and onPesReadingLightChanged is + 1;
     * these numbers are how the receiver tells the calls apart, so both sides must share them.
     */
    static final int TRANSACTION_onPesAttendantCallChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onPesReadingLightChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    /**
     * Sets the default only when none is set yet and impl is not null; otherwise it changes
     * nothing and returns false.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.IPesEventCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onPesAttendantCallChanged(int active) throws android.os.RemoteException;
  public void onPesReadingLightChanged(int status) throws android.os.RemoteException;
}
