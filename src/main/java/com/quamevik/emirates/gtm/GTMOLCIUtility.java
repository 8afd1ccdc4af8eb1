/*
 * Static helpers and string constants for online check-in analytics. createFlightRouteValue and
 * createCheckInFlightSectorValue turn a FlightDetail array into route and sector text. Both skip
 * flights whose acc is "WK" or matches a cancelled status. getFlightCount counts the flight
 * segments of a passenger response, and the passenger helpers count checked-in travellers by type.
 * The class keeps no state: each method reads only its argument, so calls may come in any order.
 */
package com.quamevik.emirates.gtm;

import com.dalrobex.base.common.AppConstant;
import com.dalrobex.newmytrips.common.PassengerType;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;

import java.util.ArrayList;
import java.util.List;

public class GTMOLCIUtility {

    //Analytics Constants
    public static final String BOARDINGPASS_DELIVERY_METHOD_EBP_EMAIL = "Paper:Email";
    public static final String BOARDINGPASS_DELIVERY_METHOD_MBP_EMAIL = "Mobile:Email";
    public static final String BOARDINGPASS_DELIVERY_METHOD_SMS = "Mobile:SMS";

    public static final String CHECKIN_INITIATED_ACTION_VALUE = "Check-in Initiated Funnel-Step Analysis";
    public static final String CHECKIN_SUCCESS_ACTION_VALUE = "OLCI Confirmed";
    public static final String CHECKIN_SUCESS_OLCI_BOARDINGPASS_TYPE_ACTION_VALUE = "Boarding Pass Type";
    public static final String STAFF_CHECKIN_SUCCESS_ACTION_VALUE = "Staff Check-in Success";
    public static final String EVENT_CATEGORY_VALUE = "OLCI";

    public static final String NAVIGATION_LINK_ACTION_VALUE = "/ OLCI / Confirmation  ";
    public static final String BOARDINGPASS_DELIVERY_METHOD_ACTION_VALUE = "Boarding Pass Delivery Method";
    public static final String SHARE_BOARDING_PASS_ACTION_VALUE = "UX Interaction";
    public static final String SHARE_BOARDING_PASS_CLICKED = "Mobile Boarding Pass:Share Option Clicked";

    //Form
    public static final String OLCI_CHECKIN_BUTTON_FORM  = "OLCI Review details Form";
    public static final String OLCI_VISA_CHECKIN_BUTTON_FORM  = "OLCI Passenger Information | Visa Info Form";
    public static final String OLCI_SHARE_VIA_EMAIL_FORM = "OLCI Delivery Form – Email";
    public static final String OLCI_SHARE_VIA_SMS_FORM  = "OLCI Delivery Form – SMS";

    public static final String EVENT_NAVIGATION_CATEGORY_VALUE = "Links | Side Navigation";

    public static final String TAG_NAVIGATION_SLIDE_LINK_CLICKED_EVENT = "Common_navigationSideLinksClicked";
    public static final String TAG_CHECKIN_SUCESS_OLCI_BOARDINGPASS_TYPE = "OLCI_checkinSuccessBoardingPassTypeOLCI";
    public static final String TAG_CHECKIN_SUCESS_OLCI = "OLCI_checkinSuccessOLCI";
    public static final String TAG_STAFF_CHECK_IN_SUCESS_OLCI = "staffCheckinStatusOLCI";
    public static final String TAG_FUNNEL_STEP_ANALYSIS_EVENT = "OLCI_checkInInitiatedFunnelStepAnalysis";
    public static final String TAG_BOARDINGPASS_COLLECTION_OPTION = "OLCI_boardingPassCollectionOptionOLCI";


    public static final String TAG_MOBILE_BOARDING_PASS_SHARE_OPTION_CLICKED = "OLCI_mobileBoardingPassShareOptionClicked";

