/*
 * Tracks the services a discovery server offers through a bound data service. Binder callbacks
 * arrive off the main thread and post their work to a main-looper handler, so the service list,
 * the availability flag and the one-shot ready listener change only on that thread. The
 * constructor binds first, and onServiceConnected registers the callback under refId before asking
 * for the list. Later replies are compared with the previous list to report changes.
 * unsubscribeExConnectEvent undoes the registration and the binding, and the static
 * lastServerStatus is shared by every instance.
 */
package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.ifedataservice.aidl.IDataApi;
import aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client side of ServiceDiscoveryV1: binds to the IFE data service, registers for discovery
 * replies and asks for the list of services the server offers. The first reply (or error) goes
 * to the ready listener; later replies update the list and report the services whose state
 * changed. The data service's disconnect and reconnect notices set the server status, which
 * getServerStatus hands on.
 */
final class ServiceDiscoveryClient {
    private static final String TAG = ServiceDiscoveryClient.class.getSimpleName();

    /** The server status last reported by the data service to any client. */
    private static volatile boolean lastServerStatus;

    private final Context context;
    /**
     * The same id is used to register, request and unregister, so the data service can match
     * replies and removal to this client.
     */
    private final int refId = hashCode();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Not volatile: besides the constructor, it is read and cleared only inside notifyReady, which
     * always runs from a post to mainHandler.
     */
    private ServiceDiscoveryV1.ServiceDiscoveryListReadyListener readyListener;
    /**
     * The whole list is swapped, never edited in place; it starts empty, so getServiceState throws
     * for every name until the first reply arrives.
     */
    private volatile List<ServiceDiscoveryV1.ServiceInfo> services = Collections.emptyList();
    private volatile boolean serverAvailable;
    private volatile ServiceDiscoveryV1.ServiceStateChangedListener serviceStateChangedListener;
    private volatile ServiceDiscoveryV1.ServerStatusChangedListener serverStatusChangedListener;
    private volatile ServiceDiscoveryV1.ServiceDiscoveryListChangedListener listChangedListener;
    private volatile IDataApi dataApi;

    private final IServiceDiscoveryCallback callback = new IServiceDiscoveryCallback.Stub() {
        @Override
        public void onServiceDiscoverySuccess(Bundle bundle) {
            // Parsing runs on the binder thread; a null result means the reply did not parse and
            // is reported as a failure, which is dropped once the ready listener has fired.
            List<ServiceDiscoveryV1.ServiceInfo> received = parseServices(bundle.getString("data_response"));
            if (received == null) {
                mainHandler.post(() -> notifyReady(false));
                return;
            }
            mainHandler.post(() -> onServicesReceived(received));
        }

        @Override
        public void onServiceDiscoveryError(int error, String errorMessage) {
            Log.e(TAG, "onServiceDiscoveryError(" + error + "): " + errorMessage);
            // After the first reply an error changes nothing, because notifyReady finds the ready
            // listener already cleared.
            mainHandler.post(() -> notifyReady(false));
        }

        @Override
        public void onReconnect() {
            mainHandler.post(() -> setServerAvailable(true));
            // Asks for the list again after a reconnect; the answer comes back through
            // onServiceDiscoverySuccess and reports any changes.
            requestServices();
        }

        @Override
        public void onDisconnect() {
            mainHandler.post(() -> setServerAvailable(false));
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            dataApi = IDataApi.Stub.asInterface(service);
            try {
                // Registration must come before the request, since the reply is delivered to the
                // callback registered under refId; if it fails, no request is sent.
                dataApi.registerServiceDiscovery(callback, refId);
            } catch (RemoteException e) {
                Log.e(TAG, "registerServiceDiscovery failed: " + e.getMessage());
                mainHandler.post(() -> notifyReady(false));
                return;
            }
            requestServices();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so requestServices and unsubscribeExConnectEvent skip the lost binder.
            dataApi = null;
            mainHandler.post(() -> setServerAvailable(false));
        }
    };

    ServiceDiscoveryClient(Context context, ServiceDiscoveryV1.ServiceDiscoveryListReadyListener listener) {
        this.context = context;
        this.readyListener = listener;
        if (!new ServiceUtil(context).bindToIfeDataService("servicediscovery", connection)) {
            // Posted rather than called directly, so the listener hears of the failed binding on
            // the main thread after the constructor returns.
            mainHandler.post(() -> notifyReady(false));
        }
    }

    /** Answers on the main thread with the server status the data service last reported. */
    static void getServerStatus(ServiceDiscoveryV1.ServerStatusCallback serverStatusCallback) {
        if (serverStatusCallback != null) {
            // The status is read when this method is called, not when the posted answer runs.
            boolean status = lastServerStatus;
            new Handler(Looper.getMainLooper()).post(() -> serverStatusCallback.isServerAvailable(status));
        }
    }

    List<ServiceDiscoveryV1.ServiceInfo> getAvailableServices() {
        // A copy, so callers cannot change the list this client compares later replies against.
        return new ArrayList<>(services);
    }

