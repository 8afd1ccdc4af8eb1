/*
 * Holds app-wide constants: animation timings and property names, intent, bundle and request keys,
 * date patterns, booking status codes, check-in reason codes and broadcast actions, plus small
 * enums used as typed options. Nearly every member is a compile-time `const` or an
 * immutable-looking value read by callers. `TripOverviewOperation` is the only part with logic: it
 * turns a string into an enum value and falls back to `NONE` instead of throwing. Members marked
 * `@JvmField` or `@JvmStatic` show up to Java callers as plain static fields and methods.
 */
package com.dalrobex.base.common

import java.util.concurrent.TimeUnit

/**
 * Each `const val` is inlined into the code that reads it, so callers built separately keep the
 * old value until they are recompiled.
 */
object AppConstant {

    /**
     * DURATION and ANIM_DURATION_500 hold the same number but are separate constants, so changing
     * one does not change the other.
     */
    const val DURATION = 500
    const val ANIM_DURATION_300 = 300
    const val ANIM_DURATION_500 = 500
    /**
     * These property names are plain strings, so the compiler will not catch a misspelling.
     */
    const val SCALE_X = "scaleX"
    const val SCALE_Y = "scaleY"
    const val TRANSLATION_Y = "translationY"
    const val ANIMATION_DURATION = 200
    /**
     * A zero duration, used where a call needs a duration but no visible animation.
     */
    const val NO_ANIMATION = 0
    const val IBE = "ibe"
    /**
     * Two-digit day, numeric month and four-digit year, separated by single spaces.
     */
    const val BFF_DATE_FORMAT = "dd MM yyyy"
    const val HUAWEI_APP_STORE_URI = "https://appgallery.cloud.huawei.com/appDetail?pkgName="
    /**
     * Store entries end with "id=" or "pkgName=", so they are prefixes and a package name must be
     * appended to form a full URI.
     */
    const val PLAY_STORE_URI = "market://details?id="
    const val HUAWEI_APP_GALLERY_WEB_URL = "https://appgallery.huawei.com/#/app/"
    const val PLAY_STORE_WEB_URL = "https://play.google.com/store/apps/details?id="
    const val SERVER_NAME = "Native"
    const val SHOULD_SHOW_BRSR_DIALOG = "BRSR_DIALOG_STATUS"

    const val TRIP_NAME = "TRIP_NAME"
    const val DSTATE = "dstate"

    /**
     * Used with String.format, key first and then value: format(POST_VALUE_TEMPLATE, "a", "b")
     * gives "a=b".
     */
    const val POST_VALUE_TEMPLATE = "%s=%s"

    //Server Notes Constants
    const val ONEWAY_ICON = "\ue800";
    /**
     * Each icon has a String form and a Char form with the same code point, for example
     * ONEWAY_ICON and ONEWAY_ICON_CHAR. The RTL variants use different code points from the
     * left-to-right ones.
     */
    const val ONEWAY_ICON_RTL = "\ue803"
    const val ROUNDTRIP_ICON = "\ue801";
    const val ROUNDTRIP_ICON_RTL = "\ue804"
    /**
     * The open-jaw icon is an ordinary comma, the same character as OPEN_JAW_ICON_CHAR and
     * COMMA_SIGN.
     */
    const val OPEN_JAW_ICON = ",";
    const val ROUNDTRIP_ICON_CHAR = '\ue801'
    const val ONEWAY_ICON_CHAR = '\ue800'
    const val OPEN_JAW_ICON_CHAR = ','
    const val ROUNDTRIP_SERVER_NOTE = "#"
    /**
     * Unlike the other two markers, this one is two characters long, so it has no Char counterpart
     * and cannot be matched with a single-character check.
     */
    const val OPEN_JAW_SERVER_NOTE = "/-"
    const val ONEWAY_SERVER_NOTE = "@"
    const val ROUNDTRIP_ICON_CHAR_RTL = '\ue804'
    const val ONEWAY_ICON_CHAR_RTL = '\ue803'
    /**
     * Single-letter booking class codes, compared as Strings.
     */
    const val BOOKING_CLASS_BUSINESS = "J";
    const val BOOKING_CLASS_ECONOMY = "Y";
    const val BOOKING_CLASS_PREMIUM_ECONOMY = "W";
    const val BOOKING_CLASS_FIRST = "F";
    const val CALL_RETREIVE_PNR = 8889
    const val RETRIEVE_PNR_FROM_DB = 9000