    public static final String TAG_TOTAL_PAX_CHECKEDIN = "totalCheckedInOLCI";
    public static final String TAG_TOTAL_STAFF_SELECTED_FOR_CHECK_IN = "staffCheckinTotalPAXPNRCompletedStandbyCheckinOLCI";
    public static final String TAG_FLIGHT_ROUTE = "flightRoute";
    public static final String TAG_PNR = "PNR";
    public static final String TAG_CHECKIN_FLIGHT_SECTOR = "checkinFlightSector";
    public static final String TAG_STAFF_CHECKIN_FLIGHT_SECTOR = "staffCheckInFlightSectorOLCI";
    public static final String TAG_PASSENGER_INFORMATION_STATUS_AT_TIME_OF_CHECKIN_COMPLETE = "passengerInformationStatusAtTimeOfCheckinAttempt";
    public static final String PASSENGER_INFO_STATUS_ACTION_VALUE = "Passenger Information Status";
    public static final String PASSENGER_INFO_COMPLETE="Complete";
    public static final String PASSENGER_INFO_INCOMPLETE = "Incomplete";
    public static final String TAG_TOTAL_ADULT_PAX_CHECKEDIN = "numberOfAdultsCheckedIn";
    public static final String TAG_TOTAL_CHILD_PAX_CHECKEDIN = "numberOfChildrenCheckedIn";

    public static final String CHECKIN_INITIATED_PARTIAL_CHECKIN = "Partially Checked-In";

    /**
     * {0} and {1} are placeholders for the flight count and the passenger count.
     */
    public static final String MESSAGE = "Flight Count: {0} | Passenger Count: {1}";

    /**
     * Joins sectors in the output of createCheckInFlightSectorValue, as in "A-B|C-D".
     */
    public static final String PIPE_SEPERATOR = "|";


    /**
     * Builds a route such as "A-B-C", skipping flights whose acc is "WK" or matches an entry of
     * AppConstant.CANCELLED_STATUS_LIST, ignoring case. Null flights, or every flight skipped, gives "".
     */
    public static String createFlightRouteValue(FlightDetail[] flights) {

        ArrayList<String> flightDetails = new ArrayList<>();
        StringBuilder flightSectorBuilder = new StringBuilder();
        // Starts as "", so the first destination is always written unless it is itself empty.
        String latestDestination = "";
        String flightRoute = "";

        if(flights != null) {

            for(FlightDetail flight : flights) {

                String[] flightCodeArray = AppConstant.CANCELLED_STATUS_LIST;
                boolean isAFlightCode = false;

                for(String code : flightCodeArray) {
                    // equalsIgnoreCase returns false for null, so a flight with a null acc matches
                    // neither the list nor "WK" and is kept.
                    if(code.equalsIgnoreCase(flight.acc))
                        isAFlightCode = true;
                }

                if("WK".equalsIgnoreCase(flight.acc) || isAFlightCode)
                    continue;

                if(flightSectorBuilder.length() > 0) {
                    flightSectorBuilder.append(PIPE_SEPERATOR);
                }

                // Both ends of each kept flight are queued, so a connecting airport appears twice
                // in a row. For example, A→B then B→C gives A, B, B, C.
                flightDetails.add(flight.deptDestination);
                flightDetails.add(flight.arrivalDestination);

            }

            // Skipping a destination equal to the one just written removes those repeats: A, B, B,
            // C becomes "A-B-C-". Only adjacent repeats are removed, so A→B then C→D gives
            // "A-B-C-D", and A→B then B→A gives "A-B-A".
            for (String destination : flightDetails) {
                if (latestDestination.equals(destination)) {
                    continue;
                }
                else {
                    flightSectorBuilder.append(destination);
                    flightSectorBuilder.append("-");
                    latestDestination = destination;
                }
            }

            flightRoute = flightSectorBuilder.toString();
            // Drop the trailing "-" separator, if any destination was appended
            if (flightRoute.length() > 0) {
                flightRoute = flightRoute.substring(0, flightRoute.length() - 1);
            }
        }

        return flightRoute;
    }

    /**
     * Builds one "dep-arr" sector for each flight where isCheckIn() is true and acc is neither
     * "WK" nor a cancelled status, and joins them with "|", as in "A-B|B-C". Unlike
     * createFlightRouteValue, repeated airports are kept. A null array, or no flight passing the
     * filters, gives "".
     */
    public static String createCheckInFlightSectorValue(FlightDetail[] flights) {

        StringBuilder checkinFlightSectorBuilder = new StringBuilder();

        if(flights != null) {
            for(FlightDetail flight : flights) {

                if(!flight.isCheckIn())
                    continue;
                String[] flightCodeArray = AppConstant.CANCELLED_STATUS_LIST;
                boolean isAEmiFlightCode = false;

                for (String code : flightCodeArray) {
                    if (code.equalsIgnoreCase(flight.acc))
                        isAEmiFlightCode = true;
                }

                if ("WK".equalsIgnoreCase(flight.acc) || isAEmiFlightCode)
                    continue;

                // The separator goes before every sector except the first, so the result never
                // starts or ends with "|".
                if (checkinFlightSectorBuilder.length() > 0) {
                    checkinFlightSectorBuilder.append(PIPE_SEPERATOR);
                }

                // String concatenation writes a null departure or arrival as the text "null".
                String checkInSector = flight.deptDestination + "-" + flight.arrivalDestination;
                checkinFlightSectorBuilder.append(checkInSector);
            }
        }

        return checkinFlightSectorBuilder.toString();
    }

