package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.data.iicore.datasource.IICoreConfigDataSource;
import aero.panasonic.inflight.services.ifeservice.IfeService;
import aero.panasonic.inflight.services.ifeservice.aidl.IIfeServiceEventCallback;
import aero.panasonic.inflight.services.security.PrivilegeChecker;
import aero.panasonic.inflight.services.utils.HostNameManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.app.Service;
import android.content.Context;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class IfeDataService extends Service {

    private static final String TAG = IfeDataService.class.getSimpleName();
    /**
     * These are the Message.what values sent to eventHandler when the device connects or
     * disconnects.
     */
    public final static int EVENT_SERVICE_CONNECTED = 104;
    public final static int EVENT_SERVICE_DISCONNECTED = 105;

    private static Context appContext;

    /**
     * This is static so request ids stay unique across all instances of the service.
     */
    private static AtomicInteger requestCounter = new AtomicInteger();

    /**
     * This is static and has package access. It receives the connection messages and must be set
     * before the callback reports a state.
     */
    static EventHandler eventHandler;

    private String seatClass;
    private PrivilegeChecker mPrivilegeChecker;
    private List<Integer> analyticsErrors;
    private IfeServiceConnection serviceConnection;

    @Override
    public void onCreate() {

        super.onCreate();
        Log.d(TAG, "IfeDataService created");

        // This is static, so it is overwritten each time a service instance is created and is
        // shared by every instance.
        appContext = getApplicationContext();

        serviceConnection = new IfeServiceConnection();
        analyticsErrors = new ArrayList<>();
        // Off the seatback, seatClass and mPrivilegeChecker stay null. Code that uses them must
        // handle that case.
        if (ServiceUtil.isOnSeatback()) {

            HostNameManager.prepare(this);
            mPrivilegeChecker = new PrivilegeChecker(this);

            seatClass = IICoreConfigDataSource
                    .getInstance(this)
                    .getCabinClass();

            if (seatClass != null) {
                // Removes at most one leading and one trailing double quote, so "\"J\"" becomes J.
                // A value of just two quotes becomes empty and falls through to the file lookup
                // below.
                seatClass = seatClass.replaceAll("^\"|\"$","");
            }

            // Reads the config file when the data source gave nothing usable.
            if(seatClass == null || seatClass.isEmpty()){

                seatClass = getSeatClass();
            }

            Log.d(TAG, "seatclass=" + seatClass);
        }
    }


    /**
     * Builds a request id from a prefix for the request type plus the next counter value.
     * REQUEST_MEDIA_METADATA with the counter at 6 gives "md-media-metadata-7". Types without a
     * case get "default-request-". The builder is always empty when the prefix goes in, so
     * insert(0, ...) acts as an append.
     */
    private static String buildDataBundle(RequestType requestType) {

        String bundleString = null;

        StringBuilder builder = new StringBuilder();
        switch (requestType) {
            case REQUEST_CATALOG_MANAGEMENT_ENABLE_CATALOG:

                builder.insert(0, "cm-ec-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_DISABLE_CATALOG:

                builder.insert(0, "cm-dc-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_ENABLE_ORDERING:

                builder.insert(0, "cm-eo-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_DISABLE_ORDERING:

                builder.insert(0, "cm-do-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS:

                builder.insert(0, "cm-cs-");
                break;

            case REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS:

                builder.insert(0, "cm-os-");
                break;

            case REQUEST_CATEGORY:
            case REQUEST_CATEGORY_ROOT:

                builder.insert(0, "md-category-");
                break;

            case REQUEST_GROUP_CATEGORY_MEDIA:

                // With the fall-through, the next case also inserts at 0, so its prefix ends up in
                // front. REQUEST_GROUP_CATEGORY_MEDIA with the counter at 4 gives
                // "md-category-media-md-group-category-media-5". Reordering or splitting these two
                // cases changes that string.
                builder.insert(0, "md-group-category-media-");
                // falls through

            case REQUEST_CATEGORY_MEDIA:

                builder.insert(0, "md-category-media-");
                break;

            case REQUEST_MEDIA_AGGREGATE:

                builder.insert(0, "md-media-aggregate-");
                break;


            case REQUEST_MEDIA_METADATA:

                builder.insert(0, "md-media-metadata-");
                break;

            case REQUEST_MEDIA_METADATA_LIST:

                builder.insert(0, "md-media-metadata-list-");
                break;

            case REQUEST_MEDIA_META_IMAGE:

                builder.insert(0, "md-image-");
                break;

            case REQUEST_MEDIA_SEARCH:

                builder.insert(0, "md-media-text-search-");
                break;

            case REQUEST_MEDIA_SEARCH_BY_FIELD:

                builder.insert(0, "md-media-field-search-");
                break;

            case REQUEST_FLIGHT_DATA:

                builder.insert(0, "fd-get-data-");
                break;

            case REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION:

                builder.insert(0, "fmi-avilable-resolution-");
                break;

            case REQUEST_FLIGHT_MAP_IMAGE:

                builder.insert(0, "fmi-get-image-");
                break;

            case REQUEST_INITIATE_PAIRING:

                builder.insert(0, "seat-paring-initiate-");
                break;

            case REQUEST_SWITCH_PAIR_MODE:

                builder.insert(0, "seat-switch-pair-mode-");
                break;

            case REQUEST_INITIATE_PAIRING_WITH_PASSCODE:

                builder.insert(0, "seat-pairing-initiate-with-passcode-");
                break;

            case REQUEST_UNPAIR:

                builder.insert(0, "seat-unpair-");
                break;

            case REQUEST_REMOTE_MESSAGE_ASYNC:

                // These prefixes have no trailing dash, so the number is joined directly, as in
                // "seat-rc-message-async12".
                builder.insert(0, "seat-rc-message-async");
                break;

            case REQUEST_REMOTE_MESSAGE_SYNC:

                builder.insert(0, "seat-rc-message-sync");
                break;

            case REQUEST_CREW_MESSAGE_SYNC:

                builder.insert(0, "crew-message-sync");
                break;

            case REQUEST_GET_SEATSERVICE_CAPABILITY:

                builder.insert(0, "seat-get-seatservice-capability");
                break;

            case REQUEST_AIRPORT_INFO_BY_ICAOS:

                builder.insert(0, "airportinfo-icaos-");
                break;

            case REQUEST_AVAILABLE_SYSTEM_SERVICES:

                builder.insert(0, "system-service-info-");
                break;

            case REQUEST_SEAT_SERVICES_LIST:

                builder.insert(0, "seat-service-info-");
                break;

            case REQUEST_PARENTAL_CONTROL_GET_RATING:
            case REQUEST_PARENTAL_CONTROL_RESET_RATING:
            case REQUEST_PARENTAL_CONTROL_GET_RATINGS:
            case REQUEST_PARENTAL_CONTROL_SET_RATING:

                builder.insert(0, "parental-control-");
                break;

            case REQUEST_SHOPPING_CATALOGS:
            case REQUEST_SHOPPING_CATALOG_CATEGORIES:
            case REQUEST_SHOPPING_CATEGORY_ITEMS:
            case REQUEST_SHOPPING_CATALOG_SEARCH:
            case REQUEST_HOSPITALITY_CATALOG_SEARCH:

                builder.insert(0, "sh-");
                break;

            case REQUEST_SHOPPING_CATEGORY_IMAGE:

                builder.insert(0, "sh-image-");
                break;

            case REQUEST_CREW_SESSION:

                builder.insert(0, "crew-session-");
                break;

            case REQUEST_CREW_CATALOG_ITEM_LIST:

                builder.insert(0, "sh-invt-items-");
                break;

            case REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST:

                builder.insert(0, "sh-invt-enabled-items-");
                break;

            case REQUEST_CREW_CATALOG_ENABLED_CATALOGS:

                builder.insert(0, "sh-invt-enabled-catalogs-");
                break;

            case REQUEST_CREW_CATALOG_ITEM:

                builder.insert(0, "sh-invt-item-");
                break;

            case REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT:

                builder.insert(0, "sh-invt-adjt-");
                break;

            case REQUEST_CREW_INVENTORY_SYNC_TOKEN:

                builder.insert(0, "sh-invt-sync-token-");
                break;

            case REQUEST_CREW_PUSH_INVENTORY:

                builder.insert(0, "sh-invt-push-");
                break;

            case REQUEST_COMPONENT_UPLOAD:

                builder.insert(0, "comp-upload-");
                break;

            case REQUEST_AVAILABLE_SERVICE_DISCOVERY:

                builder.insert(0, "service-discovery-");
                break;

            case REQUEST_ANALYTICS:

                builder.insert(0, "analytics-");
                break;

            case REQUEST_LTN_ARTICLE:

                builder.insert(0, "ltn-article-");
                break;

            case REQUEST_LTN_CATEGORIES:

                builder.insert(0, "ltn-category-");
                break;

            case REQUEST_LTN_CURRENT_WEATHER:

                builder.insert(0, "ltn-current-weather-");
                break;

            case REQUEST_LTN_FORECAST_WEATHER:

                builder.insert(0, "ltn-forecast_weather-");
                break;

            case REQUEST_LTN_IMAGE:

                builder.insert(0, "ltn-image-");
                break;

            case REQUEST_LTN_PROVIDER:

                builder.insert(0, "ltn-provider-");
                break;

            case REQUEST_EXTV_METADATA_COMMISSIONING_STATUS:

                builder.insert(0, "extv-metadata-commissioning-status-");
                break;

            case REQUEST_EXTV_METADATA_AVAILABLE_STATIONS:

                builder.insert(0, "extv-metadata-stations-");
                break;

            case REQUEST_EXTV_METADATA_STATION_STATUS:

                builder.insert(0, "extv-metadata-station-status-");
                break;

            case REQUEST_EXTV_METADATA_POSTER_IMAGE:

                builder.insert(0, "extv-metadata-poster-image-");
                break;

            case REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE:

                builder.insert(0, "extv-metadata-synopsis-image-");
                break;

            case REQUEST_ADVERTISING_BANNER:
            case REQUEST_ADVERTISING_INTERSTITIAL:
            case REQUEST_ADVERTISING_VIDEO:

                builder.insert(0, "advertising-by-path-");
                break;

            case REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED:

                builder.insert(0, "payment-client-is-purchasable-");
                break;

            case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED:

                builder.insert(0, "payment-client-is-payment-required-");
                break;

            case REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION:

                builder.insert(0, "payment-client-start-");
                break;

            case REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM:

                builder.insert(0, "payment-client-get-form-");
                break;

            case REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION:

                builder.insert(0, "payment-client-check-payment-status-");
                break;

            case REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION:

                builder.insert(0, "payment-client-complete-");
                break;

            case REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION:

                builder.insert(0, "payment-client-cancel-");
                break;

            case REQUEST_CREW_ORDER_GET_ORDER:

                builder.insert(0, "crew-order-get-order-");
                break;

            case REQUEST_CREW_ORDER_PROCESS_ORDER:

                builder.insert(0, "crew-order-process-order-");
                break;

            case REQUEST_CREW_ORDER_TO_CART:

                builder.insert(0, "crew-order-convert-to-cart-");
                break;

            case REQUEST_CREW_ORDER_REVERT_ORDER:

                builder.insert(0, "crew-order-revert-order-");
                break;

            case REQUEST_CREW_ORDER_COMPLETE_ORDER:

                builder.insert(0, "crew-order-complete-order-");
                break;

            case REQUEST_CREW_ORDER_FORCE_COMPLETE_ORDER:

                builder.insert(0, "crew-order-force-complete-order-");
                break;

            case REQUEST_CREW_ORDER_FULFILL_ORDER:

                builder.insert(0, "crew-order-fulfill-order-");
                break;

            case REQUEST_CREW_ORDER_CANCEL_ORDER:

                builder.insert(0, "crew-order-cancel-order-");
                break;

            case REQUEST_CREW_ORDER_REFUND_ORDER:

                builder.insert(0, "crew-order-refund-order-");
                break;

            case REQUEST_EPG_GET_CHANNELS:

                builder.insert(0, "epg-get-channels-");
                break;

            case REQUEST_EPG_GET_PROGRAMS:

                builder.insert(0, "epg-get-programs-");
                break;

            case REQUEST_EPG_GET_CATEGORIES:

                builder.insert(0, "epg-get-category-");
                break;

            case REQUEST_EPG_SEARCH_PROGRAMS:

                builder.insert(0, "epg-search-programs-");
                break;

            case REQUEST_EPG_GET_IMAGES:

                builder.insert(0, "epg-get-image-");
                break;

            case REQUEST_ROUTES_INFO:

                builder.insert(0, "routes-info-");
                break;

            case REQUEST_EXCONNECT_CHECK_CAPTCHA_REQUIREMENT:

                builder.insert(0, "exconnect-cr");
                break;

            case REQUEST_EXCONNECT_STATUS:

                builder.insert(0, "exconnect-st");
                break;

            case REQUEST_EXCONNECT_WISP:

                builder.insert(0, "exconnect-wisp");
                break;

            case REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST:

                builder.insert(0, "exconnect-edfw");
                break;

            case REQUEST_PASSENGER_DATA:

                builder.insert(0, "passenger-data");
                break;

            case REQUEST_MEDIA_META_IMAGE_V2:

                builder.insert(0, "image-fetcher-");
                break;

            case REQUEST_APP_LOG:

                builder.insert(0, "app-log-");
                break;

            default:

                builder.insert(0, "default-request-");
                break;
        }
        // The counter is static and shared by every request type, so each call gets a new suffix
        // for the life of the process. It starts at 1 and wraps to negative after
        // Integer.MAX_VALUE, for example "md-category--2147483648".
        builder.append(requestCounter.incrementAndGet());
        bundleString = builder.toString();

        return bundleString;
    }

    /**
     * This method is for getting the seatClass
     *
     */
    private static String getSeatClass(){

        // Falls back to /etc/lru/lru.cfg for the cabin class. Returns "" when the file is missing,
        // no line matches, or reading fails, and never returns null.
        String seatClass = "";
        try {

            Log.d(TAG, "getSeatClass(): Trying to find file...");
            File file = new File("/etc/lru/lru.cfg");
            android.util.Log.v(TAG, "File exists?: " + file.exists());

            if(!file.exists()){

                //file does not exist
                return seatClass;
            }else {

                BufferedReader reader = new BufferedReader(new FileReader(file));
                android.util.Log.v(TAG, "BufferedReader ready?: " + reader.ready());

                String thisLine = null;
                while ((thisLine = reader.readLine()) != null){

                    if (thisLine.contains("Cabin_Class_Name")) {

                        // Only one trailing semicolon is removed, and it must come right after the
                        // value with no space in between. Otherwise it stays attached to the third
                        // token.
                        if (thisLine.length() > 0 && thisLine.charAt(thisLine.length() - 1) == ';') {
                            thisLine = thisLine.substring(0, thisLine.length() - 1);
                        }
                        // Splits on single whitespace characters. A line like Cabin_Class_Name =
                        // "Y" gives the tokens Cabin_Class_Name, =, "Y", and the value is read
                        // from the third. Repeated spaces produce empty tokens and shift the
                        // value's position.
                        String[] result = thisLine.split("\\s");

                        for (int i = 0;i < result.length;i++){

                            android.util.Log.v(TAG, "Value in file: " + result[i]);
                        }

                        // With fewer than three tokens this throws, and the catch below returns
                        // "".
                        android.util.Log.v(TAG, "Value of result[2]: " + result[2]);
                        seatClass = result[2].replaceAll("^\"|\"$","");

                        // Only the first line containing Cabin_Class_Name is used.
                        break;
                        // result[2] will have the seatClass
                    }
                }

            }
        }catch (Exception e){

            // Any failure lands here, including a short config line or a read error, not only a
            // missing file. The method then returns "".
            Log.v(TAG, "lru.cfg does not exist");
        }

        return seatClass;
    }

    /**
     * Delegates to ServerRequestGenerator.formQueryParam and returns its result unchanged.
     */
    protected String getRequestFilterString(RequestType requestType, Parcelable parcelable, boolean bInternalHttpCall) {

        String tmp = ServerRequestGenerator.formQueryParam(requestType, parcelable, bInternalHttpCall);
        return tmp;
    }

    /**
     * This is the callback for events of IfeService
     *
     */
    private IIfeServiceEventCallback.Stub analyticsCallback = new IIfeServiceEventCallback.Stub() {

        @Override
        public void onIfeServiceEvent(int eventType, String description) throws RemoteException {

            Log.v(TAG, "IfeServiceConnection.onIfeServiceEvent: eventId = " + eventType + ", msg = " + description);
        }

        @Override
        public void onConnectionStateChange(int connectionState, String description) throws RemoteException {

            Log.v(TAG, "IfeServiceConnection.onIfeServiceEvent: status = " + connectionState + ", msg = " + description);
            // The state is read as an ordinal of IfeService.IfeServiceEvent, so the enum order
            // must match what the sender uses. A value outside the enum's range throws
            // ArrayIndexOutOfBoundsException, and states other than the two handled here are
            // ignored.
            switch (IfeService.IfeServiceEvent.values()[connectionState]) {

                case DEVICE_CONNECTED:

                    Message msg = new Message();
                    msg.what = EVENT_SERVICE_CONNECTED;
                    // This runs on a binder thread, so the event is handed to eventHandler instead
                    // of being acted on here. eventHandler is static and must be assigned before
                    // the first connect or disconnect state arrives.
                    eventHandler.sendMessage(msg);

                    break;

                case DEVICE_DISCONNECTED:

                    msg = new Message();
                    msg.what = EVENT_SERVICE_DISCONNECTED;
                    eventHandler.sendMessage(msg);
                    break;
            }
        }
    };

}
