/*
 * Routes each RequestType to the ServiceType whose queue handles it, by testing fixed EnumSet
 * groups in a set order in getServiceType. The is-methods behind that routing can also be called
 * alone, and a few extra sets answer narrower questions a service asks per request: whether it is
 * sent as POST or GET, and whether its reply is an image. The rest are stateless helpers: hex MD5
 * and SHA-256 digests, a GZIP-plus-Base64 codec whose compress and uncompress are inverses,
 * two-decimal rounding, a native library probe, and fixed SDK version and build-time values. All
 * state is static final and set once when the class loads.
 */
package aero.panasonic.inflight.services.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumSet;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import static aero.panasonic.inflight.services.utils.RequestType.*;

/**
 * Sorts request types into the services that handle them, and small helpers the services share:
 * hashes, the compressed form of seat messages, percentages, the SDK version.
 */
public final class Utils {

    private static final String SDK_VERSION_NAME = "04.27.00.0";

    /** Build time of this SDK (2020-01-01 00:00 UTC); a device clock before it is invalid. */
    private static final long SDK_BUILD_TIMESTAMP = 1577836800000L;

    /**
     * Name passed to System.loadLibrary, which adds the platform's prefix and suffix to find the
     * native file.
     */
    private static final String BROADCAST_MAP_LIBRARY = "imagestream";

