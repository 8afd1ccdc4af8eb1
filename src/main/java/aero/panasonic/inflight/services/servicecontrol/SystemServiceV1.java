/*
 * Sets up the system service for a client: initService checks compatibility, builds an instance
 * around a SeatController and parks it in a static field. An anonymous ready listener, handed to
 * the controller, waits for both the available-services and seat-services ready events, in either
 * order, before giving that instance to the client callback; an error event reports failure
 * instead. Once delivered, the instance's list, state and listener methods forward to the
 * controller. The nested types describe services: states, error codes, listener interfaces, and
 * SystemServiceInfo, which parses one service entry from either of two JSON layouts.
 */
package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public entry point of the system service. It wraps a SeatController and reaches callers
 * only through initService's callback, once both the available and seat service lists have loaded.
 */
public class SystemServiceV1 {

    /**
     * Passed to checkCompatibility together with the service name, so this string decides whether
     * initService builds an instance at all.
     */
    public static final String SDK_VERSION = "04.27.00.0";
    private static final String TAG = SystemServiceV1.class.getSimpleName();

    /**
     * Shared between initService and the ready listener: initService stores the new instance here,
     * and the listener reads it to hand to the callback and then clears it. A later initService
     * call replaces whatever is still stored.
     */
    static SystemServiceV1 instance;

    private SeatController controller;

    private SystemServiceV1(Context context, AvailableServicesListReadyListener listener) {
        controller = new SeatController(context, listener);
    }

    /**
     * A null inFlight is replaced with a default one before the check. When checkCompatibility
     * returns false, no instance is created and nothing else happens in this method.
     */
    public static void initService(Context context, IInFlightCallback callback, InFlight inFlight)
    {
        final String serviceName = InFlightServices.SYSTEM_SERVICE_INFO_V1_SERVICE.getServiceName();

        if (inFlight == null) {
            inFlight = new InFlight();
        }
        // The listener passes the static instance to the callback and skips the callback while it
        // is null, so this assignment has to be in place by the time both ready events arrive.
        if (inFlight.checkCompatibility(context, serviceName, SDK_VERSION, callback)) {
            //Initialize the service; the callback is notified once both service lists are ready
            instance = getNewInstance(context, callback, serviceName);
        }
    }

    private static SystemServiceV1 getNewInstance(final Context context, final IInFlightCallback callback, final String serviceName)
    {
        // The application context is handed to the controller rather than the caller's context, so
        // the controller does not hold on to the caller's own context.
        return new SystemServiceV1(context.getApplicationContext(), new AvailableServicesListReadyListener() {

            // The two flags record which ready event has been seen; each flips to true once and is
            // never reset.
            private boolean isAvailableServicesListReady = false;
            private boolean isSeatServicesListReady = false;

            @Override
            public void onSeatServicesListReady() {
                Log.v(TAG, "onSeatServicesListReady() received, isAvailableServicesListReady: " + isAvailableServicesListReady);
                // Both ready methods and the error method lock the same anonymous listener object,
                // so flag updates and the completion check cannot interleave. The log line above
                // reads the other flag before taking the lock.
                synchronized (this) {
                    isSeatServicesListReady = true;
                    // Whichever event arrives second triggers completion. For example, if the
                    // available list arrives first it only sets its flag; when the seat list
                    // arrives later, this check sees true and the callback fires.
                    if (isAvailableServicesListReady){
                        if (callback != null && instance != null) {
                            callback.onInitServiceComplete(instance, serviceName);
                        }
                        // Clearing the static field means a repeated ready event finds instance
                        // null and does not deliver the callback a second time.
                        instance = null;
                    }
                }
            }


            @Override
            public void onAvailableServicesListReady() {
                Log.v(TAG, "onAvailableServicesListReady() received, isSeatServicesListReady: " + isSeatServicesListReady);
                synchronized (this) {
                    isAvailableServicesListReady = true;
                    // Mirrors the check in onSeatServicesListReady, covering the case where the
                    // seat list arrives first.
                    if (isSeatServicesListReady){
                        if (callback != null && instance != null) {
                            callback.onInitServiceComplete(instance, serviceName);
                        }
                        instance = null;
                    }
                }
            }

            @Override
            public void onAvailableServicesListError() {
                // Reports failure whatever the flags say. Clearing instance also stops a later
                // ready event from reporting completion after this failure.
                synchronized (this) {
                    if (callback != null) {
                        callback.onInitServiceFailed(serviceName, InFlight.Error.ERROR_SERVICE_UNAVAILABLE);
                    }
                    instance = null;
                }
            }
        });
    }

