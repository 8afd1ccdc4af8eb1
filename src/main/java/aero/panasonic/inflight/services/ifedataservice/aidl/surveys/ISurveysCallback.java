/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.surveys;
/**
 * Defines the calls a survey service makes back into its client, and the binder code that carries
 * them across processes: a readiness signal, a success carrying an optional Bundle, and an error
 * carrying an int status. Stub.asInterface turns an IBinder into either the local object or a
 * Proxy. The Proxy writes each call into a Parcel under a fixed code, and Stub.onTransact on the
 * receiving side reads it back in the same order and dispatches to the abstract method. Default
 * supplies empty bodies. One implementation, shared by all Proxy instances and set once through
 * setDefaultImpl, is used only when the receiver rejects a transaction code.
 */
public interface ISurveysCallback extends android.os.IInterface
{
  /** Default implementation for ISurveysCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback
  {
    @Override public void onSurveysServiceReady() throws android.os.RemoteException
    {
    }
    @Override public void onSurveyRequestSuccess(java.lang.String requestId, android.os.Bundle data) throws android.os.RemoteException
    {
    }
    @Override public void onSurveyRequestError(java.lang.String requestId, int statusCode) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback
  {
    /**
     * Token that every call starts with and that enforceInterface checks, so both processes must
     * use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Attaching under DESCRIPTOR lets queryLocalInterface return this object, so same-process
      // callers bypass the Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback asInterface(android.os.IBinder obj)
    {
      // A null binder maps to null rather than a Proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback)iin);
      }
      // The binder lives in another process, so calls are marshalled through a Proxy.
      return new aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback.Stub.Proxy(obj);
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
        case TRANSACTION_onSurveysServiceReady:
        {
          // Throws a SecurityException when the caller's token differs from DESCRIPTOR, before any
          // argument is read.
          data.enforceInterface(descriptor);
          this.onSurveysServiceReady();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSurveyRequestSuccess:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          // Presence flag: non-zero means Bundle data follows; 0 means the sender passed null and
          // the method receives null.
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onSurveyRequestSuccess(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSurveyRequestError:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          // Reads back in the Proxy's write order: the request id string, then the status int.
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          this.onSurveyRequestError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unhandled codes go to Binder's own handling, which returns false for them and so sends
          // the Proxy to the default implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback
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
      @Override public void onSurveysServiceReady() throws android.os.RemoteException
      {
        // Parcels are taken from a pool and recycled in the finally block, even when transact or
        // readException throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Flags 0 makes the call synchronous, so the caller waits for the reply. A false status
          // means the receiver did not recognise the code.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSurveysServiceReady, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSurveysServiceReady();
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
      @Override public void onSurveyRequestSuccess(java.lang.String requestId, android.os.Bundle data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestId);
          // Mirrors the receiver's check: 1 followed by the Bundle's contents, or 0 alone for
          // null.
          if ((data!=null)) {
            _data.writeInt(1);
            data.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSurveyRequestSuccess, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSurveyRequestSuccess(requestId, data);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onSurveyRequestError(java.lang.String requestId, int statusCode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestId);
          _data.writeInt(statusCode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSurveyRequestError, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSurveyRequestError(requestId, statusCode);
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
       * Static, so one value is shared by all Proxy instances of this interface; it is set through
       * setDefaultImpl and read through getDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback sDefaultImpl;
    }
    /**
     * Offsets 0 to 2 from FIRST_CALL_TRANSACTION in method order. Both processes must agree on
     * them, so reordering the methods changes which method a code reaches on a peer built from the
     * old order.
     */
    static final int TRANSACTION_onSurveysServiceReady = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onSurveyRequestSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onSurveyRequestError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback impl) {
      // Stores only the first non-null implementation. Later calls, and calls with null, return
      // false and leave it unchanged.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.surveys.ISurveysCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onSurveysServiceReady() throws android.os.RemoteException;
  public void onSurveyRequestSuccess(java.lang.String requestId, android.os.Bundle data) throws android.os.RemoteException;
  public void onSurveyRequestError(java.lang.String requestId, int statusCode) throws android.os.RemoteException;
}
