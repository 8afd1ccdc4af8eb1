/*
 * Gathers request parameter keys, relative endpoint path templates and error-type strings as
 * static constants. The class cannot be instantiated. Templates mark the values to fill in with
 * braces, such as {pnr} and {lastName}.
 */
package com.dalrobex.network.common;

public class ServiceConstants {

	private ServiceConstants() {} // To prevent instantiation

	public static final String APP_LOCALE = "locale";
	public static final String AP_CODE = "apCode";
	public static final String APD_VALUES = "apdValues";

	public static final int INVALID_VALUE = -1;
	/**
	 * This template needs {pnr}, {lastName} and {paxID}. Whatever fills it must match that exact
	 * spelling, which differs from the {paxId} used by the tracker paths.
	 */
	public static final String ADD_FREQUENT_FLYER_PROGRAM = "trips/v1/passenger/ffp/{pnr}/{lastName}/{paxID}";

	public static final String PNR = "pnr";
	/**
	 * PNR and REQUIRED_PARAMETER_BP_PNR both hold "pnr", so either constant names the same
	 * parameter.
	 */
	public static final String REQUIRED_PARAMETER_BP_PNR = "pnr";
	public static final String REQUIRED_PARAMETER_BP_LASTNAME = "lastName";
	public static final String RETRIEVE_BOARDING_PASS = "v1/trips/{pnr}/{lastName}/boardingPass";

	/**
	 * This is a file name, not a path template.
	 */
	public static final String RETRIEVE_SKYWARDS_PROFILE_JSON = "retrieveSkywardProfile.json";

	public static final String RETRIEVE_FOOD_BEVARAGE_FLIGHTS = "v1/trips/{pnr}/{lastName}/foodandbeverage/flights";
	/**
	 * Unlike the flights list above, the overview also needs a {legId} segment.
	 */
	public static final String RETRIEVE_FOOD_BEVARAGE_OVERVIEW = "v1/trips/{pnr}/{lastName}/{legId}/foodandbeverage/flight";

	/**
	 * The success, partial-success and delayed tracker paths all take flightNo and paxId. The
	 * passengers path drops paxId, and the flights path needs only pnr and lastName.
	 */
	public static final String RETRIEVE_BAGGAGE_TRACKER_STATUS = "v1/tracker/success/{pnr}/{lastName}/{flightNo}/{paxId}";
	public static final String RETRIEVE_BAGGAGE_TRACKER_PARTIAL_STATUS = "v1/tracker/partial/success/{pnr}/{lastName}/{flightNo}/{paxId}";
	public static final String RETRIEVE_DELAYED_BAGGAGE_STATUS = "v1/tracker/delayed/{pnr}/{lastName}/{flightNo}/{paxId}";
	public static final String RETRIEVE_BAGGAGE_TRACKER_PASSENGERS = "v1/tracker/passengers/{pnr}/{lastName}/{flightNo}";
	public static final String RETRIEVE_BAGGAGE_TRACKER_FLIGHTS = "v1/tracker/flights/{pnr}/{lastName}";
	public static final String RETRIEVE_BAGGAGE_OVERVIEW = "v1/trips/{pnr}/{lastName}/baggage";
	public static final String RETRIEVE_TRIP_ITINERARY = "v1/trips/{pnr}/{lastName}/itinerary";
	public static final String RETRIEVE_TRIP_META_DATA = "v1/trips/{pnr}/{lastName}/metadata";
	public static final String RETRIEVE_PASSENGERS_LIST = "v1/trips/{pnr}/{lastName}/passengers";
	public static final String RETRIEVE_PASSENGER_INFO = "v1/trips/{pnr}/{lastName}/passenger/{paxID}";
	public static final String RETRIEVE_MILES_BREAKDOWN = "v1/trips/{pnr}/{lastName}/milesbreakdown";
	/**
	 * A lookup key for a message text, not an endpoint.
	 */
	public static final String TRIDION_KEY_TECHNICAL_ERROR_MSG = "001.detail";
	public static final String RETRIEVE_ETICKETS = "v1/trips/{pnr}/{lastName}/eticket";
	/**
	 * Error-type strings. Some values differ from their names, e.g. PARSE_ERROR_TYPE holds
	 * "ERROR_PARSING_RESPONSE", so search by value when tracing them.
	 */
	public static final String OFFLINE_ERROR_TYPE = "DEVICE_OFFLINE";
	public static final String BAD_URL_ERROR_TYPE = "BAD_URL_ERROR";
	public static final String IO_EXCEPTION_ERROR_TYPE = "IO_EXCEPTION";
	public static final String PARSE_ERROR_TYPE = "ERROR_PARSING_RESPONSE";
	public static final String INTERNAL_SERVER_ERROR = "INTERNAL_SERVER_ERROR";
	public static final String TIMATIC_NATIONALITY = "nationality";
	public static final String TIMATIC_DESTINATION = "destination";
	public static final String TIMATIC_ARRIVALDATE = "arrivalDate";
	public static final String TIMATIC_VISAREQ = "visaReq";
	/**
	 * TIMATIC_PAXREF and PAX_REF both hold "paxRef".
	 */
	public static final String TIMATIC_PAXREF = "paxRef";
	public static final String TIMATIC_RESIDENCECOUNTRY = "residenceCountry";
	/**
	 * The value is "requiredModules", not what the constant's name suggests.
	 */
	public static final String REQUIRED_MODELS = "requiredModules";
	public static final String ORIGIN = "origin";
	public static final String DEP_DATE = "depDate";
	public static final String DEP_FLIGHT = "depFlight";
	public static final String PAX_REF = "paxRef";
	public static final String FIRST_NAME_LIST = "firstNameList";
	public static final String LAST_NAME_LIST = "lastNameList";
	/**
	 * The key sent for the passenger count is "size".
	 */
	public static final String NO_OF_PASSENGERS = "size";
	public static final String PASSENGER_LIST = "passengerList";
	public static final String PAX_REF_LIST = "paxRefList";
	/**
	 * A key and value meant as a pair: formName set to "CheckIn".
	 */
	public static final String CHECK_IN_APD_FORM_NAME_KEY = "formName";
	public static final String CHECK_IN_APD_FORM_NAME_VALUE = "CheckIn";

	public static final String SKYWARDS = "skywards";
	/**
	 * This path sits outside the trips routes and takes no placeholders.
	 */
	public static final String SHARE_VIA_EMAIL_EBP = "v1/sendOlciEmail";

	public static final String ADD_CONTACT = "v1/trips/{pnr}/{lastName}/addContact";

	public static final String SPACE_STRING = " ";
	public static final String EMPTY_STRING = "";
	public static final String OLCI_UPGRADE = "v1/trips/{pnr}/{lastName}/checkin/upgrade";
}
