package com.quamevik.emirates.presentation.UIUtil;

import com.quamevik.emirates.EmiratesModule;
import com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.FlightDetails;
import com.quamevik.emirates.datapipeline.parse.dataobject.tridion.LocationsDTO.LocationDetails;
import com.quamevik.emirates.presentation.tridion.TridionTripsUtils;
import com.quamevik.emirates.tridion.ITridionManager;

import java.util.regex.Pattern;

import javax.inject.Inject;

public class ChauffeurRules {

	public final static String CLASS_BUSINESS = "Business";
	public final static String CLASS_ECONOMY = "Economy";
	public final static String CLASS_FIRST = "First";
	public final static String BOOKING_REF = "BOOKING_REF";

	public static final String FLIGHT_QANTAS = "Qantas";
	public static final String FLIGHT_EMIRATES = "Emirates";
	public static final int CODE_SHARE_QF_FLIGHT_FROM = 5000;
	public static final int CODE_SHARE_QF_FLIGHT_TO = 5999;
	public static final int BUS_SEGMENT_FROM = 7000;
	public static final int BUS_SEGMENT_TO = 7049;
	public static final int TRAIN_SEGMENT_FROM = 7050;
	public static final int TRAIN_SEGMENT_TO = 7199;
	public static final String FLIGHTHOSTFOREMIRATES = "EK";

	@Inject
	protected ITridionManager mTridionManager;

	@Inject
	TridionTripsUtils mTridionTripsUtils;

	/**
	 * Constructor
	 */
	public ChauffeurRules() {
		// Fills the injected fields, which are null until this runs.
		EmiratesModule.getInstance().inject(this);
	}

	/**
	 *
	 * method to validate whether the segment is interline flight.
	 */
	public boolean isInterlineFlight(String flightCode) {
		String flightHost = getFlightHost(flightCode);

		// Null means neither an EK three- or four-character code nor an EK code share, so a null or
		// unrecognised code counts as interline.
		if (flightHost == null) {
			return true;
		}

		boolean isEmOrQFFlight = flightHost.equals(FLIGHT_EMIRATES)
				|| flightHost.equals(FLIGHT_QANTAS);

		return !isEmOrQFFlight;
	}

	/**
	 * Returns the first case-insensitive match, or null if none matches. flightNo must be
	 * non-null.
	 */
	public FlightDetails getFlight(String flightNo, FlightDetails[] flts) {
		FlightDetails current = null;
		for (int i = 0; i < flts.length; i++) {
			if (flightNo.equalsIgnoreCase(flts[i].flightNo)) {
				current = flts[i];
				break;

			}
		}
		return current;
	}