    /**
     * Each group is an EnumSet, so contains is a constant-time bit test and a null type is simply
     * not found. A type may sit in more than one set (IMAGE shares members with METADATA,
     * BROADCAST_MAP, CATALOG, LIVE_TEXT_NEWS, EXTV_METADATA and EPG), because IMAGE and the
     * POST/GET sets describe how a request is sent or read, not where it is routed.
     */
    private static final Set<RequestType> METADATA = EnumSet.of(REQUEST_CATEGORY, REQUEST_CATEGORY_MEDIA,
            REQUEST_MEDIA_AGGREGATE, REQUEST_MEDIA_METADATA, REQUEST_MEDIA_METADATA_LIST, REQUEST_MEDIA_META_IMAGE,
            REQUEST_MEDIA_SEARCH_BY_FIELD, REQUEST_MEDIA_SEARCH, REQUEST_CATEGORY_ROOT, REQUEST_GROUP_CATEGORY_MEDIA);
    private static final Set<RequestType> FLIGHT_DATA = EnumSet.of(REQUEST_FLIGHT_DATA);
    private static final Set<RequestType> BROADCAST_MAP = EnumSet.of(REQUEST_FLIGHT_MAP_IMAGE,
            REQUEST_FLIGHT_MAP_AVAILABLE_RESOLUTION);
    private static final Set<RequestType> SEAT = EnumSet.of(REQUEST_INITIATE_PAIRING,
            REQUEST_INITIATE_PAIRING_WITH_PASSCODE, REQUEST_PED_PAIR_STATUS, REQUEST_SWITCH_PAIR_MODE, REQUEST_UNPAIR,
            REQUEST_REMOTE_MESSAGE_ASYNC, REQUEST_REMOTE_MESSAGE_SYNC, REQUEST_GET_SEATSERVICE_CAPABILITY,
            REQUEST_CREW_MESSAGE_SYNC);
    private static final Set<RequestType> AIRPORT_INFO = EnumSet.of(REQUEST_AIRPORT_INFO_BY_ICAOS);
    private static final Set<RequestType> SYSTEM = EnumSet.of(REQUEST_AVAILABLE_SYSTEM_SERVICES,
            REQUEST_SEAT_SERVICES_LIST, REQUEST_PES_INFO, REQUEST_SERVICE_LIGHT_READING_LIGHT,
            REQUEST_SERVICE_LIGHT_ATTENDANT_CALL, REQUEST_DISPLAY_UNIT_DISPLAY_STATE, REQUEST_DISPLAY_UNIT_BRIGHTNESS,
            REQUEST_APP_SETTINGS_SET_IMMERSIVE, REQUEST_SEAT_AUDIO_VOLUME, REQUEST_SEAT_AUDIO_PA_VOLUME,
            REQUEST_SEAT_AUDIO_PA_MIN_VOLUME, REQUEST_ADMIN_SET_LOCALE, REQUEST_ADMIN_KILL_PACKAGE,
            REQUEST_ADMIN_TRIGGER_SLEEP, REQUEST_ADMIN_SCREEN_SAVER_TIMEOUT);
    private static final Set<RequestType> PARENTAL_CONTROL_SET = EnumSet.of(REQUEST_PARENTAL_CONTROL_SET_RATING,
            REQUEST_PARENTAL_CONTROL_RESET_RATING);
    private static final Set<RequestType> PARENTAL_CONTROL_GET = EnumSet.of(REQUEST_PARENTAL_CONTROL_GET_RATING,
            REQUEST_PARENTAL_CONTROL_GET_RATINGS);
    private static final Set<RequestType> CATALOG = EnumSet.of(REQUEST_SHOPPING_CATALOGS,
            REQUEST_SHOPPING_CATALOG_CATEGORIES, REQUEST_SHOPPING_CATEGORY_ITEMS, REQUEST_SHOPPING_CATEGORY_IMAGE,
            REQUEST_SHOPPING_CATALOG_SEARCH, REQUEST_HOSPITALITY_CATALOGS, REQUEST_HOSPITALITY_CATALOG_CATEGORIES,
            REQUEST_HOSPITALITY_CATEGORY_ITEMS, REQUEST_HOSPITALITY_CATEGORY_IMAGE, REQUEST_HOSPITALITY_CATALOG_SEARCH);
    private static final Set<RequestType> CATALOG_ADJUSTMENT = EnumSet.of(REQUEST_CREW_CATALOG_ITEM_COUNT_ADJUSTMENT);
    private static final Set<RequestType> CATALOG_PUSH_INVENTORY = EnumSet.of(REQUEST_CREW_PUSH_INVENTORY,
            REQUEST_CREW_INVENTORY_SYNC_TOKEN);
    private static final Set<RequestType> SESSION = EnumSet.of(REQUEST_CREW_SESSION);
    private static final Set<RequestType> CATALOG_MANAGEMENT = EnumSet.of(REQUEST_CREW_CATALOG_ITEM,
            REQUEST_CREW_CATALOG_ITEM_LIST, REQUEST_CREW_CATALOG_ENABLED_ITEM_LIST, REQUEST_CREW_CATALOG_ENABLED_CATALOGS,
            REQUEST_CATALOG_MANAGEMENT_ENABLE_CATALOG, REQUEST_CATALOG_MANAGEMENT_DISABLE_CATALOG,
            REQUEST_CATALOG_MANAGEMENT_ENABLE_ORDERING, REQUEST_CATALOG_MANAGEMENT_DISABLE_ORDERING);
    private static final Set<RequestType> CATALOG_STATUS = EnumSet.of(REQUEST_CATALOG_MANAGEMENT_CATALOG_STATUS,
            REQUEST_CATALOG_MANAGEMENT_ORDERING_STATUS);
    private static final Set<RequestType> CREW_ORDER = EnumSet.of(REQUEST_CREW_ORDER_GET_ORDER,
            REQUEST_CREW_ORDER_PROCESS_ORDER, REQUEST_CREW_ORDER_REVERT_ORDER, REQUEST_CREW_ORDER_COMPLETE_ORDER,
            REQUEST_CREW_ORDER_FORCE_COMPLETE_ORDER, REQUEST_CREW_ORDER_FULFILL_ORDER, REQUEST_CREW_ORDER_CANCEL_ORDER,
            REQUEST_CREW_ORDER_REFUND_ORDER, REQUEST_CREW_ORDER_TO_CART);
    private static final Set<RequestType> LIVE_TEXT_NEWS = EnumSet.of(REQUEST_LTN_PROVIDER, REQUEST_LTN_CATEGORIES,
            REQUEST_LTN_ARTICLE, REQUEST_LTN_CURRENT_WEATHER, REQUEST_LTN_FORECAST_WEATHER, REQUEST_LTN_IMAGE);
    private static final Set<RequestType> EXTV_METADATA = EnumSet.of(REQUEST_EXTV_METADATA_COMMISSIONING_STATUS,
            REQUEST_EXTV_METADATA_STATION_STATUS, REQUEST_EXTV_METADATA_AVAILABLE_STATIONS,
            REQUEST_EXTV_METADATA_POSTER_IMAGE, REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE);
    private static final Set<RequestType> ADVERTISING = EnumSet.of(REQUEST_ADVERTISING_BANNER,
            REQUEST_ADVERTISING_INTERSTITIAL, REQUEST_ADVERTISING_VIDEO);
    /**
     * PAY_PER_VIEW_POST below holds three of these seven types, so a start, complete or cancel
     * request passes both isPayPerViewRequest and isPayPerViewPostRequest.
     */
    private static final Set<RequestType> PAY_PER_VIEW = EnumSet.of(REQUEST_PAYPER_VIEW_CHECK_PURCHASE_REQUIRED,
            REQUEST_PAYPER_VIEW_CHECK_PAYMENT_REQUIRED, REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION,
            REQUEST_PAYPER_VIEW_GET_PAYMENT_FORM, REQUEST_PAYPER_VIEW_CHECK_PAYMENT_TRANSACTION,
            REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION, REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION);
    /** Pay-per-view requests that change a transaction, sent as POST. */
    private static final Set<RequestType> PAY_PER_VIEW_POST = EnumSet.of(REQUEST_PAYPER_VIEW_START_PAYMENT_TRANSACTION,
            REQUEST_PAYPER_VIEW_COMPLETE_PAYMENT_TRANSACTION, REQUEST_PAYPER_VIEW_CANCEL_PAYMENT_TRANSACTION);
    private static final Set<RequestType> EPG = EnumSet.of(REQUEST_EPG_GET_CHANNELS, REQUEST_EPG_GET_PROGRAMS,
            REQUEST_EPG_GET_CATEGORIES, REQUEST_EPG_SEARCH_PROGRAMS, REQUEST_EPG_GET_IMAGES);
    /**
     * ExConnect requests are split by HTTP method rather than kept in one set; isExConnectRequest
     * joins the two halves.
     */
    private static final Set<RequestType> EXCONNECT_GET = EnumSet.of(REQUEST_EXCONNECT_CHECK_CAPTCHA_REQUIREMENT,
            REQUEST_EXCONNECT_STATUS);
    private static final Set<RequestType> EXCONNECT_POST = EnumSet.of(REQUEST_EXCONNECT_WISP,
            REQUEST_EXCONNECT_ENABLE_DEVICE_FOR_WHITELIST);
    /**
     * Only getServiceType reads this set; there is no is-method for it.
     */
    private static final Set<RequestType> CONTENT_DISCOVERY = EnumSet.of(REQUEST_CD_BUNDLE, REQUEST_CD_CONTENTTYPE,
            REQUEST_CD_LANGUAGE, REQUEST_CD_CATEGORY, REQUEST_CD_TAG_NAME, REQUEST_CD_TAG, REQUEST_CD_ITEM,
            REQUEST_CD_ITEM_BY_CATEGORIES, REQUEST_CD_ITEM_DETAIL, REQUEST_CD_SEARCH_BY_TEXT, REQUEST_CD_SEARCH_BY_FIELD,
            REQUEST_CD_GET_FIELD_VALUES);
    /** Requests whose answer is a bitmap rather than JSON text. */
    private static final Set<RequestType> IMAGE = EnumSet.of(REQUEST_MEDIA_META_IMAGE, REQUEST_MEDIA_META_IMAGE_V2,
            REQUEST_FLIGHT_MAP_IMAGE, REQUEST_SHOPPING_CATEGORY_IMAGE, REQUEST_HOSPITALITY_CATEGORY_IMAGE, REQUEST_LTN_IMAGE,
            REQUEST_EXTV_METADATA_POSTER_IMAGE, REQUEST_EXTV_METADATA_SYNOPSIS_IMAGE, REQUEST_EPG_GET_IMAGES);

