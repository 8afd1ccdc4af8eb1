package aero.panasonic.inflight.services.service;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAdvertisingCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAirportInfoCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IAnalyticsCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightDataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IFlightMapImageCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IMetadataCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IParentalControlCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISeatCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.IServiceDiscoveryCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.ISystemServiceInfoCallback;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;
import aero.panasonic.inflight.services.utils.Utils;

import android.app.Service;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IfeDataService extends Service {

    /**
     * The callback lists are static, so every instance of this service and its handler share the
     * same registrations.
     */
    private static SeatCallbackList seatCallbacks;
    private static ConnectRequestCallbackList connectRequestHandler;
    private static MetadataRequestCallbackList metadataRequestHandler;
    private static UploadCallbackList uploadHandler;
    private static FileUploadCallbackList fileUploadHandler;
    private static FilePathCallbackList filePathHandler;
    private static ItemsRequestCallbackList itemsRequestHandler;
    private static SessionCallbackList sessionHandler;
    private static ChunkCallbackList chunkHandler;
    private static FlightDataCallbackList flightDataCallbacks;
    private static AnalyticsCallbackList analyticsCallbacks;
    private static ParentalControlCallbackList parentalControlCallbacks;
    private static final String TAG;
    private static StationCallbackList stationHandler;
    private static UploadJsonCallbackList uploadJsonHandler;
    private static AdvertisingCallbackList advertisingCallbacks;
    private static AdvertisingResponseCallbackList advertisingResponseHandler;
    private static SeatBackCallbackList seatBackHandler;
    private static MetadataCallbackList metadataCallbacks;
    private static FlightMapImageCallbackList flightMapImageCallbacks;
    private static SystemServiceCallbackList systemServiceCallbacks;
    private static AirportInfoCallbackList airportInfoCallbacks;
    private static StationRequestCallbackList stationRequestHandler;
    private static ServiceDiscoveryCallbackList serviceDiscoveryCallbacks;

    /**
     * Looked up by request id when an airport info response arrives. The value is passed to
     * AirportInfoCache.filterByIcao.
     */
    private HashMap<String, String> icaoByRequestId;

    private List<Integer> pendingRefIds;

    /**
     * Stores each reference id's ServiceType as an Object. The clear cases cast it back, so
     * nothing other than a ServiceType may be stored under an id.
     */
    private Map<Integer, Object> serviceTypes = new HashMap<>();

    private CallbackManager callbackManager = null;

    /**
     * The thread is named "ResponseController" and runs at default priority. run only delegates to
     * HandlerThread.run, so the thread loops on its looper until that looper quits.
     */
    final class ResponseThread extends HandlerThread {
        @Override
        public final void run() {
            super.run();
        }

        public ResponseThread() {
            super("ResponseController",Process.THREAD_PRIORITY_DEFAULT);
        }
    }

    /**
     * Delivers service responses and errors to the remote callbacks registered under the
     * reference id carried in {@code msg.arg1}.
     */
    final class ResponseHandler extends Handler {
        /**
         * Message codes come in groups of ten. In most groups the code ending in 1 clears
         * callbacks, the code ending in 2 delivers a response and the code ending in 3 delivers an
         * error; airport info, for example, uses 41/42/43. Seat data uses 31 for its response and
         * 32 for its error. Upload JSON adds 93 for updates and moves its errors to 94. Upload
         * uses 106 to 108, inside the discovery group. Any code not listed falls through to
         * Handler.handleMessage.
         */
        @Override
        public final void handleMessage(Message msg) {
            // bundle is the message's own data Bundle. Message.getData returns that same object on
            // later calls, so cases that call getData again see the same values. data and
            // errorBundle are new for each message.
            Bundle bundle = msg.getData();
            String requestId = null;
            Bundle data = new Bundle();
            Bundle errorBundle = new Bundle();

            switch (msg.what) {
                case 1:
                    try {
                        int numCallbacks = metadataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            // The cookie is compared as an object, so msg.arg1 is boxed to an
                            // Integer and only an Integer cookie with the same value matches. A
                            // cookie stored as another numeric type never matches, and a null
                            // cookie throws a NullPointerException, which the catch below logs
                            // before the message is dropped.
                            if (metadataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                // Clearing runs inside the broadcast loop, so it is called once
                                // for every registered entry whose cookie matches. The ServiceType
                                // comes from serviceTypes and is null when nothing was stored for
                                // this reference id; the cast of a null value does not throw.
                                CallbackManager.clearCallback(msg.arg1,
                                        (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        metadataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        // A null list, a null cookie or an out-of-order broadcast call ends up
                        // here. The exception is logged and the message is dropped without
                        // reaching the remaining clients.
                        Log.exception(e);
                    }
                    break;
                case 2:
                    int refId = msg.arg1;
                    String requestId1 = (String) msg.obj;
                    Bundle bundle1 = msg.getData();
                    Log.v(TAG, "SEND_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(refId));
                    Log.v(TAG, "SEND_RESPONSE_MSG : Bundle response " + String.valueOf(requestId1));

                    try {
                        // The count returned by beginBroadcast is not used here. The client is
                        // looked up directly by refId, and a null result means no one is told.
                        metadataCallbacks.beginBroadcast();
                        IMetadataCallback callback = metadataCallbacks.getCallback
                                (refId);
                        if (callback != null) {
                            try {
                                callback.onMetadataSuccess(requestId1, bundle1);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        metadataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 3:
                    int ref = msg.arg1;
                    String requestId2 = (String) msg.obj;
                    // getInt returns 0 when the bundle has no "error" key, so a missing code is
                    // reported as 0 and mapped through DataError like any other id.
                    int error = bundle.getInt("error");
                    // Metadata, flight data and map image errors carry the DataError text for the
                    // code. Seat, airport, parental control, advertising, analytics and discovery
                    // errors carry an empty message. System service errors take their text from
                    // msg.obj.
                    String error1 = DataError.getDataErrorById(error).toString();
                    Log.v(TAG, "SEND_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(ref));
                    try {
                        int numCallbacks = metadataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (metadataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IMetadataCallback) metadataCallbacks.getBroadcastItem
                                            (i))
                                            .onMetadataError(requestId2, error, error1);
                                } catch (RemoteException e) {
                                    // The exception is caught per client, so one failed remote
                                    // call does not stop delivery to the other entries that match
                                    // the same cookie.
                                    e.printStackTrace();
                                }
                            }
                        }
                        metadataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 12:
                    // The request id is only logged. Flight data clients receive just the bundle.
                    int refId5 = msg.arg1;
                    String requestId5 = (String) msg.obj;
                    Bundle bundle5 = msg.getData();
                    Log.v(TAG, "SEND_FLIGHTDATA_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(refId5));
                    Log.v(TAG, "SEND_FLIGHTDATA_RESPONSE_MSG : Bundle response " +
                            String.valueOf(requestId5));

                    try {
                        final int numCallbacks = flightDataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightDataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IFlightDataCallback) flightDataCallbacks.getBroadcastItem(i)).onFlightDataSuccess
                                            (bundle5);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        flightDataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 13:
                    int refId6 = msg.arg1;
                    // The error case does not read msg.obj. Clients get the code and its DataError
                    // text only.
                    int errorCode6 = bundle.getInt("error");
                    String errorString6 = DataError.getDataErrorById(errorCode6).toString();
                    Log.v(TAG, "SEND_FLIGHTDATA_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId6));
                    try {
                        int numCallbacks = flightDataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightDataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IFlightDataCallback) flightDataCallbacks.getBroadcastItem(i)).onFlightDataError
                                            (errorCode6, errorString6);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        flightDataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 11:
                    try {
                        int numCallbacks = flightDataCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightDataCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }

                        flightDataCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 22:
                    final int flightMapImageRemoteRefId = msg.arg1;
                    final String flightMapImageRequestId = (String) msg.obj;
                    final Bundle flightMapImageBundle = msg.getData();
                    final String flightMapImageRequestType = flightMapImageBundle.getString
                            ("request_type");
                    Log.v(TAG,
                            "SEND_FLIGHT_MAP_IMAGE_RESPONSE_MSG Remote Reference received is: "
                                    + String.valueOf(flightMapImageRemoteRefId));
                    Log.v(TAG,
                            "SEND_FLIGHT_MAP_IMAGE_RESPONSE_MSG : Bundle response " +
                                    flightMapImageRequestId + ", RequsetType: "
                                    + flightMapImageRequestType);

                    try {
                        int numCallbacks = flightMapImageCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightMapImageCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    // Request types are matched against the enum names without
                                    // regard to case. Any other type reaches a matching client
                                    // with no callback at all. A missing request_type makes
                                    // equalsIgnoreCase throw a NullPointerException, which is
                                    // logged by the catch.
                                    if (flightMapImageRequestType.equalsIgnoreCase(RequestType
                                        .REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION.name())) {
                                        ((IFlightMapImageCallback) flightMapImageCallbacks.getBroadcastItem(i))
                                                .onFlightMapImageResolutionAvailable(flightMapImageBundle);
                                    } else if (flightMapImageRequestType.equalsIgnoreCase
                                            (RequestType.REQUEST_FLIGHT_MAP_IMAGE.name())) {
                                        ((IFlightMapImageCallback) flightMapImageCallbacks.getBroadcastItem(i))
                                                .onFlightMapImageDownloadComplete(flightMapImageBundle);
                                    }
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        flightMapImageCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 23:
                    int mapImageRemoteRefId = msg.arg1;
                    int mapImageErrorCode = bundle.getInt("error");
                    String mapImageErrorString = DataError.getDataErrorById(mapImageErrorCode).toString();
                    Log.v(TAG, "SEND_FLIGHT_MAP_IMAGE_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(mapImageRemoteRefId));
                    try {
                        int numCallbacks = flightMapImageCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightMapImageCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IFlightMapImageCallback) flightMapImageCallbacks.getBroadcastItem(i)).onFlightMapImageError
                                            (mapImageErrorCode, mapImageErrorString);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        flightMapImageCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 21:
                    try {
                        int numCallbacks = flightMapImageCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (flightMapImageCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        flightMapImageCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 31:
                    int refId9 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "SEND_SEATPAIRING_DATA_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(refId9));
                    Log.v(TAG, "SEND_SEATPAIRING_RESPONSE_MSG : Bundle response " + String.valueOf(requestId));

                    try {
                        int numCallbacks = seatCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (seatCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((ISeatCallback) seatCallbacks.getBroadcastItem(i)).onSeatDataSuccess(requestId, bundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        seatCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 32:
                    int refId7 = msg.arg1;
                    requestId = (String) msg.obj;
                    int error7 = bundle.getInt("error");
                    Log.v(TAG, "SEND_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId7));
                    try {
                        int numCallbacks = seatCallbacks.beginBroadcast();
                        Log.v(TAG, "SEND_ERROR_MSG Remote Reference received is: "
                                + refId7 + " Count " + numCallbacks);
                        // With no callbacks registered, this leaves the switch at once, before the
                        // loop and before finishBroadcast.
                        if (numCallbacks <= 0) break;
                        for (int i = 0; i < numCallbacks; i++) {
                            if (seatCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    // Seat errors go out with an empty message, so only the
                                    // numeric code from the bundle carries meaning.
                                    String errorMsg = "";
                                    ((ISeatCallback) seatCallbacks.getBroadcastItem(i)).onSeatDataError(requestId, error7, errorMsg);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        seatCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 42:
                    final int airportDataRemoteRefId = msg.arg1;
                    requestId = (String) msg.obj;
                    final Bundle airportInfoBundle = msg.getData();
                    final String airportRequestType = airportInfoBundle.getString("request_type");
                    // requestId comes from msg.obj and is dereferenced here outside the try block,
                    // so it must be non-null. An empty id skips filtering and caching, but the
                    // response is still delivered below.
                    if (!requestId.isEmpty()) {
                        AirportInfoCache file = AirportInfoCache.getInstance();
                        // When the cache instance is null, nothing is filtered or saved and
                        // clients receive the bundle as the service sent it.
                        if (file != null) {
                            if (airportInfoBundle.containsKey("data_response")) {
                                String contents = airportInfoBundle.getString("data_response");
                                // The response is passed with the value recorded in
                                // icaoByRequestId for this request id. Index 0 of the result
                                // replaces data_response and index 1 is stored under invalid_icao,
                                // so the client bundle carries both.
                                String[] filtered = AirportInfoCache.filterByIcao(contents, icaoByRequestId.get(requestId));

                                airportInfoBundle.remove("data_response");
                                airportInfoBundle.putString("data_response", filtered[0]);
                                airportInfoBundle.putString("invalid_icao", filtered[1]);
                            }
                            // When the bundle has no data_response key, getString returns null,
                            // and that null is what gets saved. The cache is written before any
                            // client callback runs.
                            file.save(airportInfoBundle.getString("data_response"));
                        }
                    }
                    Log.v(TAG, "SEND_AIRPORT_INFO_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(airportDataRemoteRefId));
                    Log.v(TAG, "SEND_AIRPORT_INFO_RESPONSE_MSG : Bundle response " +
                            airportInfoBundle + ", RequsetType: " + airportRequestType);

                    try {
                        int numCallbacks = airportInfoCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (airportInfoCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IAirportInfoCallback) airportInfoCallbacks.getBroadcastItem(i)).onAirportInfoSuccess(airportInfoBundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        airportInfoCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 43:
                    int refId14 = msg.arg1;
                    requestId = (String) msg.obj;
                    int error14 = bundle.getInt("error");
                    String errorMsg14 = "";
                    Log.v(TAG, "SEND_AIRPORT_INFO_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId14));
                    try {
                        int numCallbacks = airportInfoCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (airportInfoCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IAirportInfoCallback) airportInfoCallbacks.getBroadcastItem(i)).onAirportInfoError(requestId, error14, errorMsg14);

                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        airportInfoCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 41:
                    try {
                        int numCallbacks = airportInfoCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (airportInfoCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        airportInfoCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 52:
                    final int systemServiceInfoRemoteRefId = msg.arg1;
                    final String systemServiceRequestId = (String) msg.obj;
                    final Bundle systemServiceBundle = msg.getData();
                    final String systemServiceRequestType = systemServiceBundle.getString("request_type");
                    Log.v(TAG, "SEND_SYSTEM_SERVICE_INFO_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(systemServiceInfoRemoteRefId));
                    Log.v(TAG, "SEND_SYSTEM_SERVICE_INFO_RESPONSE_MSG : Bundle response " +
                            systemServiceRequestId + ", RequsetType: " + systemServiceRequestType);

                    try {
                        int numCallbacks = systemServiceCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (systemServiceCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((ISystemServiceInfoCallback) systemServiceCallbacks.getBroadcastItem(i)).onSystemServicesListSuccess(systemServiceBundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        systemServiceCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 53:
                    int refId17 = msg.arg1;
                    int error17 = bundle.getInt("error");
                    // Unlike the other cases, msg.obj here is the error message handed to the
                    // client, not a request id.
                    String errorMsg17 = (String) msg.obj;
                    Log.v(TAG, "SEND_SYSTEM_SERVICE_INFO_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId17));
                    try {
                        final int numCallbacks = systemServiceCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (systemServiceCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((ISystemServiceInfoCallback) systemServiceCallbacks.getBroadcastItem(i)).onSystemServicesInfoRequestError(error17, errorMsg17);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        systemServiceCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 51:
                    try {
                        int numCallbacks = systemServiceCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (systemServiceCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        systemServiceCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 62:
                    int refId22 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "MsgSendParentalControlResponse Remote Reference received is : "
                            + refId22 + " for " + requestId);
                    try {
                        int numCallbacks = parentalControlCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (parentalControlCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IParentalControlCallback) parentalControlCallbacks.getBroadcastItem(i)).onParentalControlDataSuccess(requestId, bundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        parentalControlCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 63:
                    int refId23 = msg.arg1;
                    requestId = (String) msg.obj;
                    int error23 = bundle.getInt("error");
                    Log.v(TAG, "MsgSendParentalControlError Remote Reference received is: "
                            + String.valueOf(refId23));
                    try {
                        int numCallbacks = parentalControlCallbacks.beginBroadcast();
                        // As in the seat error case, an empty list leaves the switch before the
                        // loop and before finishBroadcast.
                        if (numCallbacks <= 0) break;
                        for (int i = 0; i < numCallbacks; i++) {
                            if (parentalControlCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    String errorMsg23 = "";
                                    ((IParentalControlCallback) parentalControlCallbacks.getBroadcastItem(i)).onParentalControlDataError(requestId, error23, errorMsg23);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        parentalControlCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 132:
                    int refId32 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "MsgSendAdvertisingResponse refId = " + refId32 + ", requestId = " + requestId);
                    try {
                        int numCallbacks = advertisingCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (advertisingCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IAdvertisingCallback) advertisingCallbacks.getBroadcastItem(i)).onAdvertisingSuccess(requestId, bundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        advertisingCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 133:
                    int refId33 = msg.arg1;
                    requestId = (String) msg.obj;
                    int error33 = bundle.getInt("error");
                    Log.v(TAG, "MsgSendAdvertisingError remote reference received is: " + String.valueOf(refId33));
                    try {
                        int numCallbacks = advertisingCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (advertisingCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    String errorMessage33 = "";
                                    ((IAdvertisingCallback) advertisingCallbacks.getBroadcastItem(i)).onAdvertisingError(requestId, error33, errorMessage33);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        advertisingCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 131:
                    try {
                        int numCallbacks = advertisingCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (advertisingCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        advertisingCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 112:
                    int refId38 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "sendResponse() refId = " + refId38 + ", requestId = " + requestId);
                    try {
                        int numCallbacks = analyticsCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            // This compares against a local copy of msg.arg1, so the matching rule
                            // is the same as in the other cases.
                            if (analyticsCallbacks.getBroadcastCookie(i).equals(refId38)) {
                                try {
                                    ((IAnalyticsCallback) analyticsCallbacks.getBroadcastItem(i)).onAnalyticsSuccess(bundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        analyticsCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 113:
                    int refId39 = msg.arg1;
                    requestId = (String) msg.obj;
                    Log.v(TAG, "sendError() refId = " + refId39 + "' requestId = " + requestId);
                    try {
                        int numCallbacks = analyticsCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (analyticsCallbacks.getBroadcastCookie(i).equals(refId39)) {
                                try {
                                    // The code is read inside the loop, once per matching client.
                                    // It is 0 when the bundle has no "error" key.
                                    int error39 = bundle.getInt("error");
                                    String errorMsg39 = "";
                                    ((IAnalyticsCallback) analyticsCallbacks.getBroadcastItem(i)).onAnalyticsError(error39, errorMsg39);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        analyticsCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 111:
                    int refId40 = msg.arg1;
                    Log.v(TAG, "clearCallbackByReferenceId() refId = " + refId40);
                    try {
                        int numCallbacks = analyticsCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (analyticsCallbacks.getBroadcastCookie(i).equals(refId40)) {
                                CallbackManager.clearCallback(refId40, (ServiceType) serviceTypes.get(refId40));
                            }
                        }
                        analyticsCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 101:
                    try {
                        int numCallbacks = serviceDiscoveryCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (serviceDiscoveryCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                CallbackManager.clearCallback(msg.arg1, (ServiceType) serviceTypes.get(msg.arg1));
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 102:
                    final int serviceDiscoveryDataRemoteRefId = msg.arg1;
                    final String serviceDiscoveryRequestId = (String) msg.obj;
                    final Bundle serviceDiscoveryBundle = msg.getData();
                    final String serviceDiscoveryRequestType = serviceDiscoveryBundle.getString("request_type");
                    Log.v(TAG, "SEND_SERVICE_DISCOVERY_RESPONSE_MSG Remote Reference received is: "
                            + String.valueOf(serviceDiscoveryDataRemoteRefId));
                    Log.v(TAG, "SEND_SERVICE_DISCOVERY_RESPONSE_MSG : Bundle response " +
                            serviceDiscoveryRequestId + ", RequsetType: " + serviceDiscoveryRequestType);

                    try {
                        int numCallbacks = serviceDiscoveryCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (serviceDiscoveryCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    ((IServiceDiscoveryCallback) serviceDiscoveryCallbacks.getBroadcastItem(i)).onServiceDiscoverySuccess(serviceDiscoveryBundle);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 103:
                    int refId47 = msg.arg1;
                    int error47 = bundle.getInt("error");
                    Log.v(TAG, "SEND_SERVICE_DISCOVERY_ERROR_MSG Remote Reference received is: "
                            + String.valueOf(refId47));
                    try {
                        final int numCallbacks = serviceDiscoveryCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            if (serviceDiscoveryCallbacks.getBroadcastCookie(i).equals(msg.arg1)) {
                                try {
                                    String errorMsg47 = "";
                                    ((IServiceDiscoveryCallback) serviceDiscoveryCallbacks.getBroadcastItem(i)).onServiceDiscoveryError(error47, errorMsg47);
                                } catch (RemoteException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 104:
                    Log.v(TAG, "MsgSendServerReconnectionToServiceDiscovery");
                    try {
                        int numCallbacks = serviceDiscoveryCallbacks.beginBroadcast();
                        for (int i = 0; i < numCallbacks; i++) {
                            // Reconnect goes to every registered discovery callback. Neither
                            // msg.arg1 nor the cookies are checked.
                            try {
                                ((IServiceDiscoveryCallback) serviceDiscoveryCallbacks.getBroadcastItem(i)).onReconnect();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                case 105:
                    try {
                        int num = serviceDiscoveryCallbacks.beginBroadcast();
                        Log.v(TAG, "MsgSendServerDisconnectionToServiceDiscovery, num = " + num);
                        // Disconnect also goes to every registered discovery callback. The cookie
                        // and msg.arg1 are only logged, not compared.
                        for (int i = 0; i < num; i++) {
                            Log.v(TAG, "mServiceDiscoveryCallbackList.getBroadcastCookie(i) = " +
                                    serviceDiscoveryCallbacks.getBroadcastCookie(i));
                            Log.v(TAG, "msg.arg1 = " + msg.arg1);
                            try {
                                ((IServiceDiscoveryCallback) serviceDiscoveryCallbacks.getBroadcastItem(i)).onDisconnect();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }
                        serviceDiscoveryCallbacks.finishBroadcast();
                    } catch (IllegalStateException | NullPointerException e) {
                        Log.exception(e);
                    }
                    break;
                // From here on, messages are handed to list objects that do their own lookup by
                // reference id. This switch only unpacks arg1, obj and the data bundle for them.
                case 106:
                    int refId52 = msg.arg1;
                    uploadHandler.clearCallback(refId52);
                    break;
                case 107:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 108:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadHandler.sendError(refId52, requestId, bundle);
                    break;
                case 173:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    fileUploadHandler.sendError(refId52, requestId, bundle);
                    // tagging receives the same Bundle that was just delivered, and it runs only
                    // after the client call. File upload, connect request, upload JSON response
                    // and error, metadata request and seat back results are tagged. Upload JSON
                    // updates and the other groups are not.
                    tagging(msg.getData());
                    break;
                case 172:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    fileUploadHandler.sendResponse(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 171:
                    refId52 = msg.arg1;
                    fileUploadHandler.clearCallback(refId52);
                    break;
                case 163:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    stationRequestHandler.sendError(refId52, requestId, bundle);
                    break;
                case 161:
                    refId52 = msg.arg1;
                    stationRequestHandler.clearCallback(refId52);
                    break;
                case 162:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    stationRequestHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 193:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    sessionHandler.sendError(refId52, requestId, bundle);
                    break;
                case 192:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    sessionHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 191:
                    refId52 = msg.arg1;
                    sessionHandler.clearCallback(refId52);
                    break;
                case 142:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    stationHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 141:
                    refId52 = msg.arg1;
                    stationHandler.clearCallback(refId52);
                    break;
                case 143:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    stationHandler.sendError(refId52, requestId, bundle);
                    break;
                case 182:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    filePathHandler.sendResponse(refId52, requestId, bundle);
                    break;
                case 183:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    filePathHandler.sendError(refId52, requestId, bundle);
                    break;
                case 181:
                    refId52 = msg.arg1;
                    filePathHandler.clearCallback(refId52);
                    break;
                case 82:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    connectRequestHandler.sendResponse(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 83:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    connectRequestHandler.sendError(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 81:
                    refId52 = msg.arg1;
                    connectRequestHandler.clearCallback(refId52);
                    break;
                case 94:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadJsonHandler.sendError(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 93:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    // Upload JSON is the only group with an intermediate update. It is delivered
                    // without tagging, unlike the final response and error.
                    uploadJsonHandler.sendUpdate(refId52, requestId, bundle);
                    break;
                case 92:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    uploadJsonHandler.sendResponse(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 91:
                    refId52 = msg.arg1;
                    uploadJsonHandler.clearCallback(refId52);
                    break;
                case 71:
                    refId52 = msg.arg1;
                    metadataRequestHandler.clearCallback(refId52);
                    break;
                case 72:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    metadataRequestHandler.sendResponse(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 73:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    metadataRequestHandler.sendError(refId52, requestId, bundle);
                    tagging(msg.getData());
                    break;
                case 122:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    data.clear();
                    // Response bundles are rebuilt rather than forwarded. Clients see request_id
                    // plus a KEY_ prefixed payload key instead of the service's own keys.
                    data.putString("request_id", (String) msg.obj);
                    // RequestType.valueOf needs request_type to hold the exact name of a constant.
                    // A missing key gives null, and valueOf then throws, as it does for any
                    // unknown name.
                    if (Utils.isImageRequest(RequestType.valueOf(bundle.getString("request_type")))) {
                        // Image requests forward a Parcelable taken from data_response together
                        // with its source URL. Every other request type is forwarded as a JSON
                        // string under KEY_RESPONSE_JSON_STRING.
                        data.putParcelable("KEY_RESPONSE_BITMAP", bundle.getParcelable("data_response"));
                        data.putString("KEY_URL", bundle.getString("KEY_URL"));
                    } else {
                        data.putString("KEY_RESPONSE_JSON_STRING", bundle.getString("data_response"));
                    }
                    advertisingResponseHandler.sendResponse(refId52, requestId, data);
                    break;
                // This clears every advertising response callback at once. msg.arg1 is not read.
                case 121:
                    advertisingResponseHandler.clearCallbacks();
                    break;
                case 123:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    errorBundle.clear();
                    // Errors for these lists carry only the request id and the numeric code, under
                    // KEY_REQUEST_ID and KEY_ERROR_CODE. A missing "error" key becomes 0.
                    errorBundle.putString("KEY_REQUEST_ID", requestId);
                    errorBundle.putInt("KEY_ERROR_CODE", bundle.getInt("error"));
                    advertisingResponseHandler.sendError(refId52, requestId, errorBundle);
                    break;
                // This clears all seat back callbacks regardless of msg.arg1.
                case 151:
                    seatBackHandler.clearCallbacks();
                    break;
                case 152:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    data.clear();
                    data.putString("request_id", (String) msg.obj);
                    data.putString("KEY_RESPONSE_JSON_STRING", bundle.getString("data_response"));
                    seatBackHandler.sendResponse(refId52, requestId, data);
                    tagging(msg.getData());
                    break;
                case 153:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    errorBundle.clear();
                    errorBundle.putString("KEY_REQUEST_ID", requestId);
                    errorBundle.putInt("KEY_ERROR_CODE", bundle.getInt("error"));
                    seatBackHandler.sendError(refId52, requestId, errorBundle);
                    tagging(msg.getData());
                    break;
                case 202:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    data.clear();
                    data.putString("request_id", (String) msg.obj);
                    data.putString("KEY_RESPONSE_JSON_STRING", bundle.getString("data_response"));
                    chunkHandler.sendResponse(refId52, requestId, data);
                    break;
                case 203:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    errorBundle.clear();
                    errorBundle.putString("KEY_REQUEST_ID", requestId);
                    errorBundle.putInt("KEY_ERROR_CODE", bundle.getInt("error"));
                    chunkHandler.sendError(refId52, requestId, errorBundle);
                    break;
                // This clears all chunk callbacks regardless of msg.arg1.
                case 201:
                    chunkHandler.clearCallbacks();
                    break;
                // This clears all items request callbacks regardless of msg.arg1.
                case 211:
                    itemsRequestHandler.clearCallbacks();
                    break;
                case 212:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    data.clear();
                    data.putString("request_id", (String) msg.obj);
                    data.putString("KEY_RESPONSE_JSON_STRING", bundle.getString("data_response"));
                    itemsRequestHandler.sendResponse(refId52, requestId, data);
                    break;
                case 213:
                    refId52 = msg.arg1;
                    requestId = (String) msg.obj;
                    errorBundle.clear();
                    errorBundle.putString("KEY_REQUEST_ID", requestId);
                    errorBundle.putInt("KEY_ERROR_CODE", bundle.getInt("error"));
                    itemsRequestHandler.sendError(refId52, requestId, errorBundle);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

}
