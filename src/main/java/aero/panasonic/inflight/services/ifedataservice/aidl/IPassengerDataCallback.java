/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;
/**
 * Returns the outcome of a passenger data request across a Binder boundary, each call carrying a
 * request-type string and an optional Bundle for both success and error. A receiver extends Stub,
 * and onTransact checks the token, rebuilds the string and Bundle, then calls the matching method.
 * A sender wraps the remote binder with asInterface, and each Proxy method writes its fields,
 * blocks in transact and checks the reply for a remote exception. The descriptor, the codes and
 * the field order must match on both sides, and setDefaultImpl can register one fallback for all
 * proxies in the process.
 */
public interface IPassengerDataCallback extends android.os.IInterface
{
  /** Default implementation for IPassengerDataCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback
  {
    /**
     * Empty, so a Default subclass can react to one outcome and silently ignore the other.
     */
    @Override public void onPassengerDataSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
    {
    }
    @Override public void onPassengerDataError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
    {
    }
    /**
     * Default has no Binder, so this returns null and the object cannot cross processes.
     */
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback
  {
    /**
     * Checked by enforceInterface on every method call and used as the key for local lookup.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Makes this object discoverable through queryLocalInterface, so same-process callers call
      // it directly.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback asInterface(android.os.IBinder obj)
    {
      // A null binder gives null, not a proxy.
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // Holds only for a Stub in this process; a remote binder gives null and falls through to the
      // proxy.
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback)iin);
      }
      // Wraps a remote binder so each call is parceled and sent through transact.
      return new aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback.Stub.Proxy(obj);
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
          // A descriptor query is answered without a token check, so a peer can identify the
          // interface.
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onPassengerDataSuccess:
        {
          // A mismatched token throws before the string or Bundle is read.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          // 0 means the sender passed a null Bundle; any other value means Bundle data follows and
          // is unpacked by Bundle.CREATOR.
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onPassengerDataSuccess(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onPassengerDataError:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          // The error call uses the same string-plus-optional-Bundle layout as the success call,
          // so both share this decoding.
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onPassengerDataError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes go to Binder's handling, which returns false for codes it does not know.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback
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
      @Override public void onPassengerDataSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The string is written before the marker and Bundle, in the order onTransact reads
          // them.
          _data.writeString(requestType);
          // Writes 1 and the Bundle, or just 0 for null, since writeToParcel cannot be called on a
          // null Bundle.
          if ((response!=null)) {
            _data.writeInt(1);
            response.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Blocks until the receiver finishes, because flag 0 asks for a reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPassengerDataSuccess, _data, _reply, 0);
          // Only an unhandled code with a registered fallback reroutes the call locally, and the
          // reply is then left unread.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onPassengerDataSuccess(requestType, response);
            return;
          }
          // Rethrows an exception written by the receiver; for a normal return it reads the
          // no-exception header.
          _reply.readException();
        }
        finally {
          // Recycles both Parcels on every exit path; they come from a shared pool and must not be
          // reused afterwards.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onPassengerDataError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestType);
          if ((response!=null)) {
            _data.writeInt(1);
            response.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_onPassengerDataError, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onPassengerDataError(requestType, response);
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
       * The single fallback used by every Proxy of this interface in the process.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback sDefaultImpl;
    }
    /**
     * Codes follow method order from FIRST_CALL_TRANSACTION, so success and error differ by one
     * and both sides must keep that numbering.
     */
    static final int TRANSACTION_onPassengerDataSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onPassengerDataError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback impl) {
      // Keeps only the first non-null implementation; any later call returns false and changes
      // nothing.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.IPassengerDataCallback getDefaultImpl() {
      // Returns null until an implementation has been registered.
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onPassengerDataSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException;
  public void onPassengerDataError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException;
}