    /**
     * Never instantiated; every member is static.
     */
    private Utils() {
    }

    public static boolean isMetadataService(RequestType type) {
        return METADATA.contains(type);
    }

    public static boolean isFlightDataService(RequestType type) {
        return FLIGHT_DATA.contains(type);
    }

    public static boolean isBroadcastMapService(RequestType type) {
        return BROADCAST_MAP.contains(type);
    }

    public static boolean isSeatService(RequestType type) {
        return SEAT.contains(type);
    }

    public static boolean isAirportInfoService(RequestType type) {
        return AIRPORT_INFO.contains(type);
    }

    public static boolean isSystemService(RequestType type) {
        return SYSTEM.contains(type);
    }

    public static boolean isParentalControlSetRequest(RequestType type) {
        return PARENTAL_CONTROL_SET.contains(type);
    }

    public static boolean isParentalControlGetRequest(RequestType type) {
        return PARENTAL_CONTROL_GET.contains(type);
    }

    public static boolean isCatalogRequest(RequestType type) {
        return CATALOG.contains(type);
    }

    public static boolean isCatalogAdjustmentRequest(RequestType type) {
        return CATALOG_ADJUSTMENT.contains(type);
    }

    public static boolean isCatalogPushInventoryRequest(RequestType type) {
        return CATALOG_PUSH_INVENTORY.contains(type);
    }

