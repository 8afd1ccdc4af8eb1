/*
 * Collects the string keys used for localized text across screens as public compile-time
 * constants. These values are inlined into the classes that use them, so changing a value takes
 * effect only in code that is recompiled. Several constants share the same value, so they resolve
 * to identical text, and editing one does not change the others. Keys mix dotted paths, underscore
 * names and upper-case codes, with inconsistent casing, so each value must be kept exactly as
 * written.
 */
package com.quamevik.emirates.presentation.common;

/**
 * Holds only static string constants. It has no state and no methods.
 */
public class CommonTridionKeys {

    /***
     * This class is for exposing tridion key constant which common for multiple
     * classes. This class will support localization for all common strign tridion
     * key against all activity and fragment.
     */

    // Passport Expiry constants
    public static final String MYTRIPS_STAFF_BOOKING_BLOCK_CHECK_IN = "trips.checkin.staff.block";
    /**
     * The passport panel keys below differ only in their last segment and case, for example
     * "aboutToExpire" and "Expired".
     */
    public static final String PASSPORT_PANEL_ABOUT_TO_EXPIRE_MESSAGE = "common.passport.aboutToExpire";
    public static final String PASSPORT_PANEL_EXPIRED_MESSAGE = "common.passport.Expired";
    public static final String PASSPORT_PANEL_EXPIRY_DATE_LABEL = "common.passport.ExpiryDate";
    public static final String PASSPORT_DIALOG_TITLE = "myAccount.passportExpiry.alertHeading";
    public static final String PASSPORT_EXPIRY_DIALOG_OK_BUTTON = "common.passport.AlertOK";
    public static final String PASSPORT_EXPIRY_DIALOG_EXPIRED_MESSAGE = "common.passport.AlertExp";
    public static final String PASSPORT_EXPIRY_DIALOG_ABOUT_TO_EXPIRED_MESSAGE = "common.passport.AlertAboutExp";
    public static final String PASSPORT_EXPIRY_DIALOG_COMBINED_EXPIRY_MESSAGE = "common.passport.AlertAExpMix";
    /**
     * The key ends in "preferred", in lower case, under the "common.passport." prefix.
     */
    public static final String DELIVERY_OPTION_PREFERED = "common.passport.preferred";
    /**
     * Declared as "final static", which means the same as "static final" here.
     */
    public final static String MENU_EDIT_PASSPORT = "common.passport.edit";
    public final static String MENU_DELETE_PASSPORT = "common.passport.delete";
	
    public final static String MENU_USE_PASSPORT_FOR_CHECK_IN = "common.passport.UseForCheckin";

    // My Account: Passport
    public final static String NEW_PASSPORT_ACTIVITY_TITLE = "common.passport.AddPassDet";
    /**
     * The prefix is "myTrips." with a capital T, while other keys use "mytrips." or "myaccounts.";
     * these are distinct strings.
     */
    public final static String API_CHOOSE_DIFFERENT_PASSPORT = "myTrips.passport.chooseDiffPassport";
    public final static String EDIT_PASSPORT_ACTIVITY_TITLE = "myTrips.passport.editPassportDetails";
    //Api HC Constants
    public static final String TRIDION_HC_BOOK_A_CHAUFFEUR_DRIVE = "mytrips.tripdetails.chauffeurDetails.title";
    //Combine matching  & Passport mandatory
    public static final String PASSPORT_PRIMARY_CHECK_IN_SPECIAL_MESSAGE = "common.passport.primary";

    //Passport delete dialog
    public static final String PASSPORT_REMOVE_DIALOG_MESSAGE = "common.passport.pAlertDelete";
    /**
     * PREFERRED_DIALOG_KEY_YES has this same value.
     */
    public static final String PASSPORT_REMOVE_DIALOG_YES_BUTTON = "common.passport.DeleteYes";
    /**
     * PREFERRED_DIALOG_KEY_NO has this same value.
     */
    public static final String PASSPORT_REMOVE_DIALOG_NO_BUTTON = "common.passport.DeleteNo";
    public static final String API_MY_PASSPORT_ACTIVITY_TITLE = "common.passport.myPassport";
    public static final String ADD_NEW_PASSPORT = "common.passport.paddAnotherPass";

