/*
 * Holds the string keys, endpoint paths and error type codes shared by the network layer, and the
 * private constructor keeps it from being instantiated. RequestTaskImpl stores the error types in
 * a RequestError, and ServerUrlProvider strips SERVICE_BASE_URL_ADD_ON_PARAMETER from a configured
 * server URL. The rest are request parameter names, header names, fixed values and relative .json
 * endpoint paths. Many names share the same string value, but each is a separate constant, so
 * changing one leaves its twins unchanged.
 */
package com.dalrobex.dataprovider;

/**
 * It holds all the constants related to the network operations.
 */
public class ServiceConstants {

    /**
     * ServerUrlProvider removes every occurrence of this segment from a configured server URL with
     * String.replace and then trims the result. A value made of a host part followed by this
     * segment therefore keeps only the host part.
     */
    public static final String SERVICE_BASE_URL_ADD_ON_PARAMETER = "AppProxy/restful/";

    private ServiceConstants() {
        // Default constructor to prevent initializing this class
    }

    public static final String HOST_PARAM_VALUE = "EK";
    public static final String EMPTY_STR = "";
    /**
     * Error types for offline and server issues.
     */
    public static final String PARSE_ERROR_TYPE = "ERROR_PARSING_RESPONSE";
    /**
     * Set by RequestTaskImpl when there is no active network or the active one is neither
     * connected nor connecting.
     */
    public static final String OFFLINE_ERROR_TYPE = "DEVICE_OFFLINE";
    /**
     * Used both for a null request URL and for a MalformedURLException.
     */
    public static final String BAD_URL_ERROR_TYPE = "BAD_URL_ERROR";
    /**
     * Set for HTTP 401 and 406 replies alike.
     */
    public static final String SESSION_EXPIRED_ERROR_TYPE = "SESSION_EXPIRED_EXCEPTION";
    public static final String IO_EXCEPTION_ERROR_TYPE = "IO_EXCEPTION";
    /**
     * Set only when the call throws ConnectException. A connect timeout is a different exception
     * and gets INTERNAL_SERVER_ERROR instead.
     */
    public static final String CONNECT_ERROR = "CONNECT_ERROR";
    /**
     * Set for HTTP 500 and also for any exception that no narrower handler matches, so it does not
     * always mean the server failed.
     */
    public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";
    /**
     * HTTP header names. HTTP compares header names without regard to case, but this exact text is
     * what gets sent.
     */
    public static final String API_VERSION_HEADER_NAME = "X-API-Version";
    /**
     * Same text as the private AUTHORIZATION constant in RequestTaskImpl. The two are separate
     * fields, so editing one does not change the other.
     */
    public static final String AUTHORIZATION_HEADER_NAME = "Authorization";
    public static final String DEVICE_TOKEN_HEADER_NAME = "DTKN";
    public static final String ACCESS_TOKEN_HEADER_NAME = "AccessToken";
    public static final String REQUIRED_IS_ADHOC_PNR = "isAdhocPNR";

    /**
     * Delimiters
     */
    public static final String DELIMITER_UNDERSCORE = "_";

    /**
     * Same key text as REQUIRED_PARAMETER_BP_LOCALE, which the boarding pass request uses.
     */
    public static final String APP_LOCALE = "locale";
    public static final String DEVICE_LANGUAGE = "deviceLanguage";
    /**
     * Written with DELIMITER_UNDERSCORE, the form Locale.toString produces, not the hyphenated
     * language tag form.
     */
    public static final String EN_US = "en_US";
    /**
     * Application relevant constants
     */
    public static final String APPTYPE = "apptype";

    /**
     * Get Nearest Airports
     */
    public static final String RETRIEVE_NEAREST_AIRPORTS = "retrieveNearestAirports.json";
    public static final String LONGTITUDE = "longitude";
    public static final String LATITUDE = "latitude";

    /**
     * Guest Login
     */
    public static final String GUEST_LOGIN = "guestLogin";
    public static final String SKYWARDS = "skywards";


