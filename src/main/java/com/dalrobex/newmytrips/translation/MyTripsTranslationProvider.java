/*
 * Holds the lookup keys that the trips, itinerary and check-in screens use to fetch localized
 * text, plus static helpers that resolve those keys and airport data. init stores a
 * TranslationProvider, an ITripsMetaDataHelper and a TridionTripsUtils in static fields, and the
 * delegating helpers read those fields without null checks, so init has to run before any of them.
 * getTridionErrorMessage and getQuantitativeValueForTridionKey decide which key to look up.
 * replaceValueInBrackets fills {…} placeholders in the text that comes back. Short day and month
 * names are read once from the item list response held by FareBrandingUtils and cached in static
 * lists until clearMonthAndDayTridionList discards them.
 */
package com.dalrobex.newmytrips.translation;

import androidx.core.util.Pair;

import com.dalrobex.base.common.ITripsMetaDataHelper;
import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.base.utils.LanguageUtil;
import com.dalrobex.network.services.open.servermodel.ItemListResponse;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.newmytrips.utils.FareBrandingUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.StringUtils;

/**
 * Every member is static and the constructor is private, so this class is a process-wide registry.
 * Its cached lists and collaborators are shared by all callers for as long as the class stays
 * loaded.
 */
public class MyTripsTranslationProvider {
    /**
     * Trip list keys for the empty state, rename, delete and add-trip flows. A lookup matches the
     * string value, not the constant name, so a constant can be renamed freely, but editing a
     * value changes which text is fetched.
     */
    public static final String TRIDION_KEY_EMPTY_TRIP_LIST_TITLE = "mytripsRewrite.triplist.noupcomingtrips_label";
    public static final String TRIDION_KEY_EMPTY_TRIP_LIST_DESCRIPTION = "mytripsRewrite.triplist.noupcomingtripsmessage_label";
    public static final String TRIDION_KEY_PERSONALIZE_YOUR_TRIP = "mytripsRewrite.triplist.rename_trip_help";
    public static final String TRIDION_KEY_YOU_CAN_ALWAYS_ADD_THIS_TRIP_BACK = "mytripsRewrite.triplist.delete_trip_help";
    /**
     * This is the only terminal key in this block. It sits under a chauffeur drop-off path, while
     * FLIGHT_STATUS_TERMINAL_INFO further down uses a separate key.
     */
    public static final String TRIDION_KEY_TERMINAL = "mytrips.tripdetails.chauffeurDetails.dropOff.Airport.Terminal";
    public static final String TRIDION_KEY_RENAME_TRIP_LABEL = "mytripsRewrite.triplist.rename_trip_title";
    public static final String TRIDION_KEY_TRIP_NAME_ERROR_MSG = "mytripsRewrite.triplist.renameTripNameValidationInvalidCharacters_label";
    public static final String TRIDION_KEY_TRIP_LABEL_TRIP_NAME = "mytripsRewrite.triplist.defaultName_label";
    public static final String TRIDION_KEY_RENAME_SKIP_LABEL = "mytripsRewrite.triplist.renameTripNameNavBarSkip_label";
    public static final String TRIDION_KEY_RENAME_DONE = "mytripsRewrite.triplist.rename_trip_confirmation";
    public static final String TRIDION_KEY_RENAME_CONTINUE = "mytripsRewrite.triplist.renameTripSubmit_title";
    /**
     * These two navigation keys use prefixes of their own instead of the mytripsRewrite namespace
     * that most constants here share.
     */
    public static final String TRIDION_KEY_NAV_LABEL_GUEST = "hamburger.menu.title.guest";
    public static final String TRIDION_KEY_NAV_ITEM_NOTIFICATION_CENTER = "globel_nav_panel_title_notification";
    public static final String TRIDION_KEY_TRIP_NAME_LENGTH_ERROR_MSG = "mytripsRewrite.triplist.renameTripNameValidationMaxLengthlimit_label";
    public static final String TRIDION_KEY_RETRIEVE_BOOKING_BUTTON_LABEL = "mytripsRewrite.triplist.addtripBookingSubmit_button";
    /**
     * Reason keys for why a flight cannot be modified, one key per unavailability case, with a
     * default for any case not listed.
     */
    public static final String TRIDION_KEY_MODIFYTRIP_NOT_ELIGIBLE = "mytripsRewrite.tripDetails.modifyFlight.Not_Eligible";
    public static final String TRIDION_KEY_MODIFYTRIP_BOOKING_NOT_CONFIRMED = "mytripsRewrite.tripDetails.modifyFlight.BOOKING_NOT_CONFIRMED";
    public static final String TRIDION_KEY_MODIFYTRIP_FLIGHT_NOT_ETICKETED = "mytripsRewrite.tripDetails.modifyFlight.NOT_ETICKETED";
    public static final String TRIDION_KEY_MODIFYTRIP_DEFAULT_UNAVAILABLE = "mytripsRewrite.tripDetails.modifyFlight.Unavailable";
    public static final String TRIDION_MYTRIPS_TRIPDETAILS_ALERT_MESSAGE_DOWNLOAD = "mytrips.tripdetails.alert_message_download";
    public static final String TRIDION_KEY_TRIP_PNR_REF_MAX_LENGTH_MSG = "mytripsRewrite.triplist.addtripBookingValidationPNRlengthlimit_label";
    public static final String TRIDION_KEY_TRIP_SURNAME_MAX_LENGTH_MSG = "mytripsRewrite.triplist.retrievePnrMaxCharacters_length_error";
    /**
     * This key has the same value as TRIDION_KEYS_REVIEW_CHANGES_TOOLBAR_TITLE, so both constants
     * fetch the same translated text.
     */
    public static final String TRIDION_KEY_FLIGHT_STATUS_RESCEDULED_TITLE = "mytripsRewrite.tripDetails.itinerary.alert_title_flight_changes";
    public static final String TRIDION_KEY_DELETE_TRIP_LABEL = "mytripsRewrite.triplist.delete_trip_alert_title";
    public static final String TRIDION_KEY_CANCELLED_CALL_CALLCENTER = "mytripsRewrite.tripDetails.itinerary.flight_cancelled_call_agent";
    public static final String TRIDION_MYTRIPS_TRIPDETAILS_NO_PDF_MESSAGE = "myTrips.icepdf.noViewerInstalled";
    public static final String TRIDION_KEY_MYTRIPS_DELETE_CONFIRMATION = "mytripsRewrite.triplist.delete_trip_alert_message";
    public static final String TRIDION_KEY_MYTRIPS_BUTTON_YES = "mytripsRewrite.triplist.delete_trip_alert_okbutton";
    public static final String TRIDION_KEY_MYTRIPS_BUTTON_CANCEL = "mytripsRewrite.triplist.delete_trip_alert_cancelbutton";
    public static final String TRIDION_KEY_MYTRIPS_BUTTON_DISMISS = "mytripsRewrite.triplist.mytripsDismiss_label";
    public static final String TRIDION_KEY_TRIP_RENAME_HINT_LABEL_2 = "mytripsRewrite.triplist.rename_suggestion";
    public static final String TRIDION_KEY_TRIP_NAME_HINT_LABEL = "mytripsRewrite.triplist.renameTripNameField_label";
    public static final String TRIDION_KEY_TRIP_LIST_PAGE_TITLE = "mytripsRewrite.triplist.mytrips_title";
    public static final String TRIDION_KEY_RENAME_TRIP_PAGE_TITLE = "mytripsRewrite.triplist.renameTrip_title";
    public static final String TRIDION_KEY_TRIP_LISTBOOK_A_FLIGHT = "mytripsRewrite.triplist.BookFlight_button";
    /**
     * Overview card message keys for unpaid and unconfirmed bookings. Related card keys are spread
     * across this list rather than kept together.
     */
    public static final String TRIDION_KEY_CARD_UNPAID = "mytripsRewrite.tripDetails.overview.cards.unavailable_by_unpaid";
    public static final String TRIDION_KEY_BOOKING_REFERENCE_LABEL = "mytripsRewrite.triplist.addtrip_title";
    public static final String TRIDION_KEY_BOOKING_REFERENCE_HINT = "mytripsRewrite.triplist.addtripBookingReferenceField_label";
    public static final String TRIDION_KEY_SURNAME_HINT = "mytripsRewrite.triplist.addtripLastNameField_label";
    public static final String TRIDION_KEY_BOOKING_REFERENCE_BUTTON = "mytripsRewrite.triplist.Bookreference_button";
    public static final String TRIDION_KEY_TRIP_LIST_SIGN_IN = "mytripsRewrite.triplist.Login_button";
    /**
     * Generic error, dialog and button keys. Cancel_Button and Ok_Button have no namespace prefix,
     * so they are looked up exactly as written.
     */
    public static final String TRIDION_KEY_REDEIGN_GENERIC_ERROR = "redesign.common.error";
    public static final String TRIDION_KEY_ERROR_DIALOG_TITLE = "mytripsRewrite.triplist.mytrips_errorbox_title";
    public static final String TRIDION_KEY_CARD_UNCONFIRMED_BOOKING = "mytripsRewrite.tripDetails.overview.cards.unconfirmed_booking_unavailable";
    public static final String TRIDION_KEY_CANCEL_BUTTON = "Cancel_Button";
    public static final String TRIDION_KEY_OK_BUTTON = "Ok_Button";
    /**
     * Keys for the two choices offered when an upgrade is forced: update later or update now.
     */
    public static final String TRIDION_KEY_COMMON_FORCED_UPGRADE_UPDATE_LATER_MESSAGE = "common.forcedUpgrade.updateLater";
    public static final String TRIDION_KEY_COMMON_FORCED_UPGRADE_UPDATE_NOW_MESSAGE = "common.forcedUpgrade.updateNow";
    /**
     * Keys for check-in completion, boarding pass choice, and the country and state pickers used
     * in the check-in flow.
     */
    public static final String TRIDION_KEY_CHECKIN_COMPLETE = "olciRewrite.checkin_complete_desc_text";
    public static final String TRIDION_KEY_CHECKIN_ENJOY = "olciRewrite.checkin_complete_enjoy_text";
    public static final String TRIDION_KEY_CHECKIN_PBP = "olciRewrite.checkin_complete_print_boarding_pass";
    public static final String TRIDION_KEY_CHECKIN_MBP = "olciRewrite.checkin_complete_mobile_boarding_pass";
    public static final String TRIDION_KEY_STAFF_CHECKIN_COMPLETE = "olciRewrite.staff.checkin_standby_confirmation_message";
    public static final String TRIDION_KEY_CHOOSE_COUNTRY = "olciRewrite.common_choose_country_title";
    public static final String TRIDION_KEY_CHOOSE_STATE = "olciRewrite.ussector.state_list_title";
    public static final String TRIDION_KEY_SEARCH_BY_HINT = "olciRewrite.common_choose_country_search";
    public static final String TRIDION_KEY_CHECKIN_CVV_ERROR = "olciRewrite.checkin.complete_ccv_error_message";
    /**
     * Keys for the check-in disclaimer title, body and link text, plus the intermittent boarding
     * pass screen title.
     */
    public static final String TRIDION_KEY_DISCLAIMER_TITLE = "myTrips.OLCI_disclaimer_title";
    public static final String TRIDION_KEY_DISCLAIMER_MESSAGE = "myTrips.OLCI_disclaimer_description";
    public static final String TRIDION_KEY_DISCLAIMER_LINK_TEXT = "myTrips.OLCI_disclaimer_link_text";
    public static final String TRIDION_KEY_BOARDING_PASS_INTERMITENT_TITLE = "myTrips.OLCI.BoardingPass.IntermittentScreenTitle";
    /**
     * Unlike most constants in this list, these two values are upper-case identifiers and not
     * dotted paths.
     */
    public static final String TRIDION_KEY_FOR_TRIP_PATH_DATE = "TRIPDATE_LOGIC_UI_TEMP";
    public static final String TRIDION_VALUE_FOR_TRIP_PATH_DATE = "VALUE_TRIPDATE_LOGIC_UI_TEMP";
    /**
     * TRIDION_KEY_CHECKIN_ESTA_NOK has a short code as its value rather than a dotted path. A
     * lookup uses that code unchanged.
     */
    public static final String TRIDION_KEY_EBP_NOT_AVAILABLE = "OLCI_EBP_NOT_Available_Message";
    public static final String TRIDION_KEY_CHECKIN_ESTA_NOK = "BC10";
    public static final String TRIDION_KEY_FLIGHT_SUSPENDED = "mytripsRewrite.tripDetails.itinerary.flight_suspended";
    public static final String TRIDION_KEY_CHECKIN_IS_OPEN = "mytripsRewrite.triplist.mytrips_checkinisopen";
    public static final String TRIDION_KEY_MYTRIPS_EXPIRY = "mytripsRewrite.triplist.mytrips_expiry";
    public static final String TRIDION_KEY_MYTRIPS_EXPIRES_IN = "mytripsRewrite.triplist.mytrips_expiresin";
    public static final String TRIDION_KEY_PNR_REFERENCE_LABEL = "mytripsRewrite.triplist.mytripsReference_label";
    public static final String TRIDION_KEY_TRIP_ON_HOLD = "mytripsRewrite.triplist.mytrips_triponhold";
    public static final String TRIDION_KEY_FARE_ON_HOLD = "mytripsRewrite.triplist.mytrips_fareonhold";
    public static final String TRIDION_KEY_UNPAID_TICKET_EXPIRED = "mytripsRewrite.triplist.mytrips_expired";
    /**
     * Singular and plural keys for minutes, hours and days. Picking singular or plural by count is
     * left to the caller; getQuantitativeValueForTridionKey only special-cases a count of 2.
     */
    public static final String TRIDION_KEY_MINS = "mytripsRewrite.triplist.mytrips_minutes";
    public static final String TRIDION_KEY_MIN = "mytripsRewrite.triplist.mytrips_minute";
    public static final String TRIDION_KEY_HOURS = "mytripsRewrite.triplist.mytrips_hours";
    public static final String TRIDION_KEY_HOUR = "mytripsRewrite.triplist.mytrips_hour";
    public static final String TRIDION_KEY_MYTRIPS_DAYS_LBL = "mytrips.tripdetails.days";
    public static final String TRIDION_KEY_MYTRIPS_DAY_LABEL = "mytrips.tripdetails.day";
    public static final String TRIDION_KEY_MYTRIPS_HOUR_LABEL = "mytrips.tripdetails.hour";
    /**
     * Keys for cabin class labels. The extra space before the equals sign is only formatting and
     * does not affect the value.
     */
    public static final String TRIDION_KEY_BOOKING_CLASS_ECONOMY  ="mytripsRewrite.tripDetails.itinerary.economy_class";
    public static final String TRIDION_KEY_BOOKING_CLASS_FIRST  ="mytripsRewrite.tripDetails.itinerary.first_class";
    public static final String TRIDION_KEY_BOOKING_CLASS_BUSINESS  ="mytripsRewrite.tripDetails.itinerary.business_class";
    /**
     * Keys for staff check-in statuses, flight load screens, and check-in incomplete or failure
     * dialogs and screens.
     */
    public static final String TRIDION_OLCI_STAFF_PENDING_CHECK_IN = "olciRewrite.staff_check_in_status_pending";
    public static final String OLCI_SHARE_BP = "olciRewrite.checkin.complete_sendboardingpass.sent";
    public static final String OLCI_SHARE_BP_BUTTON_TEXT = "olciRewrite.checkin.complete_sendboardingpass.send";
    public static final String TRIDION_OLCI_STAFF_CHECK_IN_PRIORITY_STATUS = "olciRewrite.staff_check_in_priority_status";
    public static final String TRIDION_OLCI_STAFF_CHECK_IN_ON_STAND_BY_STATUS = "olciRewrite.staff.checkin_on_standby";
    public static final String TRIDION_OLCI_STAFF_CHECK_IN_SEAT_AVAILABLE = "olciRewrite.staff.checkin_seat_available";
    public static final String FLIGHT_LOAD_SCREEN_TITLE = "olciRewrite.staff.checkin_flight_load";
    public static final String VIEW_FLIGHT_LOAD_SINGLE_FLIGHT_BUTTON_LABEL = "olciRewrite.staff.checkin_view_flight_load";
    public static final String VIEW_FLIGHT_LOAD_MULTIPLE_FLIGHT_BUTTON_LABEL = "olciRewrite.staff.checkin_view_flights_loads";
    public static final String CHECKIN_INCOMPLETE_TITLE = "olciRewrite.staff.checkin_incomplete_status";
    public static final String CHECKIN_INCOMPLETE_MESSAGE = "olciRewrite.staff.checkin_incomplete_status_desc";
    public static final String CHECKIN_FAILURE_TITLE = "olciRewrite.checkin.failure.dialog.title";
    public static final String CHECK_IN_FAILURE_MESSAGE = "olciRewrite.checkin.failure.dialog.message";
    public static final String OLCI_CHECKIN_FAILURE_INFO_TEXT = "olciRewrite.checkin_failure_status_message";
    public static final String OLCI_CHECKIN_FAILURE_MAIN_TEXT = "olciRewrite.checkin_failure_message";
    public static final String OLCI_CHECKIN_FAILURE_SCREEN_TITLE = "olciRewrite.checkin_failure_title";
    public static final String OLCI_CHECKIN_STATUS_SCREEN_TITLE = "olciRewrite.checkin_status_screen_title";
    /**
     * For these three constants the value equals the constant name.
     */
    public static final String ECONOMY_CLASS_RBDS = "ECONOMY_CLASS_RBDS";
    public static final String FIRST_CLASS_RBDS = "FIRST_CLASS_RBDS";
    public static final String BUSINESS_CLASS_RBDS = "BUSINESS_CLASS_RBDS";
    /**
     * Keys explaining why a chauffeur service is not offered, one key per case, including flown
     * segments, non-flight segments, time span and ticketing state.
     */
    public static final String TRIDION_CHAUFFUER_TITLE = "mytripsRewrite.tripDetails.chauffeur_select.choose_a_chauffeur_drive";
    public static final String TRIDION_CHAUFFUER_NOT_OFFERED = "mytripsRewrite.tripDetails.chauffeur.Not_Offered";
    public static final String TRIDION_CHAUFFUER_NOT_ELIGIBLE = "mytripsRewrite.tripDetails.chauffeur.NOT_ELIGIBLE";
    public static final String TRIDION_CHAUFFUER_FLOWN_NOT_SUPPORTED = "mytripsRewrite.tripDetails.chauffeur.FLOWN_SEGMENT_NOT_SUPPORTED";
    public static final String TRIDION_CHAUFFUER_NON_FLIGHT_NOT_SUPPORTED = "mytripsRewrite.tripDetails.chauffeur.NON_FLIGHT_SEGMENT_NOT_ALLOWED";
    public static final String TRIDION_CHAUFFUER_NOT_IN_TIME_SPAN = "mytripsRewrite.tripDetails.chauffeur.TIME_NOT_IN_ELIGIBLE_TIME_SPAN";
    public static final String TRIDION_CHAUFFUER_NOT_ETICKETED = "mytripsRewrite.tripDetails.chauffeur.NOT_ETICKETED";
    public static final String TRIDION_CHAUFFUER_BOOKING_NOT_CONFIRMED = "mytripsRewrite.tripDetails.chauffeur.BOOKING_NOT_CONFIRMED";
    /**
     * Flight status keys. The max-tracked key holds the message shown when the tracked-flight
     * limit is reached.
     */
    public static final String FLIGHT_STATUS_TERMINAL_INFO = "flightstatusRewrite.flightStatus.terminal";
    public static final String FLIGHT_STATUS_MAX_TRACKED_KEY = "flightstatusRewrite.flightStatus.maximumTrackFlightError";
    public static final String TRIDION_KEY_UNCONFIRMED_FLIGHT_CHAUFFEUR = "mytripsRewrite.tripDetails.chauffeur_drive_unavailable_for_this_flight";
    public static final String TRIDION_KEY_CHAUFFEUR_CARD_UNAVAILABLE = "mytripsRewrite.tripDetails.chauffeur.Unavailable";
    public static final String TRIDION_KEY_CHAUFFEUR_NOT_IN_ELIGIBLE_FARE_BRAND = "mytripsRewrite.tripDetails.chauffeur.not_in_eligible_fare_brand";
    /**
     * Trip overview card titles and subtitles, dining and PDF alert texts, and hotel and car
     * booking URL keys. The URL keys fetch their addresses through the same text lookup as labels.
     */
    public static final String TRIDION_KEY_ACTION_CARD_TITLE = "mytripsRewrite.tripDetails.tripOverview.manage_you_trip_label";
    public static final String TRIDION_KEY_FLY_DUBAI_SEAT = "myb.trips.flydubai.seat.message";
    public static final String TRIDION_KEY_FLY_DUBAI_MEAL = "myb.trips.flydubai.meal.message";
    public static final String TRIDION_KEY_INFO_CARD_TITLE = "mytripsRewrite.tripDetails.tripOverview.also_on_your_trip_label";
    public static final String TRIDION_KEY_PARTNER_INFO_CARD_TITLE = "mytripsRewrite.tripDetails.tripOverview.book_with_partners_section_title";
    public static final String TRIDION_KEY_BAGGAGE_ALLOWANCE_DEFAULT_SUBTITLE = "mytripsRewrite.tripDetails.tripOverview.baggage_info_card_subtitle";
    public static final String TRIDION_KEY_BAGGAGE_ALLOWANCE_TITLE = "mytripsRewrite.tripDetails.tripOverview.baggage_allowance_card_title";
    public static final String TRIDION_KEY_COMPLETED = "mytripsRewrite.tripDetails.overview.action_complete";
    public static final String TRIDION_KEY_NO_DINING_ALERT_TITLE = "mytripsRewrite.tripDetails.overview.dining.alert";
    public static final String TRIDION_KEY_NO_DINING_ALERT_MESSAGE = "mytripsRewrite.tripDetails.overview.dining.no_dining_found";
    public static final String TRIDION_KEY_NO_DINING_ALERT_CANCEL = "mytripsRewrite.tripDetails.overview.dining.dismiss";
    public static final String TRIDION_KEY_HOTEL_BOOKING_SITE_URL = "mytripsRewrite.tripDetails.tripOverview.hotel_booking_site_url";
    public static final String TRIDION_KEY_CAR_BOOKING_SITE_URL = "mytripsRewrite.tripDetails.tripOverview.car_booking_site_url";
    /**
     * This key has the same value as TRIDION_KEY_NO_DINING_ALERT_CANCEL, so the PDF alert dismiss
     * text and the dining alert dismiss text come from one translation.
     */
    public static final String TRIDION_KEY_NO_PDF_ALERT_CANCEL = "mytripsRewrite.tripDetails.overview.dining.dismiss";
    public static final String TRIDION_KEY_NO_PDF_ALERT_MESSAGE = "mytripsRewrite.tripDetails.overview.pdf_unsuccessful_message";
    public static final String TRIDION_KEY_NO_PDF_TITLE = "mytripsRewrite.tripDetails.overview.pdf_unsuccessful_title";
    /**
     * Private marker that replaceValueInBrackets writes in place of a placeholder when the
     * matching argument is null or empty.
     */
    private static final String HASH_TAG_FOR_MISSING_TRIDION_CONTENT = "#";
    /**
     * Keys for seat card titles and the reasons a seat card or seat flight is unavailable, such as
     * all passengers unticketed, booking not confirmed, cancelled, suspended, flown or too late.
     */
    public static final String TRIDION_KEY_CHOOSE_SEATS = "mytripsRewrite.tripDetails.tripOverview.choose_seat_card_title";
    public static final String TRIDION_KEY_CHANGE_SEATS = "mytripsRewrite.tripDetails.tripOverview.change_seat_card_title";
    public static final String TRIDION_KEY_NO_DINE_PDF = "mytripsRewrite.tripDetails.overview.dining.pdf_not_available_reason";
    public static final String TRIDION_KEY_NO_DINE_TIME = "mytripsRewrite.tripDetails.overview.dining.pdf_not_available_reason_with_time";
    public static final String TRIDION_KEY_NO_SKYWARDS_MILES = "mytripsRewrite.tripDetails.overview.skywards_mile_unavailable";
    public static final String TRIDION_KEY_FULLY_FLOWN = "mytripsRewrite.tripDetails.tripOverview.fully_flown";
    public static final String TRIDION_KEY_RESERVED_SEAT_MSG = "mytripsRewrite.tripDetails.tripOverview.seat_overview_reserved_seat_change_not_allowed";
    public static final String TRIDION_KEY_SEAT_CARD_DEFAULT_MESSAGE = "mytripsRewrite.tripDetails.overview.seat.default_unavailable";
    public static final String TRIDION_KEY_SEAT_CARD_ALL_PAX_UNTICKETED = "mytripsRewrite.tripDetails.overview.seat.all_pax_unticketed";
    public static final String TRIDION_SEAT_FLIGHT_ALL_PAX_UNTICKETED = "mytripsRewrite.tripDetails.overview.seatflight.all_pax_unticketed";
    public static final String TRIDION_SEAT_FLIGHT_BOOKING_NOT_CONFIRMED = "mytripsRewrite.tripDetails.overview.seatflight.booking_not_confirmed";
    public static final String TRIDION_SEAT_FLIGHT_CANCELLED_UNAVAILABLE = "mytripsRewrite.tripDetails.seat.Flight_Cancelled";
    public static final String TRIDION_SEAT_FLIGHT_DEFAULT_MESSAGE = "mytripsRewrite.tripDetails.overview.seatflight.default_unavailable";
    public static final String TRIDION_SEAT_FLIGHT_FLOWN = "mytrips.paxDetails.flightFlown";
    public static final String TRIDION_SEAT_FLIGHT_INFO_SEGMENT_UNAVAILABLE = "mytripsRewrite.tripDetails.overview.seatflight.segment_unavailable";
    public static final String TRIDION_SEAT_FLIGHT_NOT_ELIGIBLE_AIRLINE = "mytripsRewrite.tripDetails.overview.seatflight.not_eligible_airline";
    public static final String TRIDION_SEAT_FLIGHT_PENDING_STATUS = "mytripsRewrite.tripDetails.overview.seatflight.pending_status";
    public static final String TRIDION_SEAT_FLIGHT_RESCHEDULED_UNAVAIALBLE = "mytripsRewrite.tripDetails.overview.seatflight.rescheduled_unavailable";
    public static final String TRIDION_SEAT_FLIGHT_STAFF_SUBLOAD_UNAVAILABLE = "mytripsRewrite.tripDetails.overview.seatflight.staff_subload_unavailable";
    public static final String TRIDION_SEAT_FLIGHT_SUSPENDED_UNAVAILABLE = "mytripsRewrite.tripDetails.seat.Flight_Suspended";
    public static final String TRIDION_SEAT_FLIGHT_TIME_SPAN = "mytripsRewrite.tripDetails.overview.seatflight.too_late_to_choose_seat";
    /**
     * Keys for the review-changes flow: the alert button, the original and new schedules, the
     * previous connection time, page count and toolbar title.
     */
    public static final String TRIDION_KEY_CONTACT_TRAVEL_AGENT = "mytripsRewrite.tripDetails.itinerary.contact_travel_agent";
    public static final String TRIDION_KEY_REVIEW_CHANGES = "mytripsRewrite.tripDetails.itinerary.alert_btn_title_review_changes";
    public static final String TRIDION_KEY_REVIEW_FLIGHT_CHANGE_MESSAGE = "mytripsRewrite.tripDetails.itinerary.change_in_flight_itinerary";
    public static final String TRIDION_KEY_WAS_CONNECTION_TIME = "mytripsRewrite.tripDetails.itinerary.connection_was";
    public static final String TRIDION_KEYS_ORIGINAL_FLIGHT_SCHEDULE = "mytripsRewrite.tripDetails.itinerary.original_flight_schedule";
    public static final String TRIDION_KEYS_NEW_FLIGHT_SCHEDULE = "mytripsRewrite.tripDetails.itinerary.new_flight_schedule";
    public static final String TRIDION_KEYS_FLOWN_FLIGHT_ARRIVED = "mytripsRewrite.tripDetails.itinerary.arrived";
    public static final String TRIDION_KEYS_REVIEW_CHANGES_PAGE_COUNT = "mytripsRewrite.tripDetails.itinerary.one_of_two_flight";
    public static final String TRIDION_KEYS_REVIEW_CHANGES_TOOLBAR_TITLE = "mytripsRewrite.tripDetails.itinerary.alert_title_flight_changes";
    public static final String TRIDION_KEYS_REVIEW_NEXT_CHANGE = "mytripsRewrite.tripDetails.itinerary.btn_title_review_next_changes";
    /**
     * Itinerary labels for non-flight segments, segment fields, direction headings and the three
     * trip detail tab titles. TRIDION_KEY_STOP uses a mytrips.triplist path while
     * TRIDION_KEY_STOPS uses the itinerary path.
     */
    public static final String TRIDION_ITINERARY_BUS = "mytripsRewrite.tripDetails.itinerary.bus";
    public static final String TRIDION_ITINERARY_TRAIN = "mytripsRewrite.tripDetails.itinerary.train";
    public static final String TRIDION_KEY_AIRCRAFT_TYPE = "mytripsRewrite.tripDetails.itinerary.aircraft_type";
    public static final String TRIDION_KEY_ARRIVES = "mytripsRewrite.tripDetails.itinerary.arrives";
    public static final String TRIDION_KEY_DEPARTS = "mytripsRewrite.tripDetails.itinerary.departs";
    public static final String TRIDION_KEY_CONNECTION_IN = "mytripsRewrite.tripDetails.itinerary.connection";
    public static final String TRIDION_KEY_DURATION = "mytripsRewrite.tripDetails.itinerary.duration";
    public static final String TRIDION_KEY_FLIGHT_CLASS = "mytripsRewrite.tripDetails.itinerary.flight_class";
    public static final String TRIDION_KEY_INBOUND = "mytripsRewrite.tripDetails.itinerary.inbound";
    public static final String TRIDION_KEY_OUTBOUND = "mytripsRewrite.tripDetails.itinerary.outbound";
    public static final String TRIDION_KEY_STATUS = "mytripsRewrite.tripDetails.itinerary.status";
    public static final String TRIDION_KEY_STOP = "mytrips.triplist.numberOfStops";
    public static final String TRIDION_KEY_STOPS = "mytripsRewrite.tripDetails.itinerary.stops";
    public static final String TRIDION_KEY_TO = "mytripsRewrite.tripDetails.itinerary.to";
    public static final String TRIDION_KEY_TAB_ADDON = "mytripsRewrite.tripDetails.addon_tab_title";
    public static final String TRIDION_KEY_TAB_ITINERARY = "mytripsRewrite.tripDetails.itinerary_tab_title";
    public static final String TRIDION_KEY_TAB_OVERVIEW = "mytripsRewrite.tripDetails.overview_tab_title";
    /**
     * Upper-case identifier keys, not dotted paths, for a shared city name and a trip image
     * address.
     */
    public static final String TRIDION_KEY_MULTI_AIRPORT_COMMON_CITY_NAME = "MULTI_AIRPORT_COMMON_CITY_NAME";
    public static final String TRIDION_KEY_TRIP_IMAGE_URL = "IMAGE_URL_V2";
    /**
     * Keys for the e-ticket page title, the airport map call-to-action, the boarding pass
     * intermediate screen and the seat overview labels.
     */
    public static final String TRIDION_KEY_VIEW_ETICKET_PAGE_TITLE = "mytrips.tripCM.viewEticket";
    public static final String TRIDION_KEY_WAY_FINDER_CTA_DESC = "myTrips.tripDetails.itinerary.airportMap.cta.description";
    public static final String TRIDION_KEY_WAY_FINDER_CTA_TITLE = "myTrips.tripDetails.itinerary.airportMap.cta.title";
    public static final String OLCI_EBP_INTERMEDIATE_SCREEN_DESCRIPTION = "olciRewrite.ebp_description";
    public static final String TRIDION_KEY_NO_SEAT_SELECTED = "mytripsRewrite.tripDetails.seat.not_selected";
    public static final String TRIDION_KEY_SEAT_SELECTION_SUBTITLE = "mytripsRewrite.tripDetails.tripOverview.choose_seat_card_subtitle";
    public static final String TRIDION_KEYS_SELECT_FLIGHT_TOOLBAR_TITLE = "mytripsRewrite.selectflight.title";
    public static final String TRIDION_KEY_TITLE_SEAT_OVERVIEW = "mytripsRewrite.tripDetails.tripOverview.seat_overview_title";
    public static final String TRIDION_KEY_SEAT_OVERVIEW_BUSINESS_SPL_SEAT_RESTRICTION = "mytripsRewrite.tripDetails.tripOverview.seat_overview_business_special_seat_restriction";
    /**
     * Contact details keys, along with the suspended and cancelled flight texts that point the
     * user to a travel agent.
     */
    public static final String TRIDION_KEY_CONTACT_DETAILS_EMAIL_REQUIRED = "mytripsRewrite.tripDetails.contactDetails.email_required";
    public static final String TRIDION_KEY_CONTACT_DETAILS_EMAIL_REQUIRED_DESCRIPTION  ="mytripsRewrite.tripDetails.contactDetails.email_required_description";
    public static final String TRIDION_KEY_TRIPS_CONTACT_DETAILS_TITLE  ="mytripsRewrite.tripDetails.contactDetails.title";
    public static final String TRIDION_KET_FLIGHT_SUSPENDED_CALL_AGENT  ="mytripsRewrite.tripDetails.itinerary.flight_suspended_call_travel_agent";
    public static final String TRIDION_KEY_CANCELLED_CALL_AGENT  ="mytripsRewrite.tripDetails.itinerary.flight_cancelled_call_travel_agent";
    /**
     * Keys for the saved passport picker and the gender labels.
     */
    public static final String MY_TRIPS_REWRITE_SAVED_PASSPORTS_TITLE="mytripsRewrite.savedPassports.saved_passports";
    public static final String MY_TRIPSREWRITE_API_FEMALE="mytripsRewrite.api.female";
    public static final String MY_TRIPSREWRITE_API_MALE="mytripsRewrite.api.male";
    public static final String MY_TRIPSREWRITE_API_UNDISCLOSED="mytripsRewrite.api.gender_undisclosed";
    public static final String MY_TRIPS_REWRITE_SAVED_PASSPORTS_TOOLBAR_TITLE="mytripsRewrite.savedPassports.choose_passport";
    public static final String MY_TRIPS_REWRITE_SAVED_PASSPORTS_USE_DIFFERENT="mytripsRewrite.savedPassports.use_different_passport";
    /**
     * Keys for passenger personal details, passport fields and the passport-already-used dialog.
     * OLCI_PAX_PERSONAL_DETAILS_ERROR_BELOW_MINIMUM_LETTERS has the same value as
     * OLCI_PAX_MIN_LETTERS_ERROR.
     */
    public static final String PUSH_NOTIFICATION_OK_ALERT = "pushnotification.common.alert.OkButton";
    public static final String OLCI_PAX_PERSONAL_DETAILS_FIELD_FIRST_NAME = "myTrips.OLCIPassengerDetails.pfn";
    public static final String OLCI_PAX_PERSONAL_DETAILS_FIELD_LAST_NAME = "myTrips.OLCIPassengerDetails.fam";
    public static final String OLCI_PAX_PERSONAL_DETAILS_GENDER = "mytripsRewrite.api.gender";
    public static final String TRIDION_KEY_MARS_REFRESH = "MAND_TRIPS_REFRESH";
    public static final String TRIDION_TRIPS_PASSPORT_WARNING_MSG = "myTrips.tripDetails.passportexpiry.warning";
    public static final String OLCI_PAX_PERSONAL_DETAILS_HINT_DOB = "olciRewrite.passenger.info_date_of_birth";
    public static final String OLCI_PAX_PERSONAL_DETAILS_TITLE = "olciRewrite.passenger.personal_details_screen_title";
    public static final String OLCI_PAX_PERSONAL_DETAILS_BUTTON = "olciRewrite.passenger.info_save";
    public static final String SAVETOPROFILE = "olciRewrite.Paasport.info_save_passport";
    public static final String OLCI_PAX_PERSONAL_DETAILS_ERROR_BELOW_MINIMUM_LETTERS = "olciRewrite.apd_min_letter_count_error";
    public static final String OLCI_PAX_PASSPORT_TYPE_HINT_TEXT = "olci.common.britishPassport.type";
    public static final String OLCI_PAX_PASSPORT = "myTrips.OLCIPassengerDetails.ppt";
    public static final String OLCI_PAX_PASSPORT_INFORMATION_HINT_TEXT = "olciRewrite.passport.info_passport_number";
    public static final String OLCI_PAX_PASSPORT_COUNTRY_HINT_TEXT = "olciRewrite.passport.info_nationality";
    public static final String OLCI_PAX_PASSPORT_EXPIRY_HINT_TEXT = "olciRewrite.passport.info_passport_expiry";
    public static final String OLCI_PASSANGER_INFO_COMPLETE_NAME = "olciRewrite.passenger.info_complete_name";
    public static final String OLCI_COMMON_COUNTRY = "olciRewrite.common.lbl_country";
    public static final String OLCI_COMMON_NUMBER = "olciRewrite.common.lbl_number";
    public static final String OLCI_COMMON_PHONE_NUMBER = "olciRewrite.common.lbl_phoneNumber";
    public static final String OLCI_PAX_PASSPORT_ALREADY_USED = "olciRewrite.validation.passport.same.number.forOtherPax";
    public static final String OLCI_PAX_PASSPORT_ERROR_DIALOG_TITLE = "olciRewrite.passport.passport_already_used_title";
    /**
     * Hint and title keys for visa requirements. The expiry hint sits under a placeholder prefix,
     * unlike the other visa keys.
     */
    public static final String OLCI_VISA_REQUIREMENT_VISA_TYPE_HINT = "olci.common.visa.type";
    public static final String OLCI_VISA_REQUIREMENT_VISA_EXPIRY_HINT = "placeholder.olciRewrite.common.visa_expiry_hint";
    public static final String OLCI_VISA_REQUIREMENT_VISA_NUMBER_HINT = "olciRewrite.common.visa_number_hint";
    public static final String OLCI_VISA_REQUIREMENT_VISA_COUNTRY_HINT = "olciRewrite.common.visa_country_hint";
    public static final String OLCI_VISA_REQUIREMENT_TITLE = "olciRewrite.common.visa_require_title";
    public static final String OLCI_VISA_REQUIREMENT_SUB_TITLE = "olciRewrite.common.visa_require_sub_title";
    /**
     * PASSPORT_EXPIRY has the same value as OLCI_PAX_PASSPORT_EXPIRY_HINT_TEXT, so both constants
     * resolve to one text.
     */
    public static final String PASSPORT_EXPIRY = "olciRewrite.passport.info_passport_expiry";
    public static final String OLCI_NEXT_OF_KIN_OPTIONAL_MESSAGE = "olciRewrite.apd.nextOfKin.optional_info_messaage";
    /**
     * The next-of-kin information field and the next-of-kin screen title share one key and so show
     * the same text.
     */
    public static final String OLCI_NEXT_OF_KIN_INFORMATION_FIELD = "olciRewrite.Pax.Info.NextOfKin";
    public static final String OLCI_NEXT_OF_KIN_SCREEN_TITLE = "olciRewrite.Pax.Info.NextOfKin";
    public static final String OLCI_NEXT_OF_KIN_INFORMATION_NOT_PROVIDED = "olciRewrite.apd.nextOfKin.info_not_provided";
    public static final String OLCI_NEXT_OF_KIN_FULL_NAME = "olciRewrite.apd.nextOfKin.fullname";
    public static final String OLCI_NEXT_OF_KIN_RELATION_FIELD = "mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relationship";
    public static final String OLCI_NEXT_OF_KIN_RELATION_FIELD_RELATIVE = "mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_relative";
    public static final String OLCI_NEXT_OF_KIN_RELATION_FIELD_FRIEND = "mytripsRewrite.tripDetails.tripOverview.advancepaxinfo.nextofkin.relation_friend";
    /**
     * This key equals OLCI_PAX_PERSONAL_DETAILS_TITLE. The next constant equals
     * TRIP_OLCI_PASSPORT_INFO_TITLE, so each pair shares a translation.
     */
    public static final String OLCI_PASSPORT_INFORMATION_PERSONAL_DETAILS_FIELD = "olciRewrite.passenger.personal_details_screen_title";
    public static final String OLCI_PASSPORT_INFORMATION_PASSPORT_INFORMATION_FIELD = "olciRewrite.passenger.info_passport_info";
    public static final String OLCI_NEXT_OF_KIN_INFORMATION_TEXT = "olciRewrite.nextofkin_describtion";
    public static final String OLCI_INFORMATION_OPTIONAL = "olciRewrite.passenger.info_optional";
    public static final String OLCI_PASSPORT_INFORMATION_COMPLETED = "olciRewrite.passenger.info_status_complete";
    public static final String OLCI_PASSPORT_INFORMATION_INCOMPLETED = "olciRewrite.passenger.info_status_incomplete";
    public static final String OLCI_ONFILE = "olciRewrite.apd_onfile_record";
    public static final String PASSENGER_INFO_FIRST_NAME_SINGLE_CHARACTER = "passenger.info_first_name_single_character";
    public static final String CONTACT_DETAILS_DONE_BUTTON = "mytripsRewrite.tripDetails.contactDetails.email_done_button";
    public static final String PASSPORT_EXPIRY_NINETY_DAYS = "olciRewrite.passport.info_passport_expiry_ninety_days_message";

