/*
 * Shared constants for flight search and fare branding: separators, date patterns, passenger age
 * bounds, trip and search type codes, country and sector codes, and cabin and fare brand codes.
 * There is no behaviour here. The combined brand codes are compile-time constants, built by
 * joining a cabin letter to a fare brand letter.
 */
package com.quamevik.emirates.presentation.bookflight;

public class FareBrandingConstants
{
    // //////////////////////////////////////////////////////////////
    // Constants
    // //////////////////////////////////////////////////////////////
    public static final String CONSTANT_EMPTY_STRING = "";
    /**
     * CONSTANT_SPACE_STRING, BLANK and STR_SPACE all hold one space, and CONSTANT_EMPTY_STRING and
     * EMPTY are both empty, so each pair can be used interchangeably.
     */
    public static final String CONSTANT_SPACE_STRING = " ";
    public static final String CONSTANT_SEPERATE_STRING = ", ";
    public static final String CONSTANT_COMMA_STRING = ",";
    public static final String CONSTANT_DOT_STRING = ".";
    
    // MultiCities Search Constants
    public static final String MULTI = "MULTI";
    public static final int NUMBER_OF_RECORD = 10;
    
    // Duration units
    public static String HOUR_SINGULAR = "hr";
    /**
     * These four unit labels are static but not final, so any code can reassign them at runtime.
     */
    public static String HOURS_PLURAL = "hrs";
    public static String MINUTE_SINGULAR = "min";
    public static String MINUTE_PLURAL = "mins";
    
    /**
     * A carriage return followed by a line feed, not a lone line feed.
     */
    public static final String NEW_LINE = "\r\n";
    
    // Search Flight Constants
    public static final String BLANK = " ";
    /**
     * The search result types are the distinct ints 0, 1 and 2; compare against these names rather
     * than the literals.
     */
    public static final int NORMAL_SEARCH_RESULT_TYPE = 0;
    public static final int MULTI_CITIES_SEARCH_TYPE = 1;
    public static final int FLEXI_SEARCH_TYPE = 2;
    public static final int FUTURE_MAX_DAYS = 329;
    
    // Intent Key
    public static final int SEARCH_FLIGHT_PAST_SEARCH_SELECTED_REQUEST_CODE = 99;
    public static final int SEARCH_FLIGHT_PAST_SEARCH_SELECTED_RESPONSE_CODE = 11;
    
    // Date Format
    public static final String SEARCH_DATE_FORMAT_YYMMDD = "yyMMdd";
    /**
     * For SimpleDateFormat-style patterns: yyMMdd gives six digits with no separator, two each for
     * year, month and day. EEE and MMM give the abbreviated weekday and month names, which depend
     * on the locale.
     */
    public static final String SEARCH_DATE_FORMAT_EEE_DD_MMM_YYYY = "EEE dd MMM yyyy";
    public static final String SEARCH_DATE_FORMAT_DDMMYYYY = "dd/MM/yyyy";
    public static final String YYYY_MM_DD = "yyyy/MM/dd";
    public static final String DD_DASH_MM_DASH_YYYY = "dd-MM-yyyy";

    // Passenger Structure
    public static final int CHILDREN_MAX_AGE = 12;
    /**
     * CHILDREN_MAX_AGE and TEENAGER_MIN_AGE are both 12. An age of 12 lies in both ranges unless
     * one side is compared exclusively.
     */
    public static final int TEENAGER_MIN_AGE = 12;
    public static final int TEENAGER_MAX_AGE = 16;
    public static final int INFANT_MIN_AGE = 0;
    /**
     * Infant ages run from 0 to 2.
     */
    public static final int INFANT_MAX_AGE = 2;

    // //////////////////////////////////////////////////////////////
    // App Constants
    // //////////////////////////////////////////////////////////////
    public static final String EMPTY = "";
    public static final String TRAIN_AIR_CODE_TYPE = "TRN";
    public static final String ONE_WAY = "ON";
    public static final String RETURN = "RE";

