/*
 * Holds, as compile-time String constants, the strings the app uses as event names, parameter
 * keys, display labels, colon-separated menu paths and slash-separated screen paths, so every
 * caller spells them the same way. There are no methods and no mutable state: interface fields are
 * implicitly public static final, and because each value is a constant expression the compiler
 * copies it into every class that reads it, so an edited value reaches a caller only once that
 * caller is recompiled. A few values are built from others by concatenation. Several differently
 * named constants hold the same text, so a string comparison cannot tell them apart.
 */
package com.quamevik.emirates.gtm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Callers read these as GTMConstants.NAME, or unqualified by implementing the interface. With no
 * methods declared, implementing it adds no obligations, but a field of the same name in the
 * implementing class hides the constant here.
 */
public interface GTMConstants {
    String VALUE_MIXED_BRAND_IBE = "Mixed";

    /**
     * The TAG_ prefix covers camelCase strings such as "screenName", strings with a module prefix
     * and underscore such as "MYB_tripRenamedMYB", and plain display text, so the prefix alone
     * does not fix the shape of the value; check the literal before reusing one.
     */
    String TAG_OPEN_SCREEN = "openScreen";
    String TAG_COMMON_SERVER_TIMESTAMP = "serverTimeStamp";
    String TAG_PAGE_CATEGORY = "pageCategory";
    String TAG_ORIGIN_COUNTRY_FLIGHT_CC_SURCHARGE = "originCountryflightRoute";
    String TAG_SCREEN_NAME = "screenName";
    String TAG_APP_ORIENTATION = "appOrientation";
    String TAG_MEMBER_TIER = "memberTier";
    String TAG_MEMBER_DEMOGRAPHIC_AGE = "memberDemographicAge";
    String TAG_MEMBER_DEMOGRAPHIC_GENDER = "memberDemographicGender";
    String TAG_MEMBER_DEMOGRAPHIC_RESIDENCE = "memberDemographicResidency";
    String TAG_APP_PLATFORM_TYPE = "platformType";
    String TAG_VISITOR_SESSION_ID = "visitorSessionID";
    String TAG_VISITOR_LOGIN_STATE = "visitorLoginState";
    /**
     * These two values contain a space and capital letters. Any exact-match comparison against
     * them depends on that spelling.
     */
    String VALUE_VISITOR_LOGIN_STATE_LOGGED_IN = "Logged In";
    String VALUE_VISITOR_LOGIN_STATE_LOGGED_OUT = "Logged Out";
    String TAG_COUNTRY_REGION = "countryRegion";
    String TAG_DEVICE_LOCALE = "deviceLanguageSettings";
    /**
     * Although named TAG_, this holds display text ("Without Profile") rather than a camelCase
     * string like the entries around it.
     */
    String TAG_MEMBER_TIER_VALUE_AS_GUEST = "Without Profile";

    //Booking Module String Constants
    String TAG_PAX_COUNT_CC_SURCHARGE = "passengerCountFlight";
    String TAG_CABIN_CLASS_CC_SURCHARGE = "cabinClassflightRoute";
    String TAG_LEAD_TIME_OLCI = "leadtimeOLCI";
    String TAG_LEAD_TIME_OLCI_STAFF = "staffCheckinLeadTimeOLCI";
    String TAG_BRAND_TYPE_CC_SURCHARGE = "brandTypeflightRoute";
    /**
     * The value holds no payment-method name; code matching on it sees only
     * "IBE_paymentMethodUsageIBE". The text "Android Pay" is held separately in PA_ANDROID_PAY.
     */
    String TAG_ANDROID_PAY = "IBE_paymentMethodUsageIBE";
    String TAG_CALCULATE_MILES_CLIKED_MYB = "IBE_calculateMilesClickedMYB";
    String TAG_UPGRADE_CABIN_COMPLETED_MYB = "IBE_upgradeCabinCompletedMYB";
    String TAG_UPGRADE_CABIN_OPTION_SELECTED_MYB = "IBE_upgradeCabinOptionSelectedMYB";
    String TAG_UPGRADE_CABIN_CONFIRMED_MYB = "IBE_upgradeCabinConfirmedMYB";
    String TAG_UPGRADE_ROUTE_CLASS_MYB = "IBE_upgradedRouteClassMYB";
    /**
     * Values here and in TAG_LOGOUT, TAG_TOGGLE_CLICKED, TAG_NEWAPPVERSIONNOTIFICATION,
     * TAG_LANGUAGE_CHANGE and TAG_LINK_CLICKED share the literal prefix "EventTrigger.". Each is
     * written out in full rather than built from a shared constant.
     */
    String TAG_SSO = "EventTrigger.SingleSignOn";
    String TAG_KPI_TRACKER_LOGIN = "KPITracker_Login";
    String TAG_LOGOUT = "EventTrigger.SSO_KPITrackerLogout";
    String TAG_LOGIN_MEMBER_LOGIN_TYPE = "memberLoginType";
    String TAG_LOGIN_MEMBER_LOGIN_TYPE_PUBLIC = "Public";
    String TAG_SKYWARDS_LOGIN_SUCCESS = "Skywards_skywardsLoginSuccess";
    String TAG_LOGIN_SEND_FORGOTTEN_SKYWARD_NUMBER = "Skywards_sendForgottenSkywardsNumber";
    String TAG_LOGIN_SEND_FORGOTTEN_KEYPASS= "Skywards_sendForgottenPassword";

