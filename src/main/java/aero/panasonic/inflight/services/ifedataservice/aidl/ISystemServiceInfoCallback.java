/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;
/**
 * Callback contract for a system services request: a Bundle holding the service list on success,
 * or an error id paired with the requestId on failure.
 */
public interface ISystemServiceInfoCallback extends android.os.IInterface
{
  /** Default implementation for ISystemServiceInfoCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback
  {
    /**
     * Default ignores both callbacks, which makes it usable as the fallback given to
     * Stub.setDefaultImpl.
     */
    @Override public void onSystemServicesListSuccess(android.os.Bundle serviceInfoList) throws android.os.RemoteException
    {
    }
    @Override public void onSystemServicesInfoRequestError(int errorId, java.lang.String requestId) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // No Binder backs Default, so null is returned.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback
  {
    /**
     * Token written first into each request parcel and checked by enforceInterface when the call
     * arrives.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR lets asInterface return this very object to callers in the same
      // process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback asInterface(android.os.IBinder obj)
    {
      // A null binder gives null rather than a proxy.
      if ((obj==null)) {
        return null;
      }
      // A local Stub of this interface is returned directly, avoiding parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback)iin);
      }
      // A binder from another process is wrapped in a Proxy that marshals each call.
      return new aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Decodes an incoming call by code, invokes the matching method here and writes the reply
     * status.
     */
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
        case TRANSACTION_onSystemServicesListSuccess:
        {
          // Checks the token before the Bundle is read, so parcels for other interfaces are
          // refused.
          data.enforceInterface(descriptor);
          android.os.Bundle _arg0;
          // A leading 0 stands for a null list; any other value means the Bundle follows and is
          // rebuilt from the parcel.
          if ((0!=data.readInt())) {
            _arg0 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          this.onSystemServicesListSuccess(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSystemServicesInfoRequestError:
        {
          // The error call carries the int first and the string second, the reverse of the other
          // callbacks, which send requestId first.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.onSystemServicesInfoRequestError(_arg0, _arg1);
          // Lets the proxy's readException return normally.
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not listed fall through to Binder's own handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback
    {
      /**
       * Remote binder that each proxied call is sent through.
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
      @Override public void onSystemServicesListSuccess(android.os.Bundle serviceInfoList) throws android.os.RemoteException
      {
        // Request and reply parcels come from a pool and are recycled in finally on every exit
        // path.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Example: a null serviceInfoList is sent as the int 0, and the receiver passes null on;
          // otherwise 1 is sent, then the Bundle.
          if ((serviceInfoList!=null)) {
            _data.writeInt(1);
            serviceInfoList.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Two-way call with flag 0, blocking until the receiver replies.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSystemServicesListSuccess, _data, _reply, 0);
          // The call is redirected to the registered default only when transact reports the code
          // unhandled.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSystemServicesListSuccess(serviceInfoList);
            return;
          }
          // Rethrows an exception the receiver reported in the reply.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onSystemServicesInfoRequestError(int errorId, java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // errorId is written before requestId, matching the order onTransact reads.
          _data.writeInt(errorId);
          _data.writeString(requestId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSystemServicesInfoRequestError, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSystemServicesInfoRequestError(errorId, requestId);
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
       * Static fallback shared by all proxies of this interface; written only by setDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback sDefaultImpl;
    }
    /**
     * FIRST_CALL_TRANSACTION plus each method's index, giving 1 for the list and 2 for the error;
     * both ends depend on these values.
     */
    static final int TRANSACTION_onSystemServicesListSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onSystemServicesInfoRequestError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback impl) {
      // Keeps only the first non-null implementation and returns false for any later or null
      // argument.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * Delivers the services list; it is null if the sender passed null.
   */
  public void onSystemServicesListSuccess(android.os.Bundle serviceInfoList) throws android.os.RemoteException;
  /**
   * Reports a failed request: errorId is the integer code and requestId names the request it
   * belongs to.
   */
  public void onSystemServicesInfoRequestError(int errorId, java.lang.String requestId) throws android.os.RemoteException;
}
