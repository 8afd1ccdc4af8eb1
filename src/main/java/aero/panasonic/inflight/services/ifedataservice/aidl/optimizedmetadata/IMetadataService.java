/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata;
/**
 * Metadata service contract through which a client registers or removes an IMetadataCallback under
 * a reference id, sends metadata requests and checks version compatibility. Several calls carry an
 * isGround flag alongside the reference id. Results of sendMetadataRequest come back as a String,
 * and other data reaches the registered callback.
 */
public interface IMetadataService extends android.os.IInterface
{
  /** Default implementation for IMetadataService. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService
  {
    /**
     * Ignores registration and returns null or false for the others. It is used as the fallback
     * when a transaction is not handled.
     */
    @Override public void registerMetadataCallback(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int referenceId, boolean isGround) throws android.os.RemoteException
    {
    }
    @Override public void unregisterMetadataCallback(int referenceId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable metadataRequestParcelable, int referenceId, boolean isGround) throws android.os.RemoteException
    {
      return null;
    }
    @Override public boolean isCompatible(int majorVersion, int minorVersion, java.lang.String interfaceName) throws android.os.RemoteException
    {
      return false;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService
  {
    /**
     * Token that every Proxy call writes and onTransact checks. These codes are only meaningful
     * under this descriptor; isCompatible has a different code here than in ICrewCartService.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registration under DESCRIPTOR lets asInterface return this object itself to same-process
      // callers.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // Returns the local object when the binder belongs to this process; otherwise it wraps the
      // binder in a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService)iin);
      }
      return new aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Reads each call's arguments in the order the Proxy wrote them, then writes the no-exception
     * header followed by any result.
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
        case TRANSACTION_registerMetadataCallback:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback _arg0;
          // Rebuilds the callback from the sent binder through IMetadataCallback.Stub.asInterface;
          // a null binder yields null.
          _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback.Stub.asInterface(data.readStrongBinder());
          int _arg1;
          _arg1 = data.readInt();
          boolean _arg2;
          // isGround travels as an int: 1 for true, 0 for false. Any nonzero value reads as true.
          _arg2 = (0!=data.readInt());
          this.registerMetadataCallback(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterMetadataCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterMetadataCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendMetadataRequest:
        {
          data.enforceInterface(descriptor);
          aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable _arg0;
          // A 0 marker means no request was sent, so the implementation gets null. Otherwise
          // MetadataRequestParcelable.CREATOR parses the request before the reference id and flag
          // are read.
          if ((0!=data.readInt())) {
            _arg0 = aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          java.lang.String _result = this.sendMetadataRequest(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // Written after the header so the Proxy's readException comes before readString.
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_isCompatible:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _arg2;
          _arg2 = data.readString();
          boolean _result = this.isCompatible(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // true is encoded as 1 and false as 0.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        default:
        {
          // Unknown codes go to Binder. A false return there makes the Proxy use the default
          // implementation if one is set.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Caller-side sender around the remote binder. Each method uses pooled Parcels, a blocking
     * transaction with flags 0, and a reply header check.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService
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
      @Override public void registerMetadataCallback(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int referenceId, boolean isGround) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Sends the callback's binder, or a null binder when callback is null, followed by
          // referenceId and the flag.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          _data.writeInt(referenceId);
          _data.writeInt(((isGround)?(1):(0)));
          // A false status means the code went unhandled remotely. The call then goes to the
          // default implementation when one is set.
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerMetadataCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerMetadataCallback(callback, referenceId, isGround);
            return;
          }
          // Rethrows an exception that the service recorded during registration.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterMetadataCallback(int referenceId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(referenceId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterMetadataCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterMetadataCallback(referenceId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String sendMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable metadataRequestParcelable, int referenceId, boolean isGround) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((metadataRequestParcelable!=null)) {
            _data.writeInt(1);
            // Writes 1 and then the request, or 0 alone for null. The reference id and flag always
            // follow, so the Stub reads them at the same position either way.
            metadataRequestParcelable.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(referenceId);
          _data.writeInt(((isGround)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendMetadataRequest, _data, _reply, 0);
          // A false status returns whatever the default implementation gives when one is set.
          // Otherwise the reply header and string are read.
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendMetadataRequest(metadataRequestParcelable, referenceId, isGround);
          }
          _reply.readException();
          // Read only after readException has confirmed there was no remote exception.
          _result = _reply.readString();
        }
        finally {
          // Both Parcels go back to the pool in finally, including when transact or readException
          // throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean isCompatible(int majorVersion, int minorVersion, java.lang.String interfaceName) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(majorVersion);
          _data.writeInt(minorVersion);
          _data.writeString(interfaceName);
          boolean _status = mRemote.transact(Stub.TRANSACTION_isCompatible, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isCompatible(majorVersion, minorVersion, interfaceName);
          }
          _reply.readException();
          // Any nonzero int from the reply counts as compatible.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Single fallback shared by all Proxy instances of this interface, set only through
       * Stub.setDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService sDefaultImpl;
    }
    /**
     * Codes follow declaration order from FIRST_CALL_TRANSACTION. Client and service must share
     * the numbering, or calls reach the wrong method.
     */
    static final int TRANSACTION_registerMetadataCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_unregisterMetadataCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_sendMetadataRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_isCompatible = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    /**
     * Sets the fallback only when none exists and impl is non-null, and reports whether it did.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.optimizedmetadata.IMetadataService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void registerMetadataCallback(aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback callback, int referenceId, boolean isGround) throws android.os.RemoteException;
  public void unregisterMetadataCallback(int referenceId) throws android.os.RemoteException;
  /**
   * Returns the service's string for this request, which may be null, for example when the Default
   * fallback answers.
   */
  public java.lang.String sendMetadataRequest(aero.panasonic.inflight.services.ifedataservice.aidl.MetadataRequestParcelable metadataRequestParcelable, int referenceId, boolean isGround) throws android.os.RemoteException;
  public boolean isCompatible(int majorVersion, int minorVersion, java.lang.String interfaceName) throws android.os.RemoteException;
}