    //My Trip Module String Constants
    String TAG_RETRIEVE_BOOKING_SUCCESS_MYB = "MYB_retrieveBookingSuccessMYB";
    /**
     * TAG_MY_ACCOUNT_PNR holds the same text "PNR", so the two names are interchangeable at
     * runtime.
     */
    String TAG_MYB_PNR = "PNR";
    String TAG_ETICKET_VIEWED_MYB = "MYB_eTicketViewedMYB";
    String TAG_MY_TRIPS_SERVICE_NAME_MYB = "MYB_serviceNameMYB";
    String TAG_MY_TRIPS_SERVICE_PAX_COUNT_MYB = "servicePaxCountMYB";
    String TAG_UPGRADE_TO_BUSINESS_MYB = "IBE_upgradedToBusinessMYB";
    String TAG_UPGRADE_TO_FIRST_MYB = "IBE_upgradedToFirstMYB";
    String TAG_UPGRADE_PAYMENT_MYB = "upgradePaymentMYB";

    String TAG_CC_TYPE_SURCHARGE = "creditCardType";
    String TAG_CC_SURCHAGRE_FLIGHT_ROUTE = "flightRoute";
    String TAG_ORIGIN_AIRPORT_FLIGHT_CC_SURCHARGE = "originAirportflightRoute";
    String TAG_PAYMENT_METHOD_SURCHARGE_VALUE_USD = "paymentMethodSurchargeValueflightUSD";
    String TAG_PAYMENT_METHOD_SURCHARGE_VALUE_POO = "paymentMethodSurchargeValueflightPOOCurrency";
    String TAG_PAYMENT_METHOD_SURCHARGE_AVAILABLE = "PMI_paymentMethodSurchargeAvailable";
    String TAG_PAYMENT_METHOD_SURCHARGE_SHOWN = "PMI_paymentMethodSurchargeAmountShown";

    String TAG_TRIP_LIST_MENU_MYB = "MYB_tappedTripListMenuMYB";
    String TAG_TRIP_LIST_CONTEXTUAL_MENU_MYB = "MYB_tripListContextualMenuMYB";
    String TAG_TOGGLE_CLICKED = "EventTrigger.PageBody_ToggleClicked";
    String TAG_TRIP_RENAMED_MYB = "MYB_tripRenamedMYB";
    String TAG_TRIP_DELETED_MYB = "MYB_tripDeletedMYB";
    String TAG_NEWAPPVERSIONNOTIFICATION = "EventTrigger.Common_newAppVersionNotification";
    /**
     * The three FORMAT_ strings use indexed placeholders in java.text.MessageFormat style; for
     * example, MessageFormat.format(FORMAT_VERSION_DOWNLOAD, "A", "B") yields "Download : A to B".
     * The ignore and remind-later formats take only index 0.
     */
    String FORMAT_VERSION_DOWNLOAD = "Download : {0} to {1}";
    String FORMAT_VERSION_IGNORE = "Ignore : {0}";
    String FORMAT_VERSION_REMIND_LATER = "Remind Me Later : {0}";
    String TAG_LANGUAGE_CHANGE = "EventTrigger.Common_contentInteraction";
    String TAG_MILES_REDEEM_MY_ACCOUNT = "milesRedeemedMyAccount";
    String TAG_MILES_REDEEM_CATEGORY_MY_ACCOUNT = "milesRedeemedCategoryMyAccount";
    String TAG_MY_ACCOUNT_PNR = "PNR";