    /**
     * Title and completion keys for the check-in passenger panel.
     */
    public static final String TRIP_OLCI_PASSENGER_TITLE = "olciRewrite.pax_panel_header.message";

    public static final String TRIP_OLCI_INFORMAITION_COMPLETED = "olciRewrite.passenger.info_completed";
    public static final String TRIP_OLCI_MISSING_SOME_NFORMAITION = "olciRewrite.passenger.info_missing_some_info";
    public static final String TRIP_OLCI_PASSPORT_INFO_TITLE = "olciRewrite.passenger.info_passport_info";

    /**
     * Keys for sharing a boarding pass by SMS or email.
     */
    public static final String TRIP_OLCI_SHARE_BP_SEND_TO_SMS = "olciRewrite.boardingpass.share_via_sms";
    public static final String TRIP_OLCI_SHARE_BP_SEND_TO_EMAIL = "olciRewrite.boardingpass.share_via_email";
    public static final String TRIP_OLCI_SHARE_BP_EMAIL = "olciRewrite.checkin.complete_sendboardingpass.email";

    /**
     * Boarding pass labels, including the flight chooser, boarding time, gate, seat, security and
     * zone.
     */
    public static final String BOARDING_PASS_TITLE = "mytrips.tripdetails.passenger.Boarding_Pass";
    public static final String CHOOSE_FLIGHT = "mytrips.OLCI.passbook.chooseFlight";
    public static final String OLCI_BP_BOARDING_STARTS_LABEL = "mytrips.tripdetails.flight.boarding";
    public static final String OLCI_BP_CHECK_IN_LABEL = "olciRewrite.boardingpass_check_in_title";
    public static final String OLCI_BP_GATE_LABEL = "mytrips.boardingpass.gate_label";
    public static final String OLCI_BP_PASSENGER_SEAT_LABEL = "mytrips.tripdetails.boarding_pass.seat";
    public static final String OLCI_BP_SECURITY_CLEAR_LABEL = "olciRewrite.boardingpass_security_clear_title";
    public static final String OLCI_BP__BOARDING_ZONE_LABEL = "mytrips.tripdetails.boarding_pass.boarding_zone";