    ServiceDiscoveryV1.ServiceState getServiceState(String serviceName) throws ServiceDiscoveryInvalidServiceNameException {
        for (ServiceDiscoveryV1.ServiceInfo info : services) {
            if (info.getServiceName().equals(serviceName)) {
                return info.getServiceState();
            }
        }
        throw new ServiceDiscoveryInvalidServiceNameException(serviceName);
    }

    boolean isServerAvailable() {
        return serverAvailable;
    }

    void setServiceStateChangedListener(ServiceDiscoveryV1.ServiceStateChangedListener listener) {
        serviceStateChangedListener = listener;
    }

    void setServerStatusChangedListener(ServiceDiscoveryV1.ServerStatusChangedListener listener) {
        serverStatusChangedListener = listener;
    }

    void setServiceDiscoveryListChangedListener(ServiceDiscoveryV1.ServiceDiscoveryListChangedListener listener) {
        listChangedListener = listener;
    }

    /** Stops the discovery replies and lets go of the data service. */
    void unsubscribeExConnectEvent() {
        IDataApi api = dataApi;
        if (api != null) {
            try {
                // A local copy of the volatile field keeps it from turning null between the check
                // and this call.
                api.unregisterServiceDiscovery(refId);
            } catch (RemoteException e) {
                Log.e(TAG, "unregisterServiceDiscovery failed: " + e.getMessage());
            }
        }
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // unbindService throws IllegalArgumentException for a connection that is not bound,
            // such as when both bind attempts in the constructor failed.
            Log.e(TAG, "unbind failed: " + e.getMessage());
        }
        dataApi = null;
    }

    private void requestServices() {
        IDataApi api = dataApi;
        if (api == null) {
            return;
        }
        try {
            api.getAvailableServices(refId);
        } catch (RemoteException e) {
            Log.e(TAG, "getAvailableServices failed: " + e.getMessage());
            mainHandler.post(() -> notifyReady(false));
        }
    }

    private void onServicesReceived(List<ServiceDiscoveryV1.ServiceInfo> received) {
        List<ServiceDiscoveryV1.ServiceInfo> previous = services;
        services = received;
        // Any successful reply counts as proof that the server is reachable.
        setServerAvailable(true);
        if (notifyReady(true)) {
            // The first reply goes only to the ready listener, so no change listener fires for the
            // initial list.
            return;
        }
        // Uses List.equals, comparing entries in order with ServiceInfo's equals, so a mere
        // reordering also counts as a change.
        if (!previous.equals(received) && listChangedListener != null) {
            listChangedListener.onServiceDiscoveryListChanged(new ArrayList<>(received));
        }
        ServiceDiscoveryV1.ServiceStateChangedListener stateListener = serviceStateChangedListener;
        if (stateListener == null) {
            return;
        }
        for (ServiceDiscoveryV1.ServiceInfo info : received) {
            // Only entries that previous contains (by equals) and whose state differs are
            // reported; newly listed services are not.
            int index = previous.indexOf(info);
            if (index >= 0 && previous.get(index).getServiceState() != info.getServiceState()) {
                stateListener.onServiceStateChanged(info);
            }
        }
    }

    /** Tells the ready listener the outcome of the first reply; true if this was that reply. */
    private boolean notifyReady(boolean discovered) {
        ServiceDiscoveryV1.ServiceDiscoveryListReadyListener listener = readyListener;
        if (listener == null) {
            return false;
        }
        // Cleared before the call, so only the first reply, error or failed binding ever reaches
        // it.
        readyListener = null;
        if (discovered) {
            listener.onServiceDiscovered();
        } else {
            listener.onServiceDiscoveryError();
        }
        return true;
    }

    private void setServerAvailable(boolean available) {
        // Written on every report, even an unchanged one, so getServerStatus gives the latest
        // status across all clients.
        lastServerStatus = available;
        // Listeners hear only real changes: two disconnects in a row produce a single false
        // callback.
        if (serverAvailable == available) {
            return;
        }
        serverAvailable = available;
        ServiceDiscoveryV1.ServerStatusChangedListener listener = serverStatusChangedListener;
        if (listener != null) {
            listener.onServerStatusChangedListener(available);
        }
    }

    /** The reply lists the services as an array, bare or under "services"; null if it does not parse. */
    private static List<ServiceDiscoveryV1.ServiceInfo> parseServices(String response) {
        List<ServiceDiscoveryV1.ServiceInfo> result = new ArrayList<>();
        if (response == null || response.isEmpty()) {
            // A missing or empty reply yields an empty list, which counts as a successful
            // discovery.
            return result;
        }
        try {
            String trimmed = response.trim();
            // "[{...}]" is read as the array itself; "{"services":[...]}" uses that key; an object
            // without it gives a null array, so the loop is skipped and the list is empty.
            JSONArray array = trimmed.startsWith("[")
                    ? new JSONArray(trimmed)
                    : new JSONObject(trimmed).optJSONArray("services");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                // Elements that are not JSON objects are skipped rather than failing the whole
                // list.
                if (entry != null) {
                    result.add(new ServiceDiscoveryV1.ServiceInfo(entry));
                }
            }
        } catch (JSONException e) {
            Log.e(TAG, "service list does not parse: " + e.getMessage());
            // Null, unlike an empty list, tells the caller the reply could not be parsed.
            return null;
        }
        return result;
    }
}
