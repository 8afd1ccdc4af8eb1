package aero.panasonic.inflight.services.service;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceType;
import aero.panasonic.inflight.services.utils.Utils;

import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class IfeDataService extends Service {
    private static final String TAG;
    private static Context appContext;
    private static PaymentCallbacks paymentCallbacks;
    static ServiceHandler handler;


    private static ShoppingCallbacks shoppingCallbacks;

    private static SessionCallbacks sessionCallbacks;

    private static AnalyticsCallbacks analyticsCallbacks;

    private static ComponentCallbacks componentCallbacks;

    private static ServiceDiscoveryCallbacks serviceDiscoveryCallbacks;

    private static ExtvMetadataCallbacks extvMetadataCallbacks;

    private static LiveTextNewsCallbacks liveTextNewsCallbacks;

    private static AdvertisingCallbacks advertisingCallbacks;

    private static CatalogStatusCallbacks catalogStatusCallbacks;

    private static RoutesInfoCallbacks routesInfoCallbacks;

    private static ConnectingGateCallbacks connectingGateCallbacks;

    private static CrewOrderCallbacks crewOrderCallbacks;

    private static EpgCallbacks epgCallbacks;
    private static ExConnectCallbacks exConnectCallbacks;

    private static PassengerDataCallbacks passengerDataCallbacks;

    private static FlightDataCallbacks flightDataCallbacks;
    private static BroadcastMapCallbacks broadcastMapCallbacks;
    private static MetadataCallbacks metadataCallbacks;

    private static SeatPairingCallbacks seatPairingCallbacks;

    private static ParentalControlCallbacks parentalControlCallbacks;
    private static AirportInfoCallbacks airportInfoCallbacks;
    private static SystemServiceCallbacks systemServiceCallbacks;

    /**
     * Static method to determine if a registration call was
     * made prior to this particular request
     *
     * @param callerId    Caller identifier for this request
     * @param requestType Type of this request
     * @return True if the callerId has already registered
     * for this Request
     */
    private static boolean checkRegistered(int callerId, RequestType requestType) {
        if (Utils.isMetadataService(requestType)) {
            if (metadataCallbacks != null) {
                if (!metadataCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "MetadataController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if (Utils.isFlightDataService(requestType)) {
            if (flightDataCallbacks != null) {
                if (!flightDataCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "FlightDataController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if(Utils.isBroadcastMapService(requestType)){
            if (broadcastMapCallbacks != null) {
                if (!broadcastMapCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "FlightMapImageController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if(Utils.isSeatService(requestType)){
            if(seatPairingCallbacks !=null){
                if(!seatPairingCallbacks.callerMap.containsKey(callerId)){
                    Log.e(TAG, "SeatPairingController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if (Utils.isAirportInfoService(requestType)) {
            if (airportInfoCallbacks != null) {
                if (!airportInfoCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "AirportInfoController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if(Utils.isSystemService(requestType)){
            if(systemServiceCallbacks != null){
                if(!systemServiceCallbacks.callerMap.containsKey(callerId)){
                    Log.e(TAG, "SystemServiceInfoController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        if (Utils.isParentalControlGetRequest(requestType) || Utils.isParentalControlSetRequest(requestType)) {
            if (parentalControlCallbacks != null) {
                if (!parentalControlCallbacks.callerMap.containsKey(callerId)) {
                    Log.e(TAG, "ParentalControlController " + callerId + " not yet registered");
                    return false;
                }
            }
        }
        /*
            For the non-metadata requests, it depends on service type to which this request belongs to
         */
        if (Utils.isCatalogRequest(requestType)
                || Utils.isCatalogAdjustmentRequest(requestType) || Utils.isCatalogPushInventoryRequest(requestType)) {
            if (shoppingCallbacks != null && shoppingCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "ShoppingController " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isSessionRequest(requestType)) {
            if (sessionCallbacks != null && sessionCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "SessionController " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isComponentUploadRequest(requestType)) {
            if (componentCallbacks != null && componentCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "ComponentController " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isServiceDiscoveryRequest(requestType)) {
            if (serviceDiscoveryCallbacks != null && serviceDiscoveryCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "ServiceDiscovery " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isAnalyticsRequest(requestType)) {
            if (analyticsCallbacks != null && analyticsCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Analytics " + callerId + " not registered yet");
            return false;
        }
        if (Utils.isLiveTextNewsRequest(requestType)) {
            return liveTextNewsCallbacks != null && liveTextNewsCallbacks.callerMap.containsKey(callerId);
        }
        // From here on a missing registration is only logged
        if (Utils.isExtvMetadataRequest(requestType)) {
            if (extvMetadataCallbacks != null && extvMetadataCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Extv Metadata " + callerId + " not registered yet");
        }
        if (Utils.isAdvertisingRequest(requestType)) {
            if (advertisingCallbacks != null && advertisingCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Advertising " + callerId + "not registered yet");
        }
        if (Utils.isPayPerViewRequest(requestType)) {
            if (paymentCallbacks != null && paymentCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Payment Client " + callerId + "not registered yet");
        }
        if (Utils.isCatalogStatusRequest(requestType)) {
            return catalogStatusCallbacks != null && catalogStatusCallbacks.callerMap.containsKey(callerId);
        }
        if (Utils.isConnectingGateRequest(requestType)) {
            if (connectingGateCallbacks != null && connectingGateCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Connecting Gate " + callerId + "not registered yet");
        }
        if (Utils.isCrewOrderRequest(requestType)) {
            if (crewOrderCallbacks != null && crewOrderCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Crew Order " + callerId + "not registered yet");
        }
        if (Utils.isEPGRequest(requestType)) {
            if (epgCallbacks != null && epgCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "EPG " + callerId + "not registered yet");
        }
        if (Utils.isRoutesInfoRequest(requestType)) {
            if (routesInfoCallbacks != null && routesInfoCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "Routes Info " + callerId + "not registered yet");
        }
        if (Utils.isExConnectRequest(requestType)) {
            if (exConnectCallbacks != null && exConnectCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "ExConnect " + callerId + " not registered yet");
        }
        if (Utils.isPassengerDataRequest(requestType)) {
            if (passengerDataCallbacks != null && passengerDataCallbacks.callerMap.containsKey(callerId)) {
                return true;
            }
            Log.e(TAG, "PassengerData " + callerId + " not registered yet");
        }

        return true;
    }

    protected static Context getAppContext() {
        return appContext;
    }

    private static String sendRequest(int callerId, RequestType requestType, Map<String, String> urlParams) {
        String dataBundle = buildDataBundle(requestType);

        String urlGenerated = ServerRequestGenerator.formReqURL(requestType, "", false);
        Log.d(TAG, "* generated URL: " + urlGenerated);
        if (checkRegistered(callerId, requestType)) {
            if (urlGenerated != null && !urlGenerated.isEmpty()) {
                ServiceType serviceType = Utils.getServiceType(requestType);
                RequestDispatcher.dispatch(new DataServiceRequest(callerId, dataBundle, urlGenerated, requestType, urlParams, serviceType));
                return dataBundle;
            } else {
                return null;
            }
        } else {

            return null;
        }
    }

    static String sendRequestWithParams(IfeDataService service, int callerId, RequestType requestType,
            String requestParams, boolean isAlternate) {
        String dataBundle = buildDataBundle(requestType);

        String urlGenerated = ServerRequestGenerator.formReqURL(requestType, requestParams, isAlternate);
        Log.d(TAG, "* generated URL: " + urlGenerated);
        if (checkRegistered(callerId, requestType)) {
            if (urlGenerated != null && !urlGenerated.isEmpty()) {
                ServiceType serviceType = Utils.getServiceType(requestType, isAlternate);
                RequestDispatcher.dispatch(new DataServiceRequest(callerId, dataBundle, urlGenerated, requestType, serviceType, requestParams));
                return dataBundle;
            } else {
                return null;
            }
        } else {

            return null;
        }
    }

    static void sendAirportInfoResponse(String response, int callerId) {
        Bundle bundle = new Bundle();
        bundle.putString("data_response", response);
        bundle.putString("request_type", RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS.toString());
        bundle.putString("request_id", "");
        Message message = new Message();
        message.what = 42;
        message.arg1 = callerId;
        message.obj = "";
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public void tagging(Bundle bundle) {
        Log.v(TAG, "tagging");
        Map<String, String> params = new HashMap<>();
        params.put("appname", "androidcrewsdk");

        JSONObject jsonObject = new JSONObject();
        try {
            RequestType requestType = RequestType.valueOf(bundle.getString("request_type"));
            String API_NAME = "";
            // Maps the ordinal of the request type to the API name reported in the app log
            switch (requestType.ordinal()) {
                case 49:
                    API_NAME = "testing";
                    break;
                case 46:
                    API_NAME = "loginWithCredentials";
                    break;
                case 40:
                    API_NAME = "requestCatalogItems";
                    break;
                case 41:
                    API_NAME = "requestEnabledItems";
                    break;
                case 42:
                    API_NAME = "requestEnabledCatalogs";
                    break;
                case 39:
                    API_NAME = "requestCatalogItem";
                    break;
                case 43:
                    API_NAME = "adjustCatalogItemCount";
                    break;
                case 44:
                case 45:
                    API_NAME = "pushInventory";
                    break;
                case 47:
                    API_NAME = "uploadComponent";
                    break;
                case 73:
                    API_NAME = "getOrders";
                    break;
                case 74:
                    API_NAME = "initiateOrderProcessing";
                    break;
                case 81:
                    API_NAME = "convertToCart";
                    break;
                case 75:
                    API_NAME = "revertOrder";
                    break;
                case 76:
                case 77:
                    API_NAME = "completeOrder";
                    break;
                case 78:
                    API_NAME = "fulfillItems";
                    break;
                case 79:
                    API_NAME = "cancelOrder";
                    break;
                case 80:
                    API_NAME = "refundOrder";
                    break;
                case 129:
                    API_NAME = "getCarts";
                    break;
                case 130:
                    API_NAME = "createCart";
                    break;
                case 133:
                    API_NAME = "updateCart";
                    break;
                case 132:
                    API_NAME = "emptyCart";
                    break;
                case 131:
                    API_NAME = "submitCart";
                    break;

                default:
                    API_NAME = "";
                    break;
            }

            jsonObject.put("api", API_NAME);
            if (RequestType.REQUEST_CREW_SESSION != requestType) {
                jsonObject.put("params", bundle.getString("params"));
            }
            if (bundle.getBoolean("is_error")) {
                jsonObject.put("error", DataError.getDataErrorById(bundle.getInt("error")));
            } else {
                jsonObject.put("success", true);
            }
            jsonObject.put("timestamp", new Timestamp(System.currentTimeMillis()));
            jsonObject.put("did", Settings.Secure.getString(getAppContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID));

            Log.v(TAG, jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        params.put("payload", jsonObject.toString());
        sendRequest(this.hashCode(), RequestType.REQUEST_APP_LOG, params);
    }
}