    // Search RESULT
    public static final String SEARCH_RESULT_FLIGHT_OUT_BOUND = "OT";
    public static final String SEARCH_RESULT_FLIGHT_IN_BOUND = "IN";

    
    // Flight Status Constans
    public static final String SEARCH_FLIGHT_EK_STRING = "EK";
    public static final String SEARCH_FLIGHT_DOUBLE_ZERO_STRING = "00";
    public static final int SEARCH_FLIGHT_CONSTANT_NINE_NUMBER = 9;
    /**
     * These hold the same values as ONE_WAY "ON" and RETURN "RE" above, so both names compare
     * equal.
     */
    public static final String CONSTANT_RE_STRING = "RE";
    public static final String CONSTANT_ON_STRING = "ON";
    public static final String CONSTANT_DESTINATION_STRING = "Destination";
    public static final String CONSTANT_DEPARTURE_STRING = "Departure";
    public static final int CONSTANT_CABIN_CLASS_ID_STRING = 146;
    public static final String CONSTANT_DUBAI_CODE = "DXB";

    // Flexi
    public static final String FLEG_CHAR = "~";

    /**
     * Despite their names, these hold curly braces, not parentheses.
     */
    public static final String OPEN_PARENTHESES_TAG = "{";
    public static final String END_PARENTHESES_TAG = "}";
    /**
     * HTML bold tags, used to wrap text that is rendered as markup.
     */
    public static final String OPEN_B_TAG = "<b>";
    public static final String CLOSE_B_TAG = "</b>";
    public static final String SEARCH_TYPE_REVENUE = "Revenue";
    public static final String SEARCH_TYPE_REDEEM = "Redeem";

    // US Sector code
    public static final String US_SECTOR = "US";
    // UK Sector code
    public static final String UK_SECTOR = "GB";

    /**
     * A literal token; the square brackets are part of the value.
     */
    public static final String COUNTRY_LANGUAGE_KEY = "[COUNTRY_LANGUAGE]";
    
    public static final String DEFAULT_CURRENCY_TEXT = "AED";

    public static final String DELIVERY_ONE_WAY = "0";
    public static final String DELIVERY_RETURN = "1";

    public static final String STR_SPACE = " ";

    public static final int MAX_RECENT_SEARCH = 5;
    
    // Aircraft
    public static final String AIRCRAFT_TYPE_SHORT = "AirCraftType-Short";

    public static final String STR_STAR = "*";
    
    public final static int CONSTANT_USLORG_CATEGORY_ID = 263;

    public final static int CONSTANT_USLDES_CATEGORY_ID = 264;
    
    public static final String ITEM_TYPE_IBETITLE = "IBETitle";
    
    public static final String CALENDAR_TRIDION_TYPE = "GeneralText";
    
    // Time Out
    public final static int TIMEOUT_GETMILEQUOTE_REQUEST = 300000;
    
    // Country Code
    public static final String CANADA_CODE = "CA";
    public static final String AU_COUNTRY_CODE = "AU";
    public static final String NZ_COUNTRY_CODE = "NZ";
    public static final String BRAZIL_CODE = "BR";

    public static final String SNCF_CODE_SHARE = "2C";
    
    /**
     * Includes BRAZIL_CODE, so the array holds six codes, "BR" among them.
     */
    public static final String[] NON_YQ_COUNTRIES_CODE = { "LY", "SD", "SY", BRAZIL_CODE, "YE", "IR" };

    public static final String ITEM_TYPE_CURRENCY = "Currency";
    public static final String BASIC_EXCHANGE_AMOUNT = "10000";
    
    public static final String ITEM_TYPE_CREDIT_CARD_TYPE = "CCType";
    public static final String ITEM_TYPE_GENERAL_TEXT = "GeneralText";
    
    /**
     * Follows DELIVERY_ONE_WAY "0" and DELIVERY_RETURN "1" as the third delivery code.
     */
    public static final String DELIVERY_MC = "2";
    
    /**
     * ddMMMyy is a two-digit day, an abbreviated month name and a two-digit year, with no
     * separators.
     */
    public final static String STOP_DATE_FORMAT_ORIGINAL = "ddMMMyy";
    public static final String AIRCRAFT_A380_PREFIX = "A380";
    public static final String AIRCRAFT_777_PREFIX = "777";