    // Passport delivery screen
    public static final String PREFERRED_CONTACT_DIALOG_TITLE = "myTrips.preferred.mobile";
    public static final String PREFERRED_EMAIL_DIALOG_TITLE = "myTrips.preferred.mail";
    /**
     * Reuses the passport-delete "yes" key, so both dialogs show the same label.
     */
    public static final String PREFERRED_DIALOG_KEY_YES = "common.passport.DeleteYes";
    public static final String PREFERRED_DIALOG_KEY_NO = "common.passport.DeleteNo";
    
    

    /**
     * Uses a lower-case "myaccounts." prefix with an underscore in the last segment.
     */
    public static final String CHOOSE_NATIONALITY_HEADER = "myaccounts.Choose_nationality";

    // My Trips
    public static final String TRIODION_KEY_AUXILARY_SERVICES_MESSAGE = "myTrips.updated_auxilary_service_change_message";
    public static final String TRIDION_KEY_FLIGHT_UPGRADE_TITLE = "myTrips.flightUpgrade.NavigationTitle";
    public static final String TRIDION_KEY_BAGGAGE_ALLOWANCE_FOR_KGS = "mytrips.tripdetails.baggage.kgs";
    public static final String TRIDION_KEY_BAGGAGE_ALLOWANCE_FOR_PIECES = "mytrips.tripdetails.baggage.pieces";

    // For Going to flow Check in in previous day
    public static final String TRIDION_CHECK_IN_NOT_OPEN = "myTrips.OLCI.EKOLCIPaxOverViewVC.PaxCantCheckInOnline";
    // CheckIn is open for Pax
    public static final String TRIDION_CHECK_IN_OPEN = "mytrips.triplist.CheckInOpen";

    /**
     * The keys from here on include bare names with no dotted path, such as "Cancel_Button".
     */
    public static final String TRIDION_CHANGE_LANGUAGE_SETTINGS = "login.welcomescreen.selectlanguage.descrp";
    public static final String TRIDION_KEY_CANCEL_BUTTON = "Cancel_Button";
    public static final String TRIDION_KEY_OK_BUTTON = "Ok_Button";
    public static final String TRIDION_KEY_YES_PLEASE = "Yes_Please";
    public static final String TRIDION_KEY_NO_THANKS = "No_Thanks";
    public static final String TRIDION_KEY_FFV_MESSAGE = "myaccount.fieldvalidation.attention";
    /**
     * Has the same value as TRIDION_KEY_COMMON_INLINE_ERROR_INVALID_INPUT, which is declared
     * further down.
     */
    public static final String TRIDION_KEY_INVALID_FIELD = "common_inline_error_invalid_input";
    public static final String TRIDION_KEY_INVALID_EMAIL_FORMAT = "myAccount.join.skyward.proper.email";
    /**
     * The last segment is a multi-part path, "second.expire.status".
     */
    public static final String TRIDION_KEY_FARE_LOCK_ON_HOLD = "myTrip_tripList.fareLock.second.expire.status";

    /**
     * The key sits under an "addNewTM" path even though the constant name refers to passport
     * numbers.
     */
    public static final String TRIDION_KEY_PASSPORT_NUMBER_EXISTS = "myAccount.addNewTM.title.duplicate.msg";

    public static final String TRIDION_KEY_INVALID_ROUTE = "cm.fly.flightstatus.InvalidRouteTtl";


    /**
     * Add passenger details, Passport number validation & MYB API no mandatory fields
     */
    public static final String TRIDION_KEY_COMMON_INLINE_ERROR_INVALID_INPUT = "common_inline_error_invalid_input";

    //Save Passport Dialog Message
    public static final String APIS_SAVE_PASSPORT_DIALOG_MESSAGE = "myTrips.passport.saveForFuture";
    //Passport error while Adding API
    public static final String DUPLICATE_PASSPORT_ADDED_ERROR = "error.passport.duplicate";

    /**
     * The constant name repeats the full key path in upper case.
     */
    public static final String TRIDION_KEY_MYACCOUNT_CONTACTDETAIL_MANDATORYFIELDERRORMESSAGE = "myAccount.contactDetail.mandatoryFieldErrorMessage";

    /**
     * My Trips: Details Screen
     */
    public static final String MYTRIPS_TRIPDETAILS_PASSENGER_BOARDING_PASS = "myTrips.passengerDetail.viewBoardingPass";

