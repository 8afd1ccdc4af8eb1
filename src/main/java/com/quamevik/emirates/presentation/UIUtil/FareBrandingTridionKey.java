/*
 * Holds a flat table of string constants, most of them dotted entry names under stems such as
 * FL_SearchResult, FL_ReviewItinerary, FL_CreditCard and FL_DOT.Baggage, grouped by the section
 * comments into search, fare comparison, passenger, booking contact, payment, confirmation,
 * baggage, calendar and validation text. The class declares only public static final String fields
 * with literal values, so it has no state that changes and no call order to keep. Because each
 * value is a compile-time constant, any class that reads one of these fields holds the literal
 * itself and must be rebuilt when a value here changes. Many fields share one value, and equal
 * string literals are interned, so such fields compare equal even with ==. Changing one of them
 * does not change its twins.
 */
package com.quamevik.emirates.presentation.UIUtil;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Every member is static,
 * so an instance carries no data of its own and the fields are read through the class name.
 */
public class FareBrandingTridionKey {

    /**
     * Hour and minute labels come in singular and plural pairs. Nothing in this class picks
     * between them, so the caller decides which form a count needs. The same four values appear
     * again in FARE_FLIGHT_HOUR_TRIDION_KEY, FARE_FLIGHT_HOURS_TRIDION_KEY,
     * FARE_FLIGHT_MINUTE_TRIDION_KEY and FARE_FLIGHT_MINUTES_TRIDION_KEY further down, so editing
     * a value in one place leaves its twin unchanged.
     */
    public static final String FARE_BRANDING_SEARCH_RESULT_HR = "FL_SearchResult.Hr";
    public static final String FARE_BRANDING_SEARCH_RESULT_HRS = "FL_SearchResult.Hrs";
    public static final String FARE_BRANDING_SEARCH_RESULT_MIN = "FL_SearchResult.Min";
    public static final String FARE_BRANDING_SEARCH_RESULT_MINS = "FL_SearchResult.Mins";

    /**
     * Holds the same string as WHATS_DIFFERENCE_TITLE_TRIDION_KEY near the end of the class. The
     * two are separate fields, so a change to one value is not seen through the other.
     */
    public static final String FARE_COMPARE_TITLE = "FL_Comparison.WhatsDifference.Title";
    /**
     * The before-departure and after-departure values are repeated exactly by
     * REVIEW_ITINERARY_BEFORE_DEPARTURE_TRIDION_KEY and
     * REVIEW_ITINERARY_AFTER_DEPARTURE_TRIDION_KEY. Code reading either name gets identical text
     * until one side is edited.
     */
    public static final String FARE_COMPARE_BEFORE_DEPARTURE = "FL_SearchResult.FareRulesBeforeDeparture.Text";
    public static final String FARE_COMPARE_AFTER_DEPARTURE = "FL_SearchResult.FareRulesAfterDeparture.Text";

    /**
     * Shares its value with REVIEW_ITINERARY_CHECK_FARE_RULE_TRIDION_KEY.
     */
    public static final String FARE_COMPARE_CHECK_FARE_RULES = "FL_SearchResult.FareRulesCheckFareRules.Text";
    /**
     * This value and FL_SEARCH_RESULTS_FARE_BRANDING_PERMITTED differ only by the lowercase not
     * prefix on the last part. Java string equality is case-sensitive, so neither value matches
     * the other in any comparison.
     */
    public static final String FARE_COMPARE_NOT_PERMITTED = "FL_SearchResults.FareBranding.notpermitted";
    /**
     * The value refers to a sold-out entry rather than a no-charge one. The no-charge value is
     * held by FARE_COMPARE_NO_CHARGE and REVIEW_ITINERARY_FREE_TRIDION_KEY, so choose a field by
     * its value, not its name.
     */
    public static final String FARE_COMPARE_FREE = "FL_notAvailable.saver.soldOut";
    public static final String FARE_COMPARE_UPGRADES = "FL_Comparison.Upgrades.Text";
    /**
     * The refunds, no-charge and changes values in this group are repeated by
     * REVIEW_ITINERARY_REFUNDS_TRIDION_KEY, REVIEW_ITINERARY_FREE_TRIDION_KEY and
     * REVIEW_ITINERARY_CHANGES_TRIDION_KEY.
     */
    public static final String FARE_COMPARE_REFUNDS = "FL_Comparison.Refunds.Text";
    public static final String FARE_COMPARE_NO_CHARGE = "FL_Comparison.NoCharge.Text";
    /**
     * The trailing underscore is only in the field name; the value carries no such suffix.
     */
    public static final String FARE_COMPARE_CHANGES_ = "FL_Comparison.Changes.Text";

    /**
     * The same value is held by FL_MILES_TEXT and MILES_TRIDION_KEY, three fields in all.
     */
    public static final String FARE_COMPARE_MILES = "FL_Miles.Text";
    public static final String FARE_COMPARE_MILES_EARNED = "FL_Comparison.MilesEarned.Text";

    /**
     * Unlike most values in this class, this one has no FL_ prefix and no dots. It is a single
     * underscore-separated name, in the same style as Dismiss_Button and Ok_Button.
     */
    public static final String DONE_LABEL_TRIDION_KEY = "done_label";

    public static final String FL_LOWEST_PRICE_TEXT = "FL_SearchResults.LowestPrice.Text";

    public static final String INSUFFICIENT_MILES_TRIDION_KEY = "FL_SearchResults.InsufficientMiles.Text";
    /**
     * NOT_APPLICABLE_TRIDION_KEY equals FL_NOT_APPLICABLE_TEXT and
     * REVIEW_ITINERARY_NOT_APPLICABLE_TRIDION_KEY. NOT_AVAILABLE_TRIDION_KEY equals
     * FL_NOT_AVAILABLE_TEXT, and FL_NOT_AVAILABLE_WITH_INFANT is a separate entry.
     */
    public static final String NOT_APPLICABLE_TRIDION_KEY = "FL_SearchResults.NotApplicable.Text";
    public static final String NOT_AVAILABLE_TRIDION_KEY = "FL_SearchResults.NotAvailable.Text";
    public static final String DONT_HAVE_ENOUGH_MILES_TRIDION = "You_dont_have_enough_miles";
    /**
     * Holds the same value as DISMISS_BUTTON, so dialog code using either name gets the same
     * string.
     */
    public static final String DIALOG_OK_TRIDION_KEY = "Dismiss_Button";
    /**
     * Equal to FL_SOLD_OUT_TEXT. The separate FARE_COMPARE_FREE value also refers to sold-out
     * text, under a different stem.
     */
    public static final String SOLD_OUT_TRIDION = "FL_SearchResults.SoldOut.Text";
    /**
     * The plural and singular seat-count values differ only by the s in SeatsLeft and SeatLeft.
     * Nothing here selects between them.
     */
    public static final String SEATS_LEFT_TRIDION_KEY ="FL_SearchResults.FareBranding.SeatsLeft";
    public static final String SEAT_LEFT_TRIDION_KEY ="FL_SearchResults.FareBranding.SeatLeft";
    /**
     * Same value as FL_SEARCH_SCREEN_REDEEM_INFANT_CLASS_MESSAGE_TEXT.
     */
    public static final String INFANT_WARNING_TRIDION_KEY = "FL_SearchScreen.RedeemInfantTravelclassMessage";