    const val STAR_SIGN = "*";
    const val STAR_CHAR = '*'
    @JvmField val SPACE_ENCODE: CharSequence = "%20";
    @JvmField val OPEN_SQUARE_BRACKET: CharSequence = "[";
    @JvmField val CLOSE_SQUARE_BRACKET: CharSequence = "]";
    @JvmField val OPEN_SQ_BRACKET_ENCODE: CharSequence = "%5B";
    @JvmField val CLOSE_SQ_BRACKET_ENCODE: CharSequence = "%5D";
    const val OPEN_CURLY_BRACKET = "{"
    const val CLOSE_CURLY_BRACKET = "}"
    const val FIELDS_SEPRATOR = "~"
    /**
     * The backslash makes the text a regex that matches the literal "[FIELD_NAME]". It works with
     * replaceFirst and replaceAll, but a plain literal String.replace would look for the backslash
     * and find nothing.
     */
    const val FIELD_NAME_PLACEHOLDER = "\\[FIELD_NAME]"
    const val MIN_COUNT_PLACEHOLDER = "\\[MIN_COUNT]"

    const val APP_LAUNCHED_KEY = "APP_LAUNCH"
    /**
     * A prefix; the target document URL is appended after "url=".
     */
    const val GOOGLE_DOCS_BASE_URI = "https://docs.google.com/gview?embedded=true&url="

    //apd cap
    const val APD_CAPS = "APD"

    // APD attributes
    const val APD_FIRST_NAME = "firstName"
    const val APD_LAST_NAME = "lastName"
    const val APD_PASSPORT_NO = "passportNo"
    const val APD_SOB = "sob"
    const val APD_COUNTRY = "country"
    const val APD_DOB = "dob"
    const val APD_PAX_REF = "paxRef"
    const val APD_ISSUE_COUNTRY = "issueCountry"
    /**
     * The value the SOB attribute carries when it is off.
     */
    const val SOB_OFF_VALUE = "OFF"


    const val OLCI_BUNDLE_PNR = "OLCI_BUNDLE_PNR"
    /**
     * Despite the name, these are round parentheses.
     */
    const val OPEN_BRACELET = "("
    const val CLOSE_BRACELET = ")"
    const val COLON = ":"
    const val SPACE_STRING = " "
    const val PUB = "pub"
    const val RES_COUNTRY = "resCountry"
    const val RES_CARD_NUM = "resCardNum"
    const val RES_CTN_NUM = "ctnNumber"
    /**
     * DASH_WITHOUT_UNICODE and MINUS_SIGN are both the ASCII hyphen, whereas DASH and
     * DATE_SEPERATOR hold the longer em dash.
     */
    const val DASH_WITHOUT_UNICODE = "-"
    const val MINUS_SIGN = "-"
    const val AT_SIGN = "@"
    const val TILDE_SIGN = "~"
    /**
     * Holds "/", the same value as FORWARD_SLASH.
     */
    const val BACK_SLASH = "/"


    const val DATE_SEPERATOR = "—"
    /**
     * The quoted 'T' is a literal separator between the date and the time. The next pattern uses a
     * space there instead.
     */
    const val EMIRATES_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val EMIRATES_PSS_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
    /**
     * MMM yields a month abbreviation that depends on the Locale given to the formatter, so the
     * formatting and parsing sides must use the same Locale. EMIRATES_STOP_DATE_FORMAT and
     * DATE_FORMAT are the same pattern with a two-digit year.
     */
    const val EMIRATES_STOP_DATE_FORMAT = "ddMMMyy"
    const val EMIRATES_BOOKING_EXPIRE_DATE_FORMAT = "ddMMMyyyy HH:mm"
    const val DATE_FORMAT = "ddMMMyy"

    const val PLUS_SIGN = "+"

    const val CHECK_IN_APD_MESSAGE_CODE = "CHECK_IN_APD_MESSAGE_CODE"
    const val ARRIVAL_AIRPORT = "arrival_airport"

    const val BOOKING_REF = "BOOKING_REF"
    const val DASH = "—"