    public static boolean isSessionRequest(RequestType type) {
        return SESSION.contains(type);
    }

    public static boolean isCatalogManagementRequest(RequestType type) {
        return CATALOG_MANAGEMENT.contains(type);
    }

    public static boolean isCatalogStatusRequest(RequestType type) {
        return CATALOG_STATUS.contains(type);
    }

    public static boolean isCrewOrderRequest(RequestType type) {
        return CREW_ORDER.contains(type);
    }

    /** Every crew order request but the read of an order changes it, and is sent as POST. */
    public static boolean isCrewOrderPostRequest(RequestType type) {
        return CREW_ORDER.contains(type) && type != REQUEST_CREW_ORDER_GET_ORDER;
    }

    public static boolean isComponentUploadRequest(RequestType type) {
        return type == REQUEST_COMPONENT_UPLOAD;
    }

    public static boolean isServiceDiscoveryRequest(RequestType type) {
        return type == REQUEST_AVAILABLE_SERVICE_DISCOVERY;
    }

    public static boolean isAnalyticsRequest(RequestType type) {
        return type == REQUEST_ANALYTICS;
    }

    public static boolean isAppLogPostRequest(RequestType type) {
        return type == REQUEST_APP_LOG;
    }

    public static boolean isLiveTextNewsRequest(RequestType type) {
        return LIVE_TEXT_NEWS.contains(type);
    }

    public static boolean isExtvMetadataRequest(RequestType type) {
        return EXTV_METADATA.contains(type);
    }

    public static boolean isAdvertisingRequest(RequestType type) {
        return ADVERTISING.contains(type);
    }

    public static boolean isPayPerViewRequest(RequestType type) {
        return PAY_PER_VIEW.contains(type);
    }

    public static boolean isPayPerViewPostRequest(RequestType type) {
        return PAY_PER_VIEW_POST.contains(type);
    }

    public static boolean isConnectingGateRequest(RequestType type) {
        return type == REQUEST_CONNECTING_GATE_INFO;
    }

    public static boolean isEPGRequest(RequestType type) {
        return EPG.contains(type);
    }

    public static boolean isRoutesInfoRequest(RequestType type) {
        return type == REQUEST_ROUTES_INFO;
    }

    public static boolean isExConnectRequest(RequestType type) {
        return EXCONNECT_GET.contains(type) || EXCONNECT_POST.contains(type);
    }

    public static boolean isExConnectGetRequest(RequestType type) {
        return EXCONNECT_GET.contains(type);
    }