    public static final String FL_SEARCH_RESULT_MILES_AT_CHECK_ONLY_TEXT = "FL_SearchResult.MilesAtCheckOnly.Text";
    public static final String FL_SEARCH_RESULT_CHECK_IN_ONLY_TEXT = "FL_SearchResult.CheckInOnly.Text";
    /**
     * Equal to TRIP_OVERVIEW_SKYWARDS_TRIDION_KEY.
     */
    public static final String FL_SKYWARD_MILE_TEXT = "FL_SkywardsMiles.Text";
    public static final String FL_SOLD_OUT_TEXT = "FL_SearchResults.SoldOut.Text";
    public static final String FL_NOT_OFFERRED_TEXT = "FL_SearchResults.NotOffered.Text";
    public static final String FL_NOT_APPLICABLE_TEXT = "FL_SearchResults.NotApplicable.Text";
    /**
     * Shared with FARE_FLIGHT_FLEXIBLE_DATES_LABEL.
     */
    public static final String FLEXIBLE_DATES_TEXT_TRIDION_KEY = "FL_FlexibleDates.Text";
    /**
     * This value spells FareCondtions, as do REVIEW_ITINERARY_NOT_PERMITTED_TRIDION_KEY,
     * REVIEW_ITINERARY_UNLIMITED_TRIDION_KEY and REVIEW_ITINERARY_NO_RESTRICTION_TRIDION_KEY. The
     * next field spells FareConditions. The two spellings are different strings and cannot stand
     * in for each other.
     */
    public static final String FARE_CONDITION_NOT_PERMITTED = "FL_FareCondtions.NotPermittedFareRules.Text";
    public static final String FARE_CONDITION_MORE_DETAILS_TRIDION_KEY = "FL_FareConditions.MoreDetails.Text";
    /**
     * Singular and plural passenger values. FL_COMMON_ONE_PASSENGER_TEXT and
     * FL_COMMON_PASSENGERS_TEXT repeat them, and FL_SEARCH_SCREEN_PASSENGERS_TEXT repeats the
     * plural as well.
     */
    public static final String PASSENGER_SINGLE_TEXT_TRIDION_KEY = "FL_Common.One.Passenger.Text";
    public static final String PASSENGER_PLURAL_TEXT_TRIDION_KEY = "FL_Common.Passengers.Text";
    /**
     * The six passenger-type values from here down are repeated under the PASSENGER_TYPE_,
     * SUMMARY_CHARGES_BREAKDOWN_ and FARE_FLIGHT_ prefixes. The child and children values appear
     * once more as FL_BOOKPANEL_CHILD_TEXT and FL_CHILDREN_TEXT. So each adult and infant value is
     * held by four fields, and each child value by five.
     */
    public static final String ADULT_SINGULAR_STRING = "FL_Adult.Text";
    public static final String ADULT_PLURAL_STRING = "FL_Adults.Text";
    public static final String CHILD_STRING = "FL_Child.Text";
    public static final String CHILDREN_STRING = "FL_Children.Text";
    public static final String INFANT_SINGULAR_STRING = "FL_Infant.Text";
    public static final String INFANT_PLURAL_STRING = "FL_Infants.Text";
    /**
     * The flexible-search values mix stems: FL_ entries, one myTrips entry and two under
     * fly.searchresult. They do not share a common prefix.
     */
    public static final String FLEXI_SEARCH_FARE_QUOTED_TRIDION_KEY = "FL_SearchResults.Header.FIL.Legal";
    public static final String FLEXI_SEARCH_FROM_STRING = "myTrips.bookedtrip.flightsummary.from";
    public static final String FLEXI_SEARCH_DEPARTING_STRING = "fly.searchresult.flexiSearch.Departing";
    /**
     * The Ruturning spelling is part of this value, so a text search for Returning will not find
     * it.
     */
    public static final String FLEXI_SEARCH_RETURNING_STRING = "fly.searchresult.flexiSearch.Ruturning";
    /**
     * Same value as FLEXI_SEARCH_ALERT_NO_DATE_TRIDION_KEY, with FlexiGrrid written as it appears
     * here.
     */
    public static final String FLEXI_SEARCH_NO_DATE_ALERT = "FL_FlexiGrrid.TicketNotAvailableMessage.Text";
    public static final String FLEXI_SEARCH_PAGE_TITLE = "FL_SearchResult.title";
    /**
     * The field name carries TRIDION_KEY at both ends; this affects only the name, not the value.
     */
    public static final String TRIDION_KEY_RI_CONFIRM_ITINERARY_TRIDION_KEY = "FL_ReviewItinerary_confirmItinerary";
    /**
     * The one-way, return and advanced search-type values share the FL_Search.Type. stem and
     * differ only in the last part.
     */
    public static final String TRIDION_FL_SEARCH_TYPE_ONEWAY = "FL_Search.Type.OneWay";
    public static final String TRIDION_FL_SEARCH_TYPE_RETURN = "FL_Search.Type.Return";
    public static final String TRIDION_FL_SEARCH_TYPE_ADVANCE = "FL_Search.Type.Advanced";
    /**
     * Shared with SUMMARY_CHARGES_BOOKING_CONTACT_TRIDION_KEY.
     */
    public static final String REVIEW_ITINERARY_PASSENGER_PANEL_ITINERARY_CONTACT_DETAIL_TRIDION_KEY = "FL_reviewItinerary.passengerPannel.itineraryContactDetails";
    public static final String REVIEW_ITINERARY_SNCF_MESSAGE_TRIDION_KEY ="FL_reviewItinerary.sncf.warning.message";
    /**
     * Both calendar values use the Calender spelling, which is part of each string.
     */
    public static final String REVIEW_ITINERARY_BOOKING_ADD_CALENDAR_BODY_TRIDION_KEY = "FL_Add_To_Calender.Alert.Message";
    public static final String REVIEW_ITINERARY_BOOKING_ADD_CALENDAR_TRIDION_KEY = "FL_reviewItinerary.booking.success.addFlightToCalender";
    public static final String REVIEW_ITINERARY_CHECK_FARE_RULE_TRIDION_KEY = "FL_SearchResult.FareRulesCheckFareRules.Text";
    public static final String REVIEW_ITINERARY_BEFORE_DEPARTURE_TRIDION_KEY = "FL_SearchResult.FareRulesBeforeDeparture.Text";
    public static final String REVIEW_ITINERARY_AFTER_DEPARTURE_TRIDION_KEY = "FL_SearchResult.FareRulesAfterDeparture.Text";
    /**
     * These fare-condition values use two stems. FL_SearchResults.FareConditions covers min stay,
     * max stay and max stops, and FL_ReviewItinerary.FareCondition covers maximum and stops
     * permitted. A value cannot be formed by adding a suffix to one shared prefix.
     */
    public static final String REVIEW_ITINERARY_MIN_STAY_TRIDION_KEY = "FL_SearchResults.FareConditions.MinStay.Text";
    public static final String REVIEW_ITINERARY_MAX_STAY_TRIDION_KEY = "FL_SearchResults.FareConditions.MaxStay.Text";
    public static final String REVIEW_ITINERARY_MAXIMUM_TRIDION_KEY = "FL_ReviewItinerary.FareCondition.Maximum.Text";
    public static final String REVIEW_ITINERARY_MAX_STOP_TRIDION_KEY = "FL_SearchResults.FareConditions.MaxStops.Text";
    public static final String REVIEW_ITINERARY_NOT_PERMITTED_TRIDION_KEY = "FL_FareCondtions.NotPermittedFareRules.Text";
    public static final String REVIEW_ITINERARY_UNLIMITED_TRIDION_KEY = "FL_FareCondtions.UnlimitedFareRules.Text";
    public static final String REVIEW_ITINERARY_STOP_PERMITTED_TRIDION_KEY = "FL_ReviewItinerary.FareCondition.Stopspermitted.Text";
    public static final String REVIEW_ITINERARY_CHANGES_TRIDION_KEY = "FL_Comparison.Changes.Text";
    /**
     * The day, days, month, months and year values share the FL_max.stay. stem. Day and month each
     * have a plural, while year has one field. DAY further down repeats the singular day value.
     */
    public static final String REVIEW_ITINERARY_DAY_TRIDION_KEY = "FL_max.stay.day";
    public static final String REVIEW_ITINERARY_DAYS_TRIDION_KEY = "FL_max.stay.days";
    public static final String REVIEW_ITINERARY_MONTH_TRIDION_KEY = "FL_max.stay.month";
    public static final String REVIEW_ITINERARY_MONTHS_TRIDION_KEY = "FL_max.stay.months";
    public static final String REVIEW_ITINERARY_YEAR_TRIDION_KEY = "FL_max.stay.year";
    public static final String REVIEW_ITINERARY_REFUNDS_TRIDION_KEY = "FL_Comparison.Refunds.Text";
    public static final String REVIEW_ITINERARY_NOT_APPLICABLE_TRIDION_KEY = "FL_SearchResults.NotApplicable.Text";
    /**
     * Despite FREE in the name, the value is the no-charge comparison entry, equal to
     * FARE_COMPARE_NO_CHARGE.
     */
    public static final String REVIEW_ITINERARY_FREE_TRIDION_KEY = "FL_Comparison.NoCharge.Text";
    /**
     * The carriage and online-booking values here use FL_TNC. directly. The summary-of-charges
     * terms fields use FL_TNC.Segment., so they are separate entries.
     */
    public static final String REVIEW_ITINERARY_CARRIAGE_TRIDION_KEY = "FL_TNC.Carriage";
    public static final String REVIEW_ITINERARY_ONLINE_BOOKING_TRIDION_KEY = "FL_TNC.Online";
    public static final String REVIEW_ITINERARY_RETURN_TRAVEL_TRIDION_KEY = "FL_FareCondition_ReturnTravel.Text";
    public static final String REVIEW_ITINERARY_NO_RESTRICTION_TRIDION_KEY = "FL_FareCondtions.No_Restrictions.Text";
    /**
     * Equal to FL_RESTRICTED.
     */
    public static final String REVIEW_ITINERARY_RESTRICTED_TRIDION_KEY = "FL_SearchResult.Restricted";
    /**
     * The name starts FY_, unlike its FL_ neighbours. The value equals
     * FARE_FLIGHT_NEXT_DAY_TRIDION_KEY.
     */
    public static final String FY_NEXT_DAY_ARRIVAL = "FL_SearchResults.Multicity.NextDay.Text";
    public static final String DISMISS_BUTTON = "Dismiss_Button";
    /**
     * There are two different OK values in this class: Ok_Button here, and
     * FL_SearchResults.Ok.Text, held by COMMON_OK_TRIDION, REVIEW_ITI_REPRICE_DIALOG_POS_BTN and
     * FL_OK_Text.
     */
    public static final String OK_BUTTON = "Ok_Button";
    public static final String INFORMATION_REQUIRED_MESSAGE_TRIDION_KEY = "mytrips.tripdetails.passengers_overview.infomation_required_message";
    /**
     * Shared with TRIP_OVERVIEW_TITLE_TRIDION_KEY.
     */
    public static final String REVIEW_ITINERARY_TITLE_TRIDION_KEY = "FL_ReviewItinerary_title";
    /**
     * The route-specific booking notices from here down use several stems: fly.book.destination,
     * fly.book.origin and fly.book.orgdes, plus the standalone Visa_FLT.Text. Each is its own
     * entry.
     */
    public static final String REVIEW_ITINERARY_TO_SAUDI_TRIDION_KEY = "Visa_FLT.Text";
    public static final String REVIEW_ITINERARY_FROM_TO_US_TRIDION_KEY = "fly.book.destination.USAMsg";
    public static final String REVIEW_ITINERARY_FROM_ARGENTINA_TRIDION_KEY = "fly.book.origin.ArgentinaTaxMesg";
    public static final String REVIEW_ITINERARY_TO_ARGENTINA_TRIDION_KEY = "fly.book.destination.ArgentinaTaxMesg";
    public static final String REVIEW_ITINERARY_FROM_TO_CANADA_TRIDION_KEY = "fly.book.orgdes.CA.sectoregrmsg";
    public static final String REVIEW_ITINERARY_FROM_TO_NZ_TRIDION_KEY = "fly.book.destination.NewZealandMsg";
    public static final String REVIEW_ITINERARY_FROM_TO_SA_TRIDION_KEY = "fly.book.orgdes.sa.sectoregrmsg";
    public static final String FL_CHOOSE_CONNECTION = "FL_SearchResults.SelectConnecting.Text";
    /**
     * The first three insufficient-miles fields all hold RedeemMilesError, so the numbered 1 and 2
     * variants give the same string as the unnumbered one. Only the third numbered field points at
     * another entry.
     */
    public static final String INSUFFICIENT_MILE_MSG_TRIDION_KEY = "RedeemMilesError";
    public static final String INSUFFICIENT_MILE_MSG_1_TRIDION_KEY = "RedeemMilesError";
    public static final String INSUFFICIENT_MILE_MSG_2_TRIDION_KEY = "RedeemMilesError";
    public static final String INSUFFICIENT_MILE_MSG_3_TRIDION_KEY = "myacc.skywardmiles.reqAdditional";

    //Passenger Detail Screen Tridion Keys

    public static final String PASSENGER_ADD_CHOOSE_PASSENGER_TITLE_TRIDION_KEY = "FL_ReviewItinerary.Choosepassengers.header";
    public static final String PASSENGER_ADD_NEW_PASSENGER_TITLE_TRIDION_KEY = "FL_AddPax.Title";
    public static final String PASSENGER_EDIT_PASSENGER_TITLE_TRIDION_KEY = "FL_EditPax.Title";
    /**
     * This value sits under fly.booking rather than the FL_AddPax stem of the fields around it.
     */
    public static final String PASSENGER_NEW_PANEL_ADD_FF_LIST_TRIDION_KEY = "fly.booking.save.travelmate";
    /**
     * The nationality header and PASSENGER_ADD_NEW_PASSENGER_NATIONALITY_TRIDION_KEY hold the same
     * value.
     */
    public static final String PASSENGER_CHOOSE_NATIONALITY_HEADER_TRIDION_KEY = "FL_AddPax.Provide.Nationality";
    public static final String PASSENGER_ADD_NEW_PASSENGER_BUTTON_ADD_TRIDION_KEY = "FL_AddPax.Button_Add_Passenger";
    public static final String PASSENGER_ADD_NEW_PASSENGER_BUTTON_UPDATE_TRIDION_KEY = "FL_ReviewItinerary.AddPax.UpdatePassenger";
    public static final String PASSENGER_ADD_NEW_PASSENGER_BUTTON_REMOVE_TRIDION_KEY = "FL_AddPax.Button_Remove_Passenger";
    public static final String PASSENGER_ADD_NEW_PASSENGER_NAME_TITLE_TRIDION_KEY = "FL_AddPax.Placeholder.Title";
    public static final String PASSENGER_ADD_NEW_PASSENGER_FIRST_NAME_TRIDION_KEY = "FL_AddPax.Placeholder.First_Name";
    /**
     * The value reads Lirst_Name, so it is not equal to any First_Name or Last_Name string.
     */
    public static final String PASSENGER_ADD_NEW_PASSENGER_LAST_NAME_TRIDION_KEY = "FL_AddPax.Placeholder.Lirst_Name";
    public static final String PASSENGER_ADD_NEW_PASSENGER_FREQUENT_MEMBERSHIP_TRIDION_KEY = "add_someone_new_select_frequent_flyer";
    /**
     * There are two duplicate-entry warnings, one under myAccount and one under fly.passengers.
     * They are distinct strings.
     */
    public static final String PASSENGER_ADD_NEW_PASSENGER_EXIST_TRAVELMATE_TRIDION_KEY = "myAccount.addNewTM.title.duplicate.msg";
    public static final String PASSENGER_ADD_NEW_PASSENGER_EXIST_PASSENGER_LIST_TRIDION_KEY = "fly.passengers.duplicatePax.text";
    public static final String PASSENGER_NEW_PANEL_INFORMATION_TRIDION_KEY = "FL_ReviewItinerary_Add_Pax_Detail_Msg";
    /**
     * Equal to PASSENGER_NEW_WARNING_EXCEED_FULL_NAME_LENGTH_TRIDION_KEY. The name starts
     * PAYMENT_, but the value is the same full-name length entry.
     */
    public static final String PAYMENT_PASSENGER_NEW_WARNING_FULLNAME_TRIDION_KEY = "firstNamelastNameLength.required";
    public static final String DOB_TRIDION_KEY = "FL_AddPax.DOB";
    public static final String PASSENGER_ADD_NEW_PASSENGER_NATIONALITY_TRIDION_KEY = "FL_AddPax.Provide.Nationality";
    public static final String PASSENGER_ADD_NEW_PASSENGER_ACCESS_CONTACT_TRIDION_KEY = "myAccount.travelmatemvc.access";
    public static final String PASSENGER_ADD_FROM_CONTACT_TRIDION_KEY = "fly_add_contacts_title";
    /**
     * The value has a space between Add and Frequent_Flyer. That space is part of the string and
     * must be kept for the value to stay equal to it.
     */
    public static final String PASSENGER_MEMBERSHIP_LABEL_TRIDION_KEY = "FL_AddPax.Add Frequent_Flyer";
    /**
     * From here through the combined CUIL and SDI number field, each value uses the FL_AddPax
     * stem, except that combined one, which uses FL_ReviewItinerary.
     */
    public static final String PASSENGER_ADD_NEW_PASSENGER_RESIDENT_ARGENTINA_TRIDION_KEY = "FL_AddPax.Resident_Of_Argentina";
    public static final String PASSENGER_ADD_NEW_PASSENGER_TRAVELLING_BUSINESS_TRIDION_KEY = "FL_AddPax.Argentina_Business_Travel";
    public static final String PASSENGER_ADD_NEW_PASSENGER_CUIL_TEXT_TRIDION_KEY = "FL_AddPax.CUIL.Text";
    public static final String PASSENGER_ADD_NEW_PASSENGER_SDI_TEXT_TRIDION_KEY = "FL_AddPax.SDI.Text";
    public static final String PASSENGER_ADD_NEW_PASSENGER_CUILnSDI_NUMBER_TRIDION_KEY = "FL_ReviewItinerary.CUIL.SDI.Number";
    public static final String PASSENGER_ADD_NEW_PASSENGER_REGION_TRIDION_KEY = "FL_AddPax.Select.Region.Title";