    /**
     * EMPTY_STRING is zero-length, while EMPTY_INDICATOR is a visible hyphen shown in place of a
     * missing value.
     */
    const val EMPTY_STRING = ""
    const val EMPTY_INDICATOR = "-"
    const val FLEX_FLUS = "flexplus"
    const val FLEX = "flex"
    const val SAVER = "saver"
    /**
     * Unit labels for flight durations: minutes, hours and S.
     */
    const val FLIGHT_DURATION_MIN = "MIN"
    const val FLIGHT_DURATION_HR = "HR"
    const val FLIGHT_DURATION_S = "S"

    const val AP2 = "AP2"
    const val MYB = "MYB"

    const val IS_OLCI_SPECIAL_MODE = "IS_OLCI_SPECIAL_MODE"

    const val UNITED_KINGDOM_COUNTRY_CODE = "GB"
    const val US_CODE = "US"
    const val UNITED_STATES_IN_EN = "United States"
    const val UNITED_KINGDOM_PASSPORT_TYPE = "UnitedKingdomPassportType"


    const val BIOMETRICS_LANDING_DEEPLINK = "emirates://biometrics/landing"
    const val DEEP_LINK_BOOKING = "emirates://booking/overview"

    /**
     * This matches any one character that is not a digit or a dot. Replacing every match with ""
     * keeps the number, so "AED 1,250.50" becomes "1250.50".
     */
    const val NUMERIC_STRING_REGEX = "[^\\d.]"
    /**
     * The repeated ^ is just a second zero-width start anchor. The pattern accepts a whole input
     * made only of ASCII letters, digits, underscores and spaces, and because of * it also accepts
     * a zero-length input.
     */
    const val REGEX_FORMAT = "^^[a-zA-Z0-9_ ]*$"

    const val IS_THROUGH_CHECKIN_FLOW = "IS_THROUGH_CHECKIN_FLOW"

    const val EMIRATES_FLIGHT_PREFIX = "EK"

    const val BOOKING_TYPE_STAFF = "staff"

    /**
     * A key prefix that already includes the "=" sign.
     */
    const val APD_INF = "inf="
    const val INF_CAP = "INF"
    const val MAND = "MAND"
    /**
     * Starts with a space, so it can be appended directly to truncated text.
     */
    const val MORE_TEXT_PREFIX = " ..."
    const val DOT_SPACE_STRING = ". "
    const val DOT = "."

    const val PNR = "pnr"
    const val GENDER = "gender"
    const val RESIDENT_COUNTRY = "residentCountry"
    const val VISA_COUNTRY = "vissueCountry"
    const val VISA_NUMBER = "visaNo"
    const val PASSPORT_EXPIRY = "creditExp"
    const val PRC_ISSUANCE_COUNTRY = "prcIssuanceCountry"
    const val PRC_NO_VALUE = "NO"


    /**
     * Sections of passenger information.
     */
    enum class PassengerInfoFields {
        PERSONAL_DETAILS,
        PASSPORT_INFORMATION,
        NEXT_OF_KIN,
        US_INFORMATION,
        CANADA_INFORMATION,
        FFP_NUMBER

    }

    const val IS_CHECKIN_SUCCESS_AND_MBP_ENABLED = "IS_CHECKIN_SUCCESS_AND_MBP_ENABLED"
    /**
     * Literal placeholders for use with String.replace. As a regex, "{X}" would throw, because a
     * brace cannot start a pattern.
     */
    const val OLCI_STAFF_CHECK_IN_PRIORITY_X = "{X}"
    const val OLCI_STAFF_CHECK_IN_PRIORITY_Y = "{Y}"
    const val OLCI_IS_STAFF_CHECKIN = "OLCI_STAFF_CHECKIN"

    const val KEY_OLCI_DATA = "KEY_OLCI_DATA"
    const val KEY_OLCI_SCREEN = "KEY_OLCI_SCREEN"
    const val KEY_CODE_SHARE_FLIGHT_SERIES = "KEY_CODE_SHARE_FLIGHT_SERIES"
    const val IS_USER_DATA_LOADED_FOR_PASSENGER_TAB_IN_TRIP_DETAIL_PAGE =
        "IS_USER_DATA_LOADED_FOR_PASSENGER_TAB_IN_TRIP_DETAIL_PAGE"

