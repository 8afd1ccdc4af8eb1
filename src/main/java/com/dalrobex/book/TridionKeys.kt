/*
 * Declares compile-time string constants for flight search and booking screens. Each value is a
 * dotted or underscored key string, not display text, and there are no types or functions. Because
 * every entry is a top-level const val, the compiler copies the literal into each place that
 * references it. All entries are internal to the module except PROMOTIONAL_OFFER_PREFIX. Two pairs
 * of names hold the same value, so editing one of those values changes what both names stand for.
 */
package com.dalrobex.book

/**
 * A constant's name prefix does not always match its key's prefix. SEARCH_ constants point into
 * booking.search, label, modalview and validatecugo keys alike, so a key can only be located by
 * its value, never by its constant's name.
 */
internal const val SEARCH_SEARCH = "booking.search.search"
internal const val SEARCH_SEARCH_FLIGHTS = "booking.search.search_flights"
internal const val SEARCH_SEE_RESULTS = "label.bookaflightsearch.seresultslbl"
internal const val SEARCH_CABIN_CLASS_TITLE = "label.bookaflight.cabin"
internal const val SEARCH_CLASS = "label.bookaflight.classlbl"
internal const val SEARCH_CABIN_CLASS = "label.bookheader.cabin"
internal const val SEARCH_TRAVEL_DATE = "label.dateheader.dateselector"
/**
 * Keys spell the same word in different letter cases: bookaflight, bookaFlight and
 * bookAFlightSearch all appear. Kotlin string equality is case sensitive, so each value must be
 * kept letter for letter, including its spelling.
 */
internal const val SEARCH_SELECT_A_DATE = "label.bookaFlight.selctDatelabl"
internal const val SEARCH_SELECT_DATE = "label.bookaflight.dates.selectDateoneway"
/**
 * This value separates its segments with underscores where its neighbours use dots. Rewriting it
 * in the dotted style produces a different string, which then no longer equals the key it names.
 */
internal const val SEARCH_DEPART = "label_bookaflight_dates_selectDatelblMulti"
internal const val SEARCH_INBOUND = "label.bookaFlight.inBoundlabl"
internal const val SEARCH_OUTBOUND = "label.bookaFlight.outboundlabl"
internal const val SEARCH_PASSENGERS_AND_CABIN_CLASS = "label.bookaflight.paxandcabin"
internal const val SEARCH_PASSENGERS_TITLE = "label.bookaflight.pax"
/**
 * Singular and plural forms are separate constants with separate keys, for example
 * label.oneWay.adult and label.oneWay.adults. Nothing in this file selects between them by count.
 */
internal const val SEARCH_ADULT_ONE = "label.oneWay.adult"
internal const val SEARCH_ADULTS_PLURAL = "label.oneWay.adults"
internal const val SEARCH_TEENAGER_ONE = "label.oneWay.teen"
internal const val SEARCH_TEENAGERS_PLURAL = "label.teens"
internal const val SEARCH_RETURN = "label.traveltype.return"
internal const val SEARCH_INFANT = "label.return.infant"
internal const val SEARCH_CHILDREN = "label.children"
internal const val SEARCH_ONE_WAY = "label.traveltype.oneWay"
internal const val SEARCH_FROM = "label.return.from"
internal const val SEARCH_TO = "label.return.to"
internal const val SEARCH_TRAVEL_DATES = "label.dateheader.dateselector.return"
internal const val SEARCH_SELECT_DEPARTURE_AIRPORT_TITLE = "label.bookaflightsearch.fromArptHeaderlbl"
internal const val SEARCH_SELECT_ARRIVAL_AIRPORT_TITLE = "label.bookaflightsearch.toArptHeaderlbl"
internal const val SEARCH_SELECT_DATES = "label.bookaflight.dates.selectDatereturn"
internal const val SEARCH_PLEASE_SELECT_AT_LEAST_ONE_PASSENGER = "label.multi.paxcount.error"
internal const val SEARCH_PASSENGERS_PLURAL = "label.passengers.many"
internal const val SEARCH_MULTI_CITY = "label.traveltype.multi"
/**
 * The promotional code group mixes two key families. Field labels and titles come from modalview,
 * and email, password and login texts come from validatecugo.
 */
