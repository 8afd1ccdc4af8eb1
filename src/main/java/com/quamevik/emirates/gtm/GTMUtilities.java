/*
 * Turns screen views, taps, form results, payment details and check-in results into tag-manager
 * data-layer pushes and analytics events. Public methods build key/value maps, either with getMap
 * or by asking the IGTMLoginRegister, IGTMFly and IGTMMyTrips helpers, and then send them through
 * tagEvent, tagDataPush or openScreenTagEventWithoutEventTriggerPrefix. Each of these sends only
 * while the "ga_preference" shared preference is true, and a missing preference counts as true.
 * The commonTag variants push session, device and member fields, then the screen path, and keep
 * mPreviousPageName between calls so each screen reports the one before it. Data pushes use the
 * data layer taken in the constructor, but getClientId has a tracker to read only after
 * initializeGTM has run.
 */
package com.quamevik.emirates.gtm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.dalrobex.mytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.mytrips.viewmodel.TripItinerary;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.mytrips.models.RetrievePnrResponse;
import com.dalrobex.network.mytrips.models.TripDetails;
import com.dalrobex.network.services.authentication.entities.AuthenticationEntity;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import common.SessionHandler;
import common.LocaleUtils;
import common.WebServicesConfig;
import common.BookingHelper;
import common.ReviewItineraryDetails;
import common.Analytics3;
import common.AnalyticsTracker;
import common.AnalyticsManager;
import common.GtmTagManager;
import common.GtmDataLayer;
import common.GtmLog;
import common.PendingContainer;
import common.ArrayUtils;
import com.quamevik.emirates.util.StringUtils;
import common.Logger2;
import common.AirlineCodes;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GTMUtilities implements IGTMUtilities {
    /**
     * Category for the logout KPI event sent by onLogoutKPI; package-private so same-package
     * helpers can reuse it.
     */
    static final String CATEGORY_KPI_TRACKER = "KPI Tracker";
    public static final String TRIP_LIST_PAGE = "Trip List";
    public static final String PROPERTY_LABEL = "label";
    public static final String PROPERTY_VALUE = "value";
    public static final String NOTIFICATIONS_INBOX_PAGE = "Inbox Page";
    public static final String APP_GLOBAL_NAV = "App - Global Nav";
    public static final String DOT_STRING = ".";
    public static final String MINUS = "-";
    public static final String PAGE_BODY_INTERACTION = "Page Body Interaction";
    public static final String HYBRID_LANDING_PAGE = "Plan and Book / Hybrid Landing Page";
    public static final String BAGGAGE_ALLOWANCE_PASSENGER_LIST = "Baggage allowance / Passenger details";
    public static final String FORWARD_SLASH = "/";
    public static final String BAGGAGE_ALLOWANCE_BAGGAGE_DETAILS = " / Baggage details";
    public static final String NEW_MY_TRIP_TRIP_OVERVIEW_PAGE = "Trip Details / Overview";
    /**
     * Shared-preference key read by checkGAStatusFromAppConfig. When it is false, every tag path
     * here returns without pushing or logging.
     */
    public static final String KEY_GA_PREFERENCE = "ga_preference";
    public static final String KEY_GA_ENABLE = "GA_ANDROID_ENABLE";
    static final String LABEL_LOGIN_SUCCESS = "No OTP";
    /**
     * Tracker ID passed to newTracker in initializeGTM; the tracker it creates is what getClientId
     * reads.
     */
    private static final String TRACKER_ID = "UA-00000000-0";
    /**
     * Parameter name that getClientId asks the tracker for.
     */
    private static final String CLIENT_ID_PARAM = "&cid";
    private static final String ORIENTATION_PORTRAIT = "Portrait";
    private static final String ORIENTATION_LANDSCAPE = "Landscape";
    private static final String STATUS_DETAILS_FRAGMENT = "Flight Details";
    /**
     * Fragment name for which commonTag and getPageNameForBoxever skip the enum lookups. Neither
     * PageName nor PageCategory has this constant, so valueOf would throw IllegalArgumentException
     * for it.
     */
    private static final String GENERICPICKER = "PickerFragment";
    private static final String SYSTEM = "System";
    private static final String CLIENT = "Client";
    private static final String TOGGLE_CLICKED = "Toggle Clicked";
    private static final String CATEGORY_LANGUAGE = "Content Interaction";
    private static final String ERROR = "Errors";
    private static final String LABEL_SUCCESS = "Success";
    private static final String PROPERTY_FORM_NAME = "formName";
    private static final String PROPERTY_FORM_SUBMIT_STATUS = "formSubmitStatus";
    private static final String PROPERTY_SITE_ERROR_CODE = "siteErrorCode";
    private static final String PROPERTY_VALUE_INLINE_MESSAGE_SHOWN = "Inline Message Shown";
    private static final String PROPERTY_VALUE_FORM_INTERACTION = "Form Interaction";
    private static final String PROPERTY_VALUE_FORM_SUCCESS = "Success";
    private static final String PROPERTY_VALUE_FORM_START = "Start";
    private static final String PROPERTY_VALUE_FORM_FAILURE = "Failure";
    private static final String PROPERTY_VALUE_FORM_COMPLETED = "Form Completed";
    private static final String PROPERTY_VALUE_API_STATUS_COMPLETE = "API status changes to complete";
    private static final String PROPERTY_VALUE_FORM_INTIATE = "Initiate";
    private static final String PROPERTY_ACTION = "action";
    private static final String PROPERTY_CATEGORY = "category";
    private static final String PROPERTY_VALUE_APP_NEWVERSION = "Content Interaction";
    private static final String BOARDING_PASS_INTERMEDIATE_DETAIL_PAGE = "Mobile Boarding Pass:Intermittent Screen";
    private static final String STAFF_CHECKIN_STATUS_PAGE = "Staff Check-in - Stand-by confirmation";
    private static final String FLIGHT_LOAD_PAGE = "Staff Check-in – Flight Load Modal";
    private static final String ETICKET_PAGE = "ETicket";
    private static final String MOVIE_DETAIL_PAGE = "Movie Detail";
    private static final String CHAUFFEUR_DRIVE_PAGE = "Trip Details / Chauffer Drive / Choose A Chauffer Drive";
    private static final String ITEM_SELECTION_PAGE = "Item Selector";
    private static final String MEAL_SELECTOR_PAGE = "Meal Selector";
    private static final String GIVE_FEEDBACK_BAGGAGETRACKER_PAGE = "Give feedback | Baggage tracker";
    private static final String PAYPAL_PAGE = "PayPal Page";
    private static final String PLAN_AND_BOOK = "Plan and Book";
    private static final String ANDROIDPAY_PAGE = "AndroidPay Page";
    private static final String SOCIAL_SHARING_PAGE = "Social Sharing";
    private static final String TIER_FLIGHT_DETAILS_PAGE = "Tier Flight Details";
    private static final String TIER_STATUS_OVERVIEW_PAGE = "Tier Status Overview";
    private static final String CONTACT_EMIRATES_PAGE = "Contact Emirates";
    private static final String PAYMENT_NEW_CREDITCARD_PAGE = "Review Itinerary / Choose a payment method";
    private static final String MULTI_PASSENGER_OVERVIEW_SCREEN = "Multiple Passengers| Overview Screen";
    private static final String MULTI_PAX_INFO_SCREEN = "Multiple Passengers|Passenger Information Screen";
    private static final String BOOKING_FLIGHT_SEARCH_RESULT_PAGE = "Booking Flight Search Result";
    private static final String PASSENGERS_OVER_VIEW_PAGE = "Passenger selection";
    private static final String FARE_FAMILIES_MODAL_PAGE = "Fare Families Modal";
    private static final String ADVANCED_PASSENGER_INFORMATION = "Advanced passenger Information";
    private static final String CHAUFFEUR_BOOK_PAGE = "Chauffeur Book";
    private static final String BAGGAGE_INFORMATION_PAGE = "Review Itinerary / Baggage information";
    private static final String CONTACT_DETAILS_PAGE = "Contact Details";
    private static final String PAST_SEARCH_PAGE = "Past Search";
    private static final String LOCAL_EMIRATES_OFFICE_PAGE = "Emirates Office";
    private static final String FEED_BACK_PAGE = "Feedback";
    private static final String REGISTER_ENROLMENT_PAGE = "Register";
    private static final String UPGRADE_FLIGHT_PAGE = "Upgrade Flight";
    private static final String TRIPS_RETRIEVE_BOOKING = "Trips-Retrieve Booking";
    private static final String SUMMARY_OF_CHARGES_PAGE = "Summary Of Charges";
    private static final String SEAT_INFO_PAGE = "Seat Info";
    private static final String SEAT_MAP_PAGE = "Seat Map";
    private static final String TERMS_CONDITIONS_PAGE = "Terms Condition";
    private static final String BENEFITS_MODAL_PAGE = "Benefits Modal";
    private static final String BP_DELIVERY_OPTIONS_PAGE = "BP Delivery Options";
    private static final String SEND_VIA_SMS_PAGE = "Send Via SMS";
    private static final String WELCOME_PAGE_PAGE = "Welcome";
    private static final String FARELOCK_MODAL_PAGE = "FareLock Modal";
    private static final String TRACKED_FLIGHT_PAGE = "Tracked Flights";
    private static final String CAR_HIRE_PAGE = "Car Hire";
    private static final String DELIVERY_OPTIONS_PAGE = "Delivery Options";
    private static final String CHAUFFEUR_DETAILS_PAGE = "Chauffeur Details";
    private static final String SEND_VIA_EMAIL_PAGE = "Send Via Email";
    private static final String MEAL_SELECTION_PAGE = "Meal Selector";
    private static final String LATEST_MOVIE_PANEL_PAGE = "Latest Movie";
    private static final String BAGGAGE_DETAILS_PAGE = "Trip Details / Baggage / Baggage Details";
    private static final String ITINERARY_CHANGE_PAGE = "Trip Details / Flight Changes";
    private static final String CHECKIN_STATUS_PAGE = "Confirmation";
    private static final String LINKED_IN_AUTH_WEB_VIEW_PAGE = "Linked In Auth";
    private static final String TWITTER_AUTH_WEB_VIEW_PAGE = "Twitter Auth";
    private static final String FREQUENT_FLYER_PROGRAMME_PAGE = "Frequent Flyer Number";
    private static final String OTP_PAGE = "On Time Performace";
    private static final String EMAIL_BOARDINGPASS_PAX_SELECTION = "Print Boarding Pass:Choose Passengers";
    private static final String INSUFFCIENT_MILE_PAGE = "Insuficient Mile";
    private static final String RETRIEVE_PASSWRD_PAGE = "Retrieve Password";
    private static final String RETRIEVE_SKYWARDS_NUMBER_PAGE = "Retrieve Skywards Number";
    private static final String FORGOT_PASSWRD = "Forgot Password";
    private static final String LANGUAGE_PAGE = "Language";
    private static final String LOGIN_PAGE = "Login";
    private static final String SHARE_EMAIL_BOARDINGPASS = "Send via email";
    private static final String SHARE_SMS_BOARDINGPASS = "Send to Phone";
    private static final String INFLIGHT_ENTERTAINMENT_PAGE = "Trip Details / Inflight Entertainment";
    private static final String BAGGAGE_DETAILS_INFO_PAGE = "Baggage Details Info";
    private static final String PAYMENT_STORED_CARDS_PAGE = "Review Itinerary / Choose a payment method";
    private static final String IN_FLIGHT_SERVICE_PAGE = "In Flight Service";
    private static final String SELECT_FLIGHT_PAGE = "Trip Details / Choose A Flight";
    private static final String NEXT_OF_KIN_PAGE = "Passenger Information | Next of Kin";
    private static final String PRE_DEPARTURE_QUESTIONS_INFO_PAGE = "Pre Departure Questions Info";
    private static final String DINING_MENU_PAGE = "Trip Details / Dining Menu";
    private static final String FLIGHT_DETAILS_PAGE = "Flight Details";
    private static final String PASSENGER_SELECT_PAGE = "Review Itinerary / Passenger Details / Choose Passengers";
    private static final String AIRPORT_LOCATION_MAP_PAGE = "Airport Location Map";
    private static final String SEARCH_RESULT_PAGE = "Search Results";
    private static final String SEARCH_BY_NUMBER_PAGE = "Flight Number";
    private static final String SEARCH_BY_ROUTE_PAGE = "Flight Route";
    private static final String SEARCH_RESULT_FLEXIBLE_PAGE = "Search Results / Select a Calendar Fare";
    private static final String PASSENGER_DETAILS_PAGE = "Passenger Details";
    private static final String FLIGHT_SEARCH = "Plan and Book / Make a Booking";
    private static final String VISA_REQUIREMENT_PAGE = "Passenger Information | Visa Info";
    private static final String NEW_PASSENGER = "New Passenger";
    private static final String EDIT_PASSENGER_INFORMATION_FORM = "Review Itinerary / Passenger Details / New Passenger";
    private static final String PASSENGER_INFORMATION_FORM = "Passenger Information Form";
    private static final String TRIP_OVERVIEW_PAGE = "Review Itinerary / Verify Itinerary";
    private static final String CHECK_IN_CONFIRMATION_PAGE = "Confirmation";
    private static final String BOARDINGPASS_PAGE = "Mobile Boarding Pass";
    private static final String PRE_DEPARTURE_QUESTIONS_PAGE = "Pre-departure questions";
    private static final String REVIEW_ITINERARY_PAGE = "Review Itinerary";
    private static final String REVIEW_ITINERARY_POPUP_PAGE = "Review Itinerary Popup";
    private static final String REVIEW_ITINERARY_TAB_PAGE = "Review Itinerary / Passenger Details";
    private static final String PAYMENT_METHOD_FRAGMENT = "Payment Method Fragment";
    private static final String HYBRID_BOOKING_PAGE = "Plan & Book / Hybrid Landing Page";
    /**
     * Card-type keys and their display names, used as pairs by replaceCCAsCompleteName. Keys are
     * compared without regard to case, so "visa", "Visa" and "VISA" all give the VISA display
     * name.
     */
    private static String CC_KEY_VISA = "VISA";
    private static String CC_KEY_MASTER = "MASTER";
    private static String CC_KEY_AMEX = "Amex";
    private static String CC_VALUE_VISA = "Visa Card";
    private static String CC_VALUE_MASTER = "MasterCard";
    private static String CC_VALUE_AMEX = "American Express";
    private static final String ACTION_LOGOUT = "Logout";
    private static final String LABEL_LOG_OUT = "Log out";
    private static final String LABEL_SIGN_IN_FOR_YOUR_TRIPS = "Sign in for your trips";
    private static final String ACTION_CTA_CLICKED = "CTA Clicked";
    private static final String ACTION_LINK_CLICKED = "Link Clicked";
    private static final String ACTION_NEW_APP_VERSION_NOTIFICATION = "New App Version Notification";
    private static final String ACTION_LANGUAGE_CHANGE = "Language Selection";
    private static final String JOIN_SKYWARDS = "Join Skywards";
    private static final String HOTEL_CAR_BOOKING_PAGE = "Hotel booking | Car booking";
    private static final String UPGRADE_CONFIRMATION = "Upgrade Confirmation";
    private static final String FLIGHT_STATUS_SEARCH_PAGE = "Flight Status Search";
    private static final String FLIGHT_STATUS_ALERT_PAGE = "Setup Alerts";
    private static final String WINES_PAGE = "Trip Details / Wines Menu";
    private static final String HOTEL_PAGE = "Hotel";
    private static final String TRIP_DETAILS_PAGE = "Trip Details";
    private static final String MOVIE_TRAILER_PAGE = "Movie Trailer ";
    private static final String TRIP_MILES_BREAKDOWN_PAGE = "Trip Miles Breakdown";
    private static final String MODIFYTRIP_PAGE = "Modify Trip";
    private static final String FARE_CONDITION_PAGE = "Terms And Conditions";
    private static final String NEW_MY_TRIP_TRIP_ITINERARY_PAGE = "Trip Details / Itinerary";
    private static final String NEW_MY_TRIP_TRIP_PASSENGER_PAGE = "Trip Details / Passenger";
    private static final String NEW_MY_TRIP_TRIP_ADDONS_PAGE = "Trip Details / Add-ons";
    private static final String BOOKING_CONFIRMATION_PAGE = "Confirmation / Purchase Confirmation";
    private static final String OLCI_PASSENGER_PERSONAL_DETAILS_PAGE = "Passenger Information | Personal Details";
    private static final String OLCI_PASSPORT_DETAILS_PAGE = "Passenger Information | Passport Info";
    private static final String CHECKIN_FAILURE = "Failed to check-in";
    private static final String COLON = ":";
    private static final String SINGLE_PASSENGER_INFO = "Passenger Information Overview Screen";
    private static final String US_DETAIL_PAGE = "Passenger Information | US Entry Details";
    private static final String VERIFY_ITINERARY = "Verify Itinerary";
    private static final int GTM_TIMEOUT = 2;             /* GTM timeout value in seconds */
    private static final String GTM_CONTAINER_ID = "GTM-XXXXXXX";       /* GTM container ID */
    /**
     * Scale for the surcharge values. BigDecimal rounds with HALF_UP, so 10.125 is pushed as 10.13
     * and 10.124 as 10.12.
     */
    private static final int DECIMAL_PLACES = 2;
    private String mPreviousPageName;        /* last screen name, pushed as previousPageName */
    /**
     * Set only in initializeGTM. Both stay null until it runs.
     */
    private Analytics3 mAnalytics;
    private AnalyticsTracker mTracker;
    /**
     * Feature helpers that build the payload maps for login/registration, booking and flight
     * status, and trips/check-in. The methods here only choose the event name and send the map.
     */
    private final IGTMLoginRegister mGTMLoginRegister;
    private final IGTMFly mGTMFly;
    private final IGTMMyTrips mGTMMyTrips;
    private final WebServicesConfig mWebServicesConfig;
    /**
     * Read by every commonTag variant to decide between a session ID plus tier and the "Without
     * Profile" tier.
     */
    private final SessionHandler sessionHandler;
    /**
     * Taken eagerly from the GtmTagManager singleton in the constructor, so pushes work before
     * initializeGTM. It receives every event and data push.
     */
    private GtmDataLayer mDataLayer;
    private GtmTagManager tagManager;
    /**
     * Used for the screen orientation in commonTag and for the default shared preferences in
     * checkGAStatusFromAppConfig.
     */
    private Context mContext;

    /* Page name reported for each fragment name. */
    public enum PageName {
        /**
         * Constant names must match the fragment names that callers pass, because lookups use
         * valueOf. A name missing here throws IllegalArgumentException. Several fragments share a
         * page name, for example both search-result fragments report "Search Results", so the
         * reported name does not identify the fragment alone.
         */
        FlightStatusAlertFragment(FLIGHT_STATUS_ALERT_PAGE),
        FlightStatusSearchFragment(FLIGHT_STATUS_SEARCH_PAGE),
        SearchResultFragment(SEARCH_RESULT_PAGE),
        SearchByRouteFragment(SEARCH_BY_ROUTE_PAGE),
        SearchByNumberFragment(SEARCH_BY_NUMBER_PAGE),
        SearchResultListFragment(SEARCH_RESULT_PAGE),
        FlightStatusDetailsFragment(FLIGHT_DETAILS_PAGE),
        TrackedFlightFragment(TRACKED_FLIGHT_PAGE),
        OnTimePerformanceFragment(OTP_PAGE),
        LoginFragment(LOGIN_PAGE),
        SSOFragment(LOGIN_PAGE),
        ContactEmiratesFragment(CONTACT_EMIRATES_PAGE),
        GiveFeedbackFragment(FEED_BACK_PAGE),
        LocalEmiratesOfficeFragment(LOCAL_EMIRATES_OFFICE_PAGE),
        ApiFragment(ADVANCED_PASSENGER_INFORMATION),
        ApiMybFragment(ADVANCED_PASSENGER_INFORMATION),
        BoardingPassFragment(BOARDINGPASS_PAGE),
        BoardingPassMainFragment(BOARDINGPASS_PAGE),
        BPDeliveryOptionsFragment(BP_DELIVERY_OPTIONS_PAGE),
        CheckInConfirmationFragment(CHECKIN_STATUS_PAGE),
        CarHireFragment(CAR_HIRE_PAGE),
        ChauffeurBookFragment(CHAUFFEUR_BOOK_PAGE),
        ChauffeurDetailsFragment(CHAUFFEUR_DETAILS_PAGE),
        ContactDetailsFragment(CONTACT_DETAILS_PAGE),
        MyTripsFrequentFlyerProgrammeFragment(FREQUENT_FLYER_PROGRAMME_PAGE),
        AirportLocationMapFragment(AIRPORT_LOCATION_MAP_PAGE),
        FlightDetailsFragment(FLIGHT_DETAILS_PAGE),
        HotelFragment(HOTEL_PAGE),
        IceGuideFragment(INFLIGHT_ENTERTAINMENT_PAGE),
        LatestMoviePanelFragment(LATEST_MOVIE_PANEL_PAGE),
        MovieDetailFragment(MOVIE_DETAIL_PAGE),
        MovieTrailerFragment(MOVIE_TRAILER_PAGE),
        InFlightServiceFragment(IN_FLIGHT_SERVICE_PAGE),
        PassengerDetailsFragment(PASSENGER_DETAILS_PAGE),
        PassengersOverviewFragment(PASSENGERS_OVER_VIEW_PAGE),
        OlciPassengerOverViewFragment(PASSENGERS_OVER_VIEW_PAGE),
        TripMilesBreakDownFragment(TRIP_MILES_BREAKDOWN_PAGE),
        PreDepartureQuestionsFragment(PRE_DEPARTURE_QUESTIONS_PAGE),
        PreDepartureQuestionsInfoFragment(PRE_DEPARTURE_QUESTIONS_INFO_PAGE),
        ETicketFragment(ETICKET_PAGE),
        SocialSharingFragment(SOCIAL_SHARING_PAGE),
        TripDetailsFragment(TRIP_DETAILS_PAGE),
        TripDetailFragment(TRIP_DETAILS_PAGE),
        TripsOverviewFragment(TRIPS_RETRIEVE_BOOKING),
        UpgradeFlightFragment(UPGRADE_FLIGHT_PAGE),
        WinesFragment(WINES_PAGE),
        RegisterSkywardsFragment(JOIN_SKYWARDS),
        RetrieveDetailsFragment(FORGOT_PASSWRD),
        RetrievePasswordFragment(RETRIEVE_PASSWRD_PAGE),
        RetrieveSkywardsNumberFragment(RETRIEVE_SKYWARDS_NUMBER_PAGE),
        TermsConditionsFragment(TERMS_CONDITIONS_PAGE),
        TierFlightDetailsFragment(TIER_FLIGHT_DETAILS_PAGE),
        TierStatusOverviewFragment(TIER_STATUS_OVERVIEW_PAGE),
        MyTripsMealSelectorFragment(MEAL_SELECTOR_PAGE),
        RegisterEnrolmentFragment(REGISTER_ENROLMENT_PAGE),
        WelcomePageFragment(WELCOME_PAGE_PAGE),
        LanguageFragment(LANGUAGE_PAGE),
        MealSelectorFragment(MEAL_SELECTOR_PAGE),
        ItemSelectorFragment(ITEM_SELECTION_PAGE),
        BookingConfirmationFragment(BOOKING_CONFIRMATION_PAGE),
        FareFamiliesModalFragment(FARE_FAMILIES_MODAL_PAGE),
        NewPassengerFragment(EDIT_PASSENGER_INFORMATION_FORM),
        PassengerOverviewFragment(PASSENGER_INFORMATION_FORM),
        PassengerSelectFragment(PASSENGER_SELECT_PAGE),
        PaymentNewCreditCardFragment(PAYMENT_NEW_CREDITCARD_PAGE),
        PaymentPayPalFragment(PAYPAL_PAGE),
        PaymentAndroidpayFragment(ANDROIDPAY_PAGE),
        PaymentStoredCardsFragment(PAYMENT_STORED_CARDS_PAGE),
        SummaryOfChargesFragment(SUMMARY_OF_CHARGES_PAGE),
        ReviewItineraryFragment(REVIEW_ITINERARY_PAGE),
        ReviewItineraryPopupFragment(REVIEW_ITINERARY_POPUP_PAGE),
        ReviewItineraryTabFragment(REVIEW_ITINERARY_TAB_PAGE),
        PaymentMethodFragment(PAYMENT_METHOD_FRAGMENT),
        SearchFlightFragment(FLIGHT_SEARCH),
        PastSearchFragment(PAST_SEARCH_PAGE),
        BaggageInfoFragment(BAGGAGE_INFORMATION_PAGE),
        BaggageDetailsFragment(BAGGAGE_DETAILS_PAGE),
        BaggageDetailsInfoFragment(BAGGAGE_DETAILS_INFO_PAGE),
        SearchResultFlexibleFragment(SEARCH_RESULT_FLEXIBLE_PAGE),
        InsufficientMileFragment(INSUFFCIENT_MILE_PAGE),
        BookFlightSearchResultFragment(BOOKING_FLIGHT_SEARCH_RESULT_PAGE),
        DeliveryOptionsFragment(DELIVERY_OPTIONS_PAGE),
        SendViaEmailFragment(SEND_VIA_EMAIL_PAGE),
        SendViaSMSFragment(SEND_VIA_SMS_PAGE),
        SeatMapFragment(SEAT_MAP_PAGE),
        SeatInfoFragment(SEAT_INFO_PAGE),
        LinkedInAuthWebViewFragment(LINKED_IN_AUTH_WEB_VIEW_PAGE),
        TwitterAuthWebViewFragment(TWITTER_AUTH_WEB_VIEW_PAGE),
        BenefitsModalFragment(BENEFITS_MODAL_PAGE),
        TripOverviewPAFragment(TRIP_OVERVIEW_PAGE),
        TermsAndConditionsFragment(FARE_CONDITION_PAGE),
        UpgradeConfirmationFragment(UPGRADE_CONFIRMATION),
        FareLockModalFragment(FARELOCK_MODAL_PAGE),
        FareLockSummaryFragment(SUMMARY_OF_CHARGES_PAGE),
        MyPassportsFragment("myPassports"),
        UpcomingTripListFragment(TRIP_LIST_PAGE),
        RetrieveTripFragment("Retrieve Booking"),
        RenameTripFragment("Rename Trip"),
        RetrieveRenameTripFragment("Retrieve Booking_Rename Trip"),
        SelectFlightFragment(SELECT_FLIGHT_PAGE),
        TripOverviewFragment(NEW_MY_TRIP_TRIP_OVERVIEW_PAGE),
        TripItineraryFragment(NEW_MY_TRIP_TRIP_ITINERARY_PAGE),
        TripPassengerFragment(NEW_MY_TRIP_TRIP_PASSENGER_PAGE),
        TripAddOnsFragment(NEW_MY_TRIP_TRIP_ADDONS_PAGE),
        SelectChauffuerFragment(CHAUFFEUR_DRIVE_PAGE),
        FlightDiningActivity(DINING_MENU_PAGE),
        ItineraryChangeReviewFragment(ITINERARY_CHANGE_PAGE),
        PaidSeatSelectionFragment(SEAT_MAP_PAGE),
        OLCIPreDepartureQuestionsFragment(PRE_DEPARTURE_QUESTIONS_PAGE),
        OlciPassengerPersonalDetailsFragment(OLCI_PASSENGER_PERSONAL_DETAILS_PAGE),
        OlciPassportInfoFragment(OLCI_PASSPORT_DETAILS_PAGE),
        OlciCheckinConfirmationFragment(CHECK_IN_CONFIRMATION_PAGE),
        OlciVisaRequirementFragment(VISA_REQUIREMENT_PAGE),
        OlciNextOfKinFragment(NEXT_OF_KIN_PAGE),
        OlciCheckInFailureFragment(CHECKIN_FAILURE),
        OlciBoardingPassIntermediateFragment(BOARDING_PASS_INTERMEDIATE_DETAIL_PAGE),
        OlciShareBPEmailFragment(SHARE_EMAIL_BOARDINGPASS),
        OlciShareBPSMSFragment(SHARE_SMS_BOARDINGPASS),
        OlciMultiPassengerListFragment(MULTI_PAX_INFO_SCREEN),
        OlciSinglePassengerInfoFragment(SINGLE_PASSENGER_INFO),
        OlciMultiPassengerInfoFragment(MULTI_PASSENGER_OVERVIEW_SCREEN),
        OlciEBoardingPassFragment(EMAIL_BOARDINGPASS_PAX_SELECTION),
        OlciUSInfoFragment(US_DETAIL_PAGE),
        OlciStaffCheckinConfirmationFragment(STAFF_CHECKIN_STATUS_PAGE),
        WebViewFragment(HOTEL_CAR_BOOKING_PAGE),
        ModifyTripFragment(MODIFYTRIP_PAGE),
        FlightLoadFragment(FLIGHT_LOAD_PAGE),
        WebviewFragment(GIVE_FEEDBACK_BAGGAGETRACKER_PAGE),
        BoardingPassIntermediateFragment(BOARDING_PASS_INTERMEDIATE_DETAIL_PAGE),
        HybridBookingActivity(HYBRID_BOOKING_PAGE),
        FloatingBoardingPassIntermediateFragment(BOARDING_PASS_INTERMEDIATE_DETAIL_PAGE),
        NewBoardingPassPagerFragment(BOARDINGPASS_PAGE);

        /**
         * Page name text for the constant, read through getValue.
         */
        private String value;

        PageName(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

    }

    /**
     * Constant names become event-name prefixes through implicit toString during string
     * concatenation. tagEvent produces "EventTrigger.<name>" and the map overload of tagDataPush
     * produces "DataPush.<name>".
     */
    public enum EventType {
        EventTrigger,
        DataPush
    }

    /**
     * Pushes the app locale code, then the device language, as two separate data keys.
     * tagMoreMenuEvents calls it just before sending a global-nav event so both values go with
     * that event.
     */
    private void sendLanguageCode() {
        this.tagAppLocale();
        this.tagDataPush("deviceLanguageSettings", LocaleUtils.getDeviceLanguage());
    }



    /* Page category reported for each fragment name. */

    public enum PageCategory {
        /**
         * Gives the first segment of the "/ category / page" path. A fragment used with
         * commonTag(GTMCommonTags, String) needs a constant in both this enum and PageName,
         * because openScreen and pageCategoryTag call valueOf on each. LoginFragment gives "/
         * Login / Login".
         */
        FlightStatusAlertFragment("Flight Status"),
        FlightStatusSearchFragment("Flight Status"),
        SearchResultFragment("Flight Status"),
        SearchResultListFragment("Flight Status"),
        LoginFragment(LOGIN_PAGE),
        SSOFragment(LOGIN_PAGE),
        ContactEmiratesFragment("My Account"),
        GiveFeedbackFragment("My Account"),
        LocalEmiratesOfficeFragment("My Account"),
        BoardingPassFragment("OLCI"),
        BoardingPassMainFragment("OLCI"),
        CheckInConfirmationFragment("MYB / My Trips"),
        ApiFragment("MYB / My Trips"),
        ApiMybFragment("MYB / My Trips"),
        CarHireFragment("MYB / My Trips"),
        ChauffeurBookFragment("MYB / My Trips"),
        ChauffeurDetailsFragment("MYB / My Trips"),
        ContactDetailsFragment("MYB / My Trips"),
        MyTripsFrequentFlyerProgrammeFragment("MYB / My Trips"),
        AirportLocationMapFragment("MYB / My Trips"),
        FlightDetailsFragment("MYB / My Trips"),
        HotelFragment("MYB / My Trips"),
        IceGuideFragment("MYB / My Trips"),
        MovieDetailFragment("MYB / My Trips"),
        LatestMoviePanelFragment("MYB / My Trips"),
        MovieTrailerFragment("MYB / My Trips"),
        InFlightServiceFragment("MYB / My Trips"),
        PassengerDetailsFragment("MYB / My Trips"),
        OlciPassengerOverViewFragment("OLCI"),
        PassengersOverviewFragment("OLCI"),
        TripMilesBreakDownFragment("MYB / My Trips"),
        PreDepartureQuestionsFragment("MYB / My Trips"),
        PreDepartureQuestionsInfoFragment("MYB / My Trips"),
        ETicketFragment("MYB / My Trips"),
        SocialSharingFragment("MYB / My Trips"),
        TripDetailsFragment("MYB / My Trips"),
        TripsOverviewFragment("MYB / My Trips"),
        UpgradeFlightFragment("MYB / My Trips"),
        WinesFragment("MYB / My Trips"),
        RegisterSkywardsFragment(LOGIN_PAGE),
        RetrieveDetailsFragment(LOGIN_PAGE),
        RetrievePasswordFragment(LOGIN_PAGE),
        RetrieveSkywardsNumberFragment(LOGIN_PAGE),
        TermsConditionsFragment(LOGIN_PAGE),
        TierFlightDetailsFragment("My Account"),
        TierStatusOverviewFragment("My Account"),
        MyTripsMealSelectorFragment("MYB / My Trips"),
        RegisterEnrolmentFragment(LOGIN_PAGE),
        WelcomePageFragment(LOGIN_PAGE),
        LanguageFragment(LOGIN_PAGE),
        BPDeliveryOptionsFragment("MYB / My Trips"),
        MealSelectorFragment("My Account"),
        ItemSelectorFragment("My Account"),
        BookingConfirmationFragment("IBE"),
        FareFamiliesModalFragment("IBE"),
        NewPassengerFragment("IBE"),
        PassengerOverviewFragment("IBE"),
        PassengerSelectFragment("IBE"),
        PaymentNewCreditCardFragment("IBE"),
        PaymentPayPalFragment("IBE"),
        PaymentAndroidpayFragment("IBE"),
        PaymentStoredCardsFragment("IBE"),
        SummaryOfChargesFragment("IBE"),
        ReviewItineraryFragment("IBE"),
        ReviewItineraryPopupFragment("IBE"),
        ReviewItineraryTabFragment("IBE"),
        PaymentMethodFragment("IBE"),
        SearchFlightFragment("IBE"),
        PastSearchFragment("IBE"),
        BaggageInfoFragment("IBE"),
        BaggageDetailsFragment("IBE"),
        BaggageDetailsInfoFragment("IBE"),
        SearchResultFlexibleFragment("IBE"),
        InsufficientMileFragment("IBE"),
        BookFlightSearchResultFragment("IBE"),
        OnTimePerformanceFragment("IBE"),
        DeliveryOptionsFragment("MYB / My Trips"),
        SendViaEmailFragment("MYB / My Trips"),
        SendViaSMSFragment("MYB / My Trips"),
        SeatMapFragment("MYB / My Trips"),
        SeatInfoFragment("MYB / My Trips"),
        LinkedInAuthWebViewFragment("MYB / My Trips"),
        TwitterAuthWebViewFragment("MYB / My Trips"),
        BenefitsModalFragment("IBE"),
        UpgradeConfirmationFragment("MYB / My Trips"),
        TermsAndConditionsFragment("MYB / My Trips"),
        TripOverviewPAFragment("IBE"),
        FareLockModalFragment("IBE"),
        FareLockSummaryFragment("IBE"),
        MyPassportsFragment("myPassports"),
        UpcomingTripListFragment("MYB / My Trips"),
        TripDetailFragment("MYB / My Trips"),
        RetrieveTripFragment("MYB / My Trips"),
        RenameTripFragment("MYB / My Trips"),
        RetrieveRenameTripFragment("MYB / My Trips"),
        SelectFlightFragment("MYB / My Trips"),
        TripOverviewFragment("MYB / My Trips"),
        TripItineraryFragment("MYB / My Trips"),
        TripPassengerFragment("MYB / My Trips"),
        TripAddOnsFragment("MYB / My Trips"),
        SelectChauffuerFragment("MYB / My Trips"),
        FlightDiningActivity("MYB / My Trips"),
        SearchByRouteFragment("Flight Status"),
        SearchByNumberFragment("Flight Status"),
        TrackedFlightFragment("Flight Status"),
        FlightStatusDetailsFragment("Flight Status"),
        ItineraryChangeReviewFragment("MYB / My Trips"),
        PaidSeatSelectionFragment("MYB / My Trips"),
        OLCIPreDepartureQuestionsFragment("OLCI"),
        OlciPassengerPersonalDetailsFragment("OLCI"),
        OlciCheckinConfirmationFragment("OLCI"),
        OlciVisaRequirementFragment("OLCI"),
        OlciNextOfKinFragment("OLCI"),
        OlciCheckInFailureFragment("OLCI"),
        OlciBoardingPassIntermediateFragment("OLCI"),
        OlciShareBPEmailFragment("OLCI"),
        OlciShareBPSMSFragment("OLCI"),
        OlciMultiPassengerListFragment("OLCI"),
        OlciSinglePassengerInfoFragment("OLCI"),
        OlciMultiPassengerInfoFragment("OLCI"),
        OlciEBoardingPassFragment("OLCI"),
        OlciPassportInfoFragment("OLCI"),
        OlciUSInfoFragment("OLCI"),
        FlightLoadFragment("OLCI"),
        OlciStaffCheckinConfirmationFragment("OLCI"),
        WebViewFragment("MYB / My Trips"),
        ModifyTripFragment("MYB / My Trips"),
        WebviewFragment("My Account"),
        BoardingPassIntermediateFragment("MYB / My Trips"),
        HybridBookingActivity("IBE"),
        FloatingBoardingPassIntermediateFragment("OLCI"),
        NewBoardingPassPagerFragment("MYB / My Trips");

        private String value;

        /**
         * Stores the category text returned by getValue.
         */
        PageCategory(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }

    /**
     * The data layer is taken from the GtmTagManager singleton here, so data pushes do not wait on
     * initializeGTM. mPreviousPageName starts empty, so the first screen tagged after construction
     * reports "" as its previous page.
     */
    public GTMUtilities(Context context, IGTMLoginRegister gtmLoginRegister, IGTMFly gtmFly,
                        IGTMMyTrips gtmMyTrips, WebServicesConfig webServicesConfig, SessionHandler sessionHandler) {
        this.sessionHandler = sessionHandler;
        this.mGTMLoginRegister = gtmLoginRegister;
        this.mGTMFly = gtmFly;
        this.mGTMMyTrips = gtmMyTrips;
        this.mWebServicesConfig = webServicesConfig;
        this.mDataLayer = GtmTagManager.getInstance(context).dataLayer;
        this.mContext = context;
        mPreviousPageName = "";
    }

    /**
     * Builds the same "/ category / page" path that commonTag reports. "SeatMapFragment" gives "/
     * MYB / My Trips / Seat Map" and "PickerFragment" gives "". Any other name missing from either
     * enum throws IllegalArgumentException, and a null name throws NullPointerException at equals.
     */
    public static String getPageNameForBoxever(String fragmentName) {

        return (!fragmentName.equals(GENERICPICKER)) ? buildModuleAndPageName(PageCategory.valueOf(fragmentName).getValue(), PageName.valueOf(fragmentName).getValue()) : "";
    }

    /**
     * Puts single spaces around each slash. With category "IBE" and page "Seat Map" the result is
     * "/ IBE / Seat Map".
     */
    private static String buildModuleAndPageName(String pageCategory, String pageName) {
        return FORWARD_SLASH + " " + pageCategory + " " + FORWARD_SLASH + " " + pageName;
    }

    /**
     * Returns the tracker's "&cid" value. It returns null until initializeGTM has created
     * mTracker.
     */
    @Override
    public String getClientId() {
        String clientId = null;
        if (this.mTracker != null) {
            clientId = this.mTracker.get(CLIENT_ID_PARAM);
        }
        return clientId;
    }

    /**
     * Sends the trigger as a plain data-layer value under this key, not as an event.
     */
    @Override
    public void onAcceptTermsandConditionsJoin(String trigger) {
        tagDataPush("Skywards_acceptTermsandConditionsJoin", trigger);
    }

    /**
     * The login/register helper builds the payload. The event goes out as "EventTrigger." plus
     * this name.
     */
    @Override
    public void onSendForgottenSkywardsNumber() {
        Map<String, Object> map = this.mGTMLoginRegister.onSendForgottenSkywardsNumber();
        this.tagEvent("Skywards_sendForgottenSkywardsNumber", map);
    }


    /**
     * Unlike most events here, which use the integer 0, this one sends its value as the string
     * "0". The version name becomes the label.
     */
    @Override
    public void onVersionUpdate(String versionName) {

        final Map<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, PROPERTY_VALUE_APP_NEWVERSION);
        map.put(PROPERTY_ACTION, ACTION_NEW_APP_VERSION_NOTIFICATION);
        map.put(PROPERTY_LABEL, versionName);
        map.put(PROPERTY_VALUE, "0");
        this.tagEvent("Common_newAppVersionNotification", map);

    }

    @Override
    public void onSendForgottenPassword() {
        Map<String, Object> map = this.mGTMLoginRegister.onSendForgottenPassword();
        this.tagEvent("Skywards_sendForgottenPassword", map);
    }

    /**
     * Looks up the category and page for the fragment and sends the path as the label of an
     * unprefixed "openScreen" event. The fragment name must be a constant of both enums.
     */
    private void openScreen(String fragmentName) {
        String tripScreenName = FORWARD_SLASH + " " + PageCategory.valueOf(fragmentName).getValue()
                + " " + FORWARD_SLASH + " " + PageName.valueOf(fragmentName).getValue();
        this.openScreenTagEventWithoutEventTriggerPrefix("openScreen", tripScreenName);
    }

    /**
     * The second argument goes first in the path, so openScreen("Seat Map", "MYB / My Trips")
     * labels the event "/ MYB / My Trips / Seat Map".
     */
    private void openScreen(String fragmentName, String page) {
        String tripScreenName = FORWARD_SLASH + " " + page + " " + FORWARD_SLASH + " " + fragmentName;
        this.openScreenTagEventWithoutEventTriggerPrefix("openScreen", tripScreenName);
    }

    /**
     * Uses the trips helper's map for the seat-selection event.
     */
    @Override
    public void seatSelectedOLCI(String event) {
        Map<String, Object> map = this.mGTMMyTrips.onSeatSelectedOLCI(event);
        this.tagEvent("OLCI_seatSelectedOLCI", map);
    }

    /**
     * Same pattern as seatSelectedOLCI, with the A380 seat-map payload and its own event name.
     */
    @Override
    public void seatMAPOLCIA380(String event) {
        Map<String, Object> map = this.mGTMMyTrips.onSeatSelectedOLCIA380(event);
        this.tagEvent("OLCI_a380SeatMapInteractionOLCI", map);
    }

    /**
     * Sends an "Errors"/"System" event whose label joins the page and code with a bare colon and
     * whose value is the empty string. onServerSiteError("Login", null) labels it "Login:Failure".
     */
    @Override
    public void onServerSiteError(String landingPageName, String siteErrorCode) {
        // Falls back to "Failure" when no site error code is given.
        siteErrorCode = (null == siteErrorCode || "".equals(siteErrorCode)) ? PROPERTY_VALUE_FORM_FAILURE : siteErrorCode;
        String str = landingPageName + COLON + siteErrorCode;
        Map<String, Object> map = getMap(ERROR, SYSTEM, str, "");
        this.tagEvent("siteErrorsOccured", map);
    }

    /**
     * Builds the same label as onServerSiteError, but sends it under the form-error event name, so
     * one error code can be counted as a site error or a form error depending on the caller.
     */
    @Override
    public void onFormErrorOccured(String landingPageName, String siteErrorCode) {
        // Falls back to "Failure" when no site error code is given.
        siteErrorCode = (null == siteErrorCode || "".equals(siteErrorCode)) ? PROPERTY_VALUE_FORM_FAILURE : siteErrorCode;

        String paramValue = landingPageName + COLON + siteErrorCode;
        Map<String, Object> map = getMap(ERROR, SYSTEM, paramValue, "");
        this.tagEvent("formErrorsOccured", map);

    }

    /**
     * The client-side twin of onFormErrorOccured, with action "Client". StringUtils.isNotEmpty
     * decides the fallback, so a null or empty message becomes "Failure", as in "Payment:Failure".
     */
    @Override
    public void onFormErrorOccuredClient(String pageName, String statusMessage) {
        statusMessage = !(StringUtils.isNotEmpty(statusMessage)) ? PROPERTY_VALUE_FORM_FAILURE : statusMessage;

        String paramValue = pageName + COLON + statusMessage;
        Map<String, Object> map = getMap(ERROR, CLIENT, paramValue, "");
        this.tagEvent("formErrorsOccured", map);

    }

    /**
     * Sent through the map overload of tagDataPush, so it goes out as event
     * "DataPush.Common_formSubmitStatus" carrying formName and a "Start" status.
     */
    @Override
    public void onFormStart(String formName) {

        HashMap<String, Object> pushMap = new HashMap<String, Object>();
        pushMap.put(PROPERTY_CATEGORY, PROPERTY_VALUE_FORM_INTERACTION);
        pushMap.put(PROPERTY_FORM_NAME, formName);
        pushMap.put(PROPERTY_FORM_SUBMIT_STATUS, PROPERTY_VALUE_FORM_START);
        this.tagDataPush("Common_formSubmitStatus", pushMap);

    }

    /**
     * Puts its argument into formName and always sends status "Failure", which is the same payload
     * onFormFailure sends.
     */
    @Deprecated
    @Override
    public void onFormSubmitStatus(String status) {

        HashMap<String, Object> pushMap = new HashMap<String, Object>();
        pushMap.put(PROPERTY_CATEGORY, PROPERTY_VALUE_FORM_INTERACTION);
        pushMap.put(PROPERTY_FORM_NAME, status);
        pushMap.put(PROPERTY_FORM_SUBMIT_STATUS, PROPERTY_VALUE_FORM_FAILURE);
        this.tagDataPush("Common_formSubmitStatus", pushMap);
    }

    @Override
    public void onFormFailure(String status) {
        HashMap<String, Object> pushMap = new HashMap<String, Object>();
        pushMap.put(PROPERTY_CATEGORY, PROPERTY_VALUE_FORM_INTERACTION);
        pushMap.put(PROPERTY_FORM_NAME, status);
        pushMap.put(PROPERTY_FORM_SUBMIT_STATUS, PROPERTY_VALUE_FORM_FAILURE);
        this.tagDataPush("Common_formSubmitStatus", pushMap);
    }

    /**
     * Built with getMap, so it carries the integer value 0 under "value".
     */
    @Override
    public void tagEventForLiveChatClicked() {
        Map<String, Object> map = getMap("Webchat Interaction", ACTION_CTA_CLICKED, "Live Chat", 0);
        this.tagEvent("Webchat Interaction_clickedLiveChatLink", map);
    }

    /**
     * The label names the icon. Category and action are fixed.
     */
    @Override
    public void tagEventBottomNavigationIconClicked(String label) {
        Map<String, Object> map = getMap(APP_GLOBAL_NAV, "Icon Clicked", label, 0);
        this.tagEvent("GlobalNav_iconClicked", map);
    }

    /**
     * Fixed CTA label. The event name is the hybrid app's CTA event.
     */
    @Override
    public void tagEventCtaBookFlightClicked() {
        Map<String, Object> map = getMap(PAGE_BODY_INTERACTION, ACTION_CTA_CLICKED, "Book A Flight", 0);
        this.tagEvent("HybridApp_ctaClicked", map);
    }

    /**
     * Same key set as onFormStart, with status "Success".
     */
    @Override
    public void onFormSuccess(String formName) {

        HashMap<String, Object> pushMap = new HashMap<String, Object>();
        pushMap.put(PROPERTY_CATEGORY, PROPERTY_VALUE_FORM_INTERACTION);
        pushMap.put(PROPERTY_FORM_NAME, formName);
        pushMap.put(PROPERTY_FORM_SUBMIT_STATUS, PROPERTY_VALUE_FORM_SUCCESS);
        this.tagDataPush("Common_formSubmitStatus", pushMap);
    }

    /**
     * Same key set as onFormStart, with status "Initiate".
     */
    @Override
    public void onFormIntiate(String formName) {
        HashMap<String, Object> pushMap = new HashMap<String, Object>();
        pushMap.put(PROPERTY_CATEGORY, PROPERTY_VALUE_FORM_INTERACTION);
        pushMap.put(PROPERTY_FORM_NAME, formName);
        pushMap.put(PROPERTY_FORM_SUBMIT_STATUS, PROPERTY_VALUE_FORM_INTIATE);
        this.tagDataPush("Common_formSubmitStatus", pushMap);
    }

    /**
     * Unlike the server variant, it has no fallback: the message is joined as given, so a null
     * becomes the text "null" in the label.
     */
    @Override
    public void onClientSiteError(String landingPageName, String statusMessage) {

        String paramValue = landingPageName + COLON + statusMessage;
        Map<String, Object> map = getMap(ERROR, CLIENT, paramValue, "");
        this.tagEvent("siteErrorsOccured", map);

    }

    /**
     * Language name as label under the content-interaction category. tagLangaugeChangeEvent sends
     * a different category and event for a similar action.
     */
    @Override
    public void languageChange(String language) {
        final Map<String, Object> map = getMap(CATEGORY_LANGUAGE, ACTION_LANGUAGE_CHANGE, language, 0);
        this.tagEvent("Common_contentInteraction", map);

    }

    /**
     * String.replace removes every "Fragment" substring, so "SeatMapFragment" is pushed as
     * "SeatMap". Paths such as "/ IBE / Seat Map" pass through unchanged.
     */
    @Override
    public void screenNameTag(String screenName) {
        this.tagDataPush("screenName", StringUtils.contains(screenName, "Fragment") ? screenName.replace("Fragment", "") : screenName);
    }

    /**
     * Same stripping as screenNameTag, but under "previousPageName". The commonTag variants pass
     * it the value saved from the last screen.
     */
    private void pagePreviousNameTag(String screenName) {
        this.tagDataPush("previousPageName", StringUtils.contains(screenName, "Fragment") ? screenName.replace("Fragment", "") : screenName);
    }

    /**
     * Uses valueOf, so a name that is not a PageCategory constant throws IllegalArgumentException
     * before anything is pushed.
     */
    private void pageCategoryTag(String fragmentName) {
        this.tagDataPush("pageCategory", PageCategory.valueOf(fragmentName).getValue());
    }

    /**
     * Pushes the text as given, with no enum lookup. The generic commonTag overload passes its
     * tripTag here.
     */
    private void pageCategoryTagForGenericComponent(String fragmentName) {
        this.tagDataPush("pageCategory", fragmentName);
    }

    /**
     * The int is boxed, so it goes through the Object overload of tagDataPush as a plain key, not
     * an event.
     */
    private void totalNumberOfPassengerMYB(int totalNumOFPax) {
        this.tagDataPush("totalNoOfPassengerMYB", totalNumOFPax);
    }

    /**
     * The passenger name is handed to the trips helper, which builds the map for the e-ticket view
     * event.
     */
    @Override
    public void onETicketViewedMYB(String passengerName) {
        Map<String, Object> map = this.mGTMMyTrips.getETicketViewedMYBMap(passengerName);
        this.tagEvent("MYB_eTicketViewedMYB", map);
    }

    @Override
    public void onServiceNameMYB(String paxName, int status) {
        Map<String, Object> map = this.mGTMMyTrips.onServiceNameMYB(paxName, status);
        this.tagEvent("MYB_serviceNameMYB", map);
    }

    /**
     * Pushes only the count as a data key. No event is fired.
     */
    @Override
    public void onServicePaxCountMYB(int paxSize) {
        this.tagDataPush("servicePaxCountMYB", paxSize);
    }

    /**
     * These upgrade methods take their payload from the trips helper. They use "IBE_" event names
     * even though the maps come from the trips helper.
     */
    @Override
    public void onUpgradeOptionsSelectedMYB(String earnMiles) {
        Map<String, Object> map = this.mGTMMyTrips.getUpgradeCabinOptionSelectedMYBMap(earnMiles);
        this.tagEvent("IBE_upgradeCabinOptionSelectedMYB", map);
    }

    @Override
    public void onCalculateMilesClickedMYB(String milesNeedToUpgrade) {
        Map<String, Object> map = this.mGTMMyTrips.getCalculateMilesClickedMYBMap(milesNeedToUpgrade);
        this.tagEvent("IBE_calculateMilesClickedMYB", map);
    }

    @Override
    public void onUpgradeCabinConfirmedMYB(String milesNeedToUpgrade, String milesAvailable) {
        Map<String, Object> map = this.mGTMMyTrips.getUpgradeCabinConfirmedMYBMap(milesNeedToUpgrade, milesAvailable);
        this.tagEvent("IBE_upgradeCabinConfirmedMYB", map);
    }

    @Override
    public void onUpgradeCabinCompletedMYB(String milesNeedToUpgrade, String milesAvailable) {
        Map<String, Object> map = this.mGTMMyTrips.getUpgradeCabinCompletedMYBMap(milesNeedToUpgrade, milesAvailable);
        this.tagEvent("IBE_upgradeCabinCompletedMYB", map);
    }

    /**
     * Forwards both counts to the helper unchanged.
     */
    @Override
    public void onUpgradedToFirstMYB(String capitalCount, int tierCount) {
        Map<String, Object> map = this.mGTMMyTrips.getUpgradedToFirstMYBMap(capitalCount, tierCount);
        this.tagEvent("IBE_upgradedToFirstMYB", map);
    }

    @Override
    public void onUpgradedToBusinessMYB(String capitalCount, int businessCount) {
        Map<String, Object> map = this.mGTMMyTrips.getUpgradedToBusinessMYBMap(capitalCount, businessCount);
        this.tagEvent("IBE_upgradedToBusinessMYB", map);
    }

    @Override
    public void onUpgradedRouteClassMYB(String upgradedRouteClass) {
        Map<String, Object> map = this.mGTMMyTrips.getUpgradedRouteClassMYBMap(upgradedRouteClass);
        this.tagEvent("IBE_upgradedRouteClassMYB", map);
    }

    /**
     * These three push a single string value under their own key, with no event.
     */
    @Override
    public void onMilesRedeemedMyAccount(String milesRedeemed) {
        this.tagDataPush("milesRedeemedMyAccount", milesRedeemed);
    }

    @Override
    public void onMilesRedeemedCategoryMyAccount(String categoryAdded) {
        this.tagDataPush("milesRedeemedCategoryMyAccount", categoryAdded);
    }

    @Override
    public void onUpgradePaymentMYB(String milesUpgrade) {
        this.tagDataPush("upgradePaymentMYB", milesUpgrade);
    }

    @Override
    public void onSkywardsAccInteractionMYB(String action) {
        Map<String, Object> map = this.mGTMMyTrips.getSkywardsAccInteractionMYBMap(action);
        this.tagEvent("MYB_skywardsAccInteractionMYB", map);
    }

    @Override
    public void onContactDetailClickedMYB() {
        Map<String, Object> map = this.mGTMMyTrips.getContactDetailClickedMYBMap();
        this.tagEvent("MYB_contactDetailClickedMYB", map);
    }

    @Override
    public void onFlightEntertainmentSelectedMYB(String action) {
        Map<String, Object> map = this.mGTMMyTrips.getFlightEntertainmentSelectedMYBMap(action);
        this.tagEvent("MYB_flightEntertainmentSelectedMYB", map);
    }

    /**
     * Declared as Object, so even a Map argument goes through the Object overload and lands as one
     * key, not as an event.
     */
    @Override
    public void mealsSelectedMYB(Object mealsSelected) {
        this.tagDataPush("mealsSelectedMYB", mealsSelected);
    }

    /**
     * Counts chauffeur bookings across all flight details, skipping null entries and null
     * chauffeur arrays. A null tripDetails gives 0. Two flights holding 1 and 2 chauffeur entries
     * give 3.
     */
    @Override
    public void routeForChaufferDriveMYB(String screenName, String depCity, TripDetails tripDetails) {
        int totalChauffer = 0;
        // calculate the total number of Chauffer Driver booked to its corresponding flight details and assign it to variable.
        if (tripDetails != null) {
            for (FlightDetail flightDetails : tripDetails.getTripsFlightDetails()) {
                if (flightDetails != null && flightDetails.chauffers != null) {
                    totalChauffer = totalChauffer + flightDetails.chauffers.length;
                }
            }
        }

        // The count is passed to the helper as text, for example "3". The resulting map goes
        // through the map overload, so it becomes a "DataPush." event rather than an
        // "EventTrigger." one.
        Map<String, Object> map = this.mGTMMyTrips.setRouteForChaufferDrive(screenName, depCity, String.valueOf(totalChauffer));
        this.tagDataPush("MYB_routeForChaufferDriveMYB", map);
    }

    /**
     * The flight-status helper builds the map from the search type.
     */
    @Override
    public void setSearchTypeFlightStatus(String searchType) {
        Map<String, Object> map = this.mGTMFly.setSearchTypeFlightStatus(searchType);
        this.tagEvent("FlightStatus_searchTypeFlightStatus", map);
    }

    @Override
    public void onSearchByRouteSuccessFlightStatus(String screenName) {
        Map<String, Object> map = this.mGTMFly.onSearchByRouteSuccessFlightStatus(screenName);
        this.tagEvent("FlightStatus_searchByRouteSuccessFlightStatus", map);
    }

    /**
     * Also used by setBaseDataLayer_RegisterSuccess with the fixed action "Completed
     * Registration".
     */
    @Override
    public void onRegistrationAttemptedJoinSkywards(String action) {
        Map<String, Object> map = this.mGTMLoginRegister.onRegistrationAttemptedJoinSkywards(action);
        this.tagEvent("registrationAttemptedJoinSkywards", map);
    }

    /**
     * Fixed category and action. The label identifies the notification.
     */
    @Override
    public void pushNotifications(String label) {
        Map<String, Object> map = getMap("Push Notification", "Sent", label, 0);
        this.tagEvent("Common_pushNotification", map);
    }

    /**
     * Plain data key, no event.
     */
    @Override
    public void setFlightTripType(String type) {
        this.tagDataPush("flightTripType", type);
    }

    /**
     * Pushes nothing unless both the booking and the flight helper are present.
     */
    @Override
    public void tagPayment(ReviewItineraryDetails selectedBooking) {

        if (selectedBooking != null && mGTMFly != null) {

            // Six separate data-layer pushes, each with its own ready wait and dispatch. They are
            // not one atomic update.
            this.tagDataPush("flightRoute",
                    mGTMFly.creditCardSurchargeFlightRouteReviewItinerary(selectedBooking));
            this.tagDataPush("cabinClassflightRoute",
                    mGTMFly.cabinClassFlightRouteCCSurcharge(selectedBooking));
            this.tagDataPush("originAirportflightRoute",
                    mGTMFly.originAirportFlightRouteCCSurchargeeviewItinerary(selectedBooking));
            this.tagDataPush("originCountryflightRoute",
                    mGTMFly.originCountryFlightRouteCCSurchargeeviewItinerary(selectedBooking));
            this.tagDataPush("brandTypeflightRoute",
                    mGTMFly.brandTypeCCSurcharge(selectedBooking));
            this.tagDataPush("passengerCountFlight",
                    mGTMFly.passengerCountCCSurchargeeviewItinerary(selectedBooking));

        }
    }

    /**
     * Tags the origin airport taken from the trip path of the booking.
     *
     * @param selectedBooking the selected booking
     */
    @Override
    public void tagPaymentForMYB(ReviewItineraryDetails selectedBooking) {

        // Every link of the chain is null-checked in order, so a booking without retrieved trip
        // details pushes nothing.
        if (selectedBooking != null && selectedBooking.retrieveBooking
                != null && selectedBooking.retrieveBooking.trips != null
                && selectedBooking.retrieveBooking.trips.getResponse()
                != null && selectedBooking.retrieveBooking.trips
                .getResponse()
                .getMyTripsDomainObject() != null &&
                selectedBooking.retrieveBooking.trips
                        .getResponse()
                        .getMyTripsDomainObject().tripDetails != null) {

            String tripPath = selectedBooking.retrieveBooking.trips
                    .getResponse()
                    .getMyTripsDomainObject().tripDetails.getTripPath();
            if (tripPath != null) {
                // Only the first "@"-separated part is pushed: "DXB@LHR" gives "DXB". A path of
                // just "@" splits into a zero-length array, because trailing empty strings are
                // dropped, and the emptiness check then skips the push.
                String[] array_string = tripPath.split
                        ("@");
                if (ArrayUtils.isNotEmpty(array_string)) {
                    this.tagDataPush("originAirportflightRoute",
                            array_string[0]);
                }
            }
        }
    }

    /**
     * Removes thousands separators, parses, multiplies by the rate and rounds to two places.
     * "40.5" at rate 0.25 gives 10.125, which is pushed as 10.13. A null or unparsable price is
     * caught and logged, and nothing is pushed.
     */
    @Override
    public void tagPaymentMethodSurchargeValueflightRouteUSD(double excRate, String flightPrice) {


        try {
            // Only commas are stripped, so a price such as "1 215,50" fails to parse and takes the
            // catch branch.
            final double flightPriceValue = Double.parseDouble(flightPrice.replace(",", ""));
            final double finalPrice = flightPriceValue * excRate;
            this.tagDataPush("paymentMethodSurchargeValueflightUSD", new BigDecimal(finalPrice)
                    .setScale(DECIMAL_PLACES, RoundingMode.HALF_UP).doubleValue());

        } catch (Exception exception) {
            Logger2.logException(exception);
        }
    }

    /**
     * Same parsing and rounding as the USD variant, without a rate: "1,234.567" is pushed as
     * 1234.57.
     */
    @Override
    public void tagPaymentMethodSurchargeValueflightRoutePOO(String flightPrice) {

        try {
            final double finalPrice = Double.parseDouble(flightPrice.replace(",", ""));
            this.tagDataPush("paymentMethodSurchargeValueflightPOOCurrency", new BigDecimal(finalPrice)
                    .setScale(DECIMAL_PLACES, RoundingMode.HALF_UP).doubleValue());

        } catch (Exception exception) {
            Logger2.logException(exception);
        }
    }

    /**
     * Reads the current booking from BookingHelper, not from the caller. It walks ccTypes with a
     * parallel index into ccNumbers and pushes the ccNumbers entry at the first index whose type
     * matches the given type, ignoring case. With ccTypes ["MC","VI"] and type "vi", index 1 is
     * used. With no match, or an index past the end of ccNumbers, nothing is pushed.
     */
    private void tagCreditCardType(String type) {

        ReviewItineraryDetails currentBooking = BookingHelper.getCurrentBooking();

        if (currentBooking == null || currentBooking.ccTypes == null || currentBooking.ccNumbers == null) {
            return;
        }
        int cardCount = 0;
        for (String cardType : currentBooking.ccTypes) {
            if (cardType.equalsIgnoreCase(type) && cardCount < currentBooking.ccNumbers.size()) {
                this.tagDataPush("creditCardType", replaceCCAsCompleteName(currentBooking.ccNumbers.get(cardCount)));
                return;
            }
            cardCount++;
        }
        return;
    }

    /**
     * Maps the three known keys to display names, ignoring case, and returns any other text
     * unchanged.
     */
    private String replaceCCAsCompleteName(String cardNumber) {
        if (cardNumber.equalsIgnoreCase(CC_KEY_VISA)) {
            return (CC_VALUE_VISA);
        }
        if (cardNumber.equalsIgnoreCase(CC_KEY_MASTER)) {
            return (CC_VALUE_MASTER);
        }
        if (cardNumber.equalsIgnoreCase(CC_KEY_AMEX)) {
            return (CC_VALUE_AMEX);
        }
        return cardNumber;
    }

    /**
     * Plain data key holding the method name.
     */
    private void tagPaymentMethodType(String type) {
        this.tagDataPush("paymentMethodType", type);
    }

    /**
     * BookingHelper derives the method name from the booking before it is pushed.
     */
    @Override
    public void onPaymentMethodType(ReviewItineraryDetails selectedBooking) {
        this.tagPaymentMethodType(
                BookingHelper.getPaymentMethod(selectedBooking));
    }

    /**
     * Returns early on a null booking. Otherwise it pushes the card type (only for a "Credit Card"
     * method with card data), then the method type, then the origin airport when the booking has
     * flights.
     */
    @Override
    public void tagPaymentConfirm(ReviewItineraryDetails selectedBooking) {


        if (selectedBooking == null) {
            return;
        }

        String paymentMethodType = BookingHelper.getPaymentMethod(selectedBooking);

        // The method name is matched without regard to case.
        if ("Credit Card".equalsIgnoreCase(paymentMethodType) && selectedBooking.payment != null && selectedBooking.payment.creditCard != null) {
            this.tagCreditCardType(selectedBooking.payment.creditCard.cardType);
        }

        this.tagPaymentMethodType(paymentMethodType);
        if (mGTMFly != null && selectedBooking.flightList.size() > 0) {
            this.tagDataPush("originAirportflightRoute",
                    mGTMFly.originAirportFlightRouteCCSurchargeeviewItinerary(selectedBooking));
        }
    }

    /**
     * Sets the shared context for a screen view: server name if any, orientation, timestamp,
     * platform, locale and device language, then login and member fields, then the page keys and
     * the openScreen event.
     */
    @Override
    public void commonTag(GTMCommonTags gtmCommonTag, String fragmentName) {

        String serverName = mWebServicesConfig.getServerName();
        if (serverName != null && !serverName.isEmpty()) {
            this.tagDataPush("serverName", serverName);
        }

        // Any orientation value other than portrait, including undefined, is reported as
        // "Landscape".
        String orientation = this.mContext.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT ? ORIENTATION_PORTRAIT : ORIENTATION_LANDSCAPE;
        this.tagDataPush("appOrientation", orientation);


        DateTime currentDateTime = new DateTime();
        // Joda-Time prints day, month, four-digit year, then hour on the 12-hour clock (01–12),
        // minutes and seconds, with no separators or AM/PM marker, in the device's default time
        // zone.
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("ddMMyyyyhhmmss");
        final String strDate = dateFormatter.print(currentDateTime);

        this.tagDataPush("serverTimeStamp", strDate);
        this.tagDataPush("platformType", "Android");
        this.tagAppLocale();
        this.tagDataPush("deviceLanguageSettings", LocaleUtils.getDeviceLanguage());

        // Treats the user as logged in only with a session that is not a guest. Otherwise it
        // pushes the no-profile tier. A logged-in user gets the session ID here.
        if (!(this.sessionHandler.isLoggedIn() && sessionHandler.getSession() != null && !sessionHandler.isGuest() )) {
            this.tagDataPush("memberTier", "Without Profile");
        } else {
            // Session ID will be logged only when user get logged in.
            this.tagDataPush("visitorSessionID", sessionHandler.getSession().sessionId);
        }

        // A non-null tag marks the visitor as "Logged In" whatever the session state. The tier
        // below still depends on the session.
        if (gtmCommonTag != null) {
            this.tagDataPush("personAndGuestID", gtmCommonTag.getPersonID());
            this.tagDataPush("personID", gtmCommonTag.getPersonID());
            this.tagDataPush("memberDemographicAge", gtmCommonTag.getMemberDemographicAge());
            this.tagDataPush("memberDemographicGender", gtmCommonTag.getMemberDemographicGender());
            this.tagDataPush("memberDemographicResidency", gtmCommonTag.getMemberDemographicResidency());

            // Country code and region are always pushed as "GLOBAL".
            this.tagDataPush("countryCode", "GLOBAL");
            this.tagDataPush("countryRegion", "GLOBAL");
            this.tagDataPush("visitorLoginState", "Logged In");

            if (sessionHandler.isLoggedIn() && sessionHandler.getSession() != null && !sessionHandler.isGuest()) {
                // Session ID will be logged only when user get logged in.
                this.tagDataPush("visitorSessionID", sessionHandler.getSession().sessionId);
                this.tagDataPush("memberTier", sessionHandler.getSession().tierType);
            } else {
                this.tagDataPush("memberTier", "Without Profile");
            }
            // An empty member type selects one rewards label and any other value selects the
            // business label. The member type must not be null because equals is called on it.
            if (gtmCommonTag.getMemberType().equals("")) {
                this.tagDataPush("memberLoginType", "Skywards Rewards");
            } else {
                this.tagDataPush("memberLoginType", "Business Rewards");
            }
        } else {
            // With no tag the visitor is reported as logged out with the "Public" login type.
            this.tagDataPush("visitorLoginState", "Logged Out");
            this.tagDataPush("memberLoginType", "Public");
        }
        // The previous page is pushed before mPreviousPageName is overwritten. After screens A
        // then B, the call for B reports A's path as previousPageName. Reversing these two lines
        // would report B as its own previous page.
        if (!fragmentName.equals(GENERICPICKER)) {
            String tripScreenName = FORWARD_SLASH + " " + PageCategory.valueOf(fragmentName).getValue()
                    + " " + FORWARD_SLASH + " " + PageName.valueOf(fragmentName).getValue();
            this.pageCategoryTag(fragmentName);
            this.screenNameTag(tripScreenName);
            this.pagePreviousNameTag(this.mPreviousPageName);
            this.mPreviousPageName = tripScreenName;
            this.openScreen(fragmentName);
        }
    }

    /**
     * Same preamble as commonTag(GTMCommonTags, String). Only the page part differs: it takes the
     * category and page as given, with no enum lookup.
     */
    @Override
    public void commonTag(GTMCommonTags gtmCommonTag, String pageName, String tripTag) {

        String serverName = mWebServicesConfig.getServerName();
        if (serverName != null && !serverName.isEmpty()) {
            this.tagDataPush("serverName", serverName);
        }

        String orientation = this.mContext.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT ? ORIENTATION_PORTRAIT : ORIENTATION_LANDSCAPE;
        this.tagDataPush("appOrientation", orientation);


        DateTime currentDateTime = new DateTime();
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("ddMMyyyyhhmmss");
        final String strDate = dateFormatter.print(currentDateTime);


        this.tagDataPush("serverTimeStamp", strDate);
        this.tagDataPush("platformType", "Android");
        this.tagAppLocale();
        this.tagDataPush("deviceLanguageSettings", LocaleUtils.getDeviceLanguage());

        if (!(this.sessionHandler.isLoggedIn() && sessionHandler.getSession() != null && !sessionHandler.isGuest() )) {
            this.tagDataPush("memberTier", "Without Profile");
        } else {
            // Session ID will be logged only when user get logged in.
            this.tagDataPush("visitorSessionID", sessionHandler.getSession().sessionId);
        }

        if (gtmCommonTag != null) {
            this.tagDataPush("personAndGuestID", gtmCommonTag.getPersonID());
            this.tagDataPush("personID", gtmCommonTag.getPersonID());
            this.tagDataPush("memberDemographicAge", gtmCommonTag.getMemberDemographicAge());
            this.tagDataPush("memberDemographicGender", gtmCommonTag.getMemberDemographicGender());
            this.tagDataPush("memberDemographicResidency", gtmCommonTag.getMemberDemographicResidency());

            this.tagDataPush("countryCode", "GLOBAL");
            this.tagDataPush("countryRegion", "GLOBAL");
            this.tagDataPush("visitorLoginState", "Logged In");

            if (sessionHandler.isLoggedIn() && sessionHandler.getSession() != null && !sessionHandler.isGuest()) {
                // Session ID will be logged only when user get logged in.
                this.tagDataPush("visitorSessionID", sessionHandler.getSession().sessionId);
                this.tagDataPush("memberTier", sessionHandler.getSession().tierType);
            } else {
                this.tagDataPush("memberTier", "Without Profile");
            }
            if (gtmCommonTag.getMemberType().equals("")) {
                this.tagDataPush("memberLoginType", "Skywards Rewards");
            } else {
                this.tagDataPush("memberLoginType", "Business Rewards");
            }
        } else {
            this.tagDataPush("visitorLoginState", "Logged Out");
            this.tagDataPush("memberLoginType", "Public");
        }
        // This overload takes the category and page as given instead of looking them up. tripTag
        // "MYB / My Trips" with pageName "Seat Map" gives "/ MYB / My Trips / Seat Map". The
        // pageCategory key receives tripTag.
        if (!pageName.equals(GENERICPICKER)) {
            final String tripScreenName = FORWARD_SLASH + " " + tripTag
                    + " " + FORWARD_SLASH + " " + pageName;
            this.pageCategoryTagForGenericComponent(tripTag);
            this.screenNameTag(tripScreenName);
            this.pagePreviousNameTag(this.mPreviousPageName);
            this.mPreviousPageName = tripScreenName;
            this.openScreen(pageName, tripTag);
        }
    }

    /**
     * Uses pageName as the whole screen path. There is no enum lookup, no picker check and no
     * pageCategory push. In the first session check a logged-in user's tier is also pushed from
     * the session.
     */
    @Override
    public void commonTagWithModule(GTMCommonTags gtmCommonTag, String pageName) {

        String serverName = mWebServicesConfig.getServerName();
        if (serverName != null && !serverName.isEmpty()) {
            this.tagDataPush("serverName", serverName);
        }

        String orientation = this.mContext.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT ? ORIENTATION_PORTRAIT : ORIENTATION_LANDSCAPE;
        this.tagDataPush("appOrientation", orientation);

        DateTime currentDateTime = new DateTime();
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("ddMMyyyyhhmmss");
        final String strDate = dateFormatter.print(currentDateTime);

        this.tagDataPush("serverTimeStamp", strDate);
        this.tagDataPush("platformType", "Android");
        this.tagAppLocale();
        this.tagDataPush("deviceLanguageSettings", LocaleUtils.getDeviceLanguage());

        if (!(this.sessionHandler.isLoggedIn() && sessionHandler.getSession() != null && !sessionHandler.isGuest() )) {
            this.tagDataPush("memberTier", "Without Profile");
        } else {
            // Session ID will be logged only when user get logged in.
            this.tagDataPush("visitorSessionID", sessionHandler.getSession().sessionId);
            this.tagDataPush("memberTier", sessionHandler.getSession().tierType);
        }

        if (gtmCommonTag != null) {
            this.tagDataPush("personAndGuestID", gtmCommonTag.getPersonID());
            this.tagDataPush("personID", gtmCommonTag.getPersonID());
            this.tagDataPush("memberDemographicAge", gtmCommonTag.getMemberDemographicAge());
            this.tagDataPush("memberDemographicGender", gtmCommonTag.getMemberDemographicGender());
            this.tagDataPush("memberDemographicResidency", gtmCommonTag.getMemberDemographicResidency());

            this.tagDataPush("countryCode", "GLOBAL");
            this.tagDataPush("countryRegion", "GLOBAL");
            this.tagDataPush("visitorLoginState", "Logged In");

            if (sessionHandler.isLoggedIn() && sessionHandler.getSession() != null && !sessionHandler.isGuest()) {
                // Session ID will be logged only when user get logged in.
                this.tagDataPush("visitorSessionID", sessionHandler.getSession().sessionId);
                this.tagDataPush("memberTier", sessionHandler.getSession().tierType);
            } else {
                this.tagDataPush("memberTier", "Without Profile");
            }
            if (gtmCommonTag.getMemberType().equals("")) {
                this.tagDataPush("memberLoginType", "Skywards Rewards");
            } else {
                this.tagDataPush("memberLoginType", "Business Rewards");
            }
        } else {
            this.tagDataPush("visitorLoginState", "Logged Out");
            this.tagDataPush("memberLoginType", "Public");
        }

        // The raw pageName becomes the screen name, the stored previous page and the openScreen
        // label, so the next commonTag call reports it as previousPageName.
        this.screenNameTag(pageName);
        this.pagePreviousNameTag(this.mPreviousPageName);
        this.mPreviousPageName = pageName;
        this.openScreenTagEventWithoutEventTriggerPrefix("openScreen", pageName);

    }

    /**
     * Passes the default locale's toString form, such as "en_US", to LocaleUtils and pushes its
     * result.
     */
    private void tagAppLocale() {
        this.tagDataPush("languageCode", LocaleUtils.getLanguageCode(Locale.getDefault().toString()));
    }

    /**
     * Dereferences the entity to get the person ID, so it must not be null.
     */
    @Override
    public void setBaseDataLayer_AuthenticateSuccess(AuthenticationEntity authenticationEntity) {
        Map<String, Object> map = this.mGTMLoginRegister.skywardsLoginSuccess(authenticationEntity.getPersonID());
        this.tagEvent("Skywards_skywardsLoginSuccess", map);

    }

    /**
     * The login helper builds the payload, which is sent under a KPI tracker event name.
     */
    @Override
    public void onSsoLoginSuccess() {
        Map<String, Object> map = this.mGTMLoginRegister.skywardsSSOLoginSuccess();
        this.tagEvent("KPITracker_Login", map);
    }

    /**
     * Always sends the existing-membership and registration-success events in that order. The
     * "Completed Registration" attempt event follows only when isRegAttempted is true.
     */
    @Override
    public void setBaseDataLayer_RegisterSuccess(boolean isRegAttempted, String membershipNUmber) {
        // Existing member event
        Map<String, Object> map = this.mGTMLoginRegister.onExistingMemberShipNumberJoinEvent(membershipNUmber);
        this.tagEvent("Skywards_existingMembershipNumberJoin", map);

        map = this.mGTMLoginRegister.onRegistrationSuccessJoin();
        this.tagEvent("Skywards_registrationSuccessJoin", map);

        if (isRegAttempted) {
            map = this.mGTMLoginRegister.onRegistrationAttemptedJoinSkywards(
                    "Completed Registration");
            this.tagEvent("registrationAttemptedJoinSkywards", map);
        }
    }

    /**
     * Sends the seat-change event, then pushes the count the helper derives from the same map as a
     * separate data key.
     */
    @Override
    public void setBaseDataLayer_SeatMapController(HashMap hashMap) {
        Map<String, Object> map = this.mGTMMyTrips.seatChangeSuccessMYB(hashMap);
        this.tagEvent("MYB_seatChangeSuccessMYB", map);

        int totalseatChangeCount = this.mGTMMyTrips.totalNumberOfSeatChangeMYB(hashMap);
        this.tagDataPush("totalNoOfSeatChangeMYB", totalseatChangeCount);
    }

    /**
     * Build out the map using passed params
     *
     * @param category the param caterory
     * @param action   the param Action
     * @param label    the param label
     * @param value    the param value
     * @return the map object
     */
    static HashMap<String, Object> getMap(String category, String action, Object label,
                                          Object value) {

        // Creates a new map on each call, so callers may add keys, as tagEvent's copy-then-add
        // does. Label and value are Object so that callers can pass "" or 0.
        final HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, category);
        map.put(PROPERTY_ACTION, action);
        map.put(PROPERTY_LABEL, label);
        map.put(PROPERTY_VALUE, value);

        return map;
    }

    /**
     * Read on every tag call, so changing the preference takes effect on the next push without a
     * restart. A missing key or null preferences both mean enabled.
     */
    private boolean checkGAStatusFromAppConfig() {

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
        if (defaultSharedPreferences != null) {
            return defaultSharedPreferences.getBoolean(KEY_GA_PREFERENCE, true);
        }
        return true;
    }

    /**
     * Prefixes the name, for example "MYB_tripRenamedMYB" becomes
     * "EventTrigger.MYB_tripRenamedMYB". The map is logged only after the push and only when
     * tagging is enabled.
     */
    private void tagEvent(String event, Map<String, Object> pushMap) {
        if (checkGAStatusFromAppConfig()) {
            this.tag(EventType.EventTrigger + DOT_STRING + event, pushMap);
            Logger2.log(pushMap.toString());
        }
    }

    /**
     * Sends the event name unprefixed, with empty category and action, the screen path as label
     * and 0 as value.
     */
    private void openScreenTagEventWithoutEventTriggerPrefix(String event, String screenTag) {

        if (checkGAStatusFromAppConfig()) {
            final Map<String, Object> pushMap = new HashMap<String, Object>();
            pushMap.put(PROPERTY_CATEGORY, "");
            pushMap.put(PROPERTY_ACTION, "");
            pushMap.put(PROPERTY_LABEL, screenTag);
            pushMap.put(PROPERTY_VALUE, 0);
            this.tag(event, pushMap);
        }
    }

    /**
     * Map payloads become events named "DataPush.<key>" sent through tag(). Unlike the scalar
     * overloads, this path does not wait on the data layer's ready state.
     */
    private void tagDataPush(String event, Map<String, Object> pushMap) {
        if (checkGAStatusFromAppConfig()) {
            this.tag(EventType.DataPush + DOT_STRING + event, pushMap);
            Logger2.log(pushMap.toString());
        }
    }


    /**
     * A String argument resolves to this overload, a Map to the map overload because it is more
     * specific than Object, and numbers or other objects to the Object overload. So strings and
     * numbers become single data keys while maps become events.
     */
    private void tagDataPush(String key, String pushString) {
        if (checkGAStatusFromAppConfig()) {
            GtmDataLayer dataLayer = this.mDataLayer;
            Map<String, Object> map = GtmDataLayer.mapOf(key, pushString);
            // Waits until the data layer is ready before pushing
            try {
                // If the wait is interrupted, a warning is logged and the dispatch still happens.
                dataLayer.ready.await();
            } catch (InterruptedException e) {
                GtmLog.warn("DataLayer.push: unexpected InterruptedException");
            }
            dataLayer.dispatch(map);
            // String values are logged through Logger2's tag form, not as key:value text.
            Logger2.tag(key).value(pushString);
        }
    }

    /**
     * Same wait-then-dispatch as the String overload, for boxed numbers and other objects. It logs
     * "key:value".
     */
    private void tagDataPush(String key, Object pushObject) {
        if (checkGAStatusFromAppConfig()) {
            GtmDataLayer dataLayer = this.mDataLayer;
            Map<String, Object> map = GtmDataLayer.mapOf(key, pushObject);
            // Waits until the data layer is ready before pushing
            try {
                dataLayer.ready.await();
            } catch (InterruptedException e) {
                GtmLog.warn("DataLayer.push: unexpected InterruptedException");
            }
            dataLayer.dispatch(map);
            Logger2.log(key + COLON + pushObject);
        }
    }

    private void tag(String event, Map<String, Object> pushMap) {
        // The payload is copied before "event" is added, so the caller's map is not changed and
        // can be reused.
        Map<String, Object> eventMap = new HashMap<String, Object>(pushMap);
        eventMap.put("event", event);
        this.mDataLayer.pushEvent(eventMap);
    }

    /**
     * The following trips methods send the helper's map under their own event names.
     */
    @Override
    public void onRetrieveBookingSuccessMYB() {
        Map<String, Object> map = this.mGTMMyTrips.retrieveBookingSuccessMYB();
        this.tagEvent("MYB_retrieveBookingSuccessMYB", map);
    }

    @Override
    public void onTripRenamedMYB() {
        Map<String, Object> map = this.mGTMMyTrips.tripRenamedMYB();
        this.tagEvent("MYB_tripRenamedMYB", map);
    }

    @Override
    public void onTripListContextualMenuMYB() {
        Map<String, Object> map = this.mGTMMyTrips.tripListContextualMenuMYB();
        this.tagEvent("MYB_tripListContextualMenuMYB", map);
    }

    @Override
    public void onTripListMenuMYB() {
        Map<String, Object> map = this.mGTMMyTrips.tripListMenuMYB();
        this.tagEvent("MYB_tappedTripListMenuMYB", map);
    }

    @Override
    public void onBookaFlightMYB() {
        Map<String, Object> map = this.mGTMMyTrips.bookaFlightMYB();
        this.tagEvent("MYB_bookaFlightMYB", map);
    }

    @Override
    public void onTripDeletedMYB() {
        Map<String, Object> map = this.mGTMMyTrips.tripDeletedMYB();
        this.tagEvent("MYB_tripDeletedMYB", map);
    }

    /**
     * Plain PNR data key, also pushed by tagFlightPnr, tagDataPushPNR and the route methods.
     */
    @Override
    public void onPNRMYB(String pnr) {
        this.tagDataPush("PNR", pnr);
    }

    /**
     * The start and success events share one event name and differ only in the status text given
     * to the flight helper.
     */
    @Override
    public void tagAndroidPayStart() {
        Map<String, Object> map = this.mGTMFly.androidPayPaymentMethodUsage(PROPERTY_VALUE_FORM_START);
        this.tagEvent("IBE_paymentMethodUsageIBE", map);
    }

    @Override
    public void tagAndroidPaySuccess() {
        Map<String, Object> map = this.mGTMFly.androidPayPaymentMethodUsage(PROPERTY_VALUE_FORM_SUCCESS);
        this.tagEvent("IBE_paymentMethodUsageIBE", map);
    }

    /**
     * Track and untrack share category and action. Only the label and event name differ.
     */
    @Override
    public void onTrackFlightStatus() {
        final Map<String, Object> map = getMap("Flight Status", "Track Flights", "Track", 0);
        this.tagEvent("Flight Status_trackFlightsStatus", map);

    }

    @Override
    public void onUnTrackFlightStatus() {
        final Map<String, Object> map = getMap("Flight Status", "Track Flights", "UnTrack", 0);
        this.tagEvent("Flight Status_untrackFlightsStatus", map);
    }

    /**
     * Joins the chosen methods with "/" and drops the final slash. Both true gives "Push
     * Notification/Email Alert", email only gives "Email Alert", and neither gives "".
     */
    @Override
    public void onFlightStatusAlertSelected(boolean emailAlert, boolean pushNotification) {
        final StringBuilder actionBuilder = new StringBuilder();
        if (pushNotification) {
            actionBuilder.append("Push Notification");
            actionBuilder.append(FORWARD_SLASH);
        }
        if (emailAlert) {
            actionBuilder.append("Email Alert");
            actionBuilder.append(FORWARD_SLASH);
        }
        final Map<String, Object> map = getMap("Flight Status", "Flight Status Alert Method", actionBuilder.length() > 0 ? actionBuilder.deleteCharAt(actionBuilder.length() - 1).toString() : "", 0);
        this.tagEvent("Flight Status_alertTypeFlightStatus", map);
    }

    /**
     * Joins its parts with ": ", not the bare colon of onServerSiteError. ("Login", "Login Form",
     * "E1", "Timeout") sends siteErrorCode "Login: E1: Timeout" along with a "Failure" status.
     */
    @Override
    public void onFormSiteError(String landingPageName, String formName, String siteErrorCode, String statusMessage) {
        String siteErrorStr = landingPageName + ": " + siteErrorCode + ": " + statusMessage;
        HashMap<String, Object> pushMap = new HashMap<String, Object>();
        pushMap.put(PROPERTY_CATEGORY, PROPERTY_VALUE_FORM_INTERACTION);
        pushMap.put(PROPERTY_FORM_NAME, formName);
        pushMap.put(PROPERTY_FORM_SUBMIT_STATUS, PROPERTY_VALUE_FORM_FAILURE);
        pushMap.put(PROPERTY_SITE_ERROR_CODE, siteErrorStr);
        this.tagDataPush("Common_formSubmitStatus", pushMap);
    }

    /**
     * Applies the same validity and passenger checks, pushes PNR and route through
     * tagTripDetailsPNRAndFlightRoute, then pushes the passenger count and the lead time from the
     * trips helper.
     */
    @Override
    public void tagTripDetailsPNRAndLeadTime(RetrievePnrResponse response) {

        if (response != null && response.isResponseValid() && response.getResponse().getMyTripsDomainObject().tripDetails.getPassengers() != null) {

            tagTripDetailsPNRAndFlightRoute(response);

            this.totalNumberOfPassengerMYB(response.getResponse().getMyTripsDomainObject().tripDetails.getPassengers().length);
            this.tagDataPush("searchLeadTimeMYB", this.mGTMMyTrips.searchLeadTimeMYB(response));
        }
    }

    /**
     * Builds "dep-arr" pairs joined by "|" for flights whose acc matches neither an AirlineCodes
     * entry nor "WK", ignoring case. If the first segment is excluded and the next two, LHR→JFK
     * and JFK→BOS, are kept, the route is "LHR-JFK|JFK-BOS". When all are excluded, "" is pushed.
     */
    @Override
    public void tagTripDetailsPNRAndFlightRoute(RetrievePnrResponse response) {

        if (response != null && response.isResponseValid() && response.getResponse().getMyTripsDomainObject().tripDetails.getPassengers() != null) {

            this.tagDataPush("PNR", response.getResponse().getMyTripsDomainObject().tripDetails.getPnr());
            StringBuilder flightRoute = new StringBuilder();
            int index = 0;
            for (FlightDetail flightDetails : response.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails()) {

                boolean isSameAirline = false;
                for (String airlineCode : AirlineCodes.codes) {
                    if (airlineCode.equalsIgnoreCase(flightDetails.acc)) {
                        isSameAirline = true;
                        break;
                    }
                }
                if ("WK".equalsIgnoreCase(flightDetails.acc)) {
                    isSameAirline = true;
                }
                if (!isSameAirline) {
                    // The separator depends on the count of segments already appended, not on loop
                    // position, so skipped leading flights never leave a leading "|".
                    if (index != 0) {
                        flightRoute.append("|");
                    }
                    flightRoute.append(flightDetails.deptDestination).append(MINUS).append(flightDetails.arrivalDestination);
                    index++;
                }
            }
            this.tagDataPush("flightRoute", flightRoute.toString());
        }
    }

    /**
     * The trips helper builds the card-tap payload from the given label. The sibling tap methods
     * differ only in label and event name.
     */
    @Override
    public void tagTappedOnCheckinMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Check-in");
        this.tagEvent("MYB_tappedOnCheckinMYB", map);
    }

    /**
     * Built locally with getMap instead of by the trips helper, unlike the neighbouring card taps.
     */
    @Override
    public void tagTappedOnChooseSeatMYB() {
        final Map<String, Object> map = getMap(PAGE_BODY_INTERACTION, "Card Clicked", "Choose Seats", 0);
        this.tagEvent("MYB_tappedOnChooseSeatsMYB", map);
    }

    @Override
    public void tagTappedOnUpgradeFlightMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Upgrade Flights");
        this.tagEvent("MYB_tappedOnUpgradeFlightsMYB", map);
    }

    /**
     * Shares its event name with tagTappedOnUpgradeFlightMYB but sends the generic page-body card
     * payload.
     */
    @Override
    public void tagTappedOnUpgradeFlightMYB_Hybrid() {
        final Map<String, Object> map = getMap(PAGE_BODY_INTERACTION, "Card Clicked", "Upgrade flights", 0);
        this.tagEvent("MYB_tappedOnUpgradeFlightsMYB", map);
    }


    @Override
    public void tagTappedOnChaufferMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Book Chauffer");
        this.tagEvent("MYB_tappedOnBookChaufferMYB", map);
    }

    @Override
    public void tagTappedOnSkywardMilesMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Skywards Miles");
        this.tagEvent("MYB_tappedOnSkwyardsMilesMYB", map);
    }

    @Override
    public void tagTappedOnInflightEntertainmentMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Inflight Entertainment");
        this.tagEvent("MYB_tappedOnInflightEntertainmentMYB", map);
    }

    @Override
    public void tagTappedOnHotelBookingMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Hotel Booking");
        this.tagEvent("MYB_tappedOnHotelBookingMYB", map);
    }

    @Override
    public void tagTappedOnCarBookingMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Car Booking");
        this.tagEvent("MYB_tappedOnCarBookingMYB", map);
    }

    @Override
    public void tagTappedOnDiningMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Dining Menu");
        this.tagEvent("MYB_tappedOnDiningMenuMYB", map);
    }

    @Override
    public void tagTappedOnWinesMYB() {
        final Map<String, Object> map = this.mGTMMyTrips.tappedOnMVPCard("Tapped On Wine Menu");
        this.tagEvent("MYB_tappedOnWineMenuMYB", map);
    }


    /**
     * The flight helper builds the surcharge payload from the card type.
     */
    @Override
    public void tagPaymentMethodSurchargeAvailable(String selectedCCType) {
        final Map<String, Object> map = this.mGTMFly.paymentMethodSurchargeAmountAvailable(selectedCCType);
        this.tagEvent("PMI_paymentMethodSurchargeAvailable", map);
    }

    @Override
    public void tagPaymentMethodSurchargeShown(String callingScreen) {
        final Map<String, Object> map = this.mGTMFly.paymentMethodSurchargeAmountShown(callingScreen);
        this.tagEvent("PMI_paymentMethodSurchargeAmountShown", map);
    }

    /**
     * Pushes route and PNR, then the check-in sector that GTMOLCIUtility derives from the same
     * flight details.
     */
    @Override
    public void tagCommonDataForOLCI(FlightDetail[] flightDetails, String pnr) {
        this.tagCommonData(flightDetails, pnr);
        this.tagDataPush("checkinFlightSector", GTMOLCIUtility.createCheckInFlightSectorValue(flightDetails));
    }

    @Override
    public void tagFlightRoute(String flightRoute) {
        this.tagDataPush("flightRoute", flightRoute);
    }

    @Override
    public void tagFlightSector(String flightSector) {
        this.tagDataPush("checkinFlightSector", flightSector);
    }

    @Override
    public void tagFlightPnr(String pnr) {
        this.tagDataPush("PNR", pnr);
    }

    /**
     * Shared by both check-in variants, so both always push route and PNR first.
     */
    private void tagCommonData(FlightDetail[] flightDetails, String pnr) {
        this.tagDataPush("flightRoute", GTMOLCIUtility.createFlightRouteValue(flightDetails));
        this.tagDataPush("PNR", pnr);
    }

    /**
     * Same route and PNR, with the sector under the staff check-in key.
     */
    @Override
    public void tagCommonDataForOLCIStaffPassenger(FlightDetail[] flightDetails, String pnr) {
        this.tagCommonData(flightDetails, pnr);
        this.tagDataPush("staffCheckInFlightSectorOLCI", GTMOLCIUtility.createCheckInFlightSectorValue(flightDetails));
    }

    /**
     * MessageFormat formats the counts with the default locale, so 1234 flights would appear as
     * "1,234" in English. For a partial check-in, "|Partially Checked-In" is appended, as in
     * "Flight Count: 2 | Passenger Count: 3|Partially Checked-In".
     */
    @Override
    public void tagFunnelStepEventLandingpageOLCI(ArrayList<PaxResponse.Rec.Flt> detailArrayList, List<OlciTripPassenger> tripItineraryArrayList) {
        final int flightCount = GTMOLCIUtility.getFlightCount(detailArrayList);
        final String flightAndPassengerCounts = MessageFormat.format("Flight Count: {0} | Passenger Count: {1}", flightCount, tripItineraryArrayList.size());

        final Map<String, Object> map = getMap("OLCI", "Check-in Initiated Funnel-Step Analysis", GTMOLCIUtility.isPartialCheckin(tripItineraryArrayList) ? flightAndPassengerCounts + "|Partially Checked-In" : flightAndPassengerCounts, 0);
        this.tagEvent("OLCI_checkInInitiatedFunnelStepAnalysis", map);
    }

    @Override
    public void tagDataForOLCICheckinConfirmationScreen(List<OlciTripPassenger> tripItineraryArrayList, String holdStatusPaxCount, String pnr) {
        this.tagOlciConfirmationScreenData("leadtimeOLCI", tripItineraryArrayList, holdStatusPaxCount, pnr);
    }

    /**
     * Pushes adult, child and total checked-in counts, then stores the helper's lead time under
     * eventName, which acts as a data key and not an event name.
     */
    private void tagOlciConfirmationScreenData(String eventName, List<OlciTripPassenger> tripItineraryArrayList, String holdStatusPaxCount, String pnr) {
        this.tagDataPush("numberOfAdultsCheckedIn", GTMOLCIUtility.getNoOfAdultCheckedin(tripItineraryArrayList));
        this.tagDataPush("numberOfChildrenCheckedIn", GTMOLCIUtility.getNoOfChildCheckedin(tripItineraryArrayList));
        this.tagDataPush("totalCheckedInOLCI", GTMOLCIUtility.getTotalCheckedin(tripItineraryArrayList));
        this.tagDataPush(eventName, this.mGTMMyTrips.leadtimeOLCI(holdStatusPaxCount, pnr));
    }

    /**
     * Same pushes as the regular confirmation screen, with the lead time under the staff key.
     */
    @Override
    public void tagDataForOLCIStaffCheckinConfirmationScreen(List<OlciTripPassenger> tripItineraryArrayList, String holdStatusPaxCount, String pnr) {
        this.tagOlciConfirmationScreenData("staffCheckinLeadTimeOLCI", tripItineraryArrayList, holdStatusPaxCount, pnr);
    }

    /**
     * The label shows whether passport info was complete when check-in was attempted.
     */
    @Override
    public void tagDataForPassengerInformationAtTimeOfCheckIn(boolean passportInfoCompleted) {
        final Map<String, Object> map = getMap("OLCI", "Passenger Information Status", passportInfoCompleted ? "Complete" : "Incomplete", 0);
        this.tagEvent("passengerInformationStatusAtTimeOfCheckinAttempt", map);
    }

    @Override
    public void tagEventsForOLCIShareBoardingPass() {
        final Map<String, Object> map = getMap("OLCI", "UX Interaction", "Mobile Boarding Pass:Share Option Clicked", 0);
        this.tagEvent("OLCI_mobileBoardingPassShareOptionClicked", map);
    }

    /**
     * The label doubles as the event name, so "Continue" goes out as "EventTrigger.Continue".
     */
    @Override
    public void tagEventSeatOverviewButtonIteraction(String label) {
        final Map<String, Object> map = getMap(PAGE_BODY_INTERACTION, ACTION_CTA_CLICKED, label, 0);
        this.tagEvent(label, map);
    }

    /**
     * The enum's text is the label and the PNR count is the value.
     */
    @Override
    public void tagEventForOLCICheckinSuccessBoardingPassType(GTMOLCIUtility.OLCI_BOARDINGPASS_AVAILABILITY boardingPassAvailabilityType, int totalNoOfPnr) {
        final Map<String, Object> map = getMap("OLCI", "Boarding Pass Type", boardingPassAvailabilityType.getEnumValue(), totalNoOfPnr);
        this.tagEvent("OLCI_checkinSuccessBoardingPassTypeOLCI", map);
    }

    /**
     * The action text is fixed. The tab type is the label and the trip count is the value.
     */
    @Override
    public void onNavigationLinkClicked(String tabType, int tripListCount) {
        final Map<String, Object> map = getMap("Links | Side Navigation", "/ OLCI / Confirmation  ", tabType, tripListCount);
        this.tagEvent("Common_navigationSideLinksClicked", map);
    }

    @Override
    public void tagBoardingpassdeliveryMethod(String deliveryMethod) {
        final Map<String, Object> map = getMap("OLCI", "Boarding Pass Delivery Method", deliveryMethod, 0);
        this.tagEvent("OLCI_boardingPassCollectionOptionOLCI", map);
    }

    /**
     * Builds the counts label as in the funnel-step event, then sends the confirmed event through
     * tagCheckinSuccess.
     */
    @Override
    public void tagCheckinSuccessOLCI(ArrayList<PaxResponse.Rec.Flt> flightArrayList, List<OlciTripPassenger> tripItineraryArrayList, int totalNoOfPnr) {
        final int flightCount = GTMOLCIUtility.getFlightCount(flightArrayList);
        final String flightAndPassengerCounts = MessageFormat.format("Flight Count: {0} | Passenger Count: {1}", flightCount, tripItineraryArrayList.size());
        this.tagCheckinSuccess("OLCI_checkinSuccessOLCI", "OLCI Confirmed", flightAndPassengerCounts, tripItineraryArrayList, totalNoOfPnr);
    }

    /**
     * Fires the event, then always pushes totalNoOfPnr under the staff total key, including on the
     * regular check-in path.
     */
    private void tagCheckinSuccess(String tagEventName, String action, String flightAndPassengerCounts, List<OlciTripPassenger> tripItineraryArrayList, int totalNoOfPnr) {
        final Map<String, Object> map = getMap("OLCI", action, GTMOLCIUtility.isPartialCheckin(tripItineraryArrayList) ? flightAndPassengerCounts + "|Partially Checked-In" : flightAndPassengerCounts, totalNoOfPnr);
        this.tagEvent(tagEventName, map);
        this.tagDataPush("staffCheckinTotalPAXPNRCompletedStandbyCheckinOLCI", totalNoOfPnr);
    }

    @Override
    public void tagStaffCheckinSuccessOLCI(List<OlciTripPassenger> tripItineraryArrayList) {
        // With empty counts, a partial staff check-in gets the label "|Partially Checked-In" and a
        // full one gets "". The total pushed afterwards is 0.
        this.tagCheckinSuccess("staffCheckinStatusOLCI", "Staff Check-in Success", "", tripItineraryArrayList, 0);
    }

    /**
     * Same event name, category and action as tagStaffCheckinSuccessOLCI, but with an empty label
     * and no follow-up data push.
     */
    @Override
    public void tagEventStaffCheckinStatusOLCI() {
        final Map<String, Object> map = new HashMap<String, Object>() {
            {
                put(PROPERTY_CATEGORY, "OLCI");
                put(PROPERTY_ACTION, "Staff Check-in Success");
                put(PROPERTY_LABEL, "");
                put(PROPERTY_VALUE, 0);
            }
        };
        this.tagEvent("staffCheckinStatusOLCI", map);
    }

    /**
     * Plain PNR data key.
     */
    @Override
    public void tagDataPushPNR(String pnr) {
        this.tagDataPush("PNR", pnr);
    }

    @Override
    public void tagDataPushStaffCheckinTotalPAXPNRCompletedStandbyCheckinOLCI(int count) {
        this.tagDataPush("staffCheckinTotalPAXPNRCompletedStandbyCheckinOLCI", count);
    }

    /**
     * Pushes the sector string built by toSectorString.
     */
    @Override
    public void tagDataPushStaffCheckInFlightSectorOLCI(ArrayList<TripItinerary> passengerItineraryArrayList) {
        this.tagDataPush("staffCheckInFlightSectorOLCI", toSectorString(passengerItineraryArrayList));

    }

    /**
     * DXB→LHR then LHR→JFK give "DXB-LHR|LHR-JFK". The hasNext check after each item keeps a "|"
     * off the end, and a null or empty list gives "".
     */
    private String toSectorString(ArrayList<TripItinerary> itineraryList) {
        String result = "";
        if (itineraryList != null) {
            Iterator<TripItinerary> iterator = itineraryList.iterator();
            while (iterator.hasNext()) {
                TripItinerary itinerary = iterator.next();
                result = result + itinerary.getDepartAirport() + MINUS + itinerary.getArrivalAirport();
                if (iterator.hasNext()) {
                    result = result + "|";
                }
            }
        }
        return result;
    }

    /**
     * Forwards both arguments in order to leadtimeOLCI and pushes its result under the staff
     * lead-time key.
     */
    @Override
    public void tagDataPushStaffCheckinLeadTimeOLCI(String paxNumberAndNPnr, String tripSector) {
        this.tagDataPush("staffCheckinLeadTimeOLCI", this.mGTMMyTrips.leadtimeOLCI(paxNumberAndNPnr, tripSector));
    }

    /**
     * Shares its event name with tagBagggageSummaryBaggageAllowancePaxListPassengerClicked. Only
     * the caller-given action label tells them apart.
     */
    @Override
    public void tagEventCardBaggageAllowanceClicked(String action) {
        final Map<String, Object> map = getMap(PAGE_BODY_INTERACTION, "Card Clicked", action, 0);
        this.tagEvent("MYB_tappedOnBaggageInformationMYB", map);
    }

    /**
     * An event type that getTagForMoreEvents does not know sends nothing, not even the language
     * codes. "Link Clicked" pushes language data, then "EventTrigger.Global Nav_linkClicked" with
     * that action.
     */
    @Override
    public void tagMoreMenuEvents(String event, String label) {

        String actionEvent = this.getTagForMoreEvents(event);
        if (!StringUtils.isEmpty(actionEvent)) {

            this.sendLanguageCode();
            Map<String, Object> map = getMap(APP_GLOBAL_NAV, event, label, 0);
            this.tagEvent(actionEvent, map);
        }
    }

    @Override
    public void tagBagggageSummaryBaggageAllowancePaxListPassengerClicked(String action) {
        final Map<String, Object> map = getMap(PAGE_BODY_INTERACTION, "Card Clicked", action, 0);
        this.tagEvent("MYB_tappedOnBaggageInformationMYB", map);
    }

    /**
     * Case-sensitive exact match on the action text. Unknown actions give "", and a null action
     * throws NullPointerException in the string switch.
     */
    private String getTagForMoreEvents(String event) {

        switch (event) {

            case "External Link Clicked":
                return "Global Nav_externalLinkClicked";

            case "Link Clicked":
                return "Global Nav_linkClicked";

            case "CTA Clicked":
                return "Global Nav_ctaClicked";

            case "Icon Clicked":
                return "Global Nav_iconClicked";


        }
        return "";
    }

    /**
     * The map has no "value" key, unlike the events built with getMap.
     */
    @Override
    public void onSignInForYourTripsCTA() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, PAGE_BODY_INTERACTION);
        map.put(PROPERTY_ACTION, ACTION_LINK_CLICKED);
        map.put(PROPERTY_LABEL, LABEL_SIGN_IN_FOR_YOUR_TRIPS);
        this.tagEvent("SingleSignOn", map);
    }

    /**
     * Its event name equals the "CTA Clicked" mapping of getTagForMoreEvents, but it is sent
     * directly and skips the language pushes.
     */
    @Override
    public void onLogoutCTA() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, APP_GLOBAL_NAV);
        map.put(PROPERTY_ACTION, ACTION_CTA_CLICKED);
        map.put(PROPERTY_LABEL, LABEL_LOG_OUT);
        this.tagEvent("Global Nav_ctaClicked", map);


    }

    /**
     * KPI category and logout action, with a "Success" label.
     */
    @Override
    public void onLogoutKPI() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, CATEGORY_KPI_TRACKER);
        map.put(PROPERTY_ACTION, ACTION_LOGOUT);
        map.put(PROPERTY_LABEL, LABEL_SUCCESS);
        this.tagEvent("SSO_KPITrackerLogout", map);

    }


    /**
     * The toggle's setting text is the label.
     */
    @Override
    public void tagNotificationSettingsUpdate(String settingsLabel) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, PAGE_BODY_INTERACTION);
        map.put(PROPERTY_ACTION, TOGGLE_CLICKED);
        map.put(PROPERTY_LABEL, settingsLabel);
        this.tagEvent("PageBody_ToggleClicked", map);
    }

    /**
     * Page-body link event for a language choice. languageChange sends a content-interaction event
     * instead.
     */
    @Override
    public void tagLangaugeChangeEvent(String language) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, PAGE_BODY_INTERACTION);
        map.put(PROPERTY_ACTION, ACTION_LINK_CLICKED);
        map.put(PROPERTY_LABEL, language);
        this.tagEvent("PageBody_LinkClicked", map);
    }

    /**
     * Like tagEventSeatOverviewButtonIteraction, the label is also the event name.
     */
    @Override
    public void tagEventButtonIteraction(String label) {
        final Map<String, Object> map = getMap(PAGE_BODY_INTERACTION, ACTION_CTA_CLICKED, label, 0);
        this.tagEvent(label, map);
    }

    /**
     * An event with the "Form Completed" action and the form name as label.
     */
    @Override
    public void onFormSuccessEvent(String formName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, PROPERTY_VALUE_FORM_INTERACTION);
        map.put(PROPERTY_ACTION, PROPERTY_VALUE_FORM_COMPLETED);
        map.put(PROPERTY_LABEL, formName);
        map.put(PROPERTY_VALUE, 0);
        this.tagEvent("FormInteraction_FormCompleted", map);
    }

    /**
     * A Map-typed local, so the push resolves to the map overload and goes out as the
     * "DataPush.Common_siteErrorCode" event.
     */
    @Override
    public void onFormFailureEvent(String landingPageName, String siteErrorCode, String statusMessage) {
        /* push the site error code to the data layer */
        String siteErrorStr = landingPageName + ": " + siteErrorCode + ": " + statusMessage;
        final Map<String, Object> map = new HashMap<>();
        map.put(PROPERTY_SITE_ERROR_CODE, siteErrorStr);
        this.tagDataPush("Common_siteErrorCode", map);
    }

    /**
     * Fixed inline-message event. The "nonInteraction" suffix is part of the event name only.
     */
    @Override
    public void onStatusCompleteEvent() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put(PROPERTY_CATEGORY, PAGE_BODY_INTERACTION);
        map.put(PROPERTY_ACTION, PROPERTY_VALUE_INLINE_MESSAGE_SHOWN);
        map.put(PROPERTY_LABEL, PROPERTY_VALUE_API_STATUS_COMPLETE);
        map.put(PROPERTY_VALUE, 0);
        this.tagEvent("PageBody_InlineMessageShown_nonInteraction", map);
    }

    /**
     * Gets the tag manager, sets its log level, creates and loads the container with a 2-second
     * result callback, then sets up analytics and the tracker. getClientId can return a value only
     * after this method has run.
     */
    @Override
    public void initializeGTM(Context context) {

        this.tagManager = GtmTagManager.getInstance(context);
        GtmLog.setLogLevel(2);
        GtmTagManager manager = this.tagManager;
        // 2131689472 is the default container resource
        PendingContainer pendingContainer = manager.containerLoader.create(manager.context, manager, null,
                GTM_CONTAINER_ID, 2131689472, manager.urlPathAndQuery);
        pendingContainer.load();
        // The callback refreshes the container holder each time it runs and logs a fixed message
        // when the status is not successful. The timeout comes from GTM_TIMEOUT.
        pendingContainer.setResultCallback(containerHolder -> {
            containerHolder.refresh();

            if (!containerHolder.getStatus().isSuccess()) {
                /* GTM initialization failed */
                Logger2.log("2131755160");
            }
        }, GTM_TIMEOUT, TimeUnit.SECONDS);

        mAnalytics = AnalyticsManager.getInstance(context).getAnalytics();

        // 1800 seconds is 30 minutes of inactivity before a new analytics session.
        mAnalytics.getConfig().getSession().setTimeout(1800);

        // Creating the tracker last means getClientId stays null if any earlier step throws.
        mTracker = mAnalytics.newTracker(TRACKER_ID);
    }
}