    String TAG_LINK_CLICKED = "EventTrigger.PageBody_LinkClicked";
    String TAG_TRACKING_PAGE_BODY_INLINE_MESSAGE_SHOW = "PageBody_InlineMessageShown_nonInteraction";

    String TAG_PERSON_ID = "personID";
    String TAG_PERSON_GUEST_ID = "personAndGuestID";
    String TAG_CONTACT_DETAIL_CLICKED_MYB = "MYB_contactDetailClickedMYB";
    String TAG_MYB_SEARCH_LEAD_TIME = "searchLeadTimeMYB";
    String TAG_MYB_TOTAL_NUMBER_OF_PASSENGER = "totalNoOfPassengerMYB";
    String TAG_MYB_TOTAL_NUMBER_OF_SEAT_CHANGE = "totalNoOfSeatChangeMYB";
    String TAG_TAPPED_ON_CHECK_IN = "MYB_tappedOnCheckinMYB";
    String TAG_MYB_MEAL_SELECTED = "mealsSelectedMYB";
    String TAG_SEAT_SELECTED_OLCI = "OLCI_seatSelectedOLCI";
    String TAG_A380_SEAT_MAP = "OLCI_a380SeatMapInteractionOLCI";
    String TAG_MYB_SEAT_CHANGE_SUCCESS = "MYB_seatChangeSuccessMYB";
    String TAG_TAPPED_ON_INFLIGHT_ENTERTAINMENT = "MYB_tappedOnInflightEntertainmentMYB";
    String TAG_FLIGHT_ENTERTAINMENT_SELECTED_MYB = "MYB_flightEntertainmentSelectedMYB";
    String TAG_TAPPED_ON_WINES = "MYB_tappedOnWineMenuMYB";
    String TAG_TAPPED_ON_DINING = "MYB_tappedOnDiningMenuMYB";
    String TAG_BOOK_A_FLIGHT_MYB = "MYB_bookaFlightMYB";
    String TAG_TAPPED_ON_HOTEL_BOOOKING = "MYB_tappedOnHotelBookingMYB";
    String TAG_TAPPED_ON_CAR_BOOOKING = "MYB_tappedOnCarBookingMYB";
    String TAG_TAPPED_ON_CHAUFFER = "MYB_tappedOnBookChaufferMYB";
    String TAG_MY_PASSPORT_FRAGMENT = "myPassports";
    /**
     * These four values have a space in "Global Nav", while EVENT_GLOBAL_NAV_ICON_CLICKED further
     * down is "GlobalNav_iconClicked" with no space. TAG_GLOBAL_NAV_ICON_CLICKED and that constant
     * are therefore different strings.
     */
    String TAG_GLOBAL_NAV_CTA_CLICKED = "Global Nav_ctaClicked";
    String TAG_GLOBAL_NAV_LINK_CLICKED = "Global Nav_linkClicked";
    String TAG_GLOBAL_NAV_EXTERNAL_LINK_CLICKED = "Global Nav_externalLinkClicked";
    String TAG_GLOBAL_NAV_ICON_CLICKED = "Global Nav_iconClicked";
    String TAG_TAPPED_ON_SKYWARD = "MYB_tappedOnSkwyardsMilesMYB";
    String TAG_TAPPED_ON_UPGRADE = "MYB_tappedOnUpgradeFlightsMYB";
    String TAG_ACCEPT_TERMS_AND_CONDITIONS_JOIN = "Skywards_acceptTermsandConditionsJoin";
    String TAG_EXISTING_MEMBERSHIP_NUMBER_JOIN = "Skywards_existingMembershipNumberJoin";
    String TAG_REGISTRATION_SUCCESS_JOIN = "Skywards_registrationSuccessJoin";
    String TAG_REGISTRATION_ATTEMPTED_JOIN_SKYWARDS = "registrationAttemptedJoinSkywards";
    String TAG_SKYWARDS_ACC_INTERACTION_MYB = "MYB_skywardsAccInteractionMYB";
    String TAG_TAPPED_ON_BAGGAGE = "MYB_tappedOnBaggageInformationMYB";
    String TAG_TAPPED_ON_CHOOSE_SEAT = "MYB_tappedOnChooseSeatsMYB";

