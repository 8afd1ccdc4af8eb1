/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifedataservice.aidl.crewcart;
/**
 * Service contract through which a client checks version compatibility, registers or removes a
 * crew cart callback under an int service id, and sends requests. Replies to requests arrive
 * through the registered ICrewCartCallback. sendCrewCartRequest returns a String straight away
 * from the service.
 */
public interface ICrewCartService extends android.os.IInterface
{
  /** Default implementation for ICrewCartService. */
  public static class Default implements aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService
  {
    /**
     * Reports incompatibility and ignores the remaining calls. It serves as a fallback when a
     * transaction is not handled.
     */
    @Override public boolean isCompatible(int majorVersion, int minorVersion, java.lang.String interfaceName) throws android.os.RemoteException
    {
      return false;
    }
    @Override public void registerCrewCartCallback(int serviceId, aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unregisterCrewCartCallback(int serviceId) throws android.os.RemoteException
    {
    }
    @Override public java.lang.String sendCrewCartRequest(int serviceId, aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable requestParcelable) throws android.os.RemoteException
    {
      // Returns null, which is also what a client sees when this fallback answers
      // sendCrewCartRequest.
      return null;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService
  {
    /**
     * Token written by each Proxy call and checked with enforceInterface. It separates these codes
     * from those of other interfaces that use the same numbers.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Lets asInterface return this object directly to callers in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A local match returns the object itself; otherwise calls are sent through a Proxy over the
      // binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService))) {
        return ((aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService)iin);
      }
      return new aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Reads the arguments in exactly the order the matching Proxy method wrote them. Any mismatch
     * would shift every later field.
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
        case TRANSACTION_isCompatible:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          // For isCompatible(2, 1, "crew"), the Proxy writes the token, then 2, 1 and "crew", and
          // these reads take them back in that order.
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _arg2;
          _arg2 = data.readString();
          boolean _result = this.isCompatible(_arg0, _arg1, _arg2);
          reply.writeNoException();
          // The boolean travels as an int: true becomes 1, and the Proxy reads it back as 0 != 1,
          // which is true.
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_registerCrewCartCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartCallback _arg1;
          // Rebuilds the callback from the sent binder. Across processes this gives a Proxy back
          // to the client; a null binder gives a null callback.
          _arg1 = aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartCallback.Stub.asInterface(data.readStrongBinder());
          this.registerCrewCartCallback(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterCrewCartCallback:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterCrewCartCallback(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_sendCrewCartRequest:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable _arg1;
          // A 0 marker means the client sent no request, so the implementation receives null.
          // Otherwise CrewCartRequestParcelable.CREATOR reads the request type id and then the
          // filter.
          if ((0!=data.readInt())) {
            _arg1 = aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable.CREATOR.createFromParcel(data);
          }
          else {
            _arg1 = null;
          }
          java.lang.String _result = this.sendCrewCartRequest(_arg0, _arg1);
          reply.writeNoException();
          // The result is written after the no-exception header, so the Proxy reads the header
          // first and then the string, which may be null.
          reply.writeString(_result);
          return true;
        }
        default:
        {
          // Unknown codes fall back to Binder. If that returns false, the Proxy tries the default
          // implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * Caller-side sender holding the remote binder. Each method fills a pooled Parcel, makes a
     * blocking transaction with flags 0, checks the reply header, and then reads any result.
     */
    private static class Proxy implements aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService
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
          // A false status means the remote side did not handle the code. The default
          // implementation then answers when one is set; if none is set, the method reads the
          // reply header and result.
          boolean _status = mRemote.transact(Stub.TRANSACTION_isCompatible, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().isCompatible(majorVersion, minorVersion, interfaceName);
          }
          _reply.readException();
          // Any nonzero int reads as true.
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public void registerCrewCartCallback(int serviceId, aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceId);
          // A null callback is sent as a null binder, and the service side then receives null.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerCrewCartCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerCrewCartCallback(serviceId, callback);
            return;
          }
          // Throws here if the service recorded an exception instead of completing the
          // registration.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterCrewCartCallback(int serviceId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterCrewCartCallback, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterCrewCartCallback(serviceId);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public java.lang.String sendCrewCartRequest(int serviceId, aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable requestParcelable) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(serviceId);
          // Writes 1 before the request or 0 alone for null. onTransact reads this marker before
          // deciding whether to parse a request.
          if ((requestParcelable!=null)) {
            _data.writeInt(1);
            // Delegates to CrewCartRequestParcelable.writeToParcel, which writes the type id and
            // then the filter. It requires a non-null request type.
            requestParcelable.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendCrewCartRequest, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendCrewCartRequest(serviceId, requestParcelable);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          // Recycled in finally so both Parcels return to the pool even if transact or
          // readException throws.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      /**
       * Process-wide fallback shared by all Proxy instances of this interface.
       */
      public static aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService sDefaultImpl;
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order, so reordering the
     * methods on only one side would send calls to the wrong method.
     */
    static final int TRANSACTION_isCompatible = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_registerCrewCartCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_unregisterCrewCartCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_sendCrewCartRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    /**
     * Accepts only the first non-null impl and returns false for every later call.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public boolean isCompatible(int majorVersion, int minorVersion, java.lang.String interfaceName) throws android.os.RemoteException;
  public void registerCrewCartCallback(int serviceId, aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.ICrewCartCallback callback) throws android.os.RemoteException;
  public void unregisterCrewCartCallback(int serviceId) throws android.os.RemoteException;
  /**
   * Returns the string the service produced for the request, or null if the service returned null.
   */
  public java.lang.String sendCrewCartRequest(int serviceId, aero.panasonic.inflight.services.ifedataservice.aidl.crewcart.CrewCartRequestParcelable requestParcelable) throws android.os.RemoteException;
}