    //Passenger Booking Contact Detail Screen Tridion Keys
    public static final String PASSENGER_BOOKING_CONTACT_PHONE_HOME_TRIDION_KEY = "FL_BookingContact.Contact_Home";
    public static final String PASSENGER_BOOKING_CONTACT_PHONE_MOBILE_TRIDION_KEY = "FL_BookingContact.Contact_Mobile";
    public static final String PASSENGER_BOOKING_CONTACT_PHONE_OFFICE_TRIDION_KEY = "FL_BookingContact.Contact_Office";
    /**
     * The phone placeholder value appears four times: here, in
     * PASSENGER_BOOKING_PHONE_NUMBER_REQUIRED_TRIDION_KEY,
     * PASSENGER_BOOKING_CONTACT_PHONE_NUMBER_TRIDION_KEY and FL_BOOKING_CONTACT_PHONE. A field
     * named as a required message and one named as a placeholder therefore give the same string.
     */
    public static final String PASSENGER_BOOKING_CONTACT_PHONE_REQUIRED_TRIDION_KEY = "FL_BookingContact.Placeholder.Phone";
    /**
     * area_Code is repeated by PASSENGER_BOOKING_CONTACT_AREA_TRIDION_KEY. The invalid-area-code
     * field holds a different value.
     */
    public static final String PASSENGER_BOOKING_AREA_CODE_REQUIRED_TRIDION_KEY = "area_Code";
    public static final String PASSENGER_BOOKING_PHONE_NUMBER_REQUIRED_TRIDION_KEY = "FL_BookingContact.Placeholder.Phone";
    public static final String PASSENGER_BOOKING_AREA_CODE_INVALID_TRIDION_KEY = "FL_ReviewItinerary_Invalid_Area_Code";
    /**
     * validNumber.required is held three times: by this invalid-number field, by
     * PASSENGER_BOOKING_CONTACT_REQUIRED_TRIDION_KEY and by
     * PASSENGER_BOOKING_CONTACT_INVALID_TRIDION_KEY. So a required message and an invalid message
     * give the same string.
     */
    public static final String PASSENGER_BOOKING_PHONE_NUMBER_INVALID_TRIDION_KEY = "validNumber.required";
    /**
     * The name starts PAYMENT_, though it sits among the booking-contact fields and its value is a
     * FL_ReviewItinerary entry.
     */
    public static final String PAYMENT_PASSENGER_CHOOSE_CARD_HOLDER_TRIDION_KEY = "FL_ReviewItinerary.Choosecardholder.Text";
    /**
     * Same value as PASSENGER_BOOKING_CONTACT_COUNTRY_CODE_TRIDION_KEY.
     */
    public static final String PASSENGER_BOOKING_COUNTRY_CODE_REQUIRED_TRIDION_KEY = "FL_BookingContact.CountryCode.Text";
    /**
     * These two values are lowercase snake case starting with passenger_booking, unlike the
     * FL_BookingContact values around them.
     */
    public static final String PASSENGER_BOOKING_CONTACT_COUNTRY_CODE_PHONE_REQUIRED_TRIDION_KEY = "passenger_booking_country_code_phone_number_required";
    public static final String PASSENGER_BOOKING_CONTACT_COUNTRY_CODE_PHONE_INVALID_TRIDION_KEY = "passenger_booking_country_code_phone_number_invalid";
    public static final String PASSENGER_BOOKING_CONTACT_SMS_CHECKER_TRIDION_KEY = "FL_reviewItinerary.contactDetails.contactDetails_smsText";
    public static final String PASSENGER_BOOKING_CONTACT_COUNTRY_CODE_TRIDION_KEY = "FL_BookingContact.CountryCode.Text";
    public static final String PASSENGER_BOOKING_CONTACT_EMAIL_TRIDION_KEY = "FL_BookingContact.Placeholder.Email";
    /**
     * The country-selection value sits under FL_CreditCard and is shared with
     * CREDIT_CARD_COUNTRY_TRIDION_KEY.
     */
    public static final String PASSENGER_BOOKING_CONTACT_COUNTRY_TRIDION_KEY = "FL_CreditCard.Select.Country.Text";


    //Pre Flight sms Tridion Keys
    public static final String BOOKING_CONTACT_PRE_FLIGHT_SMS_TRIDION_KEY = "FL_BookingContact.Pre-flight_SMS_Reminder_Detail_Text";

    //Payment Advanced Search Support Screen Tridion Keys
    public static final String PAYMENT_CCS_MSG_TRIDION_KEY = "FL_addl.CC.surcharge";
    public static final String FL_RI_PC_CCSURCHARGE = "FL_credit_surcharge";
    public static final String TRIDION_KEY_GLOBAL_CC_MSG = "FL_globalmessage.CC.surcharge";

    //Payment Method Tridion Keys
    public static final String PAYMENT_METHOD_TITLE_TRIDION_KEY = "FL_payment.selectPaymentMethod";
    /**
     * The bank payment value is held three times: here, in
     * PAYMENT_OFFLINE_BANK_PAYMENT_BUTTON_TRIDION_KEY and in BANK_PAYMENT. The town-office value
     * is shared only with TOWN_OFFICE_COLLECTION, and the town-office button has its own entry.
     */
    public static final String PAYMENT_OFFLINE_BANK_PAYMENT_TRIDION_KEY = "FL_addPaymentMethod.BankPayment";
    public static final String PAYMENT_OFFLINE_TOWN_OFFICE_TRIDION_KEY = "FL_addPaymentMethod.townOfficeCollection";
    public static final String PAYMENT_OFFLINE_BANK_PAYMENT_MESSAGE_TRIDION_KEY = "fly.flightdetail.holdbooking_warning";
    /**
     * The hold-booking messages include country-specific entries. The Nigeria text is held in two
     * numbered values rather than one.
     */
    public static final String PAYMENT_OFFLINE_BANK_PAYMENT_GHANA_MESSAGE_TRIDION_KEY = "FL_Hold_Booking.Ghana.Message";
    public static final String PAYMENT_OFFLINE_BANK_PAYMENT_NIGERIA_MESSAGE_1_TRIDION_KEY = "FL_Hold_Booking.Nigeria.Message1";
    public static final String PAYMENT_OFFLINE_BANK_PAYMENT_NIGERIA_MESSAGE_2_TRIDION_KEY = "FL_Hold_Booking.Nigeria.Message2";
    public static final String PAYMENT_OFFLINE_BANK_PAYMENT_BUTTON_TRIDION_KEY = "FL_addPaymentMethod.BankPayment";
    public static final String PAYMENT_OFFLINE_TOWN_OFFICE_BUTTON_TRIDION_KEY = "FL_Town_Office_Collection_Button.Title";

    public static final String PAYMENT_OFFLINE_TOWN_OFFICE_MESSAGE_TRIDION_KEY = "FL_Town_Office_Booking_Message";

    //Passenger Details  Panel  Tridion keys
    public static final String MYACCOUNT_SHARECM_NO_TWITTER_HEADING ="myAccount.shareCM.no_twitter_heading";
    public static final String RI_BENEFIT_CLASS_TRIDION_KEY = "myTrips.upgrade.benefits.title"; //Benefits in this class
    /**
     * Same value as FL_SEARCH_SCREEN_PLEASE_WAIT_NOTIFICATION and PLEASE_WAIT_TRIDION_KEY.
     */
    public static final String MESSAGE_PLEASE_WAIT_TRIDION_KEY = "notification.PleaseWait.text";  // Please wait

    // Credit Card Tridion keys
    public static final String CREDIT_CARD_SECURITY_CODE_TRIDION_KEY = "FL_CreditCard.Placeholder.Security_code";
    public static final String FL_STORE_CARD_EXPIRY_TRIDION_KEY = "FL_StoredCard.Expiry.Text";
    public static final String CREDIT_CARD_NAME_THIS_CARD_TRIDION_KEY = "FL_CreditCard.Placeholder.Name_This_Card";
    public static final String CREDIT_CARD_CARD_NUMBER_TRIDION_KEY = "FL_CreditCard.Placeholder.Card_Number";
    public static final String CREDIT_CARD_FIRST_NAME_TRIDION_KEY = "FL_CreditCard.Placeholder.First_Name";
    /**
     * Equal to CARD_HOLDER_LAST_NAME_TRIDION_KEY.
     */
    public static final String CREDIT_CARD_LAST_NAME_TRIDION_KEY = "FL_CreditCard.Placeholder.Last_Name";
    /**
     * Equal to CARD_EXP_DATE.
     */
    public static final String CREDIT_CARD_EXPIRATION_DATE_TRIDION_KEY = "FL_CreditCard.Card_Exp_Date";
    /**
     * The province value is a myTrips entry rather than one under the FL_CreditCard stem of its
     * neighbours.
     */
    public static final String CREDIT_CARD_PROVINCE_TRIDION_KEY = "myTrips.OLCIPassengerDetails.City_State";
    /**
     * The Addrees spelling is part of both address-line values.
     */
    public static final String CREDIT_CARD_ADDRESS_LINE1_TRIDION_KEY = "FL_CreditCard.Placeholder.Addrees_Line1";
    public static final String CREDIT_CARD_ADDRESS_LINE2_TRIDION_KEY = "FL_CreditCard.Placeholder.Addrees_Line2";
    /**
     * This is lowercase snake case, unlike the FL_CreditCard placeholders around it.
     */
    public static final String CREDIT_CARD_CITY_TOWN_TRIDION_KEY = "title_city_town";
    /**
     * The slash between Post and Zip is part of the value.
     */
    public static final String CREDIT_CARD_POST_ZIP_TRIDION_KEY = "FL_CreditCard.Placeholder.Post/Zip_Code";
    /**
     * Equal to CARD_HOLDER_STATE.
     */
    public static final String CREDIT_CARD_STATE_TRIDION_KEY = "FL_CreditCard.Placeholder.State";
    public static final String CARD_EXP_DATE = "FL_CreditCard.Card_Exp_Date";
    public static final String CARD_HOLDER_LAST_NAME_TRIDION_KEY = "FL_CreditCard.Placeholder.Last_Name";
    public static final String CARD_HOLDER_STATE = "FL_CreditCard.Placeholder.State";

    //Validation key for Credit Card
    public static final String VALIDATION_REQUIRED_LAST_NAME_TRIDION_KEY = "cardHolderLastName.required";
    public static final String VALIDATION_REQUIRED_EXPIRED_DATE_TRIDION_KEY = "permanentCardDay.required";


    public static final String CREDIT_CARD_COUNTRY_TRIDION_KEY = "FL_CreditCard.Select.Country.Text";
    public static final String REVIEW_ITINERARY_ADD_TEXT_TRIDION_KEY = "FL_ReviewItinerary.Add.Text";
    public static final String PASSENGER_BOOKING_CONTACT_PHONE_NUMBER_TRIDION_KEY = "FL_BookingContact.Placeholder.Phone";
    /**
     * phone_number is also the value of PASSENGER_BOOKING_CONTACT_PHONE_TRIDION_KEY.
     */
    public static final String PHONE_NUMBER_TRIDION_KEY = "phone_number";
    public static final String PASSENGER_BOOKING_CONTACT_AREA_TRIDION_KEY = "area_Code";
    /**
     * The email-required message is a flight.flightsearch entry, while the invalid-email field
     * below is a myTrips entry, so the two messages are separate strings.
     */
    public static final String PASSENGER_BOOKING_CONTACT_EMAIL_REQUIRED_TRIDION_KEY = "flight.flightsearch.menu.incorrect_email";
    public static final String PASSENGER_BOOKING_CONTACT_REQUIRED_TRIDION_KEY = "validNumber.required";
    public static final String PASSENGER_BOOKING_CONTACT_NUMBER_TRIDION_KEY = "title_home_phone";
    public static final String PASSENGER_BOOKING_CONTACT_INVALID_TRIDION_KEY = "validNumber.required";
    public static final String PASSENGER_BOOKING_CONTACT_INVALID_EMAIL_TRIDION_KEY = "myTrips.sendingbp.invalid_email";
    public static final String PASSENGER_BOOKING_CONTACT_PHONE_TRIDION_KEY = "phone_number";
    public static final String PASSENGER_NEW_WARNING_EXCEED_FULL_NAME_LENGTH_TRIDION_KEY = "firstNamelastNameLength.required";
    public static final String ERROR_PAGE_TITLE_TRIDION_KEY = "error.page.title";

