package com.dalrobex.presentation.UIUtil;

import android.content.Context;

import com.dalrobex.common.UIUtils;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.services.open.servermodel.LocationsResponse;
import com.dalrobex.newmytrips.translation.TridionTripsUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * Flight-number rules for the chauffeur flow. A flight number is expected as a two-letter carrier
 * code followed by digits, e.g. "EK0801".
 */
public class ChauffeurRules {
    private final TridionTripsUtils mTridionTripsUtils;
    private final Context applicationContext;
    private static final String FLIGHT_EMIRATES = "Emirates";
    private static final String FLIGHT_QANTAS = "Qantas";
    private static final String FLIGHT_HOST_FOR_EMIRATES = "EK";
    private static final int BUS_SEGMENT_FROM = 7000;
    private static final int BUS_SEGMENT_TO = 7049;

    private static final int TRAIN_SEGMENT_FROM = 7050;
    private static final int TRAIN_SEGMENT_TO = 7199;

    private static final String CLASS_BUSINESS = "Business";
    private static final String CLASS_ECONOMY = "Economy";
    private static final String CLASS_FIRST = "First";

    public ChauffeurRules(TridionTripsUtils mTridionTripsUtils, Context context) {
        this.mTridionTripsUtils = mTridionTripsUtils;
        this.applicationContext = context;
    }

    /**
     * checks for interline flight
     *
     * @param interlineFlightNumber flightNo
     * @return true if interline flight
     */
    public boolean isInterlineFlight(String interlineFlightNumber) {
        // The host is "Emirates" for EK plus three or four characters and "Qantas" for an EK code
        // share. Anything else, including null input, counts as interline.
        String flightHost = getFlightHost(interlineFlightNumber, applicationContext);
        return !(flightHost != null && (flightHost.equals(FLIGHT_EMIRATES) || flightHost.equals(FLIGHT_QANTAS)));
    }

    /**
     * checks if in transit flight is a bus flight
     *
     * @param flightNo flight no
     * @return true if is a bus flights
     */
    public boolean isBusSegment(String flightNo) {
        // All non-digits are stripped first, so "EK7010" gives 7010. Null input, or a number with
        // no digits, throws here before the carrier check runs.
        Integer flightNumber = Integer.valueOf(getFlightNumberOnly(flightNo));
        // The bus range is 7000–7049 inclusive and needs an EK prefix in any case.
        return ((flightNumber >= BUS_SEGMENT_FROM && flightNumber <= BUS_SEGMENT_TO) && (getFlightHostCode(flightNo).equalsIgnoreCase(FLIGHT_HOST_FOR_EMIRATES)));
    }

    /**
     * checks for intransiti flight is a train flight
     *
     * @param flightNo
     * @return true if is a train flight
     */
    public boolean isTrainSegment(String flightNo) {
        Integer flightNumber = Integer.valueOf(getFlightNumberOnly(flightNo));
        // The train range 7050–7199 starts right after the bus range, so no number is both.
        return ((flightNumber >= TRAIN_SEGMENT_FROM && flightNumber <= TRAIN_SEGMENT_TO) && (getFlightHostCode(flightNo).equalsIgnoreCase(FLIGHT_HOST_FOR_EMIRATES)));
    }

    /**
     * gets carrier code from given id as first 2 letters
     *
     * @param flightNo
     * @return carrier code
     */
    private String getFlightHostCode(String flightNo) {
        String code = "";
        if (flightNo != null) {
            // Strings shorter than two characters throw here. Null yields "".
            code = flightNo.substring(0, 2);
        }
        return code;
    }

    /**
     * get no from the given id by removing carrier code
     *
     * @param flightNo
     * @return Number portion e.g. 0801
     */
    private String getFlightNumberOnly(String flightNo) {
        Pattern ptn = Pattern.compile("[^\\d]");
        Matcher match = ptn.matcher(flightNo);
        // Leading zeros are kept here, e.g. "0801". Integer.valueOf drops them later.
        String stringWithoutChars = match.replaceAll("");
        return stringWithoutChars;
    }