    /**
     * Upgrade offer texts shown during check-in. The "or" key is a bare two-part key.
     */
    public static final String MYTRIPS_OLCI_UPGRADE_BUTTON_LBL = "mytrips.olci.upgrade.button.text";
    public static final String MYTRIPS_OLCI_UPGRADE_OR_TEXT = "or.text";
    public static final String MYTRIPS_OLCI_UPGRADE_SUBTITLE_TEXT = "mytrips.olci.upgrade.sub_title.text";
    public static final String MYTRIPS_OLCI_UPGRADE_TITLE_TEXT = "mytrips.olci.upgrade.title.text";

    /**
     * US entry details keys. The KTN hint and the KTN alert header share one value, and so do the
     * redress hint and the redress alert header, so each pair displays identical text.
     */
    public static final String TRIP_OLCI_PAX_US_DETAILS_TITLE_US_SCREEN_TITLE = "olciRewrite.Pax.Info.US.Entry.Details.ScreenTitle";
    public static final String TRIP_OLCI_PAX_US_DETAILS_PERMANENT_RESIDENT = "olci.pax.info.us.details.permanent.resident";
    public static final String TRIP_OLCI_PAX_US_DETAILS_NO = "olci.pax.info.us.details.no";
    public static final String TRIP_OLCI_PAX_US_DETAILS_YES = "olci.pax.info.us.details.yes";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_ADDRESS_OPTIONAL = "olciRewrite.Pax.Info.US.Entry.Details.USAddress2";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_ADDRESS_MANDATORY = "olciRewrite.Pax.Info.US.Entry.Details.USAddress1";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_CITY = "olciRewrite.Pax.Info.US.Entry.Details.CityTown";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_STATE = "olciRewrite.Pax.Info.US.Entry.Details.State";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_ZIP = "olciRewrite.Pax.Info.US.Entry.Details.ZipCode";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_QUES_PERMANENT_RES = "olciRewrite.Pax.Info.US.Entry.Details.Question.PermanentResident";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_PR_CARDNUMBER = "olciRewrite.Pax.Info.US.Entry.Details.PR.CardNumber";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_KTN_NUMBER = "olciRewrite.Pax.Info.US.Entry.Details.KTNNumber";
    public static final String TRIP_OLCI_PAX_US_DETAILS_KTN_NUMBER_ALERT_HEADER_MESSAGE = "olciRewrite.Pax.Info.US.Entry.Details.KTNNumber";
    public static final String TRIP_OLCI_PAX_US_DETAILS_KTN_NUMBER_ALERT_MESSAGE = "olciRewrite.Pax.Info.US.Entry.Details.KTNNumber.Alert.Message";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_REDRESS_NUMBER = "olciRewrite.Pax.Info.US.Entry.Details.RedressNumber";
    public static final String TRIP_OLCI_PAX_US_DETAILS_REDRESS_NUMBER_ALERT_HEADER_MESSAGE = "olciRewrite.Pax.Info.US.Entry.Details.RedressNumber";
    public static final String TRIP_OLCI_PAX_US_DETAILS_REDRESS_NUMBER_ALERT_MESSAGE = "olciRewrite.Pax.Info.US.Entry.Details.RedressNumber.Alert.Message";