    /**
     * The getters, setters and getServiceState below all forward to the controller without doing
     * any work of their own.
     */
    public List<SystemServiceInfo> getAvailableServicesList() {
        return controller.getAvailableServicesList();
    }

    public List<SystemServiceInfo> getSeatServicesList() {
        return controller.getSeatServicesList();
    }

    public void setAvailableServicesListChangedListener(AvailableServicesListChangedListener listener) {
        controller.setAvailableServicesListChangedListener(listener);
    }

    public void setServiceStateChangedListener(ServiceStateChangedListener listener) {
        controller.setServiceStateChangedListener(listener);
    }

    public ServiceState getServiceState(String serviceCode) throws SystemServiceInvalidServiceCodeException {
        return controller.getServiceState(serviceCode);
    }

    /**
     * Stops the controller only when the garbage collector finalizes this object, so the
     * controller keeps running as long as the instance stays reachable.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (controller != null) {
            controller.stop();
        }
    }

    public enum ServiceState {
        ENABLED,
        TEMPORARY_DISABLED,
        PERMANENTLY_DISABLED
    }

    /**
     * Error ids are the constants' ordinals, so reordering or inserting constants changes the id
     * of every later constant.
     */
    public enum SystemServiceInfoError {
        SYSTEM_SERVICE_INFO_ERROR_UNKNOWN,
        SYSTEM_SERVICE_INFO_ERROR_BAD_REQUEST,
        SYSTEM_SERVICE_INFO_ERROR_CONNECTION_ERROR,
        SYSTEM_SERVICE_INFO_ERROR_BAD_RESPONSE,
        SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND;

        public int getErrorId() {
            return ordinal();
        }

        /**
         * Indexes values() directly, so an id below 0 or above 4 throws
         * ArrayIndexOutOfBoundsException. getErrorById behaves the same way.
         */
        public static SystemServiceInfoError getSystemServiceInfoErrorById(int errorId) {
            return values()[errorId];
        }

        public static SystemServiceInfoError getErrorById(int id) {
            return values()[id];
        }

        /**
         * Each of the five constants has a case, so the "not found" text is returned only for a
         * constant that has no case. Switching on a null errorCode throws NullPointerException.
         */
        public static String getErrorMessage(SystemServiceInfoError errorCode) {
            String info = "Error code not found.";
            switch (errorCode) {
                case SYSTEM_SERVICE_INFO_ERROR_UNKNOWN:
                    info = "Unknown error.";
                    break;
                case SYSTEM_SERVICE_INFO_ERROR_BAD_REQUEST:
                    info = "Bad request error.";
                    break;
                case SYSTEM_SERVICE_INFO_ERROR_CONNECTION_ERROR:
                    info = "Connection error.";
                    break;
                case SYSTEM_SERVICE_INFO_ERROR_BAD_RESPONSE:
                    info = "Bad response from server.";
                    break;
                case SYSTEM_SERVICE_INFO_ERROR_SERVICE_NOT_FOUND:
                    info = "Service not found.";
                    break;
            }
            return info;
        }

    }

    public interface AvailableServicesListChangedListener {
        void onAvailableServicesListChanged(List<SystemServiceInfo> list);
        void onSystemServiceInfoError(SystemServiceInfoError error);
    }

    public interface AvailableServicesListReadyListener {
        void onAvailableServicesListReady();

        void onSeatServicesListReady();

        void onAvailableServicesListError();
    }

    public interface ServiceStateChangedListener {
        void onServiceStateChanged(SystemServiceInfo systemServiceInfo);
    }


    /**
     * Describes one service. Equality and hashCode use only serviceCode, and the type starts as
     * "ped" unless it is changed later.
     */
    public static class SystemServiceInfo {

        public static final String PPV = "svcPedPPV";
        public static final String VOD = "svcPedVOD";
        public static final String AVOD = "svcPedAVOD";
        public static final String AOD = "svcPedAOD";
        private static final String TAG = SystemServiceInfo.class.getSimpleName();
        private String serviceCode;
        private String serviceDisplayName;
        private ServiceState serviceState;
        private String serviceType = "ped";

        public SystemServiceInfo() {

        }

