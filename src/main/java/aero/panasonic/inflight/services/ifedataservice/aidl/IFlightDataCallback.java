/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;
/**
 * Binder callback for flight data: success passes a single optional Bundle, failure an int error
 * id and a message, with no request identifier in either call.
 */
public interface IFlightDataCallback extends android.os.IInterface
{
  /** Default implementation for IFlightDataCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback
  {
    /**
     * Empty implementation used as a fallback through setDefaultImpl.
     */
    @Override public void onFlightDataSuccess(android.os.Bundle bundle) throws android.os.RemoteException
    {
    }
    @Override public void onFlightDataError(int errorId, java.lang.String errorMessage) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // No Binder backs this object, hence null.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback
  {
    /**
     * Token that both the proxy and onTransact rely on to confirm the Parcel targets this
     * interface.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaches this Stub under DESCRIPTOR so callers in the same process get the object itself
      // from asInterface.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback asInterface(android.os.IBinder obj)
    {
      // Null binder, null result.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // Local object found: return it so calls skip marshalling.
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback)iin);
      }
      // Remote object: wrap it so each call is sent as a transaction.
      return new aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      // The Stub itself is the Binder passed across processes.
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // Dispatches on the wire code the proxy placed in the transaction.
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onFlightDataSuccess:
        {
          // Rejects the Parcel if its token is not this interface's descriptor.
          data.enforceInterface(descriptor);
          android.os.Bundle _arg0;
          // The only argument is the Bundle, preceded by a presence marker: 0 becomes null here,
          // any other value means Bundle data follows.
          if ((0!=data.readInt())) {
            _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onFlightDataSuccess(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onFlightDataError:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // Error id first, then the message, the same order Proxy.onFlightDataError writes them.
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.onFlightDataError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not defined here are left to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback
    {
      /**
       * Binder of the remote implementation, target of every transact.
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
      @Override public void onFlightDataSuccess(android.os.Bundle bundle) throws android.os.RemoteException
      {
        // Pooled Parcels; the finally block recycles both on every path, including exceptions.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // The token goes first so the receiver can check it before reading the Bundle.
          _data.writeInterfaceToken(DESCRIPTOR);
          // A null bundle is encoded as a lone 0 and arrives as null, not as an empty Bundle.
          if ((bundle!=null)) {
            _data.writeInt(1);
            bundle.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flags 0 means the thread blocks until the remote side finishes onFlightDataSuccess.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onFlightDataSuccess, _data, _reply, 0);
          // Falls back to a registered default only when the remote side reports the code
          // unhandled.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onFlightDataSuccess(bundle);
            return;
          }
          // Any exception recorded by the remote side is rethrown here.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onFlightDataError(int errorId, java.lang.String errorMessage) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Written in the order onTransact reads: int, then string.
          _data.writeInt(errorId);
          _data.writeString(errorMessage);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onFlightDataError, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onFlightDataError(errorId, errorMessage);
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
       * Single fallback shared by every proxy of this interface.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback sDefaultImpl;
    }
    /**
     * Success uses offset 0 and error offset 1; swapping these on one side would send each call to
     * the wrong handler.
     */
    static final int TRANSACTION_onFlightDataSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onFlightDataError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    /**
     * Only the first non-null implementation is kept; the return value says whether this call
     * installed it.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    /**
     * Null when no default has been installed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * Calls through a proxy can throw RemoteException when the remote process is no longer
   * reachable.
   */
  public void onFlightDataSuccess(android.os.Bundle bundle) throws android.os.RemoteException;
  public void onFlightDataError(int errorId, java.lang.String errorMessage) throws android.os.RemoteException;
}
