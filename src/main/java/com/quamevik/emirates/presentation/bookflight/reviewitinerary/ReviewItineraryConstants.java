/*
 * Holds the keys, codes and numeric selectors for the review-itinerary booking flow as static
 * fields, with no behaviour of its own. Strings serve either as lookup keys or as fixed codes
 * compared against other data, and ints act as type or request selectors, so a changed value must
 * still match everywhere it is written and read. Dotted lowercase keys have the same form as the
 * text keys the controller passes to TridionHelper.getTridionString.
 */
package com.quamevik.emirates.presentation.bookflight.reviewitinerary;

@SuppressWarnings("PMD.ExcessiveClassLength")
public class ReviewItineraryConstants {

    public static int PURCHASE_HARD_FAILURE = 1212;

    public static final String ITINERARY_POPUP_TITLE = "ITINERARY_POPUP_TITLE";
    public static final String ITINERARY_POPUP_VIEW_RESOURCE_ID = "ITINERARY_POPUP_VIEW_RESOURCE_ID";
    public static final String HOLD_REFUND_COUNTRIES = "HOLD_REFUND_COUNTRIES";
    public static final String TYPE_OF_CARD_KEY = "TYPE_OF_CARD_KEY";
    /**
     * The field name and its value differ, so code must use the constant rather than spell the
     * string from the name.
     */
    public static final String PASSENGER_KEY = "PASSENGER_MODIFY";
    public static final String PASSENGER_IS_SELECTED = "itinerary.passenger.selected.user";
    public static final String PASSENGER_SELECTED_POSITION = "itinerary.passenger.selected.position";
    public static final String PASSENGER_SELECTED_DATA = "itinerary.passenger.selected.data";
    public static final String PASSENGER_METHOD = "itinerary.passenger.add.method";

    public static final String PASSENGER_ADD_MEMBERSHIP_TYPE_NAME = "reviewitinerary.newpassenger.membership.type.name";
    public static final String PASSENGER_ADD_MEMBERSHIP_TYPE_ID = "reviewitinerary.newpassenger.membership.type.id";
    public static final String PASSENGER_ADD_MEMBERSHIP_NUMBER = "reviewitinerary.newpassenger.membership.number";
    public static final String PASSENGER_ADD_TYPE = "reviewitinerary.newpassenger.type";
    /**
     * Passenger action selectors: 1 to 3 name the operation, while 12 to 14 name where an added
     * passenger came from. The two ranges are disjoint, so a received value identifies exactly one
     * of the six.
     */
    public static final int PASSENGER_ADD = 1;
    public static final int PASSENGER_EDIT = 2;
    public static final int PASSENGER_REMOVE = 3;
    public static final int PASSENGER_ADD_FROM_CONTACT = 12;
    public static final int PASSENGER_ADD_FROM_TRAVELMATE = 13;
    public static final int PASSENGER_ADD_FROM_LOGIN_USER = 14;
    public static final int PASSENGER_ADD_MEMBERSHIP_SELECT = 12121;
   	public static final String PASSENGER_ADD_MEMBERSHIP_KEY = "IBEFFP";
    /**
     * The gallery and camera result values must differ so a returned result can be matched to its
     * source; INTENT_IMAGE_TYPE further down is a MIME wildcard that matches any image subtype.
     */
    public static final int RESULT_LOAD_IMAGE_GALLERY = 999;

  	public static final int RESULT_LOAD_IMAGE_CAMERA = 888;

    public static final String CARD_TYPE_CREDIT = "3";
    public static final String CARD_SCAN_TITLE_LABEL = "cardScan.tableCell.titleLabel";
    public static final String INPUT_MANUAL_DESCRIPTION = "cardScan.tableCell.detailLabel";
    public static final String CARD_SCAN_VC_INSTRUCTION = "cardScan.Vc.instruction";
    public static final String DONT_ALLOW = "myAccount.travelmatemvc.dont_allow";

    public static final String EMPTY_STRING = "";
    public static final String CACHE_PASSENGER_LIST = "PASSENGER_LIST";
    public static final String CACHE_TRAVELMATE_LIST = "TRAVELMATE_LIST";
    public static final String INVALIDATE_CACHE_TRAVELMATE_LIST = "INVALIDATE_TRAVELMATE_LIST";
    public static final String CACHE_USER_IMAGE = "USER_PHOTO";