internal const val SEARCH_PROMOTIONAL_CODE = "modalview.cugo.fieldlabel"
internal const val SEARCH_PROMOTIONAL_CODE_EMAIL = "validatecugo.email_cugo"
internal const val SEARCH_PROMOTIONAL_CODE_PASSWORD = "validatecugo.password_cugo"
internal const val SEARCH_PROMOTIONAL_CODE_PERISHABLE_CODE = "modalview.perishablecugo.fieldlabel"
/**
 * Holds exactly the same string as SEARCH_PROMOTIONAL_CODE_PERISHABLE_CODE on the line above, so
 * both names yield one key. Changing either value separates them.
 */
internal const val SEARCH_PROMOTIONAL_CODE_UNIQUE_CODE = "modalview.perishablecugo.fieldlabel"
internal const val SEARCH_PROMOTIONAL_CODE_ERROR_ONLY_SKYWARDS = "validatecugo.login_cugo_fieldvalidation"
internal const val SEARCH_NEAREST_LOCATION = "label.nearbyairports"
internal const val SEARCH_ALL_LOCATIONS = "label.bookaflightsearch.allLocationLbl"
internal const val SEARCH_PASSENGERS = "booking.search.passengers_plural"
internal const val SEARCH_TRY_AGAIN = "booking.search.try_again"
internal const val SEARCH_NO_RESULTS_FOUND = "label.bookaflightsearch.noArptResultLbl"
internal const val SEARCH_PLEASE_RECHECK = "label.bookaflightsearch.noArptMessageLbl"
internal const val SEARCH_TRIP_DURATION = "label.bookaFlight.trpDurtnlabl"
/**
 * The returning-same-day key is dotted, while the advanced variant on the next line uses
 * underscores throughout. The two differ in more than their last segment, so neither can be
 * derived from the other by appending a suffix.
 */
internal const val SEARCH_TRIP_DURATION_RETURNING_SAME_DAY = "label.bookaFlight.return.same.day"
internal const val SEARCH_TRIP_DURATION_TRAVELING_SAME_DAY = "label_bookaFlight_return_same_day_advanced"
internal const val PROMOTIONAL_OFFER_TITLE = "appliedcugo.sectiontitle"
internal const val SEARCH_MULTICITY_CTA = "label.bookaflightsearch.multicity.continueCTA"
internal const val TITLE_PROMOTIONAL_CODE = "modalview.cugo.title"
internal const val PROMOTIONAL_CODE_LOGIN_TO_ACTIVATE = "validatecugo.login_cugo"
internal const val CTA_ACTIVATE_PROMOTIONAL_CODE = "modalview.cugo.CTA"
internal const val SEARCH_ACTIVATE_CODE = "label.bookaFlight.cugo.btnlblactiv"
internal const val ERROR_INPUT_LENGTH_INVALID = "booking.search.promotional_code.invalid_passcode_length"
internal const val ERROR_INVALID_EMAIL_FORMAT = "email.required"
/**
 * The ages in these five names appear only in the identifiers; the key values carry no numbers.
 * The adult notes come from two families: the 12-plus note sits under label.oneWay, and the
 * 16-plus note sits under label.return.uk.
 */
internal const val SEARCH_ADULTS_12_PLUS = "label.oneWay.adults.note"
internal const val SEARCH_ADULTS_16_PLUS = "label.return.uk.adults.note"
internal const val SEARCH_CHILDREN_2_11 = "label.return.children.note"
internal const val SEARCH_INFANT_0_1 = "label.return.infants.note"
internal const val SEARCH_TEENAGERS_12_15 = "label.return.teens.note"
/**
 * SKYWARDS_MILES_TOGGLE_TEXT further down holds this identical value, so both names refer to one
 * key.
 */
internal const val SEARCH_USE_CLASSIC_REWARDS = "booking.search.use_classic_rewards"
internal const val SEARCH_REDEEM_MILES = "label.sky.placeholder.redeemmiles"
internal const val SEARCH_DAYS = "label.bookAFlightSearch.date.days"
internal const val SEARCH_DAY = "label.bookAFlightSearch.date.day"
/**
 * The four cabin class names share the label.oneWay.class stem and differ only in the last
 * segment.
 */
internal const val SEARCH_ECONOMY = "label.oneWay.class.economy"
internal const val SEARCH_PREMIUM_ECONOMY = "label.oneWay.class.premiumEconomy"
internal const val SEARCH_BUSINESS = "label.oneWay.class.business"
internal const val SEARCH_FIRST = "label.oneWay.class.first"
internal const val SEARCH_CALENDAR_FLEXBILE = "label.bookaFlight.flxbllabl"
/**
 * Like SEARCH_DEPART, SEARCH_FOR and SEARCH_IN use underscores only and begin with label_ rather
 * than label., so they form a separate string namespace from the dotted label keys.
 */
