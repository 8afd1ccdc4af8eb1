/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl;
/**
 * Reports the outcome of a live text news request across a Binder boundary, each call carrying a
 * request-type string and an optional Bundle. A receiver extends Stub, whose onTransact checks the
 * interface token, decodes the Parcel and calls the matching method on that receiver. A sender
 * gets a Proxy from asInterface, and each proxy method writes the token, the string and a
 * null-marked Bundle, then blocks in transact until the receiver replies. Both sides must agree on
 * the descriptor, the transaction codes and the field order. One fallback implementation, set
 * through setDefaultImpl, is shared by every proxy in the process.
 */
public interface ILiveTextNewsCallback extends android.os.IInterface
{
  /** Default implementation for ILiveTextNewsCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback
  {
    /**
     * The empty body lets a caller subclass Default and override only the callback it needs;
     * arguments, including null ones, are ignored.
     */
    @Override public void onLiveTextNewsRequestSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
    {
    }
    @Override public void onLiveTextNewsRequestError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
    {
    }
    /**
     * Null because Default is a plain local object with no Binder behind it, so it cannot be sent
     * to another process or passed through asInterface.
     */
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback
  {
    /**
     * Every proxy call writes this token and enforceInterface checks it on receipt, so if the two
     * sides hold different strings, every call except INTERFACE_TRANSACTION fails.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registering under DESCRIPTOR lets queryLocalInterface find this object, which is how
      // asInterface skips the proxy for a same-process caller.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback asInterface(android.os.IBinder obj)
    {
      // A null binder gives null rather than a proxy, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      // Non-null only when the binder is a Stub in this process; that object is then called
      // directly, with no parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback)iin);
      }
      // Any other binder, such as one from another process, is wrapped so that calls are
      // marshalled through transact.
      return new aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback.Stub.Proxy(obj);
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
        // Answers the framework's descriptor query without an interface check, so a peer can learn
        // which interface this binder serves.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onLiveTextNewsRequestSuccess:
        {
          // Throws if the sender's token differs from DESCRIPTOR, so a Parcel built for another
          // interface is rejected before any field is read.
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          // Reads the presence marker the proxy wrote: 0 means a null Bundle, anything else means
          // a Bundle follows. A proxy call with a null response writes 0, and the callback
          // receives null.
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onLiveTextNewsRequestSuccess(_arg0, _arg1);
          // Writes the no-exception header that the proxy's readException consumes; it is reached
          // only if the callback returned normally.
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onLiveTextNewsRequestError:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.Bundle _arg1;
          if ((0!=data.readInt())) {
            _arg1 = android.os.Bundle.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          this.onLiveTextNewsRequestError(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Unknown codes go to Binder's own handling, which returns false for codes it does not
          // know, so the sender's transact reports failure.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback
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
      @Override public void onLiveTextNewsRequestSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          // The write order (token, string, marker, Bundle) must match the read order in
          // onTransact, or the receiver decodes the wrong values.
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestType);
          // The 1 or 0 marker lets a null Bundle cross the boundary, since writeToParcel cannot be
          // called on null.
          if ((response!=null)) {
            _data.writeInt(1);
            response.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // Flag 0 makes this a blocking two-way call: the thread waits until the remote
          // onTransact has run and filled _reply.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onLiveTextNewsRequestSuccess, _data, _reply, 0);
          // A false status means the receiver did not handle this code. Only then, and only if a
          // fallback is set, is the call repeated locally with the same arguments, and the reply
          // is left unread.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onLiveTextNewsRequestSuccess(requestType, response);
            return;
          }
          // An exception that the remote side wrote into the reply is rethrown here, so a remote
          // failure reaches this caller.
          _reply.readException();
        }
        finally {
          // Both Parcels go back to the pool on every path, including the early return and thrown
          // exceptions; neither may be used after this.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onLiveTextNewsRequestError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException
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
          boolean _status = mRemote.transact(Stub.TRANSACTION_onLiveTextNewsRequestError, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onLiveTextNewsRequestError(requestType, response);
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
       * A fallback shared by every Proxy of this interface in the process; it is null until one is
       * assigned.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback sDefaultImpl;
    }
    /**
     * Codes start at FIRST_CALL_TRANSACTION and follow method order, success then error. Both
     * sides rely on these exact values, so reordering the methods changes the protocol.
     */
    static final int TRANSACTION_onLiveTextNewsRequestSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onLiveTextNewsRequestError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback impl) {
      // Only the first non-null implementation is stored; later calls and null arguments leave it
      // unchanged and return false.
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.ILiveTextNewsCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void onLiveTextNewsRequestSuccess(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException;
  public void onLiveTextNewsRequestError(java.lang.String requestType, android.os.Bundle response) throws android.os.RemoteException;
}