    /**
     * Counts entries whose equ is non-null and is neither "BUS" nor "TRAIN", ignoring case; equ
     * values "bus", "X1" and null give 1. An empty list gives 0. flts must not be null, because
     * the for-each loop reads from it directly.
     */
    public static int getFlightCount(ArrayList<PaxResponse.Rec.Flt> flts) {

        int flightCounter = 0;

        for(PaxResponse.Rec.Flt flt : flts) {
            if(flt.getEqu() != null && !flt.getEqu().equalsIgnoreCase("BUS") && !flt.getEqu().equalsIgnoreCase("TRAIN"))
                flightCounter++;
        }

        return flightCounter;
    }

    /**
     * Each constant carries the display text that getEnumValue returns; EBP_MBP joins both pass
     * kinds with "|".
     */
    public enum OLCI_BOARDINGPASS_AVAILABILITY  {

        EBP_MBP ("Electronic Boarding Pass|Mobile Boarding Pass"),
        EBP ("Electronic Boarding Pass"),
        NONE ("No Boarding Pass");

        private String enumValue;

        OLCI_BOARDINGPASS_AVAILABILITY(String settingsValue) {
            enumValue = settingsValue;
        }

        public final String getEnumValue() {
            return enumValue;
        }
    }

    /**
     * Returns true only when some, but not all, passengers are checked in. For example, 2 of 3
     * gives true, while 0 of 3, 3 of 3 and an empty list give false. passengerList must not be
     * null.
     */
    public static boolean isPartialCheckin(List<OlciTripPassenger> passengerList) {

        int checkinPaxCounter = 0;

        for (OlciTripPassenger passenger : passengerList) {
            if (passenger.isCheckedIn()) {
                checkinPaxCounter++;
            }
        }

        // The counter can never be larger than the list size, so "not equal" below means fewer
        // than all passengers.
        if(checkinPaxCounter == 0)
            return false;
        else
            return (checkinPaxCounter != passengerList.size()) ? true : false;
    }


    /**
     * Counts passengers that are checked in and whose type equals PassengerType.ADULT.type,
     * compared with ==. Two checked-in adults and one checked-in child give 2.
     */
    public static int getNoOfAdultCheckedin(List<OlciTripPassenger> passengerList) {

        int adultCheckedinCounter = 0;

        for (OlciTripPassenger passenger : passengerList) {
            //Adult Exclusive
            if (passenger.getPassengerType() == PassengerType.ADULT.type &&
                    passenger.isCheckedIn()) {
                adultCheckedinCounter++;
            }
        }

        return adultCheckedinCounter;
    }

    /**
     * Works like getNoOfAdultCheckedin but matches PassengerType.CHILD.type, so together the two
     * counts cover only those two types.
     */
    public static int getNoOfChildCheckedin(List<OlciTripPassenger> passengerList) {

        int childCheckedinCounter = 0;

        for (OlciTripPassenger passenger : passengerList) {
            if (passenger.getPassengerType() == PassengerType.CHILD.type &&
                passenger.isCheckedIn()) {
                childCheckedinCounter++;
            }
        }

        return childCheckedinCounter;
    }

    /**
     * Counts checked-in passengers of every type except INFANT, so any other type is counted too.
     * A checked-in adult, child and infant give 2. The result can differ from
     * getNoOfAdultCheckedin plus getNoOfChildCheckedin.
     */
    public static int getTotalCheckedin(List<OlciTripPassenger> passengerList) {
        int checkinPaxCounter = 0;

        for (OlciTripPassenger passenger : passengerList) {
            //Total Checkin Pax - Adult+Child
            if (passenger.isCheckedIn() && passenger.getPassengerType() != PassengerType.INFANT.type) {
                checkinPaxCounter++;
            }
        }

        return checkinPaxCounter;
    }

}
