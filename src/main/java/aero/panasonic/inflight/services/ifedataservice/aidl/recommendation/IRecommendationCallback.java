/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;
/**
 * Defines the calls a recommendation service makes back into its client, plus the binder code that
 * carries them between processes. A holder of an IBinder gets this interface through
 * Stub.asInterface: the object itself in the same process, or a Proxy otherwise. Each Proxy method
 * packs its arguments into a Parcel under a fixed transaction code, and the receiving
 * Stub.onTransact unpacks them in the same order and calls the matching abstract method. Default
 * supplies empty bodies. One implementation, set through Stub.setDefaultImpl, is shared by every
 * Proxy and used only when the receiver rejects a transaction code.
 */
public interface IRecommendationCallback extends android.os.IInterface
{
  /** Default implementation for IRecommendationCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback
  {
    @Override public void onRecommendationServiceReady() throws android.os.RemoteException
    {
    }
    @Override public void onRecommendationRequestSuccess(java.lang.String requestId, android.os.Bundle data) throws android.os.RemoteException
    {
    }
    @Override public void onRecommendationRequestError(java.lang.String requestId, int errorCode) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback
  {
    /**
     * Interface token written first in every call and checked by enforceInterface on receipt, so
     * both processes must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the object
      // itself and asInterface skips the Proxy for same-process callers.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback asInterface(android.os.IBinder obj)
    {
      // A null binder maps to a null interface rather than a Proxy, so a callback sent as null
      // arrives as null.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback)iin);
      }
      // No local object is attached under DESCRIPTOR, so calls must be marshalled through a Proxy
      // wrapping the binder.
      return new aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback.Stub.Proxy(obj);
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
        // Framework descriptor query; it is answered with the token and needs no enforceInterface
        // check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onRecommendationServiceReady:
        {
          // Throws a SecurityException when the caller's token differs from DESCRIPTOR, before any
          // argument is read.
          data.enforceInterface(descriptor);
          this.onRecommendationServiceReady();
          // Marker that the Proxy's readException consumes as success.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onRecommendationRequestSuccess:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          // A leading int says whether a Bundle follows. 0 means the sender passed null; anything
          // else means the Bundle's data comes next. For example, a null Bundle is sent as 0 and
          // arrives here as null.
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onRecommendationRequestSuccess(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onRecommendationRequestError:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          this.onRecommendationRequestError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not handled above go to Binder's own handling, which returns false for them. On
          // the calling side, that false status is what sends a Proxy to the default
          // implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback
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
      @Override public void onRecommendationServiceReady() throws android.os.RemoteException
      {
        // Parcels are taken from a pool and handed back in the finally block, even when transact
        // or readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 makes the call synchronous: the thread waits until the receiver has run the
          // method and replied. A false status means the receiver did not recognise the code.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onRecommendationServiceReady, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onRecommendationServiceReady();
            return;
          }
          // Rethrows an exception recorded in the reply; otherwise it only consumes the success
          // marker.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onRecommendationRequestSuccess(java.lang.String requestId, android.os.Bundle data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestId);
          // Mirrors the receiver's presence check: 1 followed by the Bundle's contents, or 0 alone
          // for null.
          if ((data!=null)) {
            _data.writeInt(1);
            data.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onRecommendationRequestSuccess, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onRecommendationRequestSuccess(requestId, data);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onRecommendationRequestError(java.lang.String requestId, int errorCode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestId);
          _data.writeInt(errorCode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onRecommendationRequestError, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onRecommendationRequestError(requestId, errorCode);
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
       * through setDefaultImpl and read through getDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback sDefaultImpl;
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION in method order (0, 1, 2). Both processes must
     * agree on them, so reordering the methods changes which method a code reaches on a peer built
     * from the old order.
     */
    static final int TRANSACTION_onRecommendationServiceReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onRecommendationRequestSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onRecommendationRequestError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback impl) {
      // Accepts only the first non-null implementation. Later calls, and calls with null, change
      // nothing and return false.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onRecommendationServiceReady() throws android.os.RemoteException;
  public void onRecommendationRequestSuccess(java.lang.String requestId, android.os.Bundle data) throws android.os.RemoteException;
  public void onRecommendationRequestError(java.lang.String requestId, int errorCode) throws android.os.RemoteException;
}