    //Paid Seat
    const val PAID_SEAT_PAYMENT_FAIL = "PAIDSEAT_SELECT_FAIL"
    const val PAID_SEAT_SESSION_TIMEOUT = "SESSION_TIMEOUT_PAIDSEAT"
    const val PAID_SEAT_PRECLOSURE = "PRESEAT_CLOSE_ERROR"
    const val PAID_SEAT_SUCCESSFUL = "PAIDSEAT_SELECT_SUCCESS"
    const val PAID_SEAT_TECH_ERROR = "TECHNICAL_ERROR"
    const val PAID_SEAT_POLICY_CHECK = "andasrplcylnk"
    /**
     * Two distinct result codes, so a result handler can tell the paid-seat hybrid flow from the
     * general hybrid flow.
     */
    const val RESULT_CODE_PAID_SEAT_HYBRID_SUCCESS = 5588
    const val RESULT_CODE_HYBRID_FLOW_SUCCESS = 5565

    const val MODULE_NAME_APIS = "apis"
    const val PASSPORT_EXPIRY_ADULT = 20
    const val PASSPORT_EXPIRY_INFANT = 5

    //Booking Search
    const val BOOKING_SEARCH_RESULTS_URL = "BOOKING_SEARCH_RESULTS_URL"
    /**
     * A negative id that cannot collide with positive ids.
     */
    const val TRIP_PASSENGER_NON_TRAVELMATE_ID = -1
    const val ALL_PASSENGERS = "ALL_PASSENGERS"

    /**
     * NONE is the fallback value returned by getEnumFromString.
     */
    enum class TripOverviewOperation {
        CHECK_IN,
        CHOOSE_SEAT,
        BAGGAGE_INFO,
        FOOD_BEVERAGE_INFO,
        CHECK_IN_CONFIRMATION,
        STAND_BY,
        PARTIAL_CHECK_IN_CONFIRMATION,
        ADVANCE_PAX_INFO,
        SEAT_OVERVIEW,
        NONE;

        companion object {
            @JvmStatic
            fun getEnumFromString(enumString: String?): TripOverviewOperation {
                // Null short-circuits through the elvis operator to NONE. Otherwise valueOf needs
                // an exact, case-sensitive constant name: "CHECK_IN" gives CHECK_IN, while
                // "check_in" throws and ends up as NONE. Renaming a constant changes which strings
                // are accepted.
                return try {
                    enumString?.let { valueOf(it) } ?: NONE
                } catch (e: IllegalArgumentException) {
                    // Unknown names never reach the caller as exceptions; they all collapse to
                    // NONE.
                    NONE
                }
            }
        }

    }

    enum class UsSectorValues {
        ARR,
        DEP,
        CON_US,
        CON_NON_US,
        NA;
    }


    /**
     * HX appears in both CANCELLED_STATUS_LIST and OLD_SCHEDULE_STATUS_LIST, so an HX segment
     * matches both, and the result depends on which list a caller tests first.
     */
    @JvmField val CONFIRMED_STATUS_LIST = arrayOf("HK", "EJ", "EY", "EF", "RR", "KL", "HP", "FO")
    @JvmField val CANCELLED_STATUS_LIST = arrayOf("XX", "XL", "HX")
    @JvmField val OLD_SCHEDULE_STATUS_LIST = arrayOf("WK", "UN", "HX", "UC", "NO")
    @JvmField val SCHEDULE_CHANGE_STATUS_LIST = arrayOf("SC", "KK")
    const val COMMA_SIGN = ","

    /**
     * These are private and only feed the two title arrays below. FEMALE_TITLE is a subset of
     * ALL_SUPPORT_TITLES.
     */
    private const val PASSENGER_TITLE_MRS = "MRS"
    private const val PASSENGER_TITLE_MISS = "MISS"
    private const val PASSENGER_TITLE_MS = "MS"
    @JvmField val FEMALE_TITLE = arrayOf(PASSENGER_TITLE_MRS, PASSENGER_TITLE_MISS, PASSENGER_TITLE_MS)
    /**
     * Every entry is upper case, so an exact comparison with "Mrs" finds no match.
     */
    @JvmField val ALL_SUPPORT_TITLES = arrayOf("MR", "MSTR", PASSENGER_TITLE_MISS, PASSENGER_TITLE_MRS, PASSENGER_TITLE_MS)
    /**
     * These single codes repeat entries from the lists above, except STANDBY_STATUS "MM", which
     * appears in none of the lists.
     */
    const val CONFIRMED_STATUS = "HK"
    const val CANCELLED_XL_STATUS = "XL"
    const val CANCELLED_XX_STATUS = "XX"
    const val CANCELLED_STATUS = "HX"
    const val FLIGHT_RESCHEDULED_STATUS = "WK"
    const val CODESHARE_RESCHEDULED_STATUS = "UN"
    const val CODESHARE_NEW_SCHEDULE_STATUS = "KK"
    const val INTERLINE_NON_CONFIRMED_STATUS = "UC"
    const val SCHEDULE_CHANGED_STATUS = "SC"
    const val STANDBY_STATUS = "MM"