internal const val SEARCH_FOR = "label_return_for"
internal const val SEARCH_IN = "label_bookaflight_in"
internal const val SEARCH_PROCEED_WITH = "booking.search.proceed_with"
internal const val SEARCH_FLEXIBLE = "booking.search.flexible"
internal const val SEARCH_PROCEED_IN = "booking.search.proceed_in"
internal const val SEARCH_PROCEED_WITH_IN = "booking.search.proceed_with_in"
internal const val SEARCH_PASSENGERS_IN_CLASS = "booking.search.passengers_in_class"
internal const val CABIN_APPLY_RULE = "label.bookflight.cabin_apply_rule"
internal const val BUSINESS_REWARDS_OPTION = "skywards.family.option.businessrewards"
internal const val SKYWARDS_OPTION = "skywards.family.option.skywards"
internal const val PASSENGER_AND_CABIN_CLASS = "label.passengerandcabinclass"
internal const val PROCEED_TEXT = "label.book.proceed"
internal const val BUSINESS_REWARDS_TOGGLE_TEXT = "booking.search.br.dynamic.rewards.flight"
internal const val BUSINESS_REWARDS_MEMBER = "businessRewards.type.member"
internal const val BUSINESS_REWARDS_ADMINISTRATOR = "businessRewards.type.admin"
internal const val BUSINESS_REWARDS_PASSENGERS_TITLE = "businessRewards.passengers.title"
internal const val BUSINESS_REWARDS_ADDITIONAL_PASSENGERS_TITLE = "booking.additional.passengers.title"
/**
 * BUSINESS_REWARDS_POINTS and SKYWARDS_MILES_REWARDS_POINTS both draw on the myAccount.mystatement
 * stem rather than a booking or skywards one.
 */
internal const val BUSINESS_REWARDS_POINTS = "myAccount.mystatement.points"
internal const val SKYWARDS_MILES_REWARDS_POINTS = "myAccount.mystatement.skymiles"
/**
 * Same value as SEARCH_USE_CLASSIC_REWARDS. Giving this constant its own key would make its text
 * independent of that one.
 */
internal const val SKYWARDS_MILES_TOGGLE_TEXT = "booking.search.use_classic_rewards"
internal const val SKYWARDS_FAMILY_TITLE = "skywards.family.title"
internal const val SKYWARDS_FAMILY_SUBTITLE = "skywards.family.subtitle"
internal const val SKYWARDS_FAMILY_CABIN = "skywards.family.title.cabin.class"
internal const val SKYWARDS_FAMILY_OPTION = "skywards.family.option.family"
internal const val SKYWARDS_CHANGE_ACCOUNT_TITLE = "skywards.family.cta.changeAccount"
internal const val SKYWARDS_FAMILY_PASSENGERS_TITLE = "skywards.family.title.passengers"
/**
 * The key here begins with skyward. in the singular, unlike the skywards. keys around it, and must
 * be kept that way.
 */
internal const val SKYWARDS_FAMILY_HEAD_TITLE = "skyward.membership.type.familyHead.member"
internal const val SKYWARDS_FAMILY_SELECT_PASSENGERS = "booking.search.passengers.placeholder"
internal const val SKYWARDS_FAMILY_CONFIRM_CTA = "skywards.family.confirm"
internal const val SKYWARDS_CHANGE_ACCOUNT_MODAL_TITLE = "skywards.family.modal.title"
internal const val JF_CHILD_MESSAGE_RESTRICTION = "booking.rewards.first_class.child_restriction"
internal const val OPERATIONAL_MESSAGE = "booking.landing_page.operational_message"
internal const val SKYWARDS_CONFIRM_BUTTON = "skywards.family.button.confirm"
internal const val USE_CURRENT_LOCATION = "label.usecurrentlocation"
internal const val LOCATION_DISABLED_MESSAGE = "label.location_dialogue.message"
internal const val LOCATION_DENIED_TITLE = "label.location_denied.title"
internal const val LOCATION_DENIED_MESSAGE = "label.location_denied.message"
internal const val LOCATION_DENIED_DISCARD = "label.location_denied.discard"
internal const val LOCATION_DENIED_GO_TO_SETTINGS = "label.location_denied.go_to_settings"
internal const val SKYWARDS_FAMILY_ADD_PASSENGERS = "skywards.family.addPassengers"
internal const val PROMOTIONAL_CODE_CLEAR_TITLE = "booking.clear.promo.code.dialog.title"
internal const val PROMOTIONAL_CODE_CLEAR_MESSAGE = "booking.clear.promo.code.dialog.message"
internal const val PROMOTIONAL_CODE_CLEAR_CANCEL = "booking.clear.promo.code.dialog.cancel"
internal const val PROMOTIONAL_CODE_CLEAR_OKAY = "booking.clear.promo.code.dialog.clear"
internal const val CALENDAR_TITLE_TRAVEL_DATE = "booking.search.travel_date"
internal const val CALENDAR_TITLE_TRAVEL_DATES = "label.header.calendarmodal"
internal const val SESSION_EXPIRED_FLIGHT_SEARCH = "fly.search.sessionExpired"
internal const val SELECT_DESTINATION = "label.select_destination"
internal const val SELECT_SOURCE = "label.select_origin"

