/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
/**
 * Five notifications, each sent as one synchronous Binder transaction; Stub receives them in the
 * implementing process and Proxy sends them from a holder of only an IBinder.
 */
public interface ISystemEventCallback extends android.os.IInterface
{
  /** Default implementation for ISystemEventCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback
  {
    /**
     * Every Default method does nothing and asBinder returns null, so an instance is not tied to
     * any binder and can serve as the fallback given to setDefaultImpl.
     */
    @Override public void onSystemEvent(java.util.List<aero.panasonic.inflight.services.ifeservice.aidl.EventDetail> detailList) throws android.os.RemoteException
    {
    }
    @Override public void onSubscribeDone() throws android.os.RemoteException
    {
    }
    @Override public void onUnsubscribeDone() throws android.os.RemoteException
    {
    }
    @Override public void onPaStatusChanged(int status) throws android.os.RemoteException
    {
    }
    @Override public void onDecompressionStatusChanged(boolean state) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback
  {
    /**
     * Token written by each Proxy call and verified by enforceInterface; a mismatch on either side
     * makes the receiver reject the call.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR lets queryLocalInterface find this object, so a same-process
      // caller gets it back from asInterface without a proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null result, not a proxy.
      if ((obj==null)) {
        return null;
      }
      // Returns the attached object only for a local Binder registered under this descriptor;
      // otherwise null.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback)iin);
      }
      // Remote binders are wrapped so that each interface call becomes a transact.
      return new aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback.Stub.Proxy(obj);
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
        // Descriptor queries are answered directly and carry no interface token to check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onSystemEvent:
        {
          // Rejects the call with SecurityException if the caller's token is not DESCRIPTOR.
          data.enforceInterface(descriptor);
          java.util.List<aero.panasonic.inflight.services.ifeservice.aidl.EventDetail> _arg0;
          // Rebuilds the list through EventDetail.CREATOR, one element per entry written by
          // writeTypedList; a list sent as null arrives as null and an empty list arrives empty.
          _arg0 = data.createTypedArrayList(aero.panasonic.inflight.services.ifeservice.aidl.EventDetail.CREATOR);
          this.onSystemEvent(_arg0);
          // The success marker lets the caller's readException return without throwing.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSubscribeDone:
        {
          data.enforceInterface(descriptor);
          this.onSubscribeDone();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onUnsubscribeDone:
        {
          data.enforceInterface(descriptor);
          this.onUnsubscribeDone();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onPaStatusChanged:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // The int arrives unchanged; nothing here checks its range.
          _arg0 = data.readInt();
          this.onPaStatusChanged(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onDecompressionStatusChanged:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Booleans travel as ints: 1, or any other non-zero value, reads as true and 0 reads as
          // false.
          _arg0 = (0!=data.readInt());
          this.onDecompressionStatusChanged(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unhandled codes go to Binder, which returns false; on the sending side that false
          // triggers the default-implementation fallback.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback
    {
      /**
       * Binder through which every call is sent; assigned only in the constructor.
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
      @Override public void onSystemEvent(java.util.List<aero.panasonic.inflight.services.ifeservice.aidl.EventDetail> detailList) throws android.os.RemoteException
      {
        // Pooled parcels, returned in the finally block on every path, including the early return
        // to the default implementation.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Writes the element count and then each element; a null list is written with a count of
          // -1, which the receiver turns back into null.
          _data.writeTypedList(detailList);
          // Flags 0 makes this a blocking call that waits for the receiver's reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSystemEvent, _data, _reply, 0);
          // When the receiver did not handle the code and a default is registered, the same
          // detailList reference is handed to that default locally.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSystemEvent(detailList);
            return;
          }
          // Throws any exception the receiver recorded; otherwise consumes the success marker and
          // returns.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onSubscribeDone() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSubscribeDone, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSubscribeDone();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onUnsubscribeDone() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onUnsubscribeDone, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onUnsubscribeDone();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onPaStatusChanged(int status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The receiver reads this int back with readInt in the same position.
          _data.writeInt(status);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPaStatusChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onPaStatusChanged(status);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onDecompressionStatusChanged(boolean state) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // true is sent as 1 and false as 0, matching the non-zero test in onTransact.
          _data.writeInt(((state)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_onDecompressionStatusChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onDecompressionStatusChanged(state);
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
       * One fallback shared by all proxies of this interface, used only when transact returns
       * false.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback sDefaultImpl;
    }
    /**
     * Codes are numbered by method position from FIRST_CALL_TRANSACTION, e.g.
     * onDecompressionStatusChanged is FIRST_CALL_TRANSACTION + 4; both sides must agree on this
     * numbering.
     */
    static final int TRANSACTION_onSystemEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onSubscribeDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onUnsubscribeDone = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onPaStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onDecompressionStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback impl) {
      // Only the first non-null implementation is kept; any later call, or a null argument,
      // returns false and changes nothing.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.ISystemEventCallback getDefaultImpl() {
      // Returns null until a call to setDefaultImpl has succeeded.
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onSystemEvent(java.util.List<aero.panasonic.inflight.services.ifeservice.aidl.EventDetail> detailList) throws android.os.RemoteException;
  public void onSubscribeDone() throws android.os.RemoteException;
  public void onUnsubscribeDone() throws android.os.RemoteException;
  public void onPaStatusChanged(int status) throws android.os.RemoteException;
  public void onDecompressionStatusChanged(boolean state) throws android.os.RemoteException;
}
