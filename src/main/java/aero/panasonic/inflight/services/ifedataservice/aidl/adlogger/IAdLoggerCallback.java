/*
 * Defines the callbacks the ad logger sends back to a client (ready, request success with a result
 * Bundle, and error with a code), together with their Binder transport. Stub is extended by the
 * receiving side: onTransact checks the interface token, decodes each call by its transaction code
 * and invokes the matching method. Proxy is held by the sending side: each method writes the token
 * and arguments into a Parcel and sends it one-way, so no reply is read and the caller does not
 * wait. If transact reports failure, Proxy passes the call to a process-wide default
 * implementation when one has been installed with setDefaultImpl.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import android.os.IInterface;

public interface IAdLoggerCallback extends IInterface
{
  /** Default implementation that does nothing. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback
  {
    /**
     * Returns null because this object is not backed by any Binder.
     */
    @Override public android.os.IBinder asBinder()
    {
      return null;
    }
    @Override public void onAdLoggerReady() throws android.os.RemoteException
    {
    }
    @Override public void onAdLoggerRequestSuccess(java.lang.String requestType, android.os.Bundle bundle) throws android.os.RemoteException
    {
    }
    @Override public void onError(java.lang.String requestType, int errorCode) throws android.os.RemoteException
    {
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback
  {
    /**
     * Interface token: the proxy writes it first into every call, enforceInterface rejects parcels
     * that carry a different one, and INTERFACE_TRANSACTION replies with it.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching lets queryLocalInterface on this Binder return this object, which asInterface
      // relies on for same-process calls.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // Non-null only when the Binder lives in this process and was attached with this descriptor,
      // in which case calls go straight to the object without parceling; otherwise a Proxy wraps
      // the remote Binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback)iin);
      }
      return new aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Reads arguments in the exact order the Proxy method with the same code writes them; nothing
     * is written to reply for the three callbacks because they arrive one-way, and unknown codes
     * fall through to Binder's own handling.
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
        case TRANSACTION_onAdLoggerReady:
        {
          data.enforceInterface(descriptor);
          this.onAdLoggerReady();
          return true;
        }
        case TRANSACTION_onAdLoggerRequestSuccess:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          // A leading int says whether a Bundle follows: 0 means null, and any other value means
          // the Bundle's contents come next, matching the flag the Proxy writes.
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onAdLoggerRequestSuccess(_arg0, _arg1);
          return true;
        }
        case TRANSACTION_onError:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          this.onError(_arg0, _arg1);
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Sending side of the callback; mRemote is the Binder of the object that receives the calls.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback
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
      @Override public void onAdLoggerReady() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // FLAG_ONEWAY makes transact return without waiting and with no reply parcel. A false
          // status hands the call to the default implementation if one is set; otherwise nothing
          // further happens.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onAdLoggerReady, _data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onAdLoggerReady();
            return;
          }
        }
        finally {
          // The pooled parcel goes back in finally, whether the call succeeded, fell back or
          // threw.
          _data.recycle();
        }
      }
      @Override public void onAdLoggerRequestSuccess(java.lang.String requestType, android.os.Bundle bundle) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestType);
          // Presence flag for the Bundle: 1 followed by its contents, or 0 alone for null.
          if ((bundle!=null)) {
            _data.writeInt(1);
            bundle.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onAdLoggerRequestSuccess, _data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onAdLoggerRequestSuccess(requestType, bundle);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void onError(java.lang.String requestType, int errorCode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestType);
          _data.writeInt(errorCode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onError, _data, null, android.os.IBinder.FLAG_ONEWAY);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onError(requestType, errorCode);
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
      /**
       * Shared by every proxy in the process and set only through setDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback sDefaultImpl;
    }
    /**
     * Codes start at FIRST_CALL_TRANSACTION and rise by one in the order of the interface methods,
     * so both ends of a connection must use the same numbering.
     */
    static final int TRANSACTION_onAdLoggerReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onAdLoggerRequestSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    /**
     * Installs the fallback only once: returns true the first time a non-null impl is given, and
     * false for null or for any later call, leaving the first one in place.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.adlogger.IAdLoggerCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * Callback when the ad logger is ready.
   */
  public void onAdLoggerReady() throws android.os.RemoteException;
  /**
   * Callback for a successful request.
   * @param requestType- Request Type
   * @param bundle- response Bundle
   */
  public void onAdLoggerRequestSuccess(java.lang.String requestType, android.os.Bundle bundle) throws android.os.RemoteException;
  /**
   * Callback will be called on Error.
   */
  public void onError(java.lang.String requestType, int errorCode) throws android.os.RemoteException;
}