    /**
     * Popup type selectors; 4 is not assigned here, so the set is 1, 2, 3, 5 and 6.
     */
    public static final int ITINERARY_POPUP_FEE_TYPE = 1;
    public static final int ITINERARY_POPUP_TAX_TYPE = 2;
    public static final int ITINERARY_POPUP_MILES_BREAKDOWN_TYPE = 3;
    public static final int UPGDRADE_WITH_MILES_FARE_BREAKDOWN_TYPE = 5;
    public static final int UPGDRADE_WITH_MILES_TAX_BREAKDOWN_TYPE = 6;

    public static final String REVIEW_ITINERARY_DETAILS = "REVIEW_ITINERARY_DETAILS";
    public static final String ITINERARY_CREDITCARD_SURCHARGE = "ITINERARY_CREDITCARD_SURCHARGE";
    public static final String ITINERARY_POPUP_TYPE = "ITINERARY_POPUP_TYPE";
    public static final String PAYMENT_DELIVERY_FARE_LOCK_PAYMENT_CODE = "FLTKT";

    public static final String PAYMENT_DELIVERY_PAYPAL_PAYMENT_CODE = "PTYPES_PP";
    public static final String PAYMENT_DELIVERY_CREDIT_DEBIT_PAYMENT_CODE = "PTYPES_CC";
    public static final String PAYMENT_DELIVERY_BANK_PAYMENT_CODE = "PTKT";
    public static final String PAYMENT_DELIVERY_CREDIT_CARD_CODE = "ETKT";
    public static final String PAYMENT_DELIVERY_TOWN_OFFICE_CODE = "LTKT";

    public static final String ADULT_CODE = "ADT";
    public static final String CHILD_CODE = "CNN";
    public static final String INFANT_CODE = "INF";
    public static final String TEENAGER_CODE = "GBE";
    public static final String CC_SURCHARGE_CHILD_CODE = "CHD";

    /**
     * BLANK holds one space and BLANK_PLUS_BLANK holds a plus with a space on each side, unlike
     * EMPTY_STRING, which holds nothing.
     */
    public static final String BLANK = " ";
    public static final String BLANK_PLUS_BLANK = " + ";
    /**
     * Several status strings contain spaces, as in "PAYMENT ACCEPTED", so any comparison must use
     * them exactly as written here.
     */
    public static final String BOOKING_REJECT= "BOOKING_REJECT";
    public static final String BOOKING_REVIEW= "REVIEW";
    public static final String BOOKING_ACCEPT = "ACCEPT";
    public static final String BOOKING_AUTHORISED = "AUTHORISED";
    public static final String BOOKING_PAYMENT_ACCEPTED = "PAYMENT ACCEPTED";
    public static final String BOOKING_PAYMENT_ACCEPT = "PAYMENT ACCEPT";
    public static final int CREDIT_CARD_TYPE = 0;
    public static final int DEBIT_CARD_TYPE = 1;
    public static final int CREDIT_DEBIT_CARD_TYPE = 2;
    public static final int MAX_PAYMENT_FAIL_COUNT = 3;
    public static final String INTENT_IMAGE_TYPE = "image/*";

    /**
     * Values repeat across names in this group: AIRFARE_TYPE and REFUND_TYPE are both 1, and
     * CHANGE_TYPE and TAX_TYPE are both 2. The value alone therefore does not tell these pairs
     * apart, and the reader must know which set applies.
     */
    public static final int AIRFARE_TYPE = 1;
    public static final int CHANGE_TYPE = 2;
    public static final int REFUND_TYPE = 1;
    public static final int CARRIER_SURCHARGE_TYPE = 3;
    public static final int SURCHARGE_TYPE = 4;
    public static final int TAX_TYPE = 2;
    public static final int TOTAL_TYPE = 5;

    public static final String URL_TCP_HOST = "https://mobileapp.example/";
    public static final String GENDER_FEMALE = "F";
    public static final String GENDER_MALE = "M";
    public static final int ITINERARY_PAY_BY_MONEY = 0;

    public static final String COUNTRY_CODE_ARGENTINA = "AR";

    /**
     * 120000 milliseconds is two minutes.
     */
    public static final int TIMEOUT_MILLIS = 120000;
    public static final int MIN_FIRST_NAME_CHARACTERS = 3;
    public static final String DISCARD_SELECTION_MSG = "FL_discardSelection_ConfirmationBody";
    public static final String DISCARD_SELECTION_TITLE = "FL_discardSelection_Confirmation";
    public static final String IS_SEPERATE = "SEPARATE_FARE_AND_TAXES";
	public static final String ERR_FLY_RETRIEVE_ACCRUAL_MILES = "ERR_FLY_RETRIEVE_ACCRUAL_MILES";

}
