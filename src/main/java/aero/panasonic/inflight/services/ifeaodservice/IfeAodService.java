/*
 * Keeps media-controller objects per fragment id, payment and PPV tokens, and a purchasable JSON
 * bundle for clients in the same process, which reach the instance through LocalBinder. Each
 * onBind also binds this service to the remote IFE service through IfeServiceConnection. Once that
 * connection is made, it registers for internal events and subscribes to logging updates, and
 * onDestroy undoes both. The PPV token is loaded from a private file on a background thread at
 * creation and written back on a new thread on each update. Foreground media-playback state is
 * turned on by callers and turned off when the last controller unregisters.
 */
package aero.panasonic.inflight.services.ifeaodservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceApi;
import aero.panasonic.inflight.services.ifeservice.aidl.IPacInternalEventCallback;
import aero.panasonic.inflight.services.log.PacInternalEventHelper;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IfeAodService extends Service {
    public static String AOD_SERVICE_ACTION = "aero.panasonic.inflight.aod.service";
    static final String TAG = IfeAodService.class.getSimpleName();

    public static final String MEDIAPLAYER_ID = "MediaPlayerFragmentId";
    public static final int MSG_REGISTER_MEDIAPLAYER_CLIENT = 1;
    public static final int MSG_UNREGISTER_MEDIAPLAYER_CLIENT = 2;
    public static final int MSG_GET_MEDIAPLAYER_CLIENT = 3;
    public static final int MSG_SET_MEDIAPLAYER_CLIENT = 4;
    protected static final String PAYMENT_STATUS = "payment_status";
    private final IBinder binder = new LocalBinder();

    /**
     * Passed to the remote service on connect; each event key goes to
     * PacInternalEventHelper.handleLoggingSet, and connection resets are ignored.
     */
    private final IPacInternalEventCallback.Stub pacInternalEventCallback =
            new IPacInternalEventCallback.Stub() {

                @Override
                public void onPacInternalEventUpdate(String key) throws RemoteException {
                    Log.v(TAG, "onPacInternalEventUpdate() " + key);
                    PacInternalEventHelper.handleLoggingSet(key);
                }

                @Override
                public void onConnectionReset() throws RemoteException {

                }
            };

    /**
     * Keyed by fragment id. onDestroy sets it to null, so the register, unregister and get methods
     * are only usable before destruction.
     */
    private Map<String, Object> mediaControllers = new HashMap<String, Object>();
    /**
     * Zero until onCreate computes it; the same id is reused for every startForeground call.
     */
    private int notificationId;
    private boolean isForeground;
    private IfeServiceConnection connection;
    private String mPaymentToken;
    /**
     * Package-private so that PopulatePpvTokenRunnable can assign it and UpdatePpvTokenRunnable
     * can read it directly.
     */
    String mPpvToken;
    private JSONObject purchasableBundle;

    public IfeAodService() {
        isForeground = false;
        new ArrayList<>();
        mPaymentToken = "";
        this.mPpvToken = "";
        purchasableBundle = new JSONObject();
    }

    public void registerMediaController(String fragmentId, Object mediaControllerObj) {
        Log.v(TAG, "Received register MediaController client : fragmentId " + fragmentId + ": mediaController obj " + mediaControllerObj);
        // The first object registered for an id is kept; registering the same id again does not
        // replace it.
        if (!mediaControllers.containsKey(fragmentId)) {
            mediaControllers.put(fragmentId, mediaControllerObj);
        }

    }

    public void unregisterMediaController(String fragmentId) {
        Log.v(TAG, "Received unregister MediaController client");
        mediaControllers.remove(fragmentId);
        // Foreground ends only when the map becomes empty. Passing true also removes the
        // notification.
        if (mediaControllers.isEmpty() && isForeground) {
            stopServiceFromForeground(true);
        }
    }

    public Object getMediaController(String fragmentId) {
        Log.v(TAG, "Received get MediaController client: " + mediaControllers.get(fragmentId));
        return mediaControllers.get(fragmentId);
    }

    /**
     * Returns the id used, so the caller can post updates to the same notification.
     */
    public int startServiceInForeground(Notification notification) {
        Log.v(TAG, "Received startForeground: " + notificationId);
        isForeground = true;
        startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        return notificationId;
    }

    public void stopServiceFromForeground(boolean remove) {
        Log.v(TAG, "Received stopForeground: " + remove);
        isForeground = false;
        stopForeground(remove);
    }

    public void updatePaymentToken(String token) {
        Log.v(TAG, "Received updatePaymentToken: ");
        mPaymentToken = token;
    }

    public void updatePpvToken(String token){
        Log.v(TAG, "Received updatePpvToken: ");
        mPpvToken = token;
        // The file write runs on its own thread, so the caller does not block on I/O. The thread
        // reads mPpvToken when it runs, not when it is created.
        UpdatePpvTokenRunnable updatePpvTokenRunnable = new UpdatePpvTokenRunnable(this);
        Thread th = new Thread(updatePpvTokenRunnable);
        th.start();
    }

    public void setPurchasableBundle(JSONObject jsonObject){
        Log.v(TAG, "Received purchasableBundle: " + jsonObject);
        purchasableBundle = jsonObject;
    }

    public JSONObject getPurchasableBundle(){
        Log.v(TAG, "Fetch purchasableBundle: ");
        return purchasableBundle;
    }

    /**
     * Does nothing if setPurchasableBundle was given null. Each call overwrites the previous value
     * under "payment_status".
     */
    public void updatePaymentStatus(int status){
        Log.v(TAG, "Received updatePaymentStatus: " + status);
        try {
            if(purchasableBundle!= null) {
                purchasableBundle.put(PAYMENT_STATUS, status);
            }
        } catch (JSONException e) {
            Log.exception(e);
        }
    }

    @Override
    public void onCreate() {
        Log.v(TAG, "onCreate: package: " + getApplicationContext().getPackageName().hashCode());
        // HostNameManager is prepared only when the seatback check passes.
        if (ServiceUtil.isOnSeatback()) {
            HostNameManager.prepare(this);
        }
        connection = new IfeServiceConnection();
        // The sum of two hash codes; int addition wraps on overflow, so the result can be any int.
        notificationId = hashCode() + getApplicationContext().getPackageName().hashCode();
        // Restores the saved token asynchronously. Until the thread finishes, mPpvToken holds the
        // empty string set by the constructor.
        PopulatePpvTokenRunnable populatePpvTokenRunnable = new PopulatePpvTokenRunnable(this);
        Thread th = new Thread(populatePpvTokenRunnable);
        th.start();
    }

    @Override
    public void onDestroy() {
        Log.v(TAG, "onDestroy");
        // The null check keeps a repeated destroy from failing on the cleared map.
        if (mediaControllers != null) {
            mediaControllers.clear();
            mediaControllers = null;
        }
        if (isForeground) {
            stopServiceFromForeground(true);
        }
        if(connection != null) {
            // Release runs before unbinding so the unsubscribe and unregister calls go out while
            // the remote binder is still connected.
            connection.release();
            try {
                // Android throws IllegalArgumentException when the connection was never bound, for
                // example when onBind was never called.
                getApplicationContext().unbindService(connection);
            } catch (IllegalArgumentException e) {
                Log.v(TAG, "IfeService connection was not bound");
            }
        }
        connection = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        ServiceUtil util = new ServiceUtil(getApplicationContext());
        // Binds again on every onBind call; the connection object is shared across these calls.
        util.bindToIfeService(connection, 73);
        return binder;
    }

    /**
     * Lets same-process clients call the service's public methods directly on the instance.
     */
    public class LocalBinder extends Binder {
        public IfeAodService getService() {
            return  IfeAodService.this;
        }
    }

    final class IfeServiceConnection implements ServiceConnection {
        private IIfeServiceApi serviceApi = null;

        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            Log.v(TAG, "IfeDataService.onRemoteServiceConnected(" + className + ")");

            // A null result is possible here, so it is checked below and nothing is registered
            // when it is null.
            serviceApi = IIfeServiceApi.Stub.asInterface(service);

            if (serviceApi == null) {
                return;
            }
            Log.v(TAG, "bind to IfeRemoteService succeed");
            try {
                // register for pac event
                serviceApi.registerPacInternalEvent(IfeAodService.this.hashCode(),
                        pacInternalEventCallback);
                serviceApi.subscribeLoggingUpdateEvent(IfeAodService.this.hashCode());
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName className) {
            Log.v(TAG, "FlightDataEventController.onServiceDisconnected(" + className + ")");
            serviceApi = null;
        }

        public final void release() {
            if (serviceApi != null) {
                try {
                    // unsubscribe from logging level updates
                    serviceApi.unsubscribeLoggingUpdateEvent(IfeAodService.this.hashCode());

                    //unregister for pac event
                    serviceApi.unregisterPacInternalEvent(IfeAodService.this.hashCode());
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Log.e(TAG, "FlightDataServiceConnection.onServiceConnected() error!");
                }
            }
            // Cleared even when the remote calls throw, so release can be called again without
            // effect.
            serviceApi = null;
        }
    }

    public String getPaymentToken(){
        return mPaymentToken;
    }

    public String getPpvToken(){
        return mPpvToken;
    }
}
