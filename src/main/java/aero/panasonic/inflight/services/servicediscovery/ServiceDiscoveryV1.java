package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manages the ServiceDiscoveryV1 service,
 * providing UI with the "list of available services",
 * and the state of each service.
 *
 * <p>
 * The UI can react to InFlight services'
 * availability and state changes.
 * </p>
 */
public class ServiceDiscoveryV1
{
    private static final String TAG = ServiceDiscoveryV1.class.getSimpleName();
    public static final String SDK_VERSION = "04.27.00.0";
    /**
     * Holds the instance only until discovery reports back. Both listener paths clear it, so
     * afterwards only the reference handed to the callback keeps it alive.
     */
    private static ServiceDiscoveryV1 instance ;

    private ServiceDiscoveryClient requestService = null ;

    private ServiceDiscoveryV1(Context context,
                               ServiceDiscoveryListReadyListener listener)
    {
        Log.v(TAG, "create ServiceDiscoveryV1");
        requestService = new ServiceDiscoveryClient(context,listener) ;
    }

    /**
     * initService specifies a callback to be invoked once
     * service discovery has completed or failed.
     * <p>
     * On success the ServiceDiscoveryV1 instance, which needs to be
     * used to communicate with the service, is passed to the callback.
     */
    public static void initService(final Context context,
                                   final IInFlightCallback callback,
                                   InFlight inFlight)
    {
        final String serviceName = InFlightServices.SERVICE_DISCOVERY_V1_SERVICE.getServiceName();
        // A null InFlight is allowed; a default one is created here.
        if(inFlight == null) {
            inFlight = new InFlight();
        }
        boolean result = inFlight.checkCompatibility(
                context,serviceName,SDK_VERSION,callback);

        // If the compatibility check fails, no instance is created and no discovery starts.
        if (!result) {
            return ;
        }

        // The application context is passed so the client never keeps a shorter-lived context,
        // such as an Activity, reachable.
        final ServiceDiscoveryV1[] self = new ServiceDiscoveryV1[1];
        self[0] = new ServiceDiscoveryV1(context.getApplicationContext() ,
                new ServiceDiscoveryListReadyListener() {
                    @Override
                    public void onServiceDiscovered() {
                        if(callback != null) {
                            // The callback receives the instance before the static field is
                            // cleared, so the caller becomes the owner.
                            callback.onInitServiceComplete(self[0], serviceName);
                        }
                        if (instance == self[0]) {
                            instance = null ;
                        }
                    }

                    @Override
                    public void onServiceDiscoveryError() {
                        if(callback != null) {
                            callback.onInitServiceFailed(serviceName,
                                    InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                        }
                        if (instance == self[0]) {
                            instance = null ;
                        }
                    }
                });
        instance = self[0];
    }

    /**
     * Checks to see if AIR Server is Available.
     *
     */
    public static void getServerStatus(ServerStatusCallback serverStatusCallback)
    {
        ServiceDiscoveryClient.getServerStatus(serverStatusCallback);
    }

    /**
     * Returns a list of ServiceInfo objects for services supported by the server.
     *
     * @return A collection of ServiceInfo objects
     */
    public List<ServiceInfo> getAvailableServices()
    {
        return requestService.getAvailableServices();
    }

    /**
     * Get the service state for a specific service.
     *
     * @param serviceName the name of the service
     * @return the current ServiceState
     *
     * @throws ServiceDiscoveryInvalidServiceNameException if the serviceName isn't recognized
     */
    public ServiceState getServiceState(String serviceName)
            throws ServiceDiscoveryInvalidServiceNameException
    {
       return requestService.getServiceState(serviceName);
    }

    public boolean isServerAvailable()
    {
       return requestService.isServerAvailable();
    }
    /**
     * Sets the listener to be invoked when a ServiceState changes.
     */
    public void setServiceStateChangedListener(ServiceStateChangedListener listener)
    {
        requestService.setServiceStateChangedListener(listener);
    }

    public void setServerStatusChangedListener(ServerStatusChangedListener listener)
    {
        requestService.setServerStatusChangedListener(listener);
    }

    public void setServiceDiscoveryListChangedListener(ServiceDiscoveryListChangedListener listener)
    {
        requestService.setServiceDiscoveryListChangedListener(listener);
    }

    /**
     * Finalize is called when the object is being garbage collected.
     * We make sure the subscriptions to the service are unsubscribed.
     */
    @Override
    protected void finalize()
            throws Throwable
    {
        super.finalize();
        Log.v(TAG, "finalize()");

        // Unsubscribing happens only when this object is garbage-collected. A caller that keeps
        // the instance stays subscribed.
        if (requestService != null) {
            requestService.unsubscribeExConnectEvent();
        }
    }

    public enum ServiceState {
        UNKNOWN,
        ENABLED,
        DISABLED,
        NOT_AVAILABLE,
    }

    public enum ServiceCapability {
        UNKNOWN,
        WIFI_PAIRING_PED_INITIATED,
        WIFI_PAIRING_SEAT_INITIATED,
    }

    /**
     * Stores the "serviceName", "serviceState" and capabilities
     * of a service provided by the server.
     * <p>
     * Caller should use the <strong>equals()</strong>
     * and <strong>hashCode()</strong> methods to check if two services
     * are the same.
     */
    public static class ServiceInfo
    {

        /**
         * The name of the service
         */
        private String serviceName;

        /**
         * The state of this service,
         * as defined in ServiceState
         */
        private ServiceState serviceState;

        /**
         * The capabilities of this service.
         */

        private List<ServiceCapability> serviceCapabilities=new ArrayList<ServiceCapability>();;

        public ServiceInfo() {
            super();
        }

        /**
         * Missing, null or empty "name" becomes "data_error". A missing, null or empty "state"
         * leaves serviceState null. On JSONException the fields parsed so far are kept and the
         * error is only logged.
         */
        public ServiceInfo(JSONObject jsonObject) {

            try {
                if (jsonObject.has("name") &&
                        (!jsonObject.isNull("name")) &&
                        !jsonObject.getString("name").equals("")) {
                    serviceName = jsonObject.getString("name");
                } else {
                    serviceName = "data_error" ;
                }

                if (jsonObject.has("state") &&
                        (!jsonObject.isNull("state"))
                    && !jsonObject.getString("state").equals("")) {
                        String state = jsonObject.getString("state");
                        // State strings match case-insensitively. An unrecognised value gives
                        // null, not UNKNOWN.
                        if(state.equalsIgnoreCase("UNKNOWN")){
                            serviceState = ServiceState.UNKNOWN ;
                        }
                        else if(state.equalsIgnoreCase("ENABLED")){
                            serviceState = ServiceState.ENABLED ;
                        }
                        else if(state.equalsIgnoreCase("DISABLED")){
                            serviceState = ServiceState.DISABLED ;
                        }
                        else if(state.equalsIgnoreCase("NOT_AVAILABLE")){
                            serviceState = ServiceState.NOT_AVAILABLE ;
                        }
                        else{
                            serviceState = null ;
                        }
                }

                if (jsonObject.has("capability") &&
                        (!jsonObject.isNull("capability"))) {
                    if (jsonObject.getJSONArray("capability").length() > 0 ) {
                        JSONArray capability= jsonObject.getJSONArray("capability");
                        for(int i=0;i<capability.length(); i++){
                            String serviceCapability= capability.getString(i);
                            // Capability strings match case-insensitively. Unrecognised entries
                            // are dropped, so UNKNOWN is never added here.
                            if(serviceCapability.equalsIgnoreCase("fromped")) {
                                serviceCapabilities.add(ServiceCapability.WIFI_PAIRING_PED_INITIATED);
                            }
                            else if(serviceCapability.equalsIgnoreCase("fromseat")) {
                                serviceCapabilities.add(ServiceCapability.WIFI_PAIRING_SEAT_INITIATED);
                            }

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "ServiceInfo() error: " + e.toString());
            }
        }

        @Override
        public String toString() {
            return "ServiceInfo{" +
                    "serviceName=" + serviceName +
                    " , serviceState=" + serviceState +
                    '}'
                    ;
        }


        /**
         * Identity is the service name only; state and capabilities are ignored. An instance from
         * the no-argument constructor must have a name set before equals or hashCode is called.
         */
        @Override
        public boolean equals(Object object) {
            if (object instanceof ServiceInfo) {
                return serviceName.equals(((ServiceInfo) object).serviceName);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return serviceName.hashCode();
        }

        /**
         * Returns the internal list itself, so changes made by the caller show up in this
         * ServiceInfo.
         */
        public List<ServiceCapability> getServiceCapability() {
            return serviceCapabilities;
        }

        public String getServiceName() {
            return serviceName;
        }

        public ServiceState getServiceState() {
            return serviceState;
        }

        protected void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        protected void setServiceState(ServiceState serviceState) {
            this.serviceState = serviceState;
        }
    }

    /**
     * Exactly one of these is called per initService that passed the compatibility check.
     */
    public interface ServiceDiscoveryListReadyListener {
        void onServiceDiscovered();
        void onServiceDiscoveryError();
    }

    public interface ServiceStateChangedListener {
        void onServiceStateChanged(ServiceInfo serviceInfo);
    }

    public interface ServiceDiscoveryListChangedListener {
        void onServiceDiscoveryListChanged(List<ServiceInfo> serviceInfoList);
    }

    /**
     * The argument is named success but carries the new server status.
     */
    public interface ServerStatusChangedListener {
        void onServerStatusChangedListener(boolean success);
    }

    /**
     * Called on the handler's thread with the result of one host check.
     */
    public interface ServerStatusCallback {
        void isServerAvailable(boolean isAvailable);
    }
}
