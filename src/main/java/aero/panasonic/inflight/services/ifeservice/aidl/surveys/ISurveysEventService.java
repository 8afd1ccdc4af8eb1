/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package aero.panasonic.inflight.services.ifeservice.aidl.surveys;
/**
 * Binder contract with four calls, each taking an integer event id; the first three also pass an
 * ISurveyEventCallback binder that the other process can call back on. Callers get an instance
 * through Stub.asInterface, and the implementing side subclasses Stub and supplies the four
 * methods.
 */
public interface ISurveysEventService extends android.os.IInterface
{
  /** Default implementation for ISurveysEventService. */
  public static class Default implements aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService
  {
    /**
     * Every Default method does nothing and its asBinder returns null. Such an object fits
     * Stub.setDefaultImpl, which a Proxy calls when the remote side does not handle a transaction.
     */
    @Override public void registerSurveyEventController(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void subscribeSurveyEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unsubscribeSurveyEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException
    {
    }
    @Override public void unregisterSurveyEventController(int eventId) throws android.os.RemoteException
    {
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService
  {
    /**
     * Interface token that every Proxy call writes first and that enforceInterface checks in
     * onTransact. Both ends must use the same string, or the call fails with a SecurityException.
     */
    private static final java.lang.String DESCRIPTOR = "aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR so that queryLocalInterface returns it. That lets
      // asInterface hand in-process callers the Stub itself.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService interface,
     * generating a proxy if needed.
     */
    public static aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService asInterface(android.os.IBinder obj)
    {
      // A null binder yields a null interface, not a Proxy around nothing.
      if ((obj==null)) {
        return null;
      }
      // In the same process the binder is the Stub itself, so calls reach it directly without any
      // parceling.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService))) {
        return ((aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService)iin);
      }
      // For another process, each call is marshalled through transact on the given binder.
      return new aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Turns each transaction code into a call on this object. Arguments are read in the order the
     * Proxy wrote them: token, int id, then the callback binder if there is one. An empty reply
     * header written afterwards is what Proxy.readException consumes.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // Descriptor query from the framework, answered without the interface check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_registerSurveyEventController:
        {
          // Throws if the caller's token differs from DESCRIPTOR, before any argument is read.
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback _arg1;
          // A null binder from the caller becomes a null callback; otherwise this gives a local
          // object or a proxy to the caller's callback.
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback.Stub.asInterface(data.readStrongBinder());
          this.registerSurveyEventController(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_subscribeSurveyEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback.Stub.asInterface(data.readStrongBinder());
          this.subscribeSurveyEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unsubscribeSurveyEvent:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback _arg1;
          _arg1 = aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback.Stub.asInterface(data.readStrongBinder());
          this.unsubscribeSurveyEvent(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterSurveyEventController:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          this.unregisterSurveyEventController(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          // Codes not listed here go to Binder's own handling, which returns false for codes it
          // does not know. A false result makes the Proxy try its default implementation.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService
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
      @Override public void registerSurveyEventController(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException
      {
        // Both parcels come from a pool and are returned in the finally block, whether the call
        // succeeds, falls back or throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          // A null callback is sent as a null binder, and the Stub reads it back as null.
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          // Flag 0 makes the call two-way, so this thread blocks until the remote onTransact
          // returns. A false status means the remote side did not handle the code.
          boolean _status = mRemote.transact(Stub.TRANSACTION_registerSurveyEventController, _data, _reply, 0);
          // Only in that case, and only if a default was set, is the call replayed on the default.
          // The reply is not read then.
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().registerSurveyEventController(eventId, callback);
            return;
          }
          // Rethrows here any exception the remote side wrote into the reply; after
          // writeNoException it returns quietly.
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void subscribeSurveyEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_subscribeSurveyEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().subscribeSurveyEvent(eventId, callback);
            return;
          }
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unsubscribeSurveyEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_unsubscribeSurveyEvent, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unsubscribeSurveyEvent(eventId, callback);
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
       * Same sequence as the other calls but with no callback; its Stub case reads only the int.
       */
      @Override public void unregisterSurveyEventController(int eventId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(eventId);
          boolean _status = mRemote.transact(Stub.TRANSACTION_unregisterSurveyEventController, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            getDefaultImpl().unregisterSurveyEventController(eventId);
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
       * Process-wide fallback shared by every Proxy, written only through setDefaultImpl.
       */
      public static aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService sDefaultImpl;
    }
    /**
     * Proxy and Stub must agree on these codes. They are offsets 0 to 3 from
     * FIRST_CALL_TRANSACTION, in declaration order.
     */
    static final int TRANSACTION_registerSurveyEventController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_subscribeSurveyEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_unsubscribeSurveyEvent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_unregisterSurveyEventController = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    /**
     * Sets the fallback once. A second call, or a null impl, leaves the field unchanged and
     * returns false.
     */
    public static boolean setDefaultImpl(aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveysEventService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public void registerSurveyEventController(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException;
  public void subscribeSurveyEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException;
  public void unsubscribeSurveyEvent(int eventId, aero.panasonic.inflight.services.ifeservice.aidl.surveys.ISurveyEventCallback callback) throws android.os.RemoteException;
  public void unregisterSurveyEventController(int eventId) throws android.os.RemoteException;
}
