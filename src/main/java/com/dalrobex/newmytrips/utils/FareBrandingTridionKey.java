package com.dalrobex.newmytrips.utils;

/**
 * FareBrandingTridionKey.
 * Keep tridion keys here
 **/

public class FareBrandingTridionKey {

    /**
     * Constant for tridion Key for screen result list screen.
     */
    public static final String FARE_BRANDING_SEARCH_RESULT_HR = "FL_SearchResult.Hr";

    /**
     * Constant for tridion Key for screen result list screen.
     */
    public static final String FARE_BRANDING_SEARCH_RESULT_HRS = "FL_SearchResult.Hrs";

    /**
     * Constant for tridion Key for screen result list screen.
     */
    public static final String FARE_BRANDING_SEARCH_RESULT_MIN = "FL_SearchResult.Min";

    /**
     * Constant for tridion Key for screen result list screen.
     */
    public static final String FARE_BRANDING_SEARCH_RESULT_MINS = "FL_SearchResult.Mins";

    /**
     * Tridion key to get Home Airport
     */
    public static final String FL_SEARCH_SCREEN_HOME_AIRPORT = "myaccounts.home_airport";

    /**
     * Key for the passenger booking contact area code. Unlike the other keys here it has no dotted
     * prefix, so copy it exactly as written, including case.
     */
    public static final String PASSENGER_BOOKING_CONTACT_AREA_TRIDION_KEY = "area_Code";

    /**
     * Invalid Email String
     */
    public static final String PASSENGER_BOOKING_CONTACT_INVALID_EMAIL_TRIDION_KEY = "myTrips.sendingbp.invalid_email";
}