    /**
     * Canada traveler number keys. The hint constant carries a US_DETAILS prefix but its value
     * sits under a Canada path.
     */
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_CTN_CARDNUMBER = "mytrips.tripdetails.canada_traveler_number";
    public static final String TRIP_OLCI_PAX_CANADA_DETAILS_CTN_NUMBER_ALERT_TITLE = "mytrips.tripdetails.canada_traveler_number_alert_Title";
    public static final String TRIP_OLCI_PAX_CANADA_DETAILS_CTN_NUMBER_ALERT_MESSAGE = "mytrips.tripdetails.canada_traveler_number_alert_message";

    /**
     * Keys for the pre-departure screen, with separate single-passenger and multi-passenger
     * variants of each security question, plus staff-only questions and the prohibited items page
     * key.
     */
    public static final String OLCI_PREDEPARTURE_TITLE = "olciRewrite.pre_departure.title";
    public static final String OLCI_PREDEPARTURE_SINGLE_HAJJ_SECURITY_QUESTION = "olciRewrite.single_passenger.hajj_security_question";
    public static final String OLCI_PREDEPARTURE_MULTI_HAJJ_SECURITY_QUESTION = "olciRewrite.multi_passenger.hajj_security_question";
    public static final String OLCI_PREDEPARTURE_SINGLE_PAX_UMRAH_SECURITY_QUESTION = "olciRewrite.single_passenger.umrah_security_question";
    public static final String OLCI_PREDEPARTURE_MULTI_PAX_UMRAH_SECURITY_QUESTION = "olciRewrite.multi_passenger.umrah_security_question";
    public static final String OLCI_PREDEPARTURE_CONTENT = "olciRewrite.pre_departure.agreement_content";
    public static final String OLCI_PREDEPARTURE_STAFF_QUESTIONS_HEADER = "olciRewrite.pre_departure.travel_security_limited_availability_header_title";
    public static final String OLCI_PREDEPARTURE_SINGLE_PAX_TRAVEL_DOCUMENT_QUESTION= "olciRewrite.pre_departure.travel_security_single_pax_question";
    public static final String OLCI_PREDEPARTURE_MULTI_PAX_TRAVEL_DOCUMENT_QUESTION= "olciRewrite.pre_departure.travel_security_multi_pax_questions";
    public static final String OLCI_PREDEPARTURE_SINGLE_PAX_ELECTRONIC_QUESTION= "olciRewrite.pre_departure.batteryAndECigarette_sinlge_pax_security_question";
    public static final String OLCI_PREDEPARTURE_MULTI_PAX_ELECTRONIC_QUESTION= "olciRewrite.pre_departure.batteryAndECigarette_multi_pax_security_question";
    public static final String OLCI_PREDEPARTURE_SINGLE_PAX_DANGEROUS_GOODS_QUESTION= "olciRewrite.pre_departure.dangeroudGoods_sinlge_pax_security_question";
    public static final String OLCI_PREDEPARTURE_MULTI_PAX_DANGEROUS_GOODS_QUESTION= "olciRewrite.pre_departure.dangeroudGoods_multi_pax_security_questions";
    public static final String PROHIBITED_SCREEN_URL_KEY= "olci.pre_departure.dangerousGoods_url";
    public static final String OLCI_PREDEPARTURE_STAFF_DOWNGRADE_CLASS_QUESTION = "olciRewrite.pre_departure.travel_security_lower_class_question";
    public static final String OLCI_PREDEPARTURE_STAFF_SUBLOAD_SPLIT_QUESTION = "olciRewrite.pre_departure.travel_security_split_my_group_question";
    public static final String OLCI_PREDEPARTURE_UK_BAGGAGE_1_QUESTION_SINGLE= "olciRewrite.pre_departure.uk_baggage_single_pax_security_question1";
    public static final String OLCI_PREDEPARTURE_UK_BAGGAGE_1_QUESTION_MULTI= "olciRewrite.pre_departure.uk_baggage_multi_pax_security_question1";
    public static final String OLCI_PREDEPARTURE_UK_BAGGAGE_2_QUESTION_SINGLE= "olciRewrite.pre_departure.uk_baggage_single_pax_security_question2";
    public static final String OLCI_PREDEPARTURE_UK_BAGGAGE_2_QUESTION_MULTI= "olciRewrite.pre_departure.uk_baggage_multi_pax_security_question2";
    public static final String MILES_TEXT="miles.text";
    public static final String OLCI_PREDEPARTURE_BUTTON = "olciRewrite.pre_departure.button";
    public static final String OLCI_PREDEPARTURE_AGREEMENT_TITLE = "olciRewrite.pre_departure.agreement_title";