    /**
     * Staff Routing
     */
    public static final String ORIGIN = "origin";
    public static final String STAFF_SPLIT_TRAVEL = "staffSplitTravel";
    public static final String STAFF_DOWNGRADE = "staffDowngrade";
    /**
     * Verify BP From Re authentication
     */
    public static final String KEY_RELOGIN_REQUEST_EXTRA = "from_Relogin_request";
    //Authentication
    public static final String KEY_RELOGIN_REQ = "from_Relogin_request";
    /**
     * Timatic Constants
     */
    public static final String IS_VISA_MANDATORY = "v2/isVisaMandatory.json";
    /**
     * Same key text as CHECK_IN_APD_FORM_NAME_KEY, paired with FORMNAME_TIMATIC_CALL here and with
     * CHECK_IN_APD_FORM_NAME_VALUE in the check-in group.
     */
    public static final String REQ_FORMNAME = "formName";
    public static final String FORMNAME_TIMATIC_CALL = "timaticCall";
    public static final String TIMATIC_RESIDENCECOUNTRY = "residenceCountry";
    public static final String TIMATIC_NATIONALITY = "nationality";
    public static final String TIMATIC_DESTINATION = "destination";
    public static final String TIMATIC_ARRIVALDATE = "arrivalDate";
    public static final String TIMATIC_PAXREF = "paxRef";
    public static final String TIMATIC_VISAMANDATORYREQ = "visaMandatoryReq";
    public static final String TIMATIC_VISAREQ = "visaReq";

    /**
     * Subscribe to FS Alerts
     */
    public static final String SUBSCRIBE_TO_FS_ALERTS_JSON = "subscribeToFsAlerts.json";

    /**
     * Push status update
     */
    public static final String PUSH_STATUS_UPDATE = "pushPlatformStatusUpdate.json";

    /**
     * Push status update request
     */
    public static final String PUSH_STATUS_UPDATE_REQUEST = "pushStatusUpdateRequest";

    /**
     * Push Notification id
     */
    public static final String PUSH_NOTIFICATION_ID = "pushNotificationId";

    /**
     * Get flights status
     */
    public static final String GET_FLIGHT_STATUS = "getFlightStatus.json";

    /**
     * BP Service From PNR
     */
    public static final String RETRIEVE_PNR_JSON = "v3/retrievePNRTrips.json";
    public static final String REQUIRED_LAST_NAME = "lastName";
    /**
     * The text pnr is also the value of TRIP_REF, SHARE_BP_PNR, SHARE_BP_SMS_PNR,
     * REQUIRED_PARAMETER_BP_PNR, REQUIRED_PARAMETER_UH_PNR and PNR.
     */
    public static final String REQUIRED_PNR = "pnr";
    public static final String REQUIRED_FFP_NUMBER = "ffpNumber";
    public static final String REQUIRED_DEPT_DATE = "depDate";
    public static final String REQUIRED_TRAVEL_DATE = "travelDate";
    public static final String REQUIRED_E_TICKET_NUMBER = "eTicketNo";
    /**
     * Parameter key for requested domain models. RequiredDomainModels lists the kinds, and its
     * USER_DATA and TRAVEL_MATES names equal the string constants of the same names below.
     */
    public static final String REQUIRED_DOMAIN_MODELS = "requiredDomainModels";
    public static final String REQUIRED_TRIP_LIST = "tripList";
    /**
     * Endpoint paths in this class are relative and have no leading slash; where a version
     * applies, it is part of the path string, such as v2/ here.
     */
    public static final String CHECKIN_WITH_APD = "v2/onlinecheckinWithApd.json";
    public static final String APD_VALUES = "apdValues";
    public static final String REQUIRED_PARAMETER_CHECKIN_APD_VO = "checkinAPDReqVO";
    public static final String CHECK_IN_APD_FORM_NAME_KEY = "formName";
    public static final String CHECK_IN_APD_FORM_NAME_VALUE = "CheckIn";
    //param with trip list for mobile only pnr
    public static final String PARAMETER_TRIP_LIST_REFRESH_FROM_MARS_SYSTEM = "refresh";
    /**
     * TRIP related service constants
     */
    public static final String TRIP_REF = "pnr";
    public static final String TRIP_PNR_CREATION_DATE_TIME = "pnrCreationDateTime";
    public static final String TRIP_NAME = "tripName";

    /**
     * BP Service REQUIRED
     */
    public static final String REQUIRED_HOST = "host";
    /**
     * Same key text as SHARE_BP_FNR and SHARE_BP_SMS_FLIGHT_NO. REQUIRED_FLIGHT_NUMBER and
     * REQUIRED_PARAMETER_FLIGHT_NO use flightNumber, so the two spellings are not interchangeable.
     */
    public static final String REQUIRED_FLIGHT_NO = "flightNo";
    public static final String REQUIRED_FLIGHT_NUMBER = "flightNumber";
    public static final String PASSENGER_LIST = "passengerList";
    public static final String LAST_NAME_LIST = "lastNameList";
    public static final String FIRST_NAME_LIST = "firstNameList";
    public static final String NO_OF_PASSENGERS = "size";


