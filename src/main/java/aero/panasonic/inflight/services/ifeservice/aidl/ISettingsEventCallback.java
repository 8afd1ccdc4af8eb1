/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl;
/**
 * Notifies a receiver in another process, through Binder, of seven settings events. The first
 * carries a boolean, and the other six carry nothing but the fact that they happened. A caller
 * gets the interface from asInterface, which returns the object itself when the binder is local,
 * and otherwise a Proxy. For each method, the Proxy writes the interface token and any argument,
 * then calls transact with that method's code. The receiving Stub's onTransact checks the token
 * and dispatches on the code to the abstract method that a receiver overrides. The boolean travels
 * as an int, 1 or 0. When the remote side reports a call as unhandled, the Proxy passes it to a
 * static default implementation shared across the process and settable only once.
 */
public interface ISettingsEventCallback extends android.os.IInterface
{
  /** Default implementation for ISettingsEventCallback. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback
  {
    /**
     * Every body in Default is empty, so it can be passed where a settings listener is required
     * without reacting to any event.
     */
    @Override public void onCapsenseStateChanged(boolean active) throws android.os.RemoteException
    {
    }
    @Override public void onSeatRatingSettingChanged() throws android.os.RemoteException
    {
    }
    @Override public void onAccessibilityModeChanged() throws android.os.RemoteException
    {
    }
    @Override public void onFallbackStatusChanged() throws android.os.RemoteException
    {
    }
    @Override public void onRedundancyStatusChanged() throws android.os.RemoteException
    {
    }
    @Override public void onStreamersStatusChanged() throws android.os.RemoteException
    {
    }
    @Override public void onVlsFallbackStatusChanged() throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      // Returns null because Default has no Binder object behind it and cannot be sent to another
      // process.
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback
  {
    /**
     * Each parcel of this interface begins with this token, and enforceInterface on the receiving
     * side throws if the token differs.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so that asInterface in the same process returns it
      // directly instead of building a Proxy.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // A non-null match means the binder is local and its methods can be called directly;
      // otherwise the binder is remote and gets a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback)iin);
      }
      return new aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback.Stub.Proxy(obj);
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
        case TRANSACTION_onCapsenseStateChanged:
        {
          // The token check must precede the read of the flag, because the flag sits right after
          // the token in the parcel.
          data.enforceInterface(descriptor);
          boolean _arg0;
          // Any nonzero int becomes true and only 0 becomes false, matching the Proxy's encoding
          // of true as 1 and false as 0.
          _arg0 = (0!=data.readInt());
          this.onCapsenseStateChanged(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onSeatRatingSettingChanged:
        {
          data.enforceInterface(descriptor);
          // This case and the five after it read no arguments; each one verifies the token, calls
          // its method and writes the no-error status.
          this.onSeatRatingSettingChanged();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onAccessibilityModeChanged:
        {
          data.enforceInterface(descriptor);
          this.onAccessibilityModeChanged();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onFallbackStatusChanged:
        {
          data.enforceInterface(descriptor);
          this.onFallbackStatusChanged();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onRedundancyStatusChanged:
        {
          data.enforceInterface(descriptor);
          this.onRedundancyStatusChanged();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onStreamersStatusChanged:
        {
          data.enforceInterface(descriptor);
          this.onStreamersStatusChanged();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onVlsFallbackStatusChanged:
        {
          data.enforceInterface(descriptor);
          this.onVlsFallbackStatusChanged();
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not listed here go to Binder, which returns false when it does not recognize
          // them, and the Proxy reads false as "unhandled".
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback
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
      @Override public void onCapsenseStateChanged(boolean active) throws android.os.RemoteException
      {
        // The parcels come from a pool and are returned in the finally block even if the call
        // throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // A Parcel write of the flag as an int: true is sent as 1 and false as 0, to be decoded
          // by the receiver's nonzero test.
          _data.writeInt(((active)?(1):(0)));
          // Flags 0 make this a blocking call that waits for the reply; a false result means the
          // code went unhandled, and the default implementation, if set, then receives the same
          // flag.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onCapsenseStateChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onCapsenseStateChanged(active);
            return;
          }
          // Rethrows any error that the receiver wrote into the reply header.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onSeatRatingSettingChanged() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Only the token precedes the code here, since these change events carry no parameters;
          // the same pattern repeats for the four methods below.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onSeatRatingSettingChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onSeatRatingSettingChanged();
            return;
          }
          // Throws if the receiver reported an error for this call.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onAccessibilityModeChanged() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // When the remote side does not handle this code, the call is forwarded to the default
          // implementation, if one is set, and the method returns early; recycling still happens
          // in the finally block.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onAccessibilityModeChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onAccessibilityModeChanged();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onFallbackStatusChanged() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The fallback status change uses code +3 and no arguments; the reply check below runs
          // only when the remote side handled the call or no default exists.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onFallbackStatusChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onFallbackStatusChanged();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onRedundancyStatusChanged() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The redundancy status change is sent the same way, with code +4.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onRedundancyStatusChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onRedundancyStatusChanged();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onStreamersStatusChanged() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The streamers status change is sent the same way, with code +5.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onStreamersStatusChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onStreamersStatusChanged();
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onVlsFallbackStatusChanged() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The Vls fallback status change uses the last code, +6.
          boolean _status = mRemote.transact(Stub.TRANSACTION_onVlsFallbackStatusChanged, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().onVlsFallbackStatusChanged();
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
       * One static default, shared by every Proxy of this interface; getDefaultImpl reads it and
       * setDefaultImpl writes it at most once.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback sDefaultImpl;
    }
    /**
     * Codes run in declaration order from FIRST_CALL_TRANSACTION: +0 through +6 for the seven
     * methods, ending with onVlsFallbackStatusChanged. Inserting or reordering a method shifts
     * every later code, so sender and receiver must be built from the same list.
     */
    static final int TRANSACTION_onCapsenseStateChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onSeatRatingSettingChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onAccessibilityModeChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onFallbackStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_onRedundancyStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_onStreamersStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_onVlsFallbackStatusChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    /**
     * Stores impl only when no default is set yet and impl is not null, returning true; in every
     * other case it leaves the slot unchanged and returns false.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.ISettingsEventCallback getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  /**
   * The receiver's handlers run on the receiving side whenever onTransact dispatches a matching
   * code; the boolean arrives already decoded from its int form.
   */
  public void onCapsenseStateChanged(boolean active) throws android.os.RemoteException;
  public void onSeatRatingSettingChanged() throws android.os.RemoteException;
  public void onAccessibilityModeChanged() throws android.os.RemoteException;
  public void onFallbackStatusChanged() throws android.os.RemoteException;
  public void onRedundancyStatusChanged() throws android.os.RemoteException;
  public void onStreamersStatusChanged() throws android.os.RemoteException;
  public void onVlsFallbackStatusChanged() throws android.os.RemoteException;
}