    public static boolean isExConnectPostRequest(RequestType type) {
        return EXCONNECT_POST.contains(type);
    }

    public static boolean isPassengerDataRequest(RequestType type) {
        return type == REQUEST_PASSENGER_DATA;
    }

    public static boolean isImageRequest(RequestType type) {
        return IMAGE.contains(type);
    }

    /**
     * The service whose queue handles the request type; {@link ServiceType#SERVICE_DEFAULT} when
     * none does.
     */
    public static ServiceType getServiceType(RequestType type) {
        // First match wins. REQUEST_MEDIA_META_IMAGE is in METADATA and gets SERVICE_METADATA,
        // while REQUEST_MEDIA_META_IMAGE_V2 is not in METADATA, so it falls through to the next
        // check and gets SERVICE_METADATA_IMAGE_V2.
        if (isMetadataService(type)) return ServiceType.SERVICE_METADATA;
        if (type == REQUEST_MEDIA_META_IMAGE_V2) return ServiceType.SERVICE_METADATA_IMAGE_V2;
        if (isFlightDataService(type)) return ServiceType.SERVICE_FLIGHTDATA;
        if (isBroadcastMapService(type)) return ServiceType.SERVICE_BROADCASTMAP;
        if (isSeatService(type)) return ServiceType.SERVICE_SEATPAIRING;
        if (isAirportInfoService(type)) return ServiceType.SERVICE_AIRPORTINFO;
        if (isParentalControlGetRequest(type) || isParentalControlSetRequest(type)) {
            return ServiceType.SERVICE_PARENTAL_CONTROL;
        }
        if (isSystemService(type)) return ServiceType.SERVICE_SYSTEMSERVICE;
        if (isSessionRequest(type)) return ServiceType.SERVICE_SESSION;
        // Shopping and hospitality catalog reads, the crew item count adjustment and the inventory
        // push all go to SERVICE_CATALOG, whereas enabling, disabling and status of catalogs go to
        // the crew catalog management service below.
        if (isCatalogRequest(type) || isCatalogAdjustmentRequest(type) || isCatalogPushInventoryRequest(type)) {
            return ServiceType.SERVICE_CATALOG;
        }
        if (isCatalogManagementRequest(type) || isCatalogStatusRequest(type)) {
            return ServiceType.SERVICE_CREW_CATALOG_MANAGEMENT;
        }
        if (isComponentUploadRequest(type)) return ServiceType.SERVICE_COMPONENT;
        if (isServiceDiscoveryRequest(type)) return ServiceType.SERVICE_SERVICEDISCOVERY;
        if (isAnalyticsRequest(type)) return ServiceType.SERVICE_ANALYTICS;
        if (isLiveTextNewsRequest(type)) return ServiceType.SERVICE_LIVE_TEXT_NEWS;
        if (isExtvMetadataRequest(type)) return ServiceType.SERVICE_EXTV_METADATA;
        if (isAdvertisingRequest(type)) return ServiceType.SERVICE_ADVERTISING;
        if (isPayPerViewRequest(type)) return ServiceType.SERVICE_PAYMENT_CLIENT;
        if (isConnectingGateRequest(type)) return ServiceType.SERVICE_CONNECTING_GATE;
        if (isCrewOrderRequest(type)) return ServiceType.SERVICE_CREW_ORDER;
        if (isEPGRequest(type)) return ServiceType.SERVICE_EPG;
        if (isRoutesInfoRequest(type)) return ServiceType.SERVICE_ROUTES_INFO;
        if (isExConnectRequest(type)) return ServiceType.SERVICE_EXCONNECT;
        if (isPassengerDataRequest(type)) return ServiceType.SERVICE_PASSENGER_DATA;
        // Content discovery has no is-method, so its set is read directly.
        if (CONTENT_DISCOVERY.contains(type)) return ServiceType.SERVICE_CONTENT_DISCOVERY;
        if (isAppLogPostRequest(type)) return ServiceType.SERVICE_APP_LOG;
        // Reached by any type listed in none of the groups above, and by null, since
        // EnumSet.contains(null) is false and every == test fails.
        return ServiceType.SERVICE_DEFAULT;
    }