    /**
     * Validation message keys. VALIDATION_MIN_COUNT_NNUMBERS_LETTERSR and
     * OLCI_PAX_MIN_NUMBER_LETTER_ERROR share one value.
     */
    public static final String VALIDATION_ALLOWED_CHARS = "olciRewrite.validation.lettersAndDigits.Allowed";
    public static final String OLCI_VALIDATION_MIN_ONE_NUMBER_ERROR = "olciRewrite.validation_one_digit_mandatory";

    /**
     * buildDayList and buildMonthList read only item list groups whose type matches this value,
     * compared without regard to case.
     */
    public static final String CALENDAR_TRIDION_TYPE = "GeneralText";
    /**
     * getQuantitativeValueForTridionKey appends this suffix to a key for a count of 2 under a
     * right-to-left language.
     */
    public static final String POST_FIX_FOR_TRIDION_KEY_HAVING_VALUE_2 = "_two";

    public static final String VALIDATION_MIN_COUNT_NNUMBERS_LETTERSR = "olciRewrite.apd_min_count_error_numbers_letters";
    public static final String VALIDATION_MAX_COUNT_NNUMBERS_LETTERSR = "olciRewrite.apd_max_count_error";
    public static final String OLCI_PAX_MIN_LETTERS_ERROR = "olciRewrite.apd_min_letter_count_error";
    public static final String OLCI_PAX_MIN_NUMBER_ERROR = "olciRewrite.apd_min_number_count_error";
    public static final String OLCI_PAX_MIN_NUMBER_LETTER_ERROR = "olciRewrite.apd_min_count_error_numbers_letters";
    /**
     * Integer length bounds, not lookup keys. Nothing in this class reads them.
     */
    public static final int CTN_CANADA_MIN_CHAR_COUNT = 4;
    public static final int CTN_CANADA_MAX_CHAR_COUNT = 16;
    public static final int PRC_CANADA_MIN_CHAR_COUNT = 4;
    public static final int PRC_CANADA_MAX_CHAR_COUNT = 16;
    public static final String TRIP_CANADA_DETAILS_CHECKBOX_TITLE = "mytrips.tripdetails.canada_travel_details_question_permanent_resident";
    public static final String TRIP_CANADA_DETAILS_INFO = "mytrips.tripdetails.canada_travel_details_description";

