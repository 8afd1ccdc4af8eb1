/*
 * Holds string keys for the translation store, of the kind passed to getValueForTridionKey to
 * fetch localised text. Each constant's value is the lookup key, not the text shown, so renaming a
 * constant changes nothing at runtime, while changing a value points it at a different entry.
 */
package com.dalrobex.base.translation;

public class CommonTridionKeys {
    public static final String TRIDION_KEY_OK_BUTTON = "Ok_Button";
    public static final String TRIDION_KEY_NOTIFICATION_PLEASEWAIT_TEXT = "notification.PleaseWait.text";
    public static final String TRIDION_KEY_PAID_SEATS_TITLE = "mytrips.seatSelection.chooseseats";
    public static final String TRIDION_KEY_PAID_SEATS_SESSION_TIMEOUT = "mytrips.seatSelection.sessionExpired";
    public static final String TRIDION_KEY_PAID_SEATS_ERROR = "error.trips.seatmap.mobilesite";
    public static final String TRIDION_KEY_PAID_SEATS_PRECLOSED = "mytrips.seatSelection.preclosed";
    public static final String MY_TRIPS_FLOWN_FLIGHT_MEAL_CHANGE_MESSAGE = "mytrips.selectmeal.flightflown.message";
    public static final String TRIDION_CHOOSE_CITY = "choose_city";
    public static final String TRIDION_KEY_CHOOSE_COUNTRY = "choose_country";
    public static final String TRIDION_KEY_MYACCOUNT_CONTACTDETAIL_MANDATORYFIELDERRORMESSAGE = "myAccount.contactDetail.mandatoryFieldErrorMessage";
    /**
     * The constant's name refers to account contact details, but its value is a key in the
     * flight-status section; the value decides which text is loaded.
     */
    public static final String MY_ACCOUNTS_CONTACT_DETAILS_VC_PHONE_COUNTRYCOD = "flightstatusRewrite.flightStatus.enterCountryCode";
    /**
     * Forced-upgrade messages are split by section (common, fly, home, skywards, trips), and each
     * section has its own key.
     */
    public static final String TRIDION_KEY_COMMON_FORCED_UPGRADE_UPDATE_MESSAGE = "common.forcedUpgrade.update";
    public static final String TRIDION_KEY_FLY_FORCED_UPGRADE_MESSAGE = "fly.forcedUpgrade.message";
    public static final String TRIDION_KEY_HOME_FORCED_UPGRADE_MESSAGE = "home.forcedUpgrade.message";
    public static final String TRIDION_KEY_SKYWARDS_FORCED_UPGRADE_MESSAGE = "skywards.forcedUpgrade.message";
    public static final String TRIDION_KEY_TRIPS_FORCED_UPGRADE_MESSAGE = "trips.forcedUpgrade.message";
    /**
     * This country-code key sits under a different path from the one above, so the two can hold
     * different text.
     */
    public static final String TRIDION_KEY_CHOOSE_COUNTRY_CODE = "cm.fly.flightstatus.countrycode.mobile";
    public static final String TRIDION_KEY_INVALID_EMAIL_FORMAT = "flightstatusRewrite.flightStatus.invalidEmail";
    public static final String TRIDION_CHOOSE_HOTEL = "myTrips.bookChauffeur.chooseHotel";
    public static final String TRIDION_HC_BOOK_A_CHAUFFEUR_DRIVE = "mytrips.tripdetails.chauffeurDetails.title";
    /**
     * A short generic key; the lookup returns whatever the store holds under "search".
     */
    public static final String TRIDION_KEY_SEARCH_BY_HINT="search";
}