    //Review Itinerary Screen Tridion Keys
    public static final String PASSENGER_TOTAL_PRICE_TRIDION_KEY = "FL_ReviewItinerary.Passenger.Totalprice.text";

    //Summary of Charges Sections key
    public static final String ITEM_TYPE_CREDIT_CARD_TYPE_TRIDION_KEY = "CCType";

    public static final String SUMMARY_OF_CHARGES_TRIDION_KEY = "FL_ReviewItinerary.Summaryofcharges.header";
    /**
     * Repeated by REVIEW_ITI_SUMARY_OF_CHARGES_MESSAGE under the reward-ticket comment.
     */
    public static final String SUMMARY_CHARGES_INFO_MESSAGE_TRIDION_KEY = "FL_ReviewItinerary.Summaryofcharges.message";
    public static final String SUMMARY_CHARGES_SUMMARY_TEXT_TRIDION_KEY = "FL_ReviewItinerary.summaryofcharges.grandtotal";
    /**
     * The terms values use FL_reviewItinerary for the panel label and FL_TNC.Segment for the three
     * parts that follow. FARE_CONDITIONS_TRIDION_KEY repeats the fare-condition part.
     */
    public static final String SUMMARY_CHARGES_TERMS_TRIDION_KEY =  "FL_reviewItinerary.paymentPannel.termsAndCondition";
    public static final String SUMMARY_CHARGES_TERMS_ONLINE_BOOKING_TRIDION_KEY = "FL_TNC.Segment.Online_Booking";
    public static final String SUMMARY_CHARGES_TERMS_CARRIAGE_TRIDION_KEY = "FL_TNC.Segment.Condition_Of_Carriage";
    public static final String SUMMARY_CHARGES_TERMS_FARE_CONDITIONS_TRIDION_KEY = "FL_TNC.Segment.Fare_Condition";
    public static final String SUMMARY_CHARGES_REQUIRED_TRIDION_KEY = "FL_ReviewItinerary.summaryofcharges.required";

    public static final String SUMMARY_CHARGES_PAYMENT_METHOD_TRIDION_KEY = "FL_ReviewItinerary.SummaryofCharges.PaymentMethod";
    public static final String SUMMARY_CHARGES_PASSENGERS_DETAILS_TRIDION_KEY = "FL_ReviewItinerary.summaryofcharges.passengerdetails";
    public static final String SUMMARY_CHARGES_BOOKING_CONTACT_TRIDION_KEY = "FL_reviewItinerary.passengerPannel.itineraryContactDetails";
    public static final String SUMMARY_CHARGES_PURCHASE_NOW_TRIDION_KEY = "FL_ReviewItinerary.PurchaseNowButton.Title";
    /**
     * Same value as SUMMARY_CHARGES_TAXES_TRIDION_KEY.
     */
    public static final String SUMMARY_CHARGES_TAX_FEE_BREAKDOWN_TRIDION_KEY = "FL_reviewItinerary.additionalInfo.taxesAndFees";
    public static final String BAGGAGE_ALLOWANCE_HEADER_TRIDION_KEY = "FL_reviewItinerary.additionalInfo.baggageAllowance";
    public static final String PASSENGER_TYPE_ADULT_TRIDION_KEY = "FL_Adult.Text";
    public static final String PASSENGER_TYPE_ADULTS_TRIDION_KEY = "FL_Adults.Text";
    public static final String PASSENGER_TYPE_CHILD_TRIDION_KEY = "FL_Child.Text";
    public static final String PASSENGER_TYPE_CHILDREN_TRIDION_KEY = "FL_Children.Text";
    public static final String PASSENGER_TYPE_INFANT_TRIDION_KEY = "FL_Infant.Text";
    public static final String PASSENGER_TYPE_INFANTS_TRIDION_KEY = "FL_Infants.Text";
    /**
     * There are two card-type values: cm.fly.search.creditCardType here and
     * FL_payment.creditCardType below. They are separate strings.
     */
    public static final String PAYMENT_CARD_TYPE_TITLE_TRIDION_KEY = "cm.fly.search.creditCardType";
    /**
     * Equal to STORE_CARD_EXPIRED.
     */
    public static final String PAYMENT_CARD_EXPIRED_TRIDION_KEY = "FL_StoredCard.Expired.Text";
    /**
     * This value, FL_Stored.SecurelyStoredcards.Text, is a different string from
     * SECURED_SAVE_CARD_TRIDION_KEY's FL_Storedcards.Text.
     */
    public static final String PAYMENT_CARD_SECURELY_STORED_CARD_TRIDION_KEY = "FL_Stored.SecurelyStoredcards.Text";
    /**
     * Equal to PAYMENT_STOREDCARD_UPDATE_CARD_DISCLAIMER_TRIDION_KEY.
     */
    public static final String PAYMENT_STORE_CARD_UPDATE_TEXT = "FL_StoredCard.Update_Card.Disclaimer";
    //Payment Non Error Tridion key
    public static final String PAYMENT_CC_CARD_TYPE_TRIDION_KEY ="FL_payment.creditCardType";
    //Summary Of Charges Breakdown Popup Tridion keys

    public static final String SUMMARY_CHARGES_BREAKDOWN_FEE_TRIDION_KEY = "SUMMARY_CHARGES_BREAKDOWN_FEE_TRIDION_KEY";
    public static final String SUMMARY_CHARGES_BREAKDOWN_DETAIL_TRIDION_KEY = "FL_ReviewItinerary.Fare.Detailtext";
    /**
     * Same value as SUMMARY_CHARGES_AIRFARE_TRIDION_KEY.
     */
    public static final String SUMMARY_CHARGES_BREAKDOWN_AIRFARE_TRIDION_KEY = "FL_ReviewItinerary.Airfare";
    public static final String SUMMARY_CHARGES_BREAKDOWN_CHARGES_TRIDION_KEY = "FL_ReviewItinerary.Charges.Text";
    public static final String SUMMARY_CHARGES_BREAKDOWN_CURRENCY_NOTE_TRIDION_KEY = "FL_ReviewItinerary.Pricecurrencyinfo.Text";
    public static final String SUMMARY_CHARGES_BREAKDOWN_ADULT_TRIDION_KEY = "FL_Adult.Text";
    public static final String SUMMARY_CHARGES_BREAKDOWN_ADULTS_TRIDION_KEY = "FL_Adults.Text";
    public static final String SUMMARY_CHARGES_BREAKDOWN_CHILD_TRIDION_KEY = "FL_Child.Text";
    public static final String SUMMARY_CHARGES_BREAKDOWN_CHILDREN_TRIDION_KEY = "FL_Children.Text";
    public static final String SUMMARY_CHARGES_BREAKDOWN_INFANT_TRIDION_KEY = "FL_Infant.Text";
    public static final String SUMMARY_CHARGES_BREAKDOWN_INFANTS_TRIDION_KEY = "FL_Infants.Text";
    /**
     * Same value as FL_RI_TOTAL_TEXT.
     */
    public static final String SUMMARY_CHARGES_BREAKDOWN_TOTALS_TRIDION_KEY = "FL_ReviewItinerary.Total.Text";
    /**
     * Same value as SR_APPROX_TEXT_TRIDION_KEY.
     */
    public static final String SUMMARY_CHARGES_APPROX_TEXT_TRIDION_KEY = "FL_SearchResult.Approx.Text";
    public static final String SUMMARY_CHARGES_TAXES_TRIDION_KEY = "FL_reviewItinerary.additionalInfo.taxesAndFees";
    public static final String SUMMARY_CHARGES_FARE_CONDITION_GENERAL_TEXT_TRIDION_KEY = "FL_ReviewItinerary.FareCondition.General.Text";
    /**
     * The taxDesciption spelling is part of the value.
     */
    public static final String SUMMARY_CHARGES_TAX_DESCRIPTION_TRIDION_KEY = "FL_reviewItinerary.taxBreakdown.taxDesciption";
    /**
     * The value is a FlightDetails entry, outside the review-itinerary stems around it.
     */
    public static final String SUMMARY_CHARGES_TERM_TO_TRIDION_KEY = "FlightDetails_connect_secter";
    public static final String SUMMARY_CHARGES_FARE_BREAKDOWN_TRIDION_KEY = "FL_reviewItinerary.fareBreakdown.fareBreakdownText";
    public static final String SUMMARY_CHARGES_BREAKDOWN_CCS_TRIDION_KEY = "FL_fareBreakdown.CC.surcharge";
    public static final String SUMMARY_CHARGES_BREAKDOWN_TAXES_TRIDION_KEY = "FL_reviewItinerary.fareBreakdown.taxesFeeAndCharges";
    public static final String SUMMARY_CHARGES_BREAKDOWN_PER_PERSON_TRIDION_KEY = "FL_reviewItinerary.fareBreakdown.totalPerPassenger";
    public static final String SUMMARY_CHARGES_BREAKDOWN_CARRIER_TRIDION_KEY = "FL_ReviewItinerary.Carrierimposecharges";
    public static final String SUMMARY_CHARGES_AIRFARE_TRIDION_KEY = "FL_ReviewItinerary.Airfare";
    //DOT Baggage Details Tridion Keys
    public static final String BAGGAGE_ALLOWANCE_TITLE_TRIDION_KEY = "FL_DOT.Baggage_Allowance.Title";
    public static final String BAGGAGE_PAGE_TITLE_SEARCH_RESULT = "FL_BaggageAndFeesInformation.Title";
    public static final String BAGGAGE_ALLOWANCE_FULL_BAGGAGE_RULES_TRIDION_KEY = "FL_ReviewItinerary.Baggageandfees.Baggagerules.Title";
    public static final String BAGGAGE_ALLOWANCE_PASSENGER_TYPE_ALLOWANCE_TRIDION_KEY = "FL_DOT.Baggage.Allowance_Text";
    public static final String BAGGAGE_ALLOWANCE_PASSENGER_TYPE_CARRIER_TRIDION_KEY = "FL_DOT.Baggage.Carrier.Text";
    public static final String BAGGAGE_ALLOWANCE_PASSENGER_TYPE_DETAILS_BROWSER_TRIDION_KEY = "FL_DOT.Baggage.Embargo.View_Details.Text";
    public static final String BAGGAGE_ALLOWANCE_PASSENGER_TYPE_FLIGHT_TRIDION_KEY = "FL_DOT.Baggage.Flight.Text";
    public static final String BAGGAGE_ALLOWANCE_PASSENGER_TYPE_SPECIAL_INFORMATION_TRIDION_KEY = "fly.flightDetails.baggageAllowance.specialInfo.heading";
    public static final String BAGGAGE_ALLOWANCE_PASSENGER_TYPE_TRIDION_KEY = "FL_ReviewItinerary.Baggagesandfees.Viewbypassengertype.Title";
    public static final String BAGGAGE_ALLOWANCE_PASSENGER_TYPE_TYPE_TRIDION_KEY = "FL_DOT.Baggage.Passenger_Type.Text";
    /**
     * The embargo wording differs across values: Embargo in the details-browser value, embargo in
     * this one and Embrago in FL_DOT_BAGGAGE_EMBRAGO_TEXT_TRIDION_KEY. These are different
     * strings.
     */
    public static final String BAGGAGE_TYPE_EMBRAGO_CONTENT_TRIDION_KEY = "mytrips.baggagebreakdownpo.embargo_dtl";
    public static final String FL_DOT_BAGGAGE_CARRY_ON_BAGGAGE_DETAILS_TEXT_TRIDION_KEY = "FL_DOT.Baggage.Carry_on_Baggage_Details.Text";
    public static final String FL_DOT_BAGGAGE_CHECKED_BAGGAGE_DETAILS_TEXT_TRIDION_KEY = "FL_DOT.Baggage.Checked_Baggage_Details.Text";
    public static final String FL_DOT_BAGGAGE_EMBRAGO_TEXT_TRIDION_KEY = "FL_DOT.Baggage.Embrago.Text";
    public static final String FL_DOT_BAGGAGE_SEGMENT_CARRY_ON_BAGGAGE_TRIDION_KEY = "FL_DOT.Baggage.Segment.Carry_on_Baggage";
    /**
     * The value spells Cheked. A search for Checked finds the checked-baggage details value above
     * but not this one.
     */
    public static final String FL_DOT_BAGGAGE_SEGMENT_CHECKED_BAGGAGE_TRIDION_KEY = "FL_DOT.Baggage.Segment.Cheked.Baggage";
    //Locales Tridion keys
    public static final String SEARCH_FLIGHT_TITLE_TRIDION_KEY = "FL_Search.title";
    public static final String FLY_SEARCH_UPDATE_TEXT_TRIDION_KEY = "fly.flySearch.searchPanel.update";
    public static final String FL_NOT_COMPATIBLE_MESSAGE = "FL_SearchResults.NotCompatible.Message";
    public static final String FL_MILES_TEXT = "FL_Miles.Text";