    /**
     * Passenger entry keys whose values match the SMS share keys one for one, for example
     * firstName here and in SHARE_BP_SMS_PAX_FIRST_NAME. The same holds for isInfant, paxRef and
     * paxSequence.
     */
    public static final String FIRST_NAME_JSON_KEY = "firstName";
    public static final String IS_INFANT_JSON_KEY = "isInfant";
    /**
     * paxRef is also held by TIMATIC_PAXREF, REQUIRED_PARAMETER_PAX_REF, SHARE_BP_SMS_PAXREF and
     * PAX_REF.
     */
    public static final String PAX_REF_JSON_KEY = "paxRef";
    public static final String PAX_SEQUENCE_JSON_KEY = "paxSequence";
    /**
     * BP Service
     */
    public static final String RETRIEVE_BOARDING_PASS = "v3/retrieveBoardingPass.json";
    public static final String REQUIRED_PARAMETER_BP_PNR = "pnr";
    public static final String REQUIRED_PARAMETER_BP_LOCALE = "locale";
    public static final String REQUIRED_PARAMETER_PAX_REF = "paxRef";
    public static final String REQUIRED_PARAMETER_BP_IS_GATE_COMMENT = "isGateComment";
    public static final String REQUIRED_PARAMETER_BARCODE_REQUIRED = "isBarcodeRequired";

    public static final String SHARE_BP_EMAILREQUESTVO = "emailRequestVO";
    public static final String SHARE_BP_EMAILPAXINFO = "emailPaxInfo";
    public static final String SHARE_BP_RECIEVE_MULTIPLE = "receiveMultiple";
    /**
     * A value sent with SHARE_BP_RECIEVE_MULTIPLE, not a key.
     */
    public static final String SHARE_BP_RECIEVE_MULTIPLE_VALUE = "ON";
    public static final String SHARE_BP_PNR = "pnr";
    public static final String SHARE_BP_FNR = "flightNo";
    /**
     * flightDepartureDate is shared with SHARE_BP_SMS_FLIGHT_DEPARTURE_DATE.
     * REQUIRED_PARAMETER_FLIGHT_DEP_DATE uses departureDate, and several others use depDate.
     */
    public static final String SHARE_BP_SDD = "flightDepartureDate";
    public static final String SHARE_BP_LASTNAME = "lastName";
    public static final String SHARE_BP_EMAIL_TYPE = "emailType";
    public static final String SHARE_BP_EMAIL = "email";

    /**
     * SMS Share Constants
     */
    public static final String SHARE_BP_SMS_FLIGHT_BRD = "origin";
    public static final String SHARE_BP_SMS_FINAL_DESTINATION = "finalDestination";
    public static final String SHARE_BP_SMS_FLIGHT_DST = "flightDst";
    public static final String SHARE_BP_SMS_DESTINATION = "destination";
    public static final String SHARE_BP_SMS_FLIGHT_NO = "flightNo";
    public static final String SHARE_BP_SMS_FLIGHT_DEPARTURE_DATE = "flightDepartureDate";
    public static final String SHARE_BP_SMS_FLIGHT_DEPARTURE_TIME = "flightDepartureTime";
    public static final String SHARE_BP_SMS_FLIGHT_GATE = "gateNo";
    public static final String SHARE_BP_SMS_PAXREF = "paxRef";
    public static final String SHARE_BP_SMS_SEQUENCE = "paxSequence";
    public static final String SHARE_BP_SMS_PAX_FIRST_NAME = "firstName";
    public static final String SHARE_BP_SMS_PNR_LAST_NAME = "lastName";
    public static final String SHARE_BP_SMS_PNR = "pnr";
    public static final String SHARE_BP_SMS_IS_INFANT = "isInfant";
    public static final String SHARE_BP_SMS_REQUEST = "smsRequest";
    public static final String SHARE_BP_SMS_TYPE = "smsType";
    public static final String SHARE_BP_SMS_NUMBER = "mobileNumber";
    public static final String SHARE_BP_SMS_CABIN_CLASS = "cabinClass";
    public static final String SHARE_BP_SMS_SEATNO = "seatNo";


    /**
     * Paid Seats
     */
    public static final String RETRIEVE_HASH_KEY_FOR_PAID_SEATS = "hashValue.json";
    /**
     * Two versions of the same endpoint differ only in the v2/ prefix, so the version is chosen by
     * picking the constant.
     */
    public static final String RETRIEVE_HASH_KEY_FOR_PAID_SEATS_V2 = "v2/hashValue.json";