    /**
     * Keys for US address entry: address types, requirements, transit and cruise fields, and the
     * EU permanent resident question.
     */
    public static final String TRIP_OLCI_PAX_US_DETAILS_GOOGLE_MAPS_TITLE = "olci.pax.info.us.details.google.maps.title";
    public static final String TRIP_OLCI_PAX_US_DETAILS_HINT_COR = "olciRewrite.Pax.Info.US.Entry.Details.CountryOfResidence";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_TYPE = "olci.pax.info.us.details.address.type";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_RESIDENTIAL = "olci.pax.info.us.details.address.residential";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_HOTEL = "olci.pax.info.us.details.address.hotel";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_DETAILS_HOTEL = "olci.pax.info.us.details.address.hotel.label";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_DETAILS_MIN_REQUIREMENTS = "olci.pax.info.us.details.address.min.requirements";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_TRANSIT = "olci.pax.info.us.details.address.transit";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_USE_FOR_ALL_PASSENGERS = "olci.pax.info.us.details.address.use.for.all.passengers";
    public static final String TRIP_OLCI_PAX_US_DETAILS_CRUISE_FLIGHT_NUMBER = "olci.pax.info.us.details.cruise.flight.number";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_REQUIREMENT = "olci.pax.info.us.details.address.requirement";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_ZIP_REQUIREMENTS = "olci.pax.info.us.details.address.zip.requirements";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_CITY_REQUIREMENTS = "olci.pax.info.us.details.address.city.requirements";
    public static final String TRIP_OLCI_PAX_US_DETAILS_ADDRESS_HOUSE_BUILDING_STREET = "olci.pax.info.us.details.address.house.building.street";
    public static final String TRIP_OLCI_PAX_EU_DETAILS_HINT_QUES_PERMANENT_RES = "olciRewrite.Pax.Info.EU.Entry.Details.Question.PermanentResident";