    //Errors Tridion keys
    public static final String ERR_FLY_DELIVERY_OPTIONS = "ERR_FLY_DELIVERY_OPTIONS";
    /**
     * The seven weekday fields from here hold bare three-letter uppercase values, declared in the
     * order FRI, MON, TUE, THU, WED, SAT, SUN. Nothing in this class reads them as a sequence, so
     * that order carries no meaning.
     */
    public static final String FRI_TRIDION_KEY = "FRI";
    public static final String MON_TRIDION_KEY = "MON";
    public static final String TUE_TRIDION_KEY = "TUE";
    public static final String THU_TRIDION_KEY = "THU";
    public static final String WED_TRIDION_KEY = "WED";
    public static final String SAT_TRIDION_KEY = "SAT";
    public static final String SUN_TRIDION_KEY = "SUN";

    /**
     * Each month has a short field holding its bare three-letter uppercase value and a full field
     * holding a fly.addCCExpDt entry. The pairs are declared in mixed order, short first for some
     * months and full first for others.
     */
    public static final String JAN_TRIDION_KEY = "JAN";
    public static final String JANUARY_TRIDION_KEY = "fly.addCCExpDt.jan";
    public static final String FEBRUARY_TRIDION_KEY = "fly.addCCExpDt.feb";
    public static final String FEB_TRIDION_KEY = "FEB";
    public static final String MARCH_TRIDION_KEY = "fly.addCCExpDt.mar";
    public static final String MAR_TRIDION_KEY = "MAR";
    public static final String APR_TRIDION_KEY = "APR";
    public static final String APRIL_TRIDION_KEY = "fly.addCCExpDt.apr";
    /**
     * The full May field is MAY_FULL_TRIDION_KEY, because MAY_TRIDION_KEY holds the short form.
     */
    public static final String MAY_FULL_TRIDION_KEY = "fly.addCCExpDt.may";
    public static final String MAY_TRIDION_KEY = "MAY";
    public static final String JUN_TRIDION_KEY = "JUN";
    public static final String JUNE_TRIDION_KEY = "fly.addCCExpDt.jun";
    public static final String JUL_TRIDION_KEY = "JUL";
    public static final String JULY_TRIDION_KEY = "fly.addCCExpDt.jul";
    public static final String AUG_TRIDION_KEY = "AUG";
    public static final String AUGUST_TRIDION_KEY = "fly.addCCExpDt.aug";
    public static final String SEP_TRIDION_KEY = "SEP";
    /**
     * September's full value ends in sept, four letters, while every other full month value ends
     * in three.
     */
    public static final String SEPTEMBER_TRIDION_KEY = "fly.addCCExpDt.sept";
    public static final String OCT_TRIDION_KEY = "OCT";
    public static final String OCTOBER_TRIDION_KEY = "fly.addCCExpDt.oct";
    public static final String NOV_TRIDION_KEY = "NOV";
    public static final String NOVEMBER_TRIDION_KEY = "fly.addCCExpDt.nov";
    public static final String DEC_TRIDION_KEY = "DEC";
    public static final String DECEMBER_TRIDION_KEY = "fly.addCCExpDt.dec";


    /**
     * The full weekday values are under FL_SearchFlight, one per day from Monday to Sunday. They
     * are separate from the bare abbreviations above.
     */
    public static final  String COMMON_MONDAY_TRIDION_KEY = "FL_SearchFlight.mondayText";
    public static final  String COMMON_TUESDAY_TRIDION_KEY = "FL_SearchFlight.tuesdayText";
    public static final  String COMMON_WEDNESDAY_TRIDION_KEY = "FL_SearchFlight.wednesdayText";
    public static final  String COMMON_THURSDAY_TRIDION_KEY = "FL_SearchFlight.thursdayText";
    public static final  String COMMON_FRIDAY_TRIDION_KEY = "FL_SearchFlight.fridayText";
    public static final  String COMMON_SATURDAY_TRIDION_KEY = "FL_SearchFlight.saturdayText";
    public static final  String COMMON_SUNDAY_TRIDION_KEY = "FL_SearchFlight.sundayText";
    /**
     * COMMON_NO_TRIDION holds a PN_warning_message entry, a different string from NO_TRIDION_KEY
     * and FLIGHT_SEARCH_NO.
     */
    public static final String COMMON_NO_TRIDION = "PN_warning_message_NoThanks";
    public static final String COMMON_ADD_TRIDION = "add_button_title";
    public static final String FLIGHT_CLASS_CHANGE_MESSAGE_TRIDION_KEY = "fly.flightdetails.flightClassChanged";

    //Error
    public static final String NO_INTERNET_CONNECTION = "001.detail";

    public static final String BOOKING_CONFIRMATION_VIA_TRIDION_KEY = "mytrips.tripdetails.viaDest";
    /**
     * Same value as FL_RETURNING_TEXT.
     */
    public static final String RETURING_TEXT_TRIDION_KEY = "FL_Returning.Text";
    /**
     * Same value as FL_DEPARTING_TEXT.
     */
    public static final String DEPARTING_TEXT_TRIDION_KEY = "FL_Departing.Text";

    //Fare Branding Result Screen Tridion key
    public static final String FILTER_OPTION_SORT_BY_TRIDION_KEY = "FL_FilterOptions.SortBy.Title";
    //Filter Option Tridion key
    public static final String FILTER_OPTION_SHOW_ONLY_TRIDION_KEY = "FL_FilterOptions.ShowOnly.Title";
    /**
     * The sort options come from two stems: FL_SearchResults.Sorting for lowest miles, and
     * FL_SearchResult.SortBy for the other five. The three show-only filters after them use
     * FL_SearchResult.Show.
     */
    public static final String FILTER_OPTION_LOWEST_MILE_TRIDION_KEY = "FL_SearchResults.Sorting.MilesLowest";
    public static final String FILTER_OPTION_EARLIEST_DEPARTURE_TRIDION_KEY = "FL_SearchResult.SortByEarliestDeparture.Text";
    public static final String FILTER_OPTION_EARLIEST_ARRIVAL_TRIDION_KEY = "FL_SearchResult.SortByEarliestArrival.Text";
    public static final String FILTER_OPTION_LOWEST_PRICE_TRIDION_KEY = "FL_SearchResult.SortByLowestPrice.Text";
    public static final String FILTER_OPTION_MILES_EARNED_TRIDION_KEY = "FL_SearchResult.SortByLowestEarnMiles.Text";
    public static final String FILTER_OPTION_SHORTEST_DURATION_TRIDION_KEY = "FL_SearchResult.SortByShortestDuration.Text";
    public static final String FILTER_OPTION_DIRECT_FLIGHT_TRIDION_KEY = "FL_SearchResult.ShowOnlyDirectFlight";
    public static final String FILTER_OPTION_EMIRATES_FLIGHT_TRIDION_KEY = "FL_SearchResult.ShowOnlyEmiratesFlight";
    public static final String FILTER_OPTION_NONSTOP_FLIGHT_TRIDION_KEY = "FL_SearchResult.ShowNonStopFlightsOnly";




    public static final String FL_VIEW_BAGGAGE_ALLOW = "FL_SearchResultsScreen.ViewBaggageAllowance.Text";

    public static final String FL_SEARCH_SCREEN_PAST_SEARCHES = "FL_PreviousSearch.Title";
    public static final String FL_SEARCH_SCREEN_WITH_NO_PAST_SEARCHES = "fly.EKFlyPreviousSearchesViewController.SkywardUser.PreviousSearchInfo";

    /** Booking Confirmation Screen keys**/
    public static final String TRIP_LIST_BOOKING_REFERENCE = "mytrips.triplist.bookingReference";//Booking Reference
    public static final String TRIP_LIST_ON_HOLD = "mytrips.triplist.OnHold";//On Hold
    /**
     * The town and bank confirmation values come in status and info pairs. Each pair carries the
     * LTKT or PTKT tag as written in its values.
     */
    public static final String BOOKING_CONFIRMATION_TOWN_SUCCESS_STATUS_TITLE_TRIDION_KEY = "FL_ReviewItinerary.Success.Booking.LTKT";
    public static final String BOOKING_CONFIRMATION_TOWN_SUCCESS_INFO_TITLE_TRIDION_KEY = "FL_Success_LTKT_Booking_Info";
    public static final String BOOKING_CONFIRMATION_BANK_SUCCESS_STATUS_TITLE_TRIDION_KEY = "FL_ReviewItinerary.Success.Booking.PTKT";
    public static final String BOOKING_CONFIRMATION_BANK_SUCCESS_INFO_TITLE_TRIDION_KEY = "FL_Success_PTKT_Booking_Info";
    public static final String BOOKING_TITLE_TEXT_TRIDION_KEY = "FL_booking.confirmation.title.text";
    /**
     * The add-to-calendar complete message is a FL_ReviewItinerary entry, while the success and
     * failure values are fly. entries.
     */
    public static final String BOOKING_CONFIRMATION_ADD_EVENT_TRIDION_KEY = "FL_ReviewItinerary.Flightdetail.addtocalender.CompleteMsg";
    public static final String BOOKING_CONFIRMATION_ADD_EVENT_SUCCESS_TRIDION_KEY = "fly.booking.add.calendar";
    public static final String BOOKING_CONFIRMATION_ADD_EVENT_FAILED_TRIDION_KEY = "fly.calendarAlert.accessDeniedTitle";
    public static final String BOOKING_CONFIRMATION_CLAIM_YOUR_MILE_TRIDION_KEY = "FL_BookingConfirmation_Claim.Skyward.Text";
    /**
     * The card outcome values form accept, review and call-center groups. The call-center status
     * and info values end in 1 and 2.
     */
    public static final String BOOKING_CONFIRMATION_CREDIT_CARD_AUTHORISED_ACCEPT_STATUS_TITLE_TRIDION_KEY = "FL_Success.Booking.Text";
    public static final String BOOKING_CONFIRMATION_CREDIT_CARD_AUTHORISED_REVIEW_STATUS_TITLE_TRIDION_KEY = "FL_ReviewItinerary.CreditCard.Payment.Reviewed";
    public static final String BOOKING_CONFIRMATION_CREDIT_CARD_CALL_CENTER_STATUS_TITLE_TRIDION_KEY = "fly.bookingError.checkWithCallCenter1";
    public static final String BOOKING_CONFIRMATION_CREDIT_CARD_CALL_CENTER_INFO_TITLE_TRIDION_KEY = "fly.bookingError.checkWithCallCenter2";
    public static final String BOOKING_CONFIRMATION_CREDIT_CARD_REVIEW_INFO_TITLE_TRIDION_KEY = "FL_Review_Booking.Message";
    /**
     * Same value as FL_RI_PC_MANAGE.
     */
    public static final String BOOKING_CONFIRMATION_CREDIT_CARD_AUTHORISED_ACCEPT_INFO_TITLE_TRIDION_KEY = "FL_Success.Booking.You_Can_Now_Manage";
    /** End of Booking Confirmation Screen keys**/

    //My Trip Screen Tridion Key
    public static final String MY_TRIP_EK_TOOLBAR_TRIP_TRIDION_KEY = "myTrips.ekToolBar.trip";
    public static final String MY_TRIP_TRIP_DETAIL_ON_HOLD_TRIDION_KEY = "mytrips.tripdetails.flight.onhold";
    public static final String MY_TRIP_TRIP_TIME_TO_FLY_TRIDION_KEY = "mytrips.tripdetails.timetofly";

   // TNC  Tridion Key
    public static final String TNC_REWARD_TRIDION_KEY = "FL_TNC_Reward_Rule_Title";