    /**
     * checks if it is a Emirates flight
     *
     * @param flightNo
     * @param flightHost optional code service sending
     * @return true if Emirates flight
     */
    private boolean isEKFlight(String flightNo, String flightHost) {
        boolean isEK = false;

        if (flightNo == null) {
            return false;
        }

        // The prefix check is case-sensitive and the remainder must be three or four characters:
        // "EK801" and "EK0801" pass, but "ek801" does not.
        if (flightNo.startsWith("EK") && (flightNo.substring(2).length() == 3 || flightNo.substring(2).length() == 4)) {
            return true;
        }

        // Without the prefix, a bare three-character number counts only when the host code is "EK"
        // in any case.
        if (flightHost != null && flightHost.equalsIgnoreCase("EK") && flightNo.length() == 3) {
            isEK = true;
        }

        return isEK;
    }

    /**
     * checks for given id is qantas code share flight
     *
     * @param flightNo
     * @param context
     * @return true if qantas code share flight, EK,QF
     */
    private boolean isQFCodeShareFlight(String flightNo, Context context) {
        if (flightNo == null) {
            return false;
        }
        try {
            // A string shorter than two characters throws here. The catch logs it and returns
            // false.
            String uniqueIdNumberPart = flightNo.substring(2);
            String uniqueIdCodeAirtlinePart = flightNo.substring(0, 2);
            // The carrier part must be EK, compared case-insensitively, and the code-share check
            // must accept the number part.
            if (UIUtils.isQuantasCodeShareFlight(context, uniqueIdNumberPart) && FLIGHT_HOST_FOR_EMIRATES.equalsIgnoreCase(uniqueIdCodeAirtlinePart)) {
                return true;
            }
        } catch (Exception e) {
            Timber.w(e);
            return false;
        }
        return false;
    }

    /**
     * @param flightNo
     * @param context
     * @return gets the host name of the flight
     */
    private String getFlightHost(String flightNo, Context context) {
        // EK is tested before the code share, so a number that matches both reports "Emirates". No
        // host code is passed, so only the prefixed EK form can match.
        if (isEKFlight(flightNo, null)) {
            return FLIGHT_EMIRATES;
        } else if (isQFCodeShareFlight(flightNo, context)) {
            return FLIGHT_QANTAS;
        } else {
            return null;
        }
    }

    /**
     * checks if ids booking is ticketed or not
     *
     * @param eTicketRecepts
     * @return true if ticketed
     */
    public boolean isBookingTicketed(String eTicketRecepts) {
        // Any non-empty string counts as ticketed, including whitespace.
        return (eTicketRecepts != null && !eTicketRecepts.isEmpty());
    }

    /**
     * gets country name for airport code
     *
     * @param airportCode
     * @return country name
     */
    public String getCountryNameFromAirportCode(String airportCode) {
        String decisionMakerCountry = null;
        // Returns null when the code has no location.
        LocationsResponse.LocationDetails locationResponse = mTridionTripsUtils.getLocation(
                airportCode
        );
        if (locationResponse != null) {
            decisionMakerCountry = locationResponse.countryName;
        }

        return decisionMakerCountry;
    }

    /**
     * gets quantity of chauffeurs available
     *
     * @param flightDetail
     * @param isPickUp     true if pickup or false for drop off
     * @return no of chauffeur total
     */
    public int getTotalNoOfChauffeursAvailable(FlightDetail flightDetail, boolean isPickUp) {
        int totalChauffers = 0;
        int available = 0;
        if (isPickUp) {
            totalChauffers = flightDetail.maxPickUp;
            available = flightDetail.pickUpBkd;
        } else {
            totalChauffers = flightDetail.maxDropOff;
            available = flightDetail.dropOffBkd;
        }

        // Capacity minus booked count: maxPickUp 4 with pickUpBkd 1 gives 3. The result is not
        // clamped, so it goes negative if bookings exceed the maximum.
        return totalChauffers - available;
    }

    /**
     * check for business class
     *
     * @param classsOfService
     * @return true if business class
     */
    public boolean isBusinessClass(String classsOfService) {
        if (classsOfService == null) {
            return false;
        }
        // Exact case-insensitive match with no trimming. The same rule applies to economy and
        // first.
        return classsOfService.equalsIgnoreCase(CLASS_BUSINESS);
    }

    /**
     * checks for the economy class
     *
     * @param classsOfService
     * @return true if economy class
     */
    public boolean isEconomyClass(String classsOfService) {
        if (classsOfService == null) {
            return false;
        }
        return classsOfService.equalsIgnoreCase(CLASS_ECONOMY);
    }

    /**
     * checks for first class
     *
     * @param classsOfService
     * @return true if first class
     */
    public boolean isFirstClass(String classsOfService) {
        if (classsOfService == null) {
            return false;
        }
        return classsOfService.equalsIgnoreCase(CLASS_FIRST);
    }
}