    /**
     * Keys for the check-in passenger and flight lists and for itinerary fare and operator labels.
     */
    public static final String TRIP_OLCI_CHECK_IN_ACTION_TITLE = "olciRewrite.paxlist.title";
    public static final String TRIP_OLCI_SINGLE_PAX_TITLE = "olciRewrite.passenger.single_pax_title";
    public static final String TRIP_OLCI_SINGLE_FLIGHT_TITLE = "olciRewrite.flight.info_single_flight_checkin";
    public static final String TRIP_ITINERARY_CABIN_CLASS_FLEX_FLUS = "mytripsRewrite.tripDetails.itinerary.flex_plus";
    public static final String TRIP_ITINERARY_FARE_BRAND_FLEX = "mytripsRewrite.tripDetails.itinerary.flex";
    public static final String TRIP_ITINERARY_CABIN_CLASS_SAVER = "mytripsRewrite.tripDetails.itinerary.saver";
    public static final String TRIP_ITINERARY_OPERATED_BY = "mytripsRewrite.tripDetails.itinerary.operated";
    public static final String TRIP_OLCI_MULTI_FLIGHT_TITLE = "olciRewrite.flight.info_multiple_flight_checkin";
    public static final String TRIP_OLCI_MULTIPAX_TITLE = "olciRewrite.passenger.multi_pax_title";
    public static final String TRIP_OLCI_PASSENGER_ASSOCIATED_WITH_INFANT = "olciRewrite.pax_flying_with_infant_status";
    public static final String TRIP_OLCI_CONTINUE_ACTION_BUTTON_TITLE = "olciRewrite.paxlist_continue.button";
    public static final String TRIP_OLCI_CHECK_IN_PASSENGER_STATUS_COMPLETED = "olciRewrite.pax_checked-in_status";
    /**
     * This value ends with a dot, so a status code appended directly to it forms one more dotted
     * key segment.
     */
    public static final String TRIP_ITINERARY_FLIGHT_STATUS_TRIDION_PREFIX = "mytrips.flightDetails.status.";
    public static final String TRIP_OLCI_TO = "FL_Common_To_LowerCase";

    /**
     * Static collaborators that init sets. Until init has run they are null, and every method that
     * calls through them throws a NullPointerException.
     */
    private static TridionTripsUtils tridionTripsUtils;
    private static TranslationProvider translationProvider;
    /**
     * A null value means the list has not been built. A non-null value is the cached list that
     * every caller shares.
     */
    private static List<String> mDayTridionList = null;
    private static List<String> mMonthTridionList = null;
    private static ITripsMetaDataHelper tripsMetaDataHelper;

    /**
     * Overwrites all three static collaborators for the whole process, so a second call replaces
     * what earlier callers were using. Null arguments are stored as given.
     */
    public static void init(TranslationProvider translationProviderProxy,
                            ITripsMetaDataHelper tripsMetaDataHelper, TridionTripsUtils tridionTripsUtils){
        translationProvider = translationProviderProxy;
        MyTripsTranslationProvider.tripsMetaDataHelper = tripsMetaDataHelper;
        MyTripsTranslationProvider.tridionTripsUtils = tridionTripsUtils;
    }

    private MyTripsTranslationProvider(){

    }

    /**
     * Returns an empty string for a null errorType. Otherwise it returns the translated text for
     * either the shared detail key or the errorType itself, depending on the type.
     */
    public static String getTridionErrorMessage(String errorType){
        if(errorType != null){
            // The five listed transport and parsing failures all share one message. Any other
            // value is itself used as a key.
            switch(errorType){
                case "IO_EXCEPTION":
                case "INTERNAL_SERVER_ERROR":
                case "BAD_URL_ERROR":
                case "ERROR_PARSING_RESPONSE":
                case "DEVICE_OFFLINE":
                    // The listed failures get this text without any placeholder filling.
                    return translationProvider.getValueForTridionKey("001.detail");

                default:
                    // The looked-up text gets "50" as its only argument. For example, "Max {n}
                    // chars" becomes "Max 50 chars", while a second, different placeholder stays
                    // unfilled. If the lookup returns null or an empty string, that value is
                    // returned unchanged.
                    return  replaceValueInBrackets(translationProvider.getValueForTridionKey(errorType),
                            String.valueOf(50));
            }
        }
        // Reached only when errorType is null, so callers get an empty string rather than null.
        return "";
    }

    /**
     * Delegates with no fallback, unlike getAirportNameFromCode, so whatever tridionTripsUtils
     * returns for an unknown code passes straight through.
     */
    public static String getCityNameFromAirportCode(String airportCode){
        return tridionTripsUtils.getCityNameFromAirportCode(airportCode);
    }

    public static String getCountryNameFromAirportCode(String airportCode){
       return tridionTripsUtils.getCountryName(airportCode);
    }

    /**
     * The offset comes back as a float and is not checked here.
     */
    public static float getTimeZoneFromAirport(String airportCode){
        return tridionTripsUtils.getTimeZoneFromAirport(airportCode);
    }