    //Fare Flight
    public static final String FARE_FLIGHT_FLEXIBLE_DATES_LABEL = "FL_FlexibleDates.Text";
    public static final String FARE_CONDITIONS_TRIDION_KEY = "FL_TNC.Segment.Fare_Condition";

    //Network Error Tridion keys
    public static final String PULL_TO_REFRESH_RELEASING_TO_UPDATE = "pullToRefresh_releasing_to_update";
    public static final String PULL_TO_REFRESH_NO_CONNECTION = "pullToRefresh_no_connection";
    public static final String LOADING_TEXT = "loading_text";

    /**
     * This is one of three sets of cabin-class values, each with different strings. The others are
     * FL_CLASS_BUSINESS, FL_CLASS_ECONOMY and FL_CLASS_FIRST, and the travel_class values near the
     * end.
     */
    public static final String FARE_FLIGHT_BUSINESS_CLASS_TRIDION_KEY = "FL_SearchScreen.dropdown.Class.Business";
    public static final String FARE_FLIGHT_ECONOMY_CLASS_TRIDION_KEY = "FL_SearchScreen.dropdown.Class.Economy";
    public static final String FARE_FLIGHT_FIRST_CLASS_TRIDION_KEY = "FL_SearchScreen.dropdown.Class.First";
    public static final String FLY_COMMON_DESTINATIONTEXT = "FL_SearchScreen.Destination.Text";
    public static final String FRIEND_AND_FAMILLY_TRIDION_KEY = "new_travelmate_title";
    public static final String COMMON_TO_TRIDION_KEY = "FL_Common_to";
    /**
     * Same value as COMMON_CANCEL_TRIDION, with Cancrel written as it appears in the value.
     */
    public static final String FL_SEARCHRESULT_ALERTCANCREL_TEXT = "FL_SearchResults.AlertCancrel.Text";
    public static final String PULL_TO_REFRESH_UPDATING = "pullToRefresh_updating";
    public static final String PULL_TO_REFRESH_UPDATED = "pullToRefresh_updated";
    public static final String FLEXI_SEARCH_ALERT_NO_DATE_TRIDION_KEY = "FL_FlexiGrrid.TicketNotAvailableMessage.Text";
    public static final String NO_NETWORK_ALERT_TRIDION_KEY = "app.EKSyncServiceManager.internet_connection_offline";
    public static final String COMMON_OK_TRIDION = "FL_SearchResults.Ok.Text";
    public static final String COMMON_CANCEL_TRIDION = "FL_SearchResults.AlertCancrel.Text";
    /**
     * The value begins with Fl_ in mixed case. It is a different prefix from FL_, since string
     * comparison is case-sensitive.
     */
    public static final String CABIN_CLASS_TRIDION_KEY = "Fl_searchScreen.cabinClass";
    public static final String FARE_FLIGHT_DURATION_TRIDION_KEY = "FL_Duration.Text";
    public static final String FARE_FLIGHT_DEPARTS_TRIDION_KEY = "FL_Departs.Text";
    public static final String FARE_FLIGHT_ARRIVES_TRIDION_KEY = "FL_SearchResult.Arrives";
    public static final String FARE_FLIGHT_CONNECTION_TRIDION_KEY = "FL_search.results.connection.text";
    public static final String FARE_FLIGHT_SEARCH_FLIGHTS_TRIDION_KEY = "FL_SearchScreen.Search";
    /**
     * The teenager pair has no repeat elsewhere in the class, unlike the adult, child and infant
     * values that follow.
     */
    public static final String FARE_FLIGHT_TEENAGERS_TRIDION_KEY = "FL_Teenagers.Text";
    public static final String FARE_FLIGHT_TEENAGER_TRIDION_KEY = "FL_Teenager.Text";
    public static final String FARE_FLIGHT_ADULTS_TRIDION_KEY = "FL_Adults.Text";
    public static final String FARE_FLIGHT_ADULT_TRIDION_KEY = "FL_Adult.Text";
    public static final String FARE_FLIGHT_CHILDREN_TRIDION_KEY = "FL_Children.Text";
    public static final String FARE_FLIGHT_CHILD_TRIDION_KEY = "FL_Child.Text";
    public static final String FARE_FLIGHT_INFANTS_TRIDION_KEY = "FL_Infants.Text";
    public static final String FARE_FLIGHT_INFANT_TRIDION_KEY = "FL_Infant.Text";
    /**
     * Same value as FL_FROM_TEXT.
     */
    public static final String FLIGHT_FROM_TRIDION_KEY = "FL_from.Text";
    /**
     * Age-range values for adults, infants and children, all under FL_SearchScreen.
     */
    public static final String FARE_FLIGHT_ADULTS_AGE_TRIDION_KEY = "FL_SearchScreen.AdultAge.Text";
    public static final String FARE_FLIGHT_INFANT_AGE_TRIDION_KEY = "FL_SearchScreen.InfantAge.Text";
    public static final String FARE_FLIGHT_CHILDREN_AGE_TRIDION_KEY = "FL_SearchScreen.ChildAge.Text";
    public static final String FARE_FLIGHT_NEXT_DAY_TRIDION_KEY = "FL_SearchResults.Multicity.NextDay.Text";
    public static final String FARE_FLIGHT_HOURS_TRIDION_KEY = "FL_SearchResult.Hrs";
    public static final String FARE_FLIGHT_HOUR_TRIDION_KEY = "FL_SearchResult.Hr";
    public static final String FARE_FLIGHT_MINUTES_TRIDION_KEY = "FL_SearchResult.Mins";
    public static final String FARE_FLIGHT_MINUTE_TRIDION_KEY = "FL_SearchResult.Min";
    public static final String FARE_FLIGHT_OPERATED_BY_TRIDION_KEY = "FL_SearchResult.Operated.By.Text";
    /**
     * Same value as FL_ON_WARD_TRIDION_KEY.
     */
    public static final String FL_ONWARD = "FL_Onward";
    public static final String FL_SEARCH_SCREEN_ADD_DESTINATION_TEXT = "FL_searchScreen.destinationStopOver";
    public static final String FL_SEARCH_SCREEN_REDEEM_INFANT_CLASS_MESSAGE_TEXT = "FL_SearchScreen.RedeemInfantTravelclassMessage";
    public static final String FL_SEARCH_SCREEN_PASSENGER_DISCLAIMER_TEXT = "FL_SearchScreen.PassengersDisclaimer.Text";
    public static final String FL_SEARCH_SCREEN_PLEASE_WAIT_NOTIFICATION = "notification.PleaseWait.text";
    public static final String FL_SEARCH_SCREEN_ALERT_CALENDAR_DEPARTURE_DATE = "FL_searchScreen.alert.calendardate.validation";
    /**
     * The arrival airport value uses FL_RecentSearch, while the departure airport uses
     * FL_searchScreen with a lowercase s. They are separate stems.
     */
    public static final String FL_SEARCH_SCREEN_ARRIVAL_AIRPORT = "FL_RecentSearch.ArrivalAirport.Text";
    public static final String FL_SEARCH_SCREEN_DATES_TEXT = "FL_SearchScreen.Dates.Text";
    public static final String FL_SEARCH_SCREEN_DELETE = "FL_SearchScreen.delete";
    public static final String FL_SEARCH_SCREEN_DEPARTURE_AIRPORT = "FL_searchScreen.departureAirport";
    public static final String FL_SEARCH_SCREEN_DEPARTURE_DATE = "fly.common.departureDateText";
    public static final String FL_SEARCH_SCREEN_DEPARTURE_TEXT = "FL_SearchScreen.Departure.Text";
    public static final String FL_SEARCH_SCREEN_DESTINATION_TEXT = "FL_SearchScreen.Destination.Text";
    public static final String FL_SEARCH_SCREEN_ENTER_CITY = "FL_searchFlight.enter.city";
    public static final String FL_SEARCH_SCREEN_ENTER_DATES = "FL_searchFlight.enter.dates";
    public static final String FL_SEARCH_SCREEN_HOME_AIRPORT = "myaccounts.home_airport";
    public static final String FL_SEARCH_SCREEN_PASSENGERS_TEXT = "FL_Common.Passengers.Text";
    public static final String FL_SEARCH_SCREEN_PAY_WITH_MILES_TEXT = "FL_PayWithMiles.Text";
    /**
     * There are three disclaimer values, for YQ, non-YQ and Canada sectors as the values read.
     * Choosing among them is not done in this class.
     */
    public static final String FL_FLEX_DISCLAIMER_YQ_MSG = "FL_Flexi.Disclaimer.YQSector.Message";
    public static final String FL_FLEX_DISCLAIMER_NONYQ_MSG = "FL_Flexi.Disclaimer.NONYQSector.Message";
    public static final String FL_FLEX_DISCLAIMER_CANADA_MSG = "FL_Flexi.Disclaimer.CanadaSector.Message";
    public static final String SR_ARRIVES_LOCAL_TIME_STRING = "FL_SearchFlight.arriveTimeLabel";
    public static final String FL_DAYS_ARRIVAL_TEXT = "FL_SearchResult_DaysArrival.Text";
    public static final String FL_MIXED_CABIN_CLASS = "FL_ReviewItinerary.MixedCabinClass.Text";
    public static final String FL_INBOUND_TRIP = "FL_SearchResults.LegVC.TopView.InboundTrip";
    public static final String FL_OUTBOUND_TRIP = "FL_SearchResults.LegVC.TopView.OutboundTrip";
    public static final String FL_HEADER_LPN_LPFYD = "FL_SearchResults.Header.LPN.LowestPriceForYourDates";
    public static final String FL_SET_DEFAULT_CURRENCY_ALERT ="FL_Set.Default.Currency.Alert";
    /**
     * currency_table_header is lowercase snake case, like the pull-to-refresh values.
     */
    public static final String TRIDION_KEY_CURRENCY_TABLE_HEADER = "currency_table_header";

    /**
     * The stops values are a plural and a singular with lowercase stems, and a third under
     * FL_SearchResult with Stops capitalised. All three are separate strings.
     */
    public static final String FL_STOPS_TEXT = "FL_stops.text";
    public static final String FL_STOP_TEXT = "FL_stop.text";
    public static final String FL_STOP_TEXT_UPER = "FL_SearchResult.Stops.Text";


    /**
     * The value repeats the part of the field name after TRIDION_KEY_, in the same ERR_FLY_ form
     * as ERR_FLY_DELIVERY_OPTIONS.
     */
    public static final String TRIDION_KEY_ERR_FLY_CURRENCY_CONVERTOR = "ERR_FLY_CURRENCY_CONVERTOR";

   // Review itinerary Panel brand flex

    public static final String FL_BRAND_FLEX =  "FL_Brand.Flex";
    public static final String FL_BRAND_SPECIAL =  "FL_Brand.Special";
    public static final String FL_BRAND_FLEX_PLUS =  "FL_Brand.FlexPlus";
    public static final String FL_BRAND_SAVER =  "FL_Brand.Saver";



    public static final String FL_RETURNING_TEXT = "FL_Returning.Text";
    public static final String FL_RECENT_SEARCHES = "FL_SearchScreen.Departure.popOver.latestSearches";
    public static final String FL_AVAILABLE_TEXT = "FL_SearchResult.Available.Text";

    /**
     * The FL_RI_PC_ group mixes myTrips upgrade entries with one FL_Success entry. That entry is
     * shared with BOOKING_CONFIRMATION_CREDIT_CARD_AUTHORISED_ACCEPT_INFO_TITLE_TRIDION_KEY.
     */
    public static final String FL_RI_PC_KNOWMORE ="myTrips.UpgradeBenefits.tapHereToKnowMore";
    public static final String FL_RI_PC_SUCCESS = "myTrips.flightUpgrade.singleFlightUpgrade";
    public static final String FL_RI_PC_MANAGE = "FL_Success.Booking.You_Can_Now_Manage";
    public static final String FL_RI_PC_BACK_TO_TRIPS = "myTrips.FlightUpgrade.BackToMyTrips";
    public static final String FL_RI_PC_SELECT_SEAT = "myTrips.FlightUpgrade.SelectSeat";
    public static final String FL_RI_PC_BENEFITS = "myTrips.FlightUpgrade.BenefitsInThisClass";
    // Review Itinerary Payment key

    public static final String FL_RI_TOTAL_TEXT = "FL_ReviewItinerary.Total.Text";

    public static final String FL_SEARCH_SCREEN_CLASS = "fly.flightSearch.emiratesEconomy";

    public static final String  RI_PAYMENT_PAYPAL = "FL_paymentMethod_Paypal";
    public static final String  RI_PAYMENT_BILLING_ADDRESS = "FL_paymentMethod_Paypal_BillingAddress";