    // For checking in while Scan for match and add passenger verification
    public static final String TRIDION_KEY_PASSPORT_INVALID = "common_inline_error_passport_invalid_input";
    /**
     * A short two-segment key with no screen prefix.
     */
    public static final String MY_TRIPS_MYB_PASSPORT_ERROR = "passport.required";

    /**
     * Mixes capitalized words and underscores, unlike the dotted keys.
     */
    public static final String TRIDION_KEY_GSR_INFORMATION_SAVED = "GSR_Information_Saved";
    /**
     * Mixes underscores and periods within one key.
     */
    public static final String FL_CREDIT_CARD_POST_CODE_ALPHANUMERIC_VALIDATION = "FL_CreditCard.PostCode.Alphanumeric.Validation";

    //Bookings: "Select Meal: FlightFlown" keys
    public static final String MY_TRIPS_FLOWN_FLIGHT_MEAL_CHANGE_MESSAGE = "mytrips.selectmeal.flightflown.message";
    /**
     * Differs from the meal key above only in "selectseat" versus "selectmeal".
     */
    public static final String MY_TRIPS_FLOWN_FLIGHT_SEAT_CHANGE_MESSAGE = "mytrips.selectseat.flightflown.message";
    /**
     * My Account : Contact Details
     */
    public static final String MY_ACCOUNTS_CONTACT_DETAILS_VC_PHONE_COUNTRYCOD = "telephoneCountry.required";
    /**
     * The constant name refers to phone numbers, while the key path ends in "home_numeric".
     */
    public static final String FLY_PAX_INFO_INVALID_PHONE_NUMBER = "myAccounts.ContactDetailsVC.home_numeric";


    /**
     * National id validation
     */
    public static final String TRIDION_KEY_COMMON_INLINE_ERROR_PASSPORT_INVALID_INPUT = "common_inline_error_passport_invalid_input";

    /**
     * Has the same value as TRIDION_KEY_PASSPORT_INVALID, so both show the same message.
     */
    public static final String TRIDION_KEY_CHOOSE_COUNTRY = "choose_country";
    // Search placeholder key
    public static final String TRIDION_KEY_SEARCH_BY_HINT = "search";
    /**
     * Starts with a numeric code segment, "001".
     */
    public static final String TRIDION_KEY_TECHNICAL_ERROR_CODE = "001.detail";
    public static final String TRIDION_KEY_INTERNET_ERROR_MSG = "pullToRefresh_noConnection_Extended";
    // Welcome page
    public static final String TRIDION_KEY_WELCOME_PAGE_SKIP = "welcome.skip.text";

    public static final String TRIDION_KEY_WHY_JOIN_SKYWARDS = "welcome.whyJoinSkywards.text";
    public static final String TRIDION_KEY_NOTIFICATION_PLEASEWAIT_TEXT = "notification.PleaseWait.text";

    public static final String TRIDION_UNABLE_TO_FIND_LOC = "location_service_not_available_text";

    public static final String TRIODION_KEY_FLIGHT_NO_EXAMPLE = "cm.fly.flightstatus.flightNumEg";

    /**
     * The keys from here to the Skywards-free error constants are upper-case error codes,
     * alongside ordinary dotted keys.
     */
    public static final String TRIDON_KEY_TECHNICAL_ERROR = "ERR_MYTRIPS_RETRIEVE_PNR";
    public static final String TRIDION_KEY_CM_FLY_FLIGHTSTATUS_COUNTRYCODE_MOBILE = "cm.fly.flightstatus.countrycode.mobile";
    public static final String TRIDION_KEY_COMMON_MY_TRIPS_SEND_EMAIL = "ERR_MYTRIPS_SEND_EMAIL";
    public static final String TRIDION_KEY_COMMON_MY_TRIPS_SEND_SMS = "ERR_MYTRIPS_SEND_SMS";

    /**
     * Names the entry used when a contact is added to the device.
     */
    public static final String TRIDION_KEY_COMMON_ADD_TO_CONTACT_EMIRATES_CALL_CENTER = "common.addContactToDevice.ContactName";

    /**
     * A bare underscore key, like the button keys above.
     */
    public static final String TRIDION_KEY_COMMON_DONE_BUTTON = "done_label";
}