    /**
     * Upgrade Hot spots
     */
    public static final String REQUIRED_PARAMETER_UH_ORIGIN = "origin";
    public static final String REQUIRED_PARAMETER_UH_DEP_DATE = "depDate";
    public static final String REQUIRED_PARAMETER_FLIGHT_NO = "flightNumber";
    public static final String REQUIRED_PARAMETER_FLIGHT_DEP_DATE = "departureDate";
    public static final String REQUIRED_PARAMETER_UH_DEP_FLIGHT = "depFlight";
    public static final String REQUIRED_PARAMETER_UH_PNR = "pnr";
    public static final String REQUIRED_PARAMETER_UH_PASSENGER_REF = "passengerRef";
    public static final String REQUIRED_PARAMETER_UH_INDICATOR = "indicator";

    /**
     * Customer not eligible
     */
    public static final String REQUIRED_PARAMETER_ORIGIN = "origin";


    /**
     * Trip Related Service Constants
     */
    public static final String ADD_CONTACT_DETAILS = "v2/addContactDetails.json";
    public static final String RETRIEVE_MY_SKYWARDS_JSON_V3 = "v3/retrieveMySkywards.json";
    public static final String RETRIEVE_FOOD_MENU_JSON = "retrieveFoodMenu.json";

    public static final String RETRIEVE_IBE_MILES_BREAK_DOWN_JSON = "retrieveIbeMilesBreakDown.json";
    public static final String UMRAH_HAJJ_CHEKEDIN_INFO = "umrahFlightChkIn.json";

    public static final String REMOVE_TRIP_JSON = "v2/removeTrip.json";

    public static final String UPDATE_TRIP_NAME_JSON = "v2/updateTripName.json";


    /**
     * Timatic Constants
     */
    public static final String REQUIRED_ORIGIN_CODE = "originCode";
    public static final String REQUIRED_DESTINATION_CODE = "destinationCode";
    public static final String REQUIRED_AIRCRAFT_TYPE = "aircraftType";
    public static final String RETRIEVE_RESOURCES_JSON = "retrieveResources.json";


    public static final String MOD_NAME = "modName";
    public static final String SUB_MOD_NAME = "subModName";
    public static final String USER_IMAGE = "userImage";
    public static final String TRAVELMATE_IMAGE = "travelMateImage";
    public static final String OLD_DEVICE_TOKEN = "oldDeviceToken";
    public static final String DEVICE_TOKEN = "deviceToken";
    /**
     * Equals RequiredDomainModels.USER_DATA.name(), just as TRAVEL_MATES below equals
     * RequiredDomainModels.TRAVEL_MATES.name(); they stay equal only while both are spelled alike.
     */
    public static final String USER_DATA = "USER_DATA";
    public static final String TRAVEL_MATES = "TRAVEL_MATES";
    public static final String IMAGE_ID = "CACHE_IMAGE";
    public static final String TRAVELMATE_ID = "travelMateId";
    public static final int TRAVELMATE_ID_THRESHOLD = 0;

    /**
     * Uses this class's full name as a prefix so the action string does not clash with actions
     * from other packages; sender and receiver must use this exact text.
     */
    public static final String RE_AUTHENTICATION_INTENT = "com.dalrobex.dataprovider.ServiceConstants.RE_AUTHENTICATION_INTENT";

    public static final String RETRIEVE_CHECKIN_PAX_INFO_V3 = "v3/retrieveCheckinPaxInfo.json";
    /**
     * The email and SMS share paths carry different version prefixes, v2/ and v3/.
     */
    public static final String SHARE_VIA_EMAIL_MBP = "v2/sendOlciEmail.json";
    public static final String SHARE_VIA_SMS_MBP = "v3/sendSMS.json";
    public static final String RETRIEVE_ICE_CONTENT_JSON = "retrieveIceContent.json";
    public static final String DEVICE_OS = "deviceOS";
    public static final String DEVICE_MODEL_NAME = "deviceModel";
    public static final String DEVICE_NAME = "deviceName";
    public static final String DEVICE_OS_VERSION = "deviceOSVersion";

    public static final String AP_CODE = "apCode";
    /**
     * DEP_DATE repeats REQUIRED_DEPT_DATE and REQUIRED_PARAMETER_UH_DEP_DATE, and DEP_FLIGHT
     * repeats REQUIRED_PARAMETER_UH_DEP_FLIGHT. PNR and PAX_REF likewise reuse key texts defined
     * above.
     */
    public static final String DEP_DATE = "depDate";
    public static final String DEP_FLIGHT = "depFlight";
    public static final String EVENT_SOURCE = "eventSource";
    public static final String PAX_REF = "paxRef";
    public static final String PAX_REF_LIST = "paxRefList";
    public static final String PNR = "pnr";
}