    //Common Params
    String TAG_COUNTRY_CODE = "countryCode";
    String TAG_COMMON_SERVER_NAME = "serverName";
    String TAG_PREVIOUS_PAGE = "previousPageName";
    String TAG_LANGUAGE_CODE = "languageCode";

    /**
     * The API-related page names match the last segment of the matching API_ screen paths further
     * down. For example, "Personal details" is the final part of API_PASSENGER_PERSONAL_DETAILS.
     * Both are separate literals, so renaming one does not change the other.
     */
    String TAG_FORM_TRACKING_PAGE_LOGIN = "Login Page";
    String TAG_FORM_TRACKING_PAGE_REVIEWITI_STORED_CARD = "Review Itinerary Credit Card Stored Card";
    String TAG_FORM_TRACKING_PAGE_REVIEWITI_NEW_CARD = "Review Itinerary Credit Card New Card";
    String TAG_FORM_TRACKING_PAGE_MYB_RETRIEVE_A_BOOKING = "Retrieve Booking";
    /**
     * The text reads as TAG_FORM_TRACKING_PAGE_MYB_RETRIEVE_A_BOOKING + "_" +
     * TAG_FORM_TRACKING_PAGE_MYB_RENAME_A_BOOKING, but it is typed out as a literal. Editing
     * either of those constants leaves it unchanged.
     */
    String TAG_FORM_TRACKING_PAGE_MYB_RETRIEVE_RENAME_A_BOOKING = "Retrieve Booking_Rename Trip";
    String TAG_FORM_TRACKING_PAGE_MYB_RENAME_A_BOOKING = "Rename Trip";
    String TAG_FORM_TRACKING_PAGE_MYB_FFP = "My Trips Frequent Flyer Programme Page";
    String TAG_FORM_TRACKING_PAGE_MYB_API_MYB = "My Trips Advanced Passenger Information MYB Page";
    String TAG_FORM_TRACKING_PAGE_MYB_API_FFP = "Add membership";
    String TAG_FORM_TRACKING_PAGE_MYB_API_PERSONAL_DETAILS = "Personal details";
    String TAG_FORM_TRACKING_PAGE_MYB_API_NEXT_OF_KIN = "Next of kin";
    String TAG_FORM_TRACKING_PAGE_MYB_API_PASSPORT_INFO = "Passport information";
    String TAG_FORM_TRACKING_PAGE_MYB_API_US_DETAILS = "US Travel details";

    String TAG_TRACKING_FORM_COMPLETED = "FormInteraction_FormCompleted";
    String TAG_TRACKING_FORM_COMMON_SITE_ERROR_CODE = "Common_siteErrorCode";
    String TAG_TRACKING_FORM_SITE_ERROR_CODE = "siteErrorsOccured";
    String TAG_TRACKING_FORM_SUBMIT_STATUS = "Common_formSubmitStatus";
    String TAG_SITE_ERROR_FAILURE_VALUE = "Failure";
    String TAG_SITE_ERROR_MOBILE_PHONE_NUMBER_INVALID_VALUE = "Mobile Phone Number Invalid";
    String TAG_SITE_ERROR_NETWORK_FAILURE_VALUE = "001.detail";
    String TAG_SITE_ERROR_CANNOT_PROCESS_RETRIEVED_IMAGE_VALUE = "Cannot Process A Retrieved Image";
    String TAG_TRACKING_FORM_SITE_ERROR_CODE_MODULE_LOGIN = "Login";
    String TAG_TRACKING_FORM_SITE_ERROR_CODE_MODULE_BOOK_A_FLIGHT = "Book A Flight";
    String TAG_TRACKING_FORM_SITE_ERROR_CODE_MODULE_MY_TRIPS = "My Trips";
    /**
     * This module value is all lower case, unlike "Login", "Book A Flight" and "My Trips".
     * Case-sensitive comparisons must use it exactly.
     */
    String TAG_TRACKING_FORM_SITE_ERROR_CODE_MODULE_SKYWARDS = "skywards";
    String TAG_FORM_ERROR_OCCURED = "formErrorsOccured";
    String TAG_LIVE_CHAT_CLICKED = "Webchat Interaction_clickedLiveChatLink";


    /**
     * ZERO is the one-character string "0", not a number. It is for places that expect text.
     */
    String ZERO = "0";

    /**
     * VALUE_COUNTRY_REGION holds the same text, "GLOBAL".
     */
    String VALUE_COUNTRY_CODE = "GLOBAL";
    String VALUE_COUNTRY_REGION = "GLOBAL";
    String ERROR_SYSTEM = "System";