    public static final String  RI_SUMMARY_OF_CHARGES_PAYPAL = "FL_ReviewItinerary.Summaryofcharges.paypal";

    public static final String FL_ON_WARD_TRIDION_KEY = "FL_Onward";

    public static final String DIALOG_WARNING_TITLE_TRIDION_KEY = "FL_FlightSearch.WarningDialog.Title";
    public static final String DIALOG_BOX_GPS_MESSAGE_TRIDION_KEY = "FL_FlightSearch.Location.DialogText";
    public static final String FL_BOOKPANEL_CHILD_TEXT = "FL_Child.Text";
    public static final String RI_CCSURCHARGE_WE_ACCEPT ="FL_CC.surcharge.weAccept";
    public static final String FL_FROM_TEXT = "FL_from.Text";
    public static final String FL_DEPARTING_TEXT = "FL_Departing.Text";
    public static final String FL_NEXT_FLIGHT = "FL_ReturnSearchResults.InboundFlightView.title";

    public static final String SR_DIFFERENT_CABIN_CLASS = "FL_SearchResults.Different_Cabin_Class.Message";

    public static final String FL_NOT_AVAILABLE_TEXT = "FL_SearchResults.NotAvailable.Text";
    public static final String FL_NOT_AVAILABLE_WITH_INFANT = "FL_SearchResults.FareClassNotAvailableInfant.Text";
    public static final String FL_RESTRICTED = "FL_SearchResult.Restricted";

    /**
     * The name speaks of infants in economy, but the value is the ERR_FLY_FLEXI_NO_SEARCH_RESULTS
     * code. Go by the value when using it.
     */
    public static final String FL__SEARCH_ERR_INFANT_ECONOMY_NA = "ERR_FLY_FLEXI_NO_SEARCH_RESULTS";

    public static final String FL_SEARCH_RESULTS_FARE_BRANDING_PERMITTED = "FL_SearchResults.FareBranding.permitted";
    public static final String FL_BOOKING_CONTACT_PHONE = "FL_BookingContact.Placeholder.Phone";

    public static final String FL_EARN_TEXT = "FL_Earn.Text";
    public static final String FL_BONUS_MILES = "FL_SearchResult.BonusMiles";

    public static final String FL_COMMON_PASSENGERS_TEXT = "FL_Common.Passengers.Text";
    public static final String FL_COMMON_ONE_PASSENGER_TEXT = "FL_Common.One.Passenger.Text";
    //Payment CCS
    public static final String RI_CARDNUMBER_NOT_SUPPORT = "error.paymentDetails.client.cardNumber.notsupported";
    public static final String RI_CARDNUMBER_NOT_VALID = "error.paymentDetails.cardNumber.notvalid";
    public static final String RI_PAYMENT_PAYPAL_FAILURE_MSG = "error.PayPal.failure";
    /**
     * This shares FL_SearchScreen.Search with FARE_FLIGHT_SEARCH_FLIGHTS_TRIDION_KEY, so the
     * state-selection hint and the search action give the same string.
     */
    public static final String PAYMENT_STATE_SELECTION_HINT_TRIDION_KEY = "FL_SearchScreen.Search";
    public static final String PAYMENT_STATE_SELECTION_TITLE_TRIDION_KEY = "fly.creditCardDtl.selectStates";

    public static final  String PAYMENT_STOREDCARD_UPDATE_CARD_DISCLAIMER_TRIDION_KEY = "FL_StoredCard.Update_Card.Disclaimer";
    public static final  String NEW_CARD_TRIDION_KEY = "FL_CreditCard.Segment.NewCard";

    /**
     * Same value as TRIP_OVERVIEW_TIER_TRIDION_KEY.
     */
    public static final  String FL_BREAKDOWN_TIER_MILE = "FL_TierMiles.Text";

    /**
     * The value is written as Ticket_Reprising_messComplete. The positive button next to it reuses
     * the common FL_SearchResults.Ok.Text value.
     */
    public static final String REVIEW_ITI_REPRICE_DIALOG_MESSAGE = "Ticket_Reprising_messComplete";
    public static final String REVIEW_ITI_REPRICE_DIALOG_POS_BTN = "FL_SearchResults.Ok.Text";


    //Validation text
    public static final String VALIDATION_FAIL_TRIDION_KEY = "FL_ReviewItinerary_One_Field_Invalid";
    public static final String VALIDATION_FAIL_PLURAL_TRIDION_KEY = "FL_ReviewItinerary_Mutiple_Field_Invalid";
    public static final String PURCHASE_VALIDATION_FAIL_TRIDION_KEY = "FL_Reviewitinerary_Booking_Requiredfield.msg";
    public static final String PURCHASE_FAILURE_TRIDION_KEY = "FL_ReviewItinerary.PaymentFailure.title";

    public static final String HOST_EMIRATES_TRIDION_STRING = "Host_Emirates";

    /**
     * The validation values mix name.required entries, FL_CreditCard validation entries and
     * fly.creditCard alerts, so their stems do not follow the field names. The two address-line
     * fields share one length-validation value.
     */
    public static final String VALIDATION_COUNTRY_TRIDION_KEY = "countryName.required";
    public static final String VALIDATION_CITY_TOWN_TRIDION_KEY = "FL_CreditCard.Proivde.Validation";
    public static final String VALIDATION_PROVINCE_STATE_TRIDION_KEY = "province_State.required";
    public static final String VALIDATION_ADDRESS_LINE1_TRIDION_KEY = "FL_CreditCard.BillingAddress.Length.Validation";
    public static final String VALIDATION_ADDRESS_LINE2_TRIDION_KEY = "FL_CreditCard.BillingAddress.Length.Validation";
    public static final String VALIDATION_CARD_NUMBER_TRIDION_KEY = "FL_CreditCard.CardNumber.Validation";
    public static final String VALIDATION_SECURITY_CODE_TRIDION_KEY = "FL_CreditCard.AMEX.SecurityCode.Length.Validation";
    public static final String VALIDATION_NAME_THIS_CARD_TRIDION_KEY = "FL_ReviewItinerary_Booking_CreditCard_Name.invalid";
    public static final String VALIDATION_CARD_HOLDER_NAME_TRIDION_KEY = "FL_CreditCard.CardHolder.Name.Char.Validation";
    public static final String VALIDATION_POST_CODE_ZIP_TRIDION_KEY = "zipCode.required";
    public static final String VALIDATION_CARD_TYPE_TRIDION_KEY = "cardType.required";
    /**
     * Post-code checks are split into a general value and US and India values, each a separate
     * entry. The general one equals REQUIRED_POST_CODE_ZIP_TRIDION_KEY.
     */
    public static final String VALIDATION_POST_CODE_ZIP_US_TRIDION_KEY = "fly.creditCard.details.alert.proivde.postCodeOfLenght.5.forUS";
    public static final String VALIDATION_POST_CODE_ZIP_IN_TRIDION_KEY = "fly.creditCard.details.alert.proivde.postCodeOfLenght.6.forIndia";
    public static final String VALIDATION_LAST_NAME_TRIDION_KEY = "lastNameLength.required";

    /**
     * The slash between CUIL and SDI is part of the value.
     */
    public static final String VALIDATION_FAIL_CUIL_SDI_TRIDION_KEY = "FL_AddPax.CUIL/SDI.Number.Length.Validation";

    public static final String FL_SR_MUL_EXCEPTION_MSG = "FL_SearchResults.MultiExceptional.Message";
    public static final String FL_SR_MODIFY_TITLE = "FL_List.Modify.Title";
    public static final String FL_BRAZIL_OTP_LINK = "FL_ReviewItinerary_OTP_Text";
    public static final String FL_SUBTOTAL_TEXT = "FL_SearchResults.SubTotal.Text";
    public static final String FL_COMPARE_UPGRADE_DISCLAIM = "FL_Comparison.UpgradeDisclaimerMessage.Text";
    /**
     * Lowercase yes and no values, different strings from YES_TRIDION_KEY and NO_TRIDION_KEY at
     * the end of the class.
     */
    public static final String FLIGHT_SEARCH_YES = "flightsearch_yes";
    public static final String FLIGHT_SEARCH_NO = "flightsearch_no";
    /**
     * RevireItinerary is the spelling in this value and in RI_SAVE_CONTINUE_TRIDION_KEY and
     * CONFIRM_PAYMENT_METHOD_TRIDION_KEY. It is a different stem from ReviewItinerary elsewhere.
     */
    public static final String RI_UPGRADE_EXPERIENCE_TRIDION_KEY = "FL_RevireItinerary_Upgrade_Experience";
    public static final String RI_TOTAL_PRICE_FOR_TRIDION_KEY = "myTrips.flightUpgrade.GrandTotal";
    public static final String RI_SAVE_CARD = "FL_CreditCard.SaveCard.Text";

    public static final String RI_SAVE_CONTINUE_TRIDION_KEY = "FL_RevireItinerary_Upgrade_Save.Continue";
    public static final String RI_PAY_CARRIER_IMPOSED_CHARGES = "FL_ReviewItinerary.Paycarrierimposedchargeswith.Text";
    public static final String SKYWARDS_MILES_AVALILABLE_TRIDION_KEY = "FL_Skyward_Miles_Available.Label.Text";
    //FARE LOCK KEYS
    public static final String BC_VIEW_MY_TRIPS = "FL_ReviewItineray.booingConfirmation.viewMyTrips";
    public static final String BC_FARE_LOCK_SUCCESS_MSG = "FL_ReviewItinerary.fareLock.success.message";
    public static final String BC_FARE_LOCK_SUCCESS_HEADER = "FL_ReviewIteinerary.fareLock.success.headerText";
    public static final String BC_FARE_LOCK_TITLE = "FL_ReviewItinerary.fareLock.success.holdingFeeText";

    public static final String RI_FARE_LOCK_MODAL_TITLE_TRIDION_KEY = "FL_ReviewItinerary.fareLock.info.title";
    public static final String RI_FARE_LOCK_MODAL_CONTENT_TRIDION_KEY = "FL_ReviewItinerary.searchResult.fareLock.info.details";
    /**
     * Three fare-lock label values under FL_ReviewItinerary.fareLock. The numbers in the field
     * names do not appear in the values.
     */
    public static final String RI_FARE_LOCK_TEXT_1_TRIDION_KEY = "FL_ReviewItinerary.fareLock.needTimeToDecideLabel";
    public static final String RI_FARE_LOCK_TEXT_3_TRIDION_KEY = "FL_ReviewItinerary.fareLock.holdFeeSelectionLabel";
    public static final String RI_FARE_LOCK_TEXT_4_TRIDION_KEY = "FL_ReviewItinerary.fareLock.fareHeldPriceLabel";

    public static final String RI_SUMM_FARE_LOCK_BLOCK_TITLE = "FL_ReviewItinerary.fareLock.summaryPanel.fareSummaryHeading";
    public static final String RI_SUMM_FARE_LOCK_TITLE = "FL_ReviewItinerary.fareLock.summaryPanel.holdThisFareLabel";
    public static final String RI_SUMM_FARE_LOCK_CONTENT = "FL_ReviewItinerary.fareLock.summaryPanel.holdFareFeeInfoLabel";
    public static final String RI_SUMM_FARE_LOCK_BUTTON = "FL_ReviewItinerary.fareLock.holdFlightButtonText";
    public static final String RI_SUMM_FARE_LOCK_NOTICE = "FL_ReviewItinerary.fareLock.summaryPanel.information";
    public static final String FARELOCK_HOLD_FARE_MSG_TRIDION_KEY = "FL_ReviewItinerary.fareLock.payment.holdFareDetail";