    /**
     * Reads a configuration value from the trips master data through tripsMetaDataHelper, which
     * init must already have set.
     */
    public static String getConfigParameterFromTripMasterData(String paramterCode){
        return tripsMetaDataHelper.getConfigParameterFromTripMasterData(paramterCode);
    }
    /**
     * Returns the airport name for the given airport code, or the code itself when no name is found.
     */
    public static String getAirportNameFromCode(String airportCode){
        // Trimming means a name made only of whitespace also counts as missing, so the caller gets
        // the code back rather than a blank label.
        String airportName = tridionTripsUtils.getAirportName(airportCode);
        if(null == airportName || airportName.trim().isEmpty()) {
            return airportCode;
        }
        return airportName;
    }

    /**
     * Builds the list on first use and then returns the same mutable list on every call. A list
     * built before the item list response was loaded keeps its empty strings until
     * clearMonthAndDayTridionList runs.
     */
    public static List<String> getDayTridionList() {
        if (null == mDayTridionList) {
            buildDayList();
        }
        return mDayTridionList;
    }

    /**
     * Calling clear() before dropping each reference also empties any list a caller still holds.
     * The next get call rebuilds from the current item list response.
     */
    public static void clearMonthAndDayTridionList() {
        if (null != mMonthTridionList) {
            mMonthTridionList.clear();
            mMonthTridionList = null;
        }
        if (null != mDayTridionList) {
            mDayTridionList.clear();
            mDayTridionList = null;
        }
    }


    /**
     * Builds the month list lazily, in the same way getDayTridionList builds the day list.
     */
    public static List<String> getMonthTridionList() {
        if (null == mMonthTridionList) {
            buildMonthList();
        }
        return mMonthTridionList;
    }

    /**
     * Position i in the result holds the text for DAY_SHORT_TRIDION_KEYS[i], so the list follows
     * that array's order. A key with no matching item stays an empty string.
     */
    public static List<String> buildDayList() {
        if (null == mDayTridionList) {
            // The list is pre-filled with empty strings so that set(i, …) can place text by index.
            // set would throw on an empty list.
            mDayTridionList = new ArrayList<>(FareBrandingUtils.DAY_SHORT_TRIDION_KEYS.length);
            for (int i = 0; i < FareBrandingUtils.DAY_SHORT_TRIDION_KEYS.length; i++) {
                mDayTridionList.add("");
            }
            // If the response or its details are null, the list keeps only empty strings but is
            // still cached.
            ItemListResponse itemListResponse = FareBrandingUtils.getItemListResponse();
            if (null != itemListResponse && null != itemListResponse.itemListDetails) {
                for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails) {
                    // Only the first group with the calendar type is used; the break after its
                    // items skips any later group of that type.
                    if (CALENDAR_TRIDION_TYPE.equalsIgnoreCase(itemListDetails.type)) {
                        for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item) {

                            for (int i = 0; i < FareBrandingUtils.DAY_SHORT_TRIDION_KEYS.length; i++) {
                                // Each item is matched against the key array. If two items carry
                                // the same id, the later item's content overwrites the earlier
                                // one.
                                if (FareBrandingUtils.DAY_SHORT_TRIDION_KEYS[i].equals(item.id)) {
                                    mDayTridionList.set(i, item.content);
                                    break;
                                }
                            }
                        }
                        break;
                    }
                }
            }

        }
        return mDayTridionList;
    }

    /**
     * Same construction as buildDayList, using MONTH_SHORT_TRIDION_KEYS. It returns the cached
     * list at once if the list already exists.
     */
    public static List<String> buildMonthList() {

        if (null != mMonthTridionList) {
            return mMonthTridionList;
        }

        // The list is sized to the key array and filled with empty strings so that positions line
        // up with MONTH_SHORT_TRIDION_KEYS.
        mMonthTridionList = new ArrayList<>(FareBrandingUtils.MONTH_SHORT_TRIDION_KEYS.length);
        for (int i = 0; i < FareBrandingUtils.MONTH_SHORT_TRIDION_KEYS.length; i++) {
            mMonthTridionList.add("");
        }
        // A missing response still leaves a cached list of empty strings.
        ItemListResponse itemListResponse = FareBrandingUtils.getItemListResponse();
        if (null != itemListResponse && null != itemListResponse.itemListDetails) {
            for (ItemListResponse.ItemListDetails itemListDetails : itemListResponse.itemListDetails) {
                if (CALENDAR_TRIDION_TYPE.equalsIgnoreCase(itemListDetails.type)) {
                    for (ItemListResponse.ItemListDetails.Item item : itemListDetails.item) {

                        for (int i = 0; i < FareBrandingUtils.MONTH_SHORT_TRIDION_KEYS.length; i++) {
                            if (FareBrandingUtils.MONTH_SHORT_TRIDION_KEYS[i].equals(item.id)) {
                                mMonthTridionList.set(i, item.content);
                                break;
                            }
                        }
                    }
                    // Stops after the first calendar-type group, the same rule the day list
                    // follows.
                    break;
                }
            }
        }
        return mMonthTridionList;
    }

    /**
     * Fills each distinct {…} placeholder, in order of appearance, with the next argument. For
     * example, "{0} of {1}" with "3" and "7" gives "3 of 7". A null or empty input is returned
     * unchanged.
     */
    public static String replaceValueInBrackets(String tridionValue,String... args){
        if(!StringUtils.isEmpty(tridionValue)) {
            int argsCount = 0;
            // Each pass either returns or uses up one argument, so the loop ends even when an
            // argument itself contains braces.
            while (tridionValue.contains("{") && tridionValue.contains("}") ) {
                String matcher;
                // Both searches start at the beginning of the string, so each pass works on the
                // first remaining opening and closing brace.
                int index1 = tridionValue.indexOf("{");
                int index2 = tridionValue.indexOf("}");
                // If the first closing brace comes before the first opening brace, as in "a}b{c}",
                // the text is returned as it stands without filling anything.
                if(index2 > index1) {
                    matcher = tridionValue.substring(index1, index2 + 1);
                }else
                    return tridionValue;
                // When args is null, empty or used up, the rest of the placeholders are left in
                // place. For example, "{a} {b}" with one argument "x" gives "x {b}".
                if(args != null && args.length > 0 && argsCount < args.length) {
                    if(args[argsCount] != null && !args[argsCount].equalsIgnoreCase("")) {
                        // String.replace swaps every occurrence of this exact placeholder, so "{0}
                        // and {0}" becomes "5 and 5" while using only one argument.
                        tridionValue = tridionValue.replace(matcher, args[argsCount]);
                    }else {
                        //Put hash tag when we miss dynamic content in get tridion value
                        tridionValue = tridionValue.replace(matcher, HASH_TAG_FOR_MISSING_TRIDION_CONTENT);
                    }
                    // The counter advances whether the argument or the hash marker was written, so
                    // an empty argument still takes its slot.
                    argsCount++;
                }else
                    return tridionValue;
            }
        }
        return tridionValue;
    }

    /**
     * Returns the cityShortName of the first entry whose airportCode matches, which may itself be
     * null. With no match, or a null list, it falls back to the code. airportCode must be non-null
     * whenever a list is passed.
     */
    public static String getCityNameWithAirportCode(String airportCode,List<LocationsResponse.LocationDetails> locationDetails){
        if(locationDetails != null){
            for(LocationsResponse.LocationDetails location : locationDetails){
                  if(airportCode.equals(location.airportCode)){
                      return location.cityShortName;
                  }
            }
        }
        return airportCode;
    }

    /**
     * Turns the supported language map into name and Locale pairs in the map's own iteration
     * order. An empty map yields an empty list. The map returned by the helper must not be null.
     */
    public static List<Pair<String, Locale>>getSupportedLanguages(){
        List<Pair<String, Locale>> supportedLanguages = new ArrayList<>();
        Map<String, Locale> supportedLanguagesMap = tripsMetaDataHelper.getSupportedLanguage();
        if(!supportedLanguagesMap.isEmpty()) {
            Iterator<String> iterator = supportedLanguagesMap.keySet().iterator();
            while (iterator.hasNext()){
                String langName =  iterator.next();
                // The locale is read back by key, so a null Locale stored in the map becomes the
                // pair's second value.
                Locale langLocal = supportedLanguagesMap.get(langName);
                supportedLanguages.add(new Pair<>(langName,langLocal));
            }
        }
        return supportedLanguages;
    }

    /**
     * Looks up the key as given, except in a right-to-left language with a count of exactly 2,
     * where "_two" is appended. For example, "x.stops" with count 2 under a right-to-left language
     * looks up "x.stops_two", while counts 1 or 3, or any left-to-right language, look up
     * "x.stops".
     */
    @Nonnull
    public static String getQuantitativeValueForTridionKey(@Nonnull String tridionKey, int count){
        if(LanguageUtil.isRTL() && count == 2){
            tridionKey = tridionKey+POST_FIX_FOR_TRIDION_KEY_HAVING_VALUE_2;
        }
        return translationProvider.getValueForTridionKey(tridionKey);
    }
}