    /**
     * Keys for date display styles.
     */
    const val DATE_SAME_DAY = "SAMEDAY"
    const val DATE_SAME_MONTH = "SAMEMONTH"
    const val DATE_SAME_YEAR = "SAMEYEAR"
    const val DATE_NORMAL_FORMAT = "NORMAL"
    const val DATE_STOP_FORMAT = "STOP"

    const val CHECKIN_CLOSE_TIME = 90

    const val ECONOMY_STR = "Economy"
    const val BUSINESS_STR = "Business"
    const val FIRST_STR = "First"


    const val ADDRESS = "address"
    const val CITY = "city"
    const val ZIP_CODE = "zipCode"
    const val KIN_CONTACTNAME = "contactName"
    const val DISPLAY_TIME_FORMAT_FULL = "dd MMM yyyy"
    const val KIN_REFUSED = "REFUSED"

    const val KEY_STORE_IP_COUNTRY = "current_ip_country"

    /**
     * Image file suffixes named by size. They pair by name with the SMALL, MEDIUM and LARGE screen
     * resolution keys below.
     */
    const val TRIP_IMAGE_URL_RESOLUTION_SMALL = "510x340.jpg"
    const val TRIP_IMAGE_URL_RESOLUTION_MEDIUM = "680x454.jpg"
    const val TRIP_IMAGE_URL_RESOLUTION_LARGE = "1020x680.jpg"

    const val SCREEN_RESOLUTION_SMALL = "SMALL"
    const val SCREEN_RESOLUTION_MEDIUM = "MEDIUM"
    const val SCREEN_RESOLUTION_LARGE = "LARGE"
    /**
     * A multipart boundary must not occur inside any part it separates, and this one is fixed
     * rather than generated for each request.
     */
    const val PROFILE_IMAGE_MULTIPART_BOUNDARY = "14737809831466499882746641449"

    const val FORWARD_SLASH = "/"
    const val LOGGED_IN_AS_GUEST = "LOGGED_IN_AS_GUEST"


    const val MSG_CODE_SHARE_FLIGHT_FZ = "CODE_SHARE_FLIGHT_FZ"

    const val EMIRATES_KEYWORD = "emirate"

    /**
     * The Arabic-script counterpart of EMIRATES_KEYWORD.
     */
    const val EMIRATES_KEYWORD_AR = "الإمارات"
    const val NEW_LINE = "\n"

    //webview
    const val EXTRA_WEBVIEW_PAYLOAD = "EXTRA_WEBVIEW_PAYLOAD"
    const val STRING_EXTRA_WEBVIEW_HEADERS = "EXTRA_WEBVIEW_HEADERS"

    const val USER_PROFILE_IMAGE_QUALITY = 75

    /**
     * This is computed at runtime, so it cannot be `const`. TimeUnit converts 30 days to seconds:
     * 30 × 86,400 = 2,592,000, held as a Long.
     */
    @JvmField val DINING_ENABLE_INTERVAL = TimeUnit.SECONDS.convert(30, TimeUnit.DAYS)

    /**
     * Declared as Char, so they compare against a single character such as text[0], not against a
     * String.
     */
    const val HAJJ_FLIGHT_INDICATOR = 'H'
    const val UMRAH_FLIGHT_INDICATOR = 'U'

    //partial and overall checkin
    const val REQUEST_KEY_OLCI_SINGLE_PAX_IDENTIFIER = "apiRequestKeySinglePaxIdentifier"
    const val REQUEST_KEY_OLCI_PAX_INFANT_STATUS = "apiRequestKeyPaxInfantStatus"
    const val REQUEST_KEY_OLCI_PAX_IDENTIFIER = "apiRequestKeyPaxIdentifier"
    const val REASON_CODE_FULLY_FLOWN = "FULLY_FLOWN"
    const val REASON_CODE_GROUP_BOOKING = "GROUP_BOOKING"
    const val REASON_CODE_NON_FLIGHT_SEGMENT = "NON_FLIGHT_SEGMENT"
    const val REASON_CODE_ALL_PASSENGER_CHECKED_IN = "ALL_PAX_CHECKED_IN"
    /**
     * Broadcast actions; the sender and the receiver must use exactly the same string.
     */
    const val OLCI_CHECKIN_COMPLETE_BROADCAST = "com.dalrobex.android.olci.checkin.broadcast"
    const val CHECKIN_FAILURE_BROADCAST = "com.dalrobex.android.olci.checkin.request.failure.broadcast"

