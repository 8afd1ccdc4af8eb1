/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;
/**
 * Defines the recommendation service's remote API and the binder code that carries it: a version
 * check, registering an IRecommendationCallback under an integer id, sending a request tagged with
 * such an id, and unregistering an id. Stub.asInterface returns the service object itself in the
 * same process, or else a Proxy that writes each call into a Parcel. Stub.onTransact on the
 * service side reads the arguments back in the same order and invokes the abstract method, and
 * results return in the reply Parcel. The callback binder passed at registration gives the service
 * a handle it can use to call IRecommendationCallback methods in the client's process. A shared
 * default implementation, set once through setDefaultImpl, answers only when the service rejects a
 * transaction code.
 */
public interface IRecommendationService extends android.os.IInterface
{
  /** Default implementation for IRecommendationService. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService
  {
    @Override public boolean isCompatible(int clientVersion) throws android.os.RemoteException
    {
      // The fallback reports incompatibility, so a client using it sees false for any version.
      return false;
    }
    @Override public void registerRecommendationCallback(int callbackId, aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback callback) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendRecommendationRequest(int callbackId, aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable requestParcel) throws android.os.RemoteException
    {
      // No request is made; the caller gets null instead of a result string.
      return null;
    }
    @Override public void unregisterRecommendationCallback(int callbackId) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService
  {
    /**
     * Token written at the start of every call and checked by enforceInterface on the service
     * side; both processes must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR lets asInterface return this object directly to callers in the
      // same process, with no marshalling.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService asInterface(android.os.IBinder obj)
    {
      // A null binder yields null rather than a Proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService)iin);
      }
      // The binder belongs to another process, so calls go through a Proxy that marshals them.
      return new aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService.Stub.Proxy(obj);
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
        case TRANSACTION_isCompatible:
        {
          // Throws a SecurityException when the caller's token differs from DESCRIPTOR, before any
          // argument is read.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          boolean _result = this.isCompatible(_arg0);
          reply.writeNoException();
          // Booleans cross as an int after the no-exception marker: true becomes 1 and false 0,
          // and the Proxy reads any non-zero value as true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_registerRecommendationCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback _arg1;
          // The callback arrives as a binder and is wrapped again. In the same process asInterface
          // yields the original callback object; otherwise it yields a callback Proxy whose calls
          // go back to the client. A null binder yields null.
          _arg1 = aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback.Stub.asInterface(data.readStrongBinder());
          this.registerRecommendationCallback(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendRecommendationRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable _arg1;
          // Presence flag for the request: non-zero means RecommendationRequestParcelable.CREATOR
          // rebuilds it from the following data, and 0 means the client passed null.
          if ((0!=data.readInt())) {
            _arg1 = aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          java.lang.String _result = this.sendRecommendationRequest(_arg0, _arg1);
          reply.writeNoException();
          // The result string follows the no-exception marker, which is the order in which
          // Proxy.sendRecommendationRequest reads them.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_unregisterRecommendationCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterRecommendationCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unhandled codes go to Binder's own handling, which returns false for them; the Proxy
          // treats that false as the cue to use the default implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService
    {
      /**
       * Binder of the service's process; each call on this Proxy is one transaction on it.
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
      @Override public boolean isCompatible(int clientVersion) throws android.os.RemoteException
      {
        // Parcels are taken from a pool and recycled in the finally block, even on an early return
        // or an exception.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(clientVersion);
          // Flags 0 makes the call synchronous. A false status means the service did not recognise
          // the code; only then is the default implementation asked, and its answer is returned in
          // place of a remote result.
          boolean _status = mRemote.transact(Stub.TRANSACTION_isCompatible, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isCompatible(clientVersion);
          }
          // readException must come first, because the marker precedes the result int in the
          // reply.
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void registerRecommendationCallback(int callbackId, aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(callbackId);
          // Only a binder travels, and the service builds an interface from it again. A callback
          // that is itself a Proxy contributes its remote binder, so the service reaches that
          // binder's owner directly. A Default callback's asBinder returns null, so it arrives as
          // null.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerRecommendationCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerRecommendationCallback(callbackId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String sendRecommendationRequest(int callbackId, aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable requestParcel) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(callbackId);
          // Marker read by the service's presence check: 1 followed by the request's own fields,
          // or 0 alone for null.
          if ((requestParcel!=null)) {
            _data.writeInt(1);
            requestParcel.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendRecommendationRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            // The fallback's result is returned directly; the finally block still recycles both
            // Parcels.
            return getDefaultImpl().sendRecommendationRequest(callbackId, requestParcel);
          }
          _reply.readException();
          // Read after readException, matching the order in which onTransact writes the marker and
          // then the string.
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void unregisterRecommendationCallback(int callbackId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(callbackId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterRecommendationCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterRecommendationCallback(callbackId);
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
       * Static, so one value is shared by all Proxy instances of this interface; it is written
       * through setDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService sDefaultImpl;
    }
    /**
     * Codes are offsets 0 to 3 from FIRST_CALL_TRANSACTION in method order. Client and service
     * must agree on them, so reordering the methods makes a code reach a different method on a
     * peer built from the old order.
     */
    static final int TRANSACTION_isCompatible = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_registerRecommendationCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_sendRecommendationRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_unregisterRecommendationCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService impl) {
      // Only the first non-null implementation is stored. Later calls, and calls with null, return
      // false and change nothing.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public boolean isCompatible(int clientVersion) throws android.os.RemoteException;
  public void registerRecommendationCallback(int callbackId, aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback callback) throws android.os.RemoteException;
  public java.lang.String sendRecommendationRequest(int callbackId, aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable requestParcel) throws android.os.RemoteException;
  public void unregisterRecommendationCallback(int callbackId) throws android.os.RemoteException;
}