    String VALUE_FLIGHT_UPGRADE = "Flight Upgrade";
    String VALUE_EMAIL_CASH_UPGRADE = "Email Cash Upgrade";
    String VALUE_EMAIL_MILES_UPGRADE = "Email Miles Upgrade";

    @Retention(RetentionPolicy.SOURCE)
    @interface TagLabels {
        String LABEL_BOOK = "Book";
        String LABEL_STATUS = "Status";
        String LABEL_SKYWARDS = "Skywards";
        String LABEL_MANAGE = "Manage";
    }

    /**
     * Builds colon-separated menu paths by concatenation. Changing a base such as MORE_SETTINGS
     * therefore changes every path built from it, once callers are recompiled.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MoreLabels {
        String MORE_HAMBURGER_MENU_ICON = "More";
        /**
         * Evaluates to "More:Notification Alert". The notifications variant below gives
         * "More:Notifications:Notification Alert".
         */
        String MORE_HAMBURGER_MENU_ICON_WITH_ALERT = MORE_HAMBURGER_MENU_ICON + ":Notification Alert";

        String MORE_NOTIFICATIONS = "More:Notifications";
        String MORE_NOTIFICATIONS_NOTIFICATION_WITH_ALERT = MORE_NOTIFICATIONS + ":Notification Alert";

        String MORE_ABOUT = "More:About";
        /**
         * Adds an "EK:" prefix in front of MORE_ABOUT, giving "EK:More:About:Terms & Conditions".
         * The _BACK paths below are built without that prefix, for example "More:About:Back".
         */
        String MORE_ABOUT_TERMS = "EK:" + MORE_ABOUT + ":Terms & Conditions";
        String MORE_ABOUT_EK_SKYWARDS_PROGRAM_RULES = "EK:" + MORE_ABOUT + ":Emirates Skywards Programme Rules";
        String MORE_ABOUT_BACK = MORE_ABOUT + ":Back";
        /**
         * Written with MORE_ABOUT but without the "EK:" prefix that the matching forward label
         * MORE_ABOUT_EK_SKYWARDS_PROGRAM_RULES has. The two strings therefore differ by more than
         * the ":Back" suffix.
         */
        String MORE_ABOUT_EK_SKYWARDS_PROGRAM_RULES_BACK = MORE_ABOUT + ":Emirates Skywards Programme Rules:Back";

        String MORE_SEND_FEEDBACK = "EK:More:Send Feedback";
        String MORE_CONTACT_US = "EK:More:Contact Us";
        String MORE_CONTACT_US_BACK = "More:Contact Us:Back";
        String MORE_PRIVACY_POLICY = "EK:More:Privacy Policy";
        String MORE_PRIVACY_POLICY_BACK = "More:Privacy Policy:Back";
        String MORE_FAQ = "EK:More:FAQ";
        String MORE_FAQ_BACK = "More:FAQ:Back";
        String MORE_BAGGAGE_TRACKER = "EK:More:Baggage Tracker";