    const val ALPHA = "alpha"
    /**
     * Alpha values on the 0 to 1 scale, with 0.4 in between.
     */
    const val MIN_ALPHA = 0.0f
    const val FOUR_ALPHA = 0.4f
    const val MAX_ALPHA = 1.0f

    const val KTN = "ktn"
    const val REDRESS = "red"
    const val TRIP_REF = "mTripReference"

    const val ANALYTICS_LOGGEDIN_STATUS_LOGGEDIN = "Logged In"
    const val ANALYTICS_LOGGEDIN_STATUS_LOGGEDOUT = "Logged Out"


    const val ENGLISH_LOCALE = "en"

    const val TAG_WITHOUT_PROFILE = "Without Profile"

    //Brsr Layout status
    const val BRSR_STATUS_YES = "Y"
    const val BRSR_STATUS_NO = "N"

    const val NO_SUSPENDED = "NO"

    // Internal URLs
    const val INFORMATION_URL = "INFORMATION_URL"

    //Hybrid flows
    const val CHECKIN_PAX_INFO_RESPONSE = "CHECKIN_PAX_INFO_RESPONSE"
    const val IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN = "IS_NAVIGATION_FROM_EBP_INTERMEDIATE_SCREEN"

    const val REDIRECT_DEEP_LINK = "redirectDeeplink"

    const val TYPE_YES = "Y"

    /**
     * valueOf works on the enum name ("MALE"), not on value ("M"), so looking up by a server code
     * means searching entries for a matching value.
     */
    enum class PAX_GENDER(val value: String) {
        MALE("M"),
        FEMALE("F")
    }

    /**
     * Staff seat codes that mean no seat is allocated.
     */
    enum class STAFF_SEAT_STATUS(val value: String) {
        NOT_ALLOCATED_R("R"),
        NOT_ALLOCATED_HASH("#")
    }

    enum class LAYOUT_TRANSITION_TYPE {
        HORIZONTAL,
        VERTICAL,
        FADE_IN_OUT
    }

    //APIS Screen Type
    enum class ScreenType {
        NOT_OPTIONAL,
        OPTIONAL
    }

    /**
     * Reason codes are compared exactly as spelled, including REASON_CODE_SEAT_TIME_SPAN's value,
     * so a change to any value changes which codes match.
     */
    const val REASON_CODE_NON_FLIGHT_SEGMENT_NOT_ALLOWED = "NON_FLIGHT_SEGMENT_NOT_ALLOWED"
    const val REASON_CODE_BOOKING_NOT_CONFIRMED = "BOOKING_NOT_CONFIRMED"
    const val REASON_CODE_NON_EK_QF_AIRLINE = "NON_EK_QF_AIRLINE"
    const val REASON_CODE_FULLY_FLOWN_NOT_SUPPORTED = "FULLY_FLOWN_NOT_SUPPORTED"
    const val REASON_CODE_INFO_SEGMENT_NOT_SUPPORTED = "INFO_SEGMENT_NOT_SUPPORTED"
    const val REASON_CODE_FLOWN_SEGMENT_NOT_SUPPORTED = "FLOWN_SEGMENT_NOT_SUPPORTED"
    const val REASON_CODE_NOT_ELIGIBLE = "NOT_ELIGIBLE"
    const val REASON_CODE_CD_REMARK_NOT_ALLOWED = "CD_REMARK_NOT_ALLOWED"
    const val REASON_CODE_JTOP_NOT_ALLOWED = "JTOP_NOT_ALLOWED"
    const val REASON_CODE_NON_WEB_CHANNELS_NOT_SUPPORTED = "NON_WEB_CHANNELS_NOT_SUPPORTED"
    const val REASON_CODE_OAL_TICKETED_NOT_SUPPORTED = "OAL_TICKETED_NOT_SUPPORTED"
    const val REASON_CODE_STAFF_NOT_SUPPORTED = "STAFF_NOT_SUPPORTED"
    const val REASON_CODE_NO_ADULT = "NO_ADULT"
    const val REASON_CODE_NOT_ETICKETED = "NOT_ETICKETED"