        /**
         * The layout is chosen by whether a "param1" key exists. In the param layout, param3 equal
         * to "1" sets PERMANENTLY_DISABLED, but a non-empty param2 then overrides it: param3 "1"
         * with param2 "0" ends as TEMPORARY_DISABLED. If neither key sets a state, serviceState
         * stays null, and the display name is never set in this layout.
         */
        SystemServiceInfo(JSONObject jsonObject) {
            try {
                if (jsonObject.has("param1")) {
                    if ((jsonObject.has("param1")) && (!jsonObject.isNull("param1"))
                            && (!jsonObject.getString("param1").equals(""))) {
                        serviceCode = jsonObject.getString("param1");
                    } else {
                        serviceCode = "INVALID";
                    }
                    if ((jsonObject.has("param3")) && (!jsonObject.isNull("param3"))
                            && (!jsonObject.getString("param3").equals("")) && (jsonObject.getString("param3").equalsIgnoreCase("1"))) {
                        setServiceState(ServiceState.PERMANENTLY_DISABLED);
                    }
                    if ((jsonObject.has("param2")) && (!jsonObject.isNull("param2")) && (!jsonObject.getString("param2").equals(""))) {
                        if ((jsonObject.getString("param2").equalsIgnoreCase("1"))) {
                            setServiceState(ServiceState.ENABLED);
                        } else {
                            setServiceState(ServiceState.TEMPORARY_DISABLED);
                        }
                    }
                    if ((jsonObject.has("param4")) && (!jsonObject.isNull("param4")) && (!jsonObject.getString("param4").equals(""))) {
                        // Only an exact "seat" changes the type. The request handlers overwrite
                        // the type after construction anyway.
                        if (jsonObject.getString("param4").equals("seat")) {
                            setServiceType("seat");
                        }
                    }
                } else {
                    if ((jsonObject.has("media_uri")) && (!jsonObject.isNull("media_uri")) && (!jsonObject.getString("media_uri").equals(""))) {
                        serviceCode = jsonObject.getString("media_uri");
                    } else {
                        serviceCode = "INVALID";
                    }
                    if ((jsonObject.has("display_name")) && (!jsonObject.isNull("display_name")) && (!jsonObject.getString("display_name").equals(""))) {
                        setServiceDisplayName(jsonObject.getString("display_name"));
                    } else {
                        serviceDisplayName = "INVALID";
                    }
                    if ((jsonObject.has("blocked")) && (!jsonObject.isNull("blocked")) && (jsonObject.getBoolean("blocked"))) {
                        setServiceState(ServiceState.PERMANENTLY_DISABLED);
                    } else if ((jsonObject.has("enabled")) && (!jsonObject.isNull("enabled")) && (jsonObject.getBoolean("enabled"))) {
                        setServiceState(ServiceState.ENABLED);
                    } else {
                        setServiceState(ServiceState.TEMPORARY_DISABLED);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Log.e(TAG, "paring json error: " + jsonObject.toString());
            }
        }

        /**
         * The serviceId label prints the code and the serviceCode label prints the display name.
         */
        @Override
        public String toString() {
            return "SystemServiceInfo{" +
                    "serviceId=" + serviceCode +
                    ", serviceCode=" + serviceDisplayName +
                    ", serviceState=" + serviceState.toString() +
                    ", serviceType=" + serviceType +
                    '}';
        }


        /**
         * Two infos with the same code but different state, name or type compare equal.
         */
        @Override
        public boolean equals(Object object) {
            if (object instanceof SystemServiceInfo) {
                return serviceCode.equals(((SystemServiceInfo) object).serviceCode);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return serviceCode.hashCode();
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public String getServiceDisplayName() {
            return serviceDisplayName;
        }

        public ServiceState getServiceState() {
            return serviceState;
        }

        public String getServiceType() {
            return serviceType;
        }

        /**
         * These setters are protected, so code outside the package and its subclasses can only
         * read the fields.
         */
        protected void setServiceCode(String code) {
            serviceCode = code;
        }

        protected void setServiceDisplayName(String displayName) {
            serviceDisplayName = displayName;
        }

        protected void setServiceState(ServiceState state) {
            serviceState = state;
        }

        protected void setServiceType(String type) {
            serviceType = type;
        }

        protected void setServiceTypeToPed() {
            serviceType = "ped";
        }

        protected void setServiceTypeToSeat() {
            serviceType = "seat";
        }
    }
}