    /**
     * As {@link #getServiceType(RequestType)}; the alternate (ground) server's metadata goes to the
     * ground metadata service.
     */
    public static ServiceType getServiceType(RequestType type, boolean isAlternate) {
        ServiceType serviceType = getServiceType(type);
        // Only SERVICE_METADATA is redirected: with isAlternate true, REQUEST_MEDIA_SEARCH maps to
        // SERVICE_GRND_METADATA, but REQUEST_MEDIA_META_IMAGE_V2 still maps to
        // SERVICE_METADATA_IMAGE_V2 and every non-metadata type is unchanged.
        if (isAlternate && serviceType == ServiceType.SERVICE_METADATA) {
            return ServiceType.SERVICE_GRND_METADATA;
        }
        return serviceType;
    }

    /** Whether the broadcast map's native image stream library can be loaded. */
    public static boolean isBroadcastMapLibInstalled() {
        try {
            // Probing really loads the library: on success it stays loaded for the process, and
            // later calls still return true. A missing library gives UnsatisfiedLinkError and a
            // refused load SecurityException; both become false, while any other error propagates
            // to the caller.
            System.loadLibrary(BROADCAST_MAP_LIBRARY);
            return true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return false;
        }
    }

    public static String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }

    public static long getSdkBuildTimestamp() {
        return SDK_BUILD_TIMESTAMP;
    }

    /** Rounds a percentage to two decimals, half up. */
    public static float format(float value) {
        // Float.toString gives the shortest decimal that reads back as the same float, so 1.005f
        // becomes "1.005" and rounds half up to 1.01; new BigDecimal(float) would see the binary
        // value 1.00499999… and give 1.00. The result goes back to float, so it is the nearest
        // float to the two-decimal value, not that value exactly. NaN or infinity makes the
        // BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    public static String computeMD5(String text) throws NoSuchAlgorithmException {
        // Throws the checked NoSuchAlgorithmException when the platform has no MD5 provider,
        // unlike computeSHA256, which turns it into an unchecked IllegalStateException. A null
        // text fails with NullPointerException in getBytes.
        return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Lower-case hex SHA-256 of the text's UTF-8 bytes. */
    public static String computeSHA256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** GZIP of the text's UTF-8 bytes, as Base64 without line breaks. */
    public static String compress(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The GZIP stream must be closed before the bytes are read: close finishes the deflate
        // data and writes the GZIP trailer, and without it toByteArray would return a truncated
        // stream that uncompress rejects. Closing also closes the ByteArrayOutputStream, which
        // leaves its buffer readable.
        try (OutputStream gzip = new GZIPOutputStream(bytes)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // Even an empty text gives a non-empty result, since the GZIP header and trailer are
        // always written.
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
    }

    /** Reverses {@link #compress(String)}. */
    public static String uncompress(String compressed) throws IOException {
        byte[] data;
        try {
            // DEFAULT decoding also accepts Base64 with line breaks, so the input need not come
            // from compress. Android's decoder reports bad Base64 with IllegalArgumentException,
            // rewrapped here so that callers see every failure of this method as an IOException.
            data = Base64.decode(compressed, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("Not Base64: " + e.getMessage(), e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The GZIPInputStream constructor reads the header at once and throws ZipException, an
        // IOException, when the data is not GZIP; data cut short fails later with EOFException
        // while reading.
        try (InputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 only at end of stream and may return fewer than 4096 bytes, so only
            // the first read bytes of the buffer are copied on each pass.
            while ((read = gzip.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String hex(byte[] digest) {
        // Two hex characters per byte, so an MD5 digest gives 32 characters and a SHA-256 digest
        // gives 64.
        StringBuilder builder = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // The & 0xF masks undo sign extension of negative bytes: for (byte) 0xA5, which is
            // -91, b >> 4 is -6 and & 0xF gives 10, so the pair is "a5". A small byte keeps its
            // leading zero, 0x0F giving "0f", and Character.forDigit returns lower-case letters.
            builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