    /**
     * Each brand name equals its *_CODE_STR value. The single-letter codes map FLEX to S, FLEXPLUS
     * to F, SPECIAL to R and SAVER to P. The flex plus letter "F" is also CABIN_CLASS_FIRST, so a
     * lone "F" is ambiguous without knowing its position.
     */
    public static final String FARE_BRAND_FLEX = "FLEX";
    public static final String FARE_BRAND_FLEX_PLUS = "FLEXPLUS";
    public static final String FARE_BRAND_SPECIAL = "SPECIAL";
    public static final String FARE_BRAND_SAVER = "SAVER";
    public static final String FARE_BRAND_FLEX_CODE = "S";
    public static final String FARE_BRAND_FLEX_PLUS_CODE = "F";
    public static final String FARE_BRAND_SPECIAL_CODE = "R";
    public static final String FARE_BRAND_SAVER_CODE = "P";
    public static final String FARE_BRAND_FLEX_CODE_STR = "FLEX";
    public static final String FARE_BRAND_FLEX_PLUS_CODE_STR = "FLEXPLUS";
    public static final String FARE_BRAND_SPECIAL_CODE_STR = "SPECIAL";
    public static final String FARE_BRAND_SAVER_CODE_STR = "SAVER";
    /**
     * Cabins have two code sets: the digit strings "0", "1", "2" and the letters Y, J, F.
     * BenefitsModalController compares its class key against "J", the same value as
     * CABIN_CLASS_BUSINESS.
     */
    public static final String CABIN_CLASS_ECONOMY_CODE = "0";
    public static final String CABIN_CLASS_BUSINESS_CODE = "1";
    public static final String CABIN_CLASS_FIRST_CODE = "2";
    public static final String CABIN_CLASS_ECONOMY = "Y";
    public static final String CABIN_CLASS_BUSINESS = "J";
    public static final String CABIN_CLASS_FIRST = "F";
    /**
     * The cabin letter comes first and the brand letter second: Y plus S gives "YS" and F plus F
     * gives "FF". Changing either part changes every combined code built from it.
     */
    public static final String BRAND_ECONOMY_FLEX_CODE = CABIN_CLASS_ECONOMY + FARE_BRAND_FLEX_CODE;
    public static final String BRAND_ECONOMY_FLEX_PLUS_CODE = CABIN_CLASS_ECONOMY + FARE_BRAND_FLEX_PLUS_CODE;
    public static final String BRAND_ECONOMY_SPECIAL_CODE = CABIN_CLASS_ECONOMY + FARE_BRAND_SPECIAL_CODE;
    public static final String BRAND_ECONOMY_SAVER_CODE = CABIN_CLASS_ECONOMY + FARE_BRAND_SAVER_CODE;
    public static final String BRAND_FIRST_FLEX_CODE = CABIN_CLASS_FIRST + FARE_BRAND_FLEX_CODE;
    public static final String BRAND_FIRST_FLEX_PLUS_CODE = CABIN_CLASS_FIRST + FARE_BRAND_FLEX_PLUS_CODE;
    public static final String BRAND_FIRST_SPECIAL_CODE = CABIN_CLASS_FIRST + FARE_BRAND_SPECIAL_CODE;
    public static final String BRAND_FIRST_SAVER_CODE = CABIN_CLASS_FIRST + FARE_BRAND_SAVER_CODE;
    public static final String BRAND_BUSINESS_FLEX_CODE = CABIN_CLASS_BUSINESS + FARE_BRAND_FLEX_CODE;
    public static final String BRAND_BUSINESS_FLEX_PLUS_CODE = CABIN_CLASS_BUSINESS + FARE_BRAND_FLEX_PLUS_CODE;
    public static final String BRAND_BUSINESS_SPECIAL_CODE = CABIN_CLASS_BUSINESS + FARE_BRAND_SPECIAL_CODE;
    public static final String BRAND_BUSINESS_SAVER_CODE = CABIN_CLASS_BUSINESS + FARE_BRAND_SAVER_CODE;

    /**
     * Seat class keys run opposite to the cabin digit codes: first is CLS_01 and economy is
     * CLS_03.
     */
    public static final String KEY_SEAT_CLASS_FIRST = "CLS_01";
    public static final String KEY_SEAT_CLASS_BUSINESS = "CLS_02";
    public static final String KEY_SEAT_CLASS_ECONOMY = "CLS_03";

}