    //CRIS TOKEN
    const val CRIS_TOKEN_ERROR = "CRIS_TOKEN_ERROR"

    //Visa requirement broadcast
    const val VISA_REQUIREMENT_BROADCAST = "com.dalrobex.android.olci.visarequirement.broadcast"
    /**
     * Action strings paired with the extra keys on the next lines.
     */
    const val VIEWHOLDER_VISA_TYPE_BROADCAST =
        "com.dalrobex.android.olci.visarequirement.typebroadcast"
    const val VIEWHOLDER_COUNTRY_BROADCAST =
        "com.dalrobex.android.olci.visarequirement.countrybroadcast"
    const val VIEWHOLDER_SELECTED_VISA_TYPE = "VIEWHOLDER_SELECTED_TYPE"
    const val VIEWHOLDER_SELECTED_COUNTRY = "VIEWHOLDER_SELECTED_COUNTRY"

    //CHECKIN OTHER MESSAGE CODES
    const val REASON_CODE_TIME_NOT_IN_ELIGIBLE_TIME_SPAN = "TIME_NOT_IN_ELIGIBLE_TIME_SPAN"
    const val REASON_CODE_CHAUFFEUR_NOT_IN_ELIGIBLE_FARE_BRAND = "NOT_IN_ELIGIBLE_FARE_BRAND_CODE"
    const val REASON_CODE_SEAT_TIME_SPAN = "SEAT_CHNAGE_NOT_IN_TIME_SPAN"
    const val REASON_CODE_SEAT_TIME_FRAME = "NOT_IN_TIME_FRAME"
    const val REASON_CODE_NOT_ELIGIBLE_AIRLINE = "NOT_ELIGIBLE_AIRLINE"

    /**
     * US additional information types.
     */
    enum class UsAdditionalInfo {
        REDRESS,
        KTN;
    }

    const val COUNTRY_CODE_INDIA = "IN"
    const val COUNTRY_CODE_CHINA = "CN"
    const val CANADA_CODE = "CA"

    // ICE content image variants
    const val ICE_CONTENT_MAIN_URL = 0
    const val ICE_CONTENT_BANNER_URL = 1
    const val ICE_CONTENT_THUMB_URL = 2
    /**
     * The host prefixes end with "/", so a file name can be appended directly.
     */
    const val ICE_CONTENT_HOST_NAME = "http://content.airline.example/downloads/ek/ife/images/"
    const val ICE_TRAILER_HOST_URL = "http://content.airline.example/downloads/ek/trailers/mp4/"

    const val CHECKIN_Y = "Y"
    const val Y_STR = "Y"
    const val N_STR = "N"
    const val VALUE_TRUE = "TRUE"
    const val VALUE_ZERO = 0
    /**
     * Putting "0" in front of a single digit gives a two-digit form: "7" becomes "07".
     */
    const val ZERO_PREFIX = "0"
    const val H = "h"
    const val S = "s"
    const val ED = "ED"
    /**
     * Short completion status codes for complete and incomplete.
     */
    const val STATUS_COMPLETE = "COM"
    const val STATUS_INCOMPLETE = "INC"
    const val LASTNAME = "LASTNAME"
    const val SURNAME = "SURNAME"
    const val PLATFORM_TYPE = "Android"
    const val GENERAL_ERROR = "GENERAL_ERROR"
    const val FLIGHT_STATUS = "FLIGHT_STATUS"
    const val FLIGHT_LOAD_RESPONSE = "FLIGHT_LOAD_RESPONSE"
    const val FLOW_FLIGHT_TERMINAL_PREFIX = "TERMINAL"
    /**
     * Values marking a leg operated by bus or by train rather than by aircraft.
     */
    const val LEG_OPERATED_BY_BUS = "BUS"
    const val LEG_OPERATED_BY_TRAIN = "TRAIN"
    const val INTENT_EXTRA_CHANAGED_BOOKING_PARAMS = "INTENT_EXTRA_CHANAGED_BOOKING_PARAMS"
    const val INTENT_EXTRA_CLEAR_PROMO_CODE = "INTENT_EXTRA_CLEAR_PROMO_CODE"
}