    /**
     * The value is a bracketed phrase with spaces, not a dotted name. Code reading this field gets
     * that text exactly as written.
     */
    public static final String FL_SKW_MILES_LEFT = "[Skywards Miles left after purcharse]";
    public static final String MILES_BREAKDOWN_POPOVER_DESC = "FL_reviewItinerary.milesBreakdown.popover.desc";
    public static final String SR_BONUS_MILES_TRIDION_KEY = "fly.searchResults.skywardsMiles";
    public static final String SR_FARE_LOCK_TEXT_TRIDION_KEY = "FL_SearchResults.fareLock.holdFare";
    /**
     * The value is a short phrase with spaces rather than a dotted entry name.
     */
    public static final String RI_A380_MSG_TRIDION_KEY = "A380 tridion key";
    public static final String TOWN_OFFICE_COLLECTION = "FL_addPaymentMethod.townOfficeCollection";
    public static final String NETWORK_ERROR_TRIDION_KEY = "pullToRefresh_noConnection_Extended";
    public static final String GLOBAL_CC_SURCHARGE_MSG_UKAPD_TRIDION_KEY = "FL_globalmessage.CC.surcharge";
    /**
     * In the booking failure values, the bank and town-office info, title and message fields share
     * two LTKT values. The card fields share two ETKT values. Bank and town-office failures
     * therefore give identical strings.
     */
    public static final String REVIEW_ITINERARY_BOOKING_TECHNICAL_ERROR_TRIDION_KEY = "HAS_PNR_unableToCompletePNR";
    public static final String REVIEW_ITINERARY_BOOKING_REJECT_TRIDION_KEY = "HAS_PNR_creditCardCouldNotBeVerified";
    public static final String REVIEW_ITINERARY_BOOKING_BANK_ERROR_TRIDION_KEY = "Failure_LTKT_Booking_Info";
    public static final String REVIEW_ITINERARY_BOOKING_BANK_TITLE_ERROR_TRIDION_KEY = "Failure_LTKT_Booking";
    public static final String REVIEW_ITINERARY_BOOKING_BANK_MESSAGE_ERROR_TRIDION_KEY = "Failure_LTKT_Booking_Info";
    public static final String REVIEW_ITINERARY_BOOKING_TOWN_ERROR_TRIDION_KEY = "Failure_LTKT_Booking_Info";
    public static final String REVIEW_ITINERARY_BOOKING_TOWN_TITLE_ERROR_TRIDION_KEY = "Failure_LTKT_Booking";
    public static final String REVIEW_ITINERARY_BOOKING_TOWN_MESSAGE_ERROR_TRIDION_KEY = "Failure_LTKT_Booking_Info";
    public static final String REVIEW_ITINERARY_BOOKING_CC_ERROR_TRIDION_KEY =   "Failure_ETKT_Booking_Info";
    public static final String REVIEW_ITINERARY_BOOKING_CC_TITLE_ERROR_TRIDION_KEY = "Failure_ETKT_Booking";
    public static final String REVIEW_ITINERARY_BOOKING_CC_MESSAGE_ERROR_TRIDION_KEY = "Failure_ETKT_Booking_Info";
    public static final String REVIEW_ITINERARY_BOOKING_CC_CPG_SERVICE_FAILURE_TRIDION_KEY = "HAS_CPG_notAuthorized";

    /**
     * The miles breakdown values use the FL_ReviewItinerary.Milesbreakdown, FL_milesBreakdown and
     * FL_reviewItinerary.milesBreakdown stems, which differ in case. The miles, tier and title
     * values repeat fields declared earlier.
     */
    public static final String TRIP_OVERVIEW_MILES_BREAKDOWN_NOTICE_TRIDION_KEY = "FL_ReviewItinerary.Milesbreakdown.Familybonus";
    public static final String TRIP_OVERVIEW_MILES_DETAILS_TRIDION_KEY = "FL_milesBreakdown.milesDetails";
    public static final String TRIP_OVERVIEW_SKYWARDS_TRIDION_KEY = "FL_SkywardsMiles.Text";
    public static final String TRIP_OVERVIEW_TIER_TRIDION_KEY = "FL_TierMiles.Text";
    public static final String TRIP_OVERVIEW_TOTAL_TRIDION_KEY = "FL_reviewItinerary.milesBreakdown.total";
    public static final String TRIP_OVERVIEW_TITLE_TRIDION_KEY = "FL_ReviewItinerary_title";
    public static final String PER_SKYWARDS_MEMBER_TRIDION_KEY = "FL_reviewItinerary.milesBreakdown.perSkywardsMember";
    public static final String TRIP_OVERVIEW_MILES_BREAK_DOWN_TRIDION_KEY = "FL_ReviewItinerary.Milesbreakdown.Title";
    public static final String REVIEW_ITINERARY_CREDIT_CARD_TITLE_TRIDION_KEY = "FL_ReviewItinerary.CreditCard.Title";
    public static final String REVIEW_ITINERARY_CREDIT_DEBIT_CARD_TITLE_TRIDION_KEY = "myaccount.feedbackformExtnd.credit.debitcard";

    public static final String INVALID_CARD_NUMBER_TRIDION_KEY = "fly.creditCard.details.alert.card.number.wrong";
    public static final String SEE_OTHER_DATES_TRIDION_KEY = "FL_SearchResults.ResultsOnOtherDates.Text";
    public static final String WARNING_BOOKING_TEN_DESTINATION_TRIDION_KEY = "FL_SearchResult.MaximumDestDisclaimer.Text";
    public static final String SORT_DIALOG_MESSAGE_TRIDION_KEY = "FL_PayInMilesToggle.SlectionWillBeLost";
    public static final String COMMON_CLASS_TRIDION_KEY = "FL_Class.Text";
    public static final String SECURED_SAVE_CARD_TRIDION_KEY= "FL_Storedcards.Text";
    /**
     * Same value as REVIEW_ITINERARY_DAY_TRIDION_KEY.
     */
    public static final String DAY = "FL_max.stay.day";
    public static final String DISCARD_CHANGES_TITLE_TRIDION_KEY = "FL_searchResultsScreen.discard_changes_title";
    public static final String DISCARD_CHANGES_MESSAGE_TRIDION_KEY = "FL_searchResultsScreen.discard_changes_text";
    public static final String BOOKING_CONFIRMATION_BOOKING_EXPIRE_IN_TRIDION_KEY = "mytrips.triplist.holdBookingExpire";


    //Click on Credit card
    public static final String VALIDATION_REQUIRED_ADDRESS_LINE1_TRIDION_KEY = "address1.required";
    public static final String REQUIRED_NAME_THIS_CARD_TRIDION_KEY = "FL_ReviewItinerary_Booking_CreditCard_Name.required";
    public static final String REQUIRED_POST_CODE_ZIP_TRIDION_KEY = "zipCode.required";
    public static final String REQUIRED_PROVINCE_STATE_TRIDION_KEY = "province.required";
    public static final String REQUIRED_SECURITY_CODE_TRIDION_KEY = "securityCode.required";

  //REWARD TICKET FLOW
    public static final String REVIEW_ITI_SUMARY_OF_CHARGES_MESSAGE = "FL_ReviewItinerary.Summaryofcharges.message";

    public static final String ADD_PHOTO_TRIDION_KEY = "myAccount_personalDetails_Addphoto";
    public static final String TAKE_PHOTO_TRIDION_KEY = "myAccount.ekPassengerPanelAccount.Take_photo";
    public static final String CHOOSE_EXISTING_PHOTO_TRIDION_KEY = "myAccount.ekPassengerPanelAccount.Choose_existing_photo";
    public static final String BANK_PAYMENT = "FL_addPaymentMethod.BankPayment";
    public static final String CANCEL_BUTTON = "Cancel_Button";
    public static final String CHARGES_PURCHASE_FAILURE = "FL_ReviewItinerary.PaymentFailure.title";
    public static final String CHECKIN_NOW_OPEN_TRIDION_KEY = "mytrips.triplist.CheckInOpen";
    public static final String CHOOSE_PASSENGER_TRIDION_KEY = "FL_ReviewItinerary.Choosepassengers.header";
    public static final String CITY_TOWN_REQUIRED_TRIDION_KEY = "cityLength.required";
    public static final String CONFIRM_PAYMENT_METHOD_TRIDION_KEY = "FL_RevireItinerary_Upgrade_ConfirmPayment";
    /**
     * This field and the next hold the same value.
     */
    public static final String CONTACT_EMIRATES = "FL_ReviewItinerary.Booking.Contact.Emirates.Text";
    public static final String CONTACT_EMIRATES_TRIDION_KEY = "FL_ReviewItinerary.Booking.Contact.Emirates.Text";
    public static final String ERROR_CHECKBOX_TNC_TRIDION_KEY = "Error_CheckBox_TnC";
    public static final String FARE_CONDITION_APPLY_TRIDION_KEY = "myTrips.upgrade.FareCodn";
    public static final String FL_CHILDREN_TEXT = "FL_Children.Text";
    public static final String FL_CLASS_BUSINESS = "FL_Class.Business";
    public static final String FL_CLASS_ECONOMY = "FL_Class.Economy";
    public static final String FL_CLASS_FIRST = "FL_Class.First";
    public static final String FL_LOCAL_TIME_TRIDION_KEY = "FL_LocalTime.Text";
    public static final String FL_OK_Text = "FL_SearchResults.Ok.Text";
    public static final String FL_REVIEW_ITINERARY_TAX_BREAKDOWN_INFO = "FL_reviewItinerary.taxBreakdown.info";
    public static final String FL_REVIEW_SELECTION_TEXT = "FL_SearchResults.ReviewSelection.Text";
    public static final String FL_TNC_TITLE_TRIDION_KEY = "FL_TNC.Title";
    public static final String FSS_DEPARTURE = "FSS_Departure";
    public static final String HAS_CPG_UNABLE_TO_COMPLETE_BOOKING = "HAS_CPG_unableToCompleteBooking";
    public static final String INCLUDE_TAXES_FEES_TRIDION_KEY = "FL_ReviewItinerary.Includingtaxesfees.text";
    public static final String JOIN_EMIRATES_SKYWARD_TRIDION_KEY = "fly.member.becomeSkywardsMember";
    public static final String LAST_NAME_NOT_IN_LIST_TRIDION_KEY = "FL_ReviewItinerary_ThirdParty_CardHolder_Passenger.Lastname";
    public static final String LOAD_MORE = "FL_SearchResults.LoadMoreButton.Title";
    public static final String MEMBERSHIP_NUMBER_TRIDION_KEY = "add_ff_place_holder_enter_membership_number";
    public static final String MILES_TRIDION_KEY = "FL_Miles.Text";
    /**
     * No_key and Yes are bare values with no stem or dots, like the button values.
     */
    public static final String NO_TRIDION_KEY = "No_key";
    public static final String ON_TIME_PERFORMANCE_TRIDION_KEY = "FL.onTimePerformance.text";
    public static final String PLEASE_WAIT_TRIDION_KEY = "notification.PleaseWait.text";
    public static final String RETRIEVE_BOOKING_TIMEOUT_TRIDION_KEY = "session.expiry.title";
    public static final String REVIEW_ITINERARY_TRIP_OVERVIEW_PAY_WITH_CHARGES_TRIDION_KEY = "FL_ReviewItinerary.Paychargeswith.Text";
    public static final String RI_REPRICING_TITLE = "FL_ReviewItinerary_RepricingAlertTitle";
    public static final String SAVE_BUTTON_TITLE_TRIDION_KEY = "FL_ReviewItinerary.SaveButton.Title";
    public static final String SEARCH_RESULT_CONFIRM_SELECTION = "FL_SearchResults.ConfirmSelection";
    public static final String SEARCH_SCREEN_REMOVE_TRIDION_KEY = "myaccount.addprogramme.alertdeleteButtonText";
    public static final String SHOWING_FLIGHT_TRIDION_KEY = "FL_SearchResults.LoadMoreShowRows.Text";
    public static final String SR_APPROX_TEXT_TRIDION_KEY = "FL_SearchResult.Approx.Text";
    public static final String SR_SHOW_CURRENCY_RESULT = "FL_InsufficientMiles.ShowCurrencyResultBtnText";
    public static final String STORED_CARD_DISABLE_PAYMENT_METHOD_TRIDION_KEY = "fly.storedPayment.posError";
    public static final String STORED_CARD_DISABLE_THIRD_PARTY_TRIDION_KEY = "fly.storedPayment.thirdPartyError";
    public static final String STORE_CARD_EXPIRED = "FL_StoredCard.Expired.Text";
    /**
     * The travel_class values number economy 1, business 2 and first 3, while the fields are
     * declared in the order business, economy, first.
     */
    public static final String TRIDION_BUSSINESS_CLASS = "travel_class2";
    public static final String TRIDION_ECONOMY_CLASS = "travel_class1";
    public static final String TRIDION_FIRST_CLASS = "travel_class3";
    public static final String TRIDION_FL_CHOOSE_FARE = "FL_ReviewItinerary.searchResults.choossePreferredFare.text";
    public static final String TRIDION_FL_RETURN_STRING = "FL_SearchResults.FlexiGrid.Disclaimer.Return";
    public static final String WHATS_DIFFERENCE_TITLE_TRIDION_KEY = "FL_Comparison.WhatsDifference.Title";
    public static final String YES_TRIDION_KEY = "Yes";

}