        String MORE_SETTINGS = "More:Settings";
        String MORE_SETTINGS_BACK = MORE_SETTINGS + ":Back";
        String MORE_SETTINGS_LANGUAGE = MORE_SETTINGS + ":Language";
        String MORE_SETTINGS_LANGUAGE_BACK = MORE_SETTINGS_LANGUAGE + ":Back";
        /**
         * Chains three levels: MORE_SETTINGS gives "More:Settings", then ":Language" is added,
         * then ":Save", giving "More:Settings:Language:Save".
         */
        String MORE_SETTINGS_LANGUAGE_SAVE = MORE_SETTINGS_LANGUAGE + ":Save";
    }

    String ATTEMPTED_REGISTRATION = "Attempted  Registration";
    String COMPLETED_REGISTRATION = "Completed Registration";
    String ATTEMPTED_JOIN_SKYWARDS = "Attempt.Join.Skywards";

    /**
     * Each CPG value embeds the same number its constant name carries; PCIDSS_CARD_4_PROCESSING
     * holds "CPG_4_Processing Error_Card". The card set and the CVV set below both use the numbers
     * 0, 4 and 10 with different suffixes, so only the full string, not the number, tells them
     * apart.
     */
    String IBE_PCIDSS_STORED_CARD = "IBE_Flight Booking_Stored Card";
    String IBE_PCIDSS_BOOKING_CARD = "IBE_Flight Booking Card Manually Entered";
    String MYB_PCIDSS_BOOKING_CARD = "MYB_Upgrade with Miles";
    String PCIDSS_CARD_0_INVALID = "CPG_0_Invalid Card";
    String PCIDSS_CARD_3_DUPLICATE = "CPG_3_Duplicate Service Request";
    String PCIDSS_CARD_4_PROCESSING = "CPG_4_Processing Error_Card";
    String PCIDSS_CARD_8_CREDENTIAL = "CPG_8_Invalid Credential";
    String PCIDSS_CARD_10_INVALID_INPUT = "CPG_10_Invalid Input_Card";
    String PCIDSS_CARD_11_INVALID = "CPG_11_Invalid Card";

    String PCIDSS_CVV_0_INVALID = "CPG_0_Invalid_CVV";
    String PCIDSS_CVV_4_PROCESSING = "CPG_4_Processing_Error_CVV Error";
    String PCIDSS_CVV_5_TOKEN_EXPIRED = "CPG_5_Token Key expired";
    String PCIDSS_CVV_6_LENGTH = "CPG_6_CVV length not match";
    String PCIDSS_CVV_7_NO_RECORD = "CPG_7_No Record Found";
    String PCIDSS_CVV_10_INPUT_INVALID = "CPG_10_Invalid Input_CVV";

    String FORM_NAME_ALERTS = "Flight Status Alerts";
    String FORM_NAME_SEARCH = "Flight Status Search";

    String GTM_CLASS_ECONOMY = "Economy";
    String GTM_CLASS_FIRSTCLASS = "First";
    String GTM_CLASS_BUSINESS = "Business";

    /**
     * COLON includes a trailing space, unlike the bare ":" in the MoreLabels paths. For example,
     * "Flight Status" + COLON + "Track" gives "Flight Status: Track".
     */
    String COLON = ": ";

    String MODULE_FLIGHT_STATUS = "Flight Status";
    String MODULE_MANAGE_ACCOUNT = "My Account";
    String MODULE_MYTRIPS = "MYB / My Trips";
    String MODULE_BOOKING = "IBE";
    String MODULE_OLCI = "OLCI";
    String MODULE_LOGIN = "Login";
    String MODULE_NOTIFICATIONS = "Notifications";
    String CTA_CLICKED = "CTA Clicked";
    String CARD_CLICKED = "Card Clicked";
    String CAROUSEL_CARD_CLICKED = "Carousel Card Clicked";
    String CAROUSEL_SHOWN = "Carousel Card Shown";
    String CABIN_UPGRADE = "Cabin Upgrade";

    String DASH = "-";

    /**
     * This is a constant alias: it takes its value, "OLCI", from MODULE_OLCI, so changing
     * MODULE_OLCI changes both.
     */
    String PREFIX_OLCI = MODULE_OLCI;

    String MILES = "Miles";

    String ICON_CLICKED = "Icon Clicked";
    String SELECT_SEAT = "Select seat";

    /**
     * FLIGHT_STATUS, FLIGHT_STATUS_CATEGORY, MODULE_FLIGHT_STATUS and
     * VALUE_PUSH_NOTIFICATION_FLIGHT_STATUS all hold "Flight Status" as separate literals. Editing
     * one leaves the others as they are.
     */
    String FLIGHT_STATUS = "Flight Status";
    String SEARCH_TYPE_FLIGHT_STATUS_NUMBER = "Search By Number";
    String SEARCH_TYPE_FLIGHT_STATUS_ROUTE = "Search By Route";
    String FLIGHT_STATUS_CATEGORY = "Flight Status";

    String ALERT_TYPE_FLIGHT_STATUS = "Flight Status_alertTypeFlightStatus";
    String TAG_FLIGHT_STATUS_SEARCH_TYPE_FLIGHT_STATUS = "FlightStatus_searchTypeFlightStatus";
    String FLIGHT_STATUS_ALERT_METHOD = "Flight Status Alert Method";

    String TRACK_FLIGHT_ACTION = "Track Flights";
    String TRACK_FLIGHT_STATUS = "Flight Status_trackFlightsStatus";
    String TRACK_FLIGHT_LABEL = "Track";

    String UNTRACK_FLIGHT_STATUS = "Flight Status_untrackFlightsStatus";
    String UNTRACK_FLIGHT_LABEL = "UnTrack";

    String TAG_FLIGHT_STATUS_SEARCH_BY_ROUTE_SUCCESS_FLIGHT_STATUS = "FlightStatus_searchByRouteSuccessFlightStatus";
    /**
     * The screen paths have the shape BEGINNING_SEPARATOR followed by segments joined with
     * SEPARATOR. For example, "/ " + "MYB" + " / " + "Seat" + " / " + "Seats overview" gives this
     * value. They are typed as literals, so changing a separator does not update them.
     */
    String SEAT_OVERVIEW_SCREEN_NAME = "/ MYB / Seat / Seats overview";
    String PAID_SEAT_WEBVIEW_SCREEN_NAME = "/ MYB / Seat / Select seats";
    String SEAT_MAP_OLCI_SCREEN_NAME = "/ MYB / Seat / OLCI Seat Map";
    String TRIP_DETAILS_PASSENGER_SCREEN_NAME = "/ MYB / My Trips / Trip Details / Passenger";
    String TRIP_DETAILS_ITINERARY_SCREEN_NAME = "/ MYB / My Trips / Trip Details / Itinerary";
    String TRIP_DETAILS_OVERVIEW_SCREEN_NAME = "/ MYB / My Trips / Trip Details / Overview";
    String TRIP_DETAILS_ADDONS_SCREEN_NAME = "/ MYB / My Trips / Trip Details / Add-ons";

    //Module Screens
    String NO_MODULE_PAGE_NAME = "";

    //api name constants
    String API_PASSENGER_INFORMATION = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information";
    String API_PASSENGER_FFP = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / Add membership";
    String API_FFP_PROGRAM_PICKER = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Add membership / Choose frequent flyer programme";
    String API_PASSENGER_LIST = "/ MYB / My Trips / Trip Details / Overview / Passengers information";
    String API_PASSENGER_PERSONAL_DETAILS = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / Personal details";
    String API_PASSENGER_NEXT_OF_KIN = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / Next of kin";
    String API_PASSENGER_PASSPORT_INFO = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / Passport information";
    String API_PASSENGER_US_DETAILS = "/ MYB / My Trips / Trip Details / Overview / Passengers information / Passenger information / US Travel details";

    //SEAT NAMES
    String CHANGE_SEAT_CHECKEDIN = "Change seat|Checkedin";
    String CHANGE_SEAT_NOT_CHECKEDIN = "Change seat|NotCheckedin";

    String ONE_WAY = "One Way";

    String SV = "SV";
    String IV = "IV";

    /**
     * CATEGORY_PUSH_NOTIFICATION holds the same text, "Push Notification".
     */
    String PUSH_NOTIFICATION_ALERT = "Push Notification";
    String EMAIL_ALERT = "Email Alert";
    String ACTION_PUSH_NOTIFICATION_SENT = "Sent";
    String CATEGORY_PUSH_NOTIFICATION = "Push Notification";
    String CATEGORY_WEBCHAT_INTERACTION = "Webchat Interaction";
    String COMMON_PUSH_NOTIFICATION = "Common_pushNotification";
    String VALUE_PUSH_NOTIFICATION_CHAUFFER_DRIVE = "Chauffer Drive";
    String PIPE_NO_SPACE = "|";
    String VALUE_PUSH_NOTIFICATION_FLIGHT_BOARDING = "Flight Boarding";
    String VALUE_PUSH_NOTIFICATION_SKYWARD_RENEWAL = "Skyward renewal";
    String VALUE_PUSH_NOTIFICATION_BAGGAGE_BELT = "Baggage Belt";
    String SERVICE_ADD_FF_NUMBER_MYB = "Add FF Number";
    String SERVICE_SEAT_SELECTION_MYB = "Seat selection";
    String SERVICE_MEAL_SELECTION_MYB = "Meal selection";
    String SERVICE_ADD_API_MYB = "Add API";
    String SERVICE_CHAUFFEUR_DRIVE_MYB = "Add Chauffeur Drive";
    String VALUE_PUSH_NOTIFICATION_CHECKIN_STARTED = "Check-in started";
    String VALUE_PUSH_NOTIFICATION_DEPARTURE_GATE = "Next Departure Gate";
    String VALUE_PUSH_NOTIFICATION_FLIGHT_STATUS = "Flight Status";
    String VALUE_PUSH_NOTIFICATION_SEAT_SELECTION = "Seat Selection";
    String VALUE_BUSINESS_REWARDS = "Business Rewards";

    /**
     * The camelCase key "paymentMethodType" is followed by display values. Several of these differ
     * from their constant names; TAG_PAYMENT_TYPE_BANK holds "Airport Pickup Payment", so match on
     * the value, not the name.
     */
    String TAG_IBE_PAYMENT_TYPE = "paymentMethodType";
    String TAG_PAYMENT_TYPE_BANK = "Airport Pickup Payment";
    String TAG_PAYMENT_TYPE_CREDIT_CARD = "Credit Card";
    String TAG_PAYMENT_TYPE_CREDIT_DEBIT_CARD = "Credit/Debit Card";
    String TAG_PAYMENT_TYPE_DEBIT_CARD = "Debit Card";
    String TAG_PAYMENT_TYPE_PAYPAL = "PayPal";
    String TAG_PAYMENT_TYPE_TOWN_OFFICE_COLLECTION = "Local Town Office Collection";

    String PA_ANDROID_PAY = "Android Pay";
    String GTM_MYB_ROUTE_FOR_CHAUFFER_DRIVE = "MYB_routeForChaufferDriveMYB";

    /**
     * Yes and No are kept as display strings, not booleans. Converting a boolean means picking one
     * of these two constants explicitly.
     */
    String TAG_PROPERTY_VALUE_YES = "Yes";
    String TAG_PROPERTY_VALUE_NO = "No";

    /**
     * BEGINNING_SEPARATOR has no leading space, while SEPARATOR has a space on both sides. A path
     * that starts with SEPARATOR would therefore begin with a space.
     */
    String BEGINNING_SEPARATOR = "/ ";
    String SEPARATOR = " / ";

    String LINK_CLICKED = "Link Clicked";
    String EXTERNAL_LINK_CLICKED = "External Link Clicked";
    String LABEL_LIVE_CHAT = "Live Chat";
    String LABEL_CONTINUE = "Continue";
    String LABEL_DONE = "Done";
    String LABEL_SAVE = "Save";
    /**
     * Compare TAG_GLOBAL_NAV_ICON_CLICKED: the two values differ only by the space in "Global
     * Nav", so code comparing one against the other gets no match.
     */
    String EVENT_GLOBAL_NAV_ICON_CLICKED = "GlobalNav_iconClicked";
    String EVENT_HYBRID_APP_CTA_CLICKED = "HybridApp_ctaClicked";
    String EVENT_LABEL_STATEMENTS_FILTER = "My Statement Filter";
    String VALUE_SKYWARDS_REWARDS = "Skywards Rewards";
    String VALUE_REFUND = "Refund";
    String VALUE_HOLD_BOOKING_PAYMENT = "Hold Booking Payment";
    String VALUE_GERMAIN_RAIL = "Germain Rail";
    String VALUE_GERMAIN_RAIL_PRINT = "Germain Rail Print";
    String VALUE_STPC = "STPC";
    String VALUE_TREN_ITALIA = "Tren Italia";
    String VALUE_EDIT_CAR = "Edit Car";
    String VALUE_EDIT_HOTEL = "Edit Hotel";
    String VALUE_EDIT_MEAL = "Edit Meal";
    String VALUE_EDIT_SEAT = "Edit Seat";
    String VALUE_EDIT_PAX_INFO = "Edit Pax Info";
    String VALUE_VIEW_ETICKET = "View E ticket";
    String VALUE_CHANGE_FLIGHT = "Change Flight";
    String VALUE_CHECK_IN = "Check In";
    String VALUE_EXCESS_BAGGAGE = "Excess Baggage";
    String VALUE_POLICY_TO_MY_MAIL = "Policy to My Mail";
    String VALUE_OPTION_COVERAGE = "Option Coverage";
    String VALUE_CONTACT_INFO = "Contact Info";
    String VALUE_FREQUENT_FLYER = "Frequent Flyer";
    String VALUE_ONLINE_WORLDWIDE_VISA = "Online Worldwide Visa";
    String VALUE_ONLINE_UAE_VISA = "Online UAE Visa";
    String VALUE_MARHABA = "Marhaba";
    String VALUE_JOINT_NOW = "Joint Now";
    /**
     * The value starts with a colon. Appending it to a label such as "Tier" gives "Tier:What's
     * Enhanced Platinum ?", with no space after the colon, unlike COLON.
     */
    String WHAT_IS_ENHANCED_PLATINUM = ":What's Enhanced Platinum ?";
}