/**
 * These business rewards keys live under skywards.businessRewards, whereas the BUSINESS_REWARDS_
 * group above uses businessRewards and booking stems.
 */
internal const val SKYWARDS_BUSINESS_REWARDS_TITLE = "skywards.businessRewards.title"
internal const val SKYWARDS_BUSINESS_REWARDS_SUBTITLE = "skywards.businessRewards.subtitle"
internal const val SKYWARDS_BUSINESS_REWARDS_SELECT_ADDITIONAL_PASSENGERS = "skywards.businessRewards.selectAdditionalPassengers"
internal const val SKYWARDS_BUSINESS_REWARDS_ADDITIONAL_PASSENGERS = "skywards.businessRewards.additionalPassengers"
/**
 * SEARCH_MILES_COUNT is grouped with the business rewards keys but uses the booking.search stem.
 */
internal const val SEARCH_MILES_COUNT = "booking.search.miles_count"

internal const val SKYSURFER_MILES = "skywards.skysurfer.miles"
internal const val SKYSURFER_ACCOUNT_TITLE = "skywards.skysurfer.entrypoint.account.caption"
internal const val SKYSURFER_LINKED_ACCOUNTS_NOTIFICATION = "skywards.skysurfer.entrypoint.message"

/**
 * The three infant message keys share the booking.search.infant_info_message stem. They differ
 * only by the suffixes _contact and _contact_url.
 */
internal const val INFANT_INFO_MESSAGE = "booking.search.infant_info_message"
internal const val INFANT_INFO_MESSAGE_APPEND = "booking.search.infant_info_message_contact"
internal const val INFANT_INFO_MESSAGE_LINK = "booking.search.infant_info_message_contact_url"
internal const val HINT_SEARCH_SEARCH_CRITERIA = "label.searchcriteria"

internal const val SEARCH_NEAREST = "booking.search.nearest"
internal const val SEARCH_PASSENGER_OFWS = "booking.search.passenger_ofws"
internal const val SEARCH_SUGGESTED_LOCATIONS = "booking.search.suggested_locations"
internal const val STATIONS_FROM = "booking.search.stations.from"

/**
 * This is the only declaration without the internal modifier, so it is public and visible to other
 * modules. Those modules get the literal inlined at compile time, so changing the value only
 * reaches them once they are rebuilt. Adding internal would break any such reference.
 */
const val PROMOTIONAL_OFFER_PREFIX = "booking.search.promotional_code.prefix"

// region Multi-city
internal const val FLIGHT_FROM_TO_INFO = "booking.search.calendar.multicity.flight_from_to_info"
/**
 * The multi-city keys use the booking.search stem. FLIGHT_FROM_TO_INFO, just above, nests deeper
 * under calendar.multicity.
 */
internal const val SEARCH_FLIGHT_ORDINAL_NUMBER = "booking.search.flight_ordinal_number"
/**
 * The third flight has its own key, separate from the generic nth-flight and add-a-flight keys
 * that follow.
 */
internal const val SEARCH_ADD_3_RD_FLIGHT = "booking.search.add_3_rd_flight"
internal const val SEARCH_ADD_N_TH_FLIGHT = "booking.search.add_n_th_flight"
internal const val SEARCH_ADD_A_FLIGHT = "booking.search.add_a_flight"
// endRegion

// Extras
internal const val EXTRAS_AIRPORT_TRANSFERS = "booking.landing_page.airport_transfer_button.title"
/**
 * The extras keys all use booking.landing_page and end in _button.title, differing only in the
 * service segment.
 */
internal const val EXTRAS_CAR_RENTAL = "booking.landing_page.car_button.title"
internal const val EXTRAS_TOURS_AND_ATTRACTIONS = "booking.landing_page.attractions_button.title"
internal const val EXTRAS_HOTELS = "booking.landing_page.hotel_button.title"