	/**
	 * method to validate whether the segment is BUS segment
	 *
	 */
	public boolean isBusSegment(String flightCode) {
		// Non-digits are stripped, so "EK7012" gives 7012. A code with no digits throws
		// NumberFormatException.
		int flightNumber = Integer.valueOf(getFlightNumberOnly(flightCode));
		// Ranges are inclusive, and bus 7000–7049 and train 7050–7199 do not overlap. The host
		// must be "EK" in any letter case.
		if ((flightNumber >= BUS_SEGMENT_FROM && flightNumber <= BUS_SEGMENT_TO)
				&& getFlightHostCode(flightCode).equalsIgnoreCase(FLIGHTHOSTFOREMIRATES)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * method to validate whether the segment is TRAIN segment
	 * 
	 */
	public boolean isTrainSegment(String flightCode) {
		int flightNumber = Integer.valueOf(getFlightNumberOnly(flightCode));
		if ((flightNumber >= TRAIN_SEGMENT_FROM && flightNumber <= TRAIN_SEGMENT_TO)
				&& (getFlightHostCode(flightCode).equalsIgnoreCase(FLIGHTHOSTFOREMIRATES))) {
			return true;
		} else {
			return false;
		}
	}

	public String getFlightHostCode(String flightCode) {
		String hostId = "";
		if (flightCode != null) {
			// Needs at least two characters. Null gives an empty host.
			hostId = flightCode.substring(0, 2);
		}
		return hostId;
	}

	public String getFlightNumberOnly(String flightCode) {
		String pattern = "[^\\d]";
		Pattern p = Pattern.compile(pattern);
		return p.matcher(flightCode).replaceAll("");
	}

	/***
	 * method to identify given flight number is correct or not If flightNumber
	 * is correct then return true,If flightNumber is not in the expected format
	 * it will return as false
	 * 
	 * @return
	 */
	public boolean isEKFlight(String flightCode, String hostCode) {
		boolean isFlightNumberCorrect = false;
		if (flightCode != null) {

			// Only the length after "EK" is checked: "EK123" and "EK1234" pass. With
			// hostCode "EK", a bare three-character code such as "123" passes.
			if (flightCode.startsWith(FLIGHTHOSTFOREMIRATES)
					&& (flightCode.substring(2).length() == 3 || flightCode.substring(2).length() == 4)) {
				isFlightNumberCorrect = true;
			} else if ((hostCode != null) && (hostCode.equalsIgnoreCase("EK"))
					&& (flightCode.length() == 3)) {
				isFlightNumberCorrect = true;
			}

		}
		return isFlightNumberCorrect;
	}

	/*
	 * This will verify wheteher the current Flight is non-QF code share or QF
	 * code share
	 */
	public boolean isQFCodeShareFlight(String flightCode) {
		boolean flightResult = false;
		if (flightCode != null) {
			String flightNumberStr, ownerHostCode;
			int flightNumber = -1;
			try {
				// A short or non-numeric code throws here and the result stays false. "EK5123"
				// gives true and "EK512A" gives false.
				flightNumberStr = flightCode.substring(2);
				ownerHostCode = flightCode.substring(0, 2);
				flightNumber = Integer.parseInt(flightNumberStr);
				if (((flightNumber >= CODE_SHARE_QF_FLIGHT_FROM && flightNumber <= CODE_SHARE_QF_FLIGHT_TO)) &&
						(FLIGHTHOSTFOREMIRATES.equalsIgnoreCase(ownerHostCode))) {
					flightResult = true;
				}
			} catch (Exception e) {
			}
		}

		return flightResult;

	}

	/***
	 * This method will throw you the Flight host whether thats Qantas or
	 * EmiratesAirline for all given conditions
	 * 
	 * @param flightCode
	 * @return
	 */
	public String getFlightHost(String flightCode) {
		String flightCodeHost = null;
		// EK is checked first, so an EK code share with four digits reports Emirates.
		if (isEKFlight(flightCode, null)) {
			flightCodeHost = FLIGHT_EMIRATES;
		} else if (isQFCodeShareFlight(flightCode)) {
			flightCodeHost = FLIGHT_QANTAS;
		}
		return flightCodeHost;
	}

	public boolean isBookingTicketed(
			com.quamevik.emirates.datapipeline.parse.dataobject.RetrievePnrDTO.Response.MyTripsDomainObject.TripDetails.Passenger.ETicketRecept[] eTicketRecept) {
		// A null or empty array means not ticketed.
		if ((eTicketRecept != null) && eTicketRecept.length > 0) {
			return true;
		}
		return false;
	}

	public String getCountryCode(String airportCode) {
		LocationDetails locationDetails = mTridionTripsUtils.getLocation(airportCode);
		if (locationDetails != null) {
			return locationDetails.countryCode;
		} else {
			return null;
		}
	}

	public String getCountryNameFromAirportCode(String airportCode) {
		LocationDetails locationDetails = mTridionTripsUtils.getLocation(airportCode);
		if (locationDetails != null) {
			return locationDetails.countryName;
		} else {
			return null;
		}
	}

	public int getTotalNoOfChauffeursAvailable(FlightDetails flightDetails,
			boolean isFromAirport) {
		// For example, maxPickUp 4 and pickUpBkd 1 give 3. No lower bound is applied.
		return isFromAirport ? (flightDetails.maxPickUp - flightDetails.pickUpBkd)
				: (flightDetails.maxDropOff - flightDetails.dropOffBkd);
	}

	/***
	 * Method to identify whether the flight class is Business Class or not
	 * 
	 * @param flightClass
	 * @return true if Business class; false if flightClass is null or not
	 *         Business class
	 */
	public boolean isBusinessClass(String flightClass) {
		if ((flightClass != null) && flightClass.equalsIgnoreCase(CLASS_BUSINESS)) {
			return true;
		} else {
			return false;
		}
	}

	/***
	 * Method to identify whether the flight class is Economy Class or not
	 * 
	 * @param flightClass
	 * @return true if Economy class; false if flightClass is null or not
	 *         Economy class
	 */
	public boolean isEconomyClass(String flightClass) {
		if ((flightClass != null) && flightClass.equalsIgnoreCase(CLASS_ECONOMY)) {
			return true;
		} else {
			return false;
		}
	}

	/***
	 * Method to identify whether the flight class is First Class or not
	 * 
	 * @param flightClass
	 * @return true if First class; false if flightClass is null or not First
	 *         class
	 */
	public boolean isFirstClass(String flightClass) {
		if ((flightClass != null) && flightClass.equalsIgnoreCase(CLASS_FIRST)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * getFlightClass for Tridion flihght class. Used to find out the flight is
	 * Business/First/Econmy class
	 * 
	 * @param flightNumber
	 * @return return tridion Flight class
	 */
	public String getFlightClass(String flightNumber) {
		return mTridionTripsUtils.getFlightClass(flightNumber);
	}

}
