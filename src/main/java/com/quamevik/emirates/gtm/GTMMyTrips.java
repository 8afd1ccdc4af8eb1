/*
 * Builds analytics event maps for manage-booking (MYB) and online check-in (OLCI) screens, and
 * works out how long it is until departure. Most public methods pair a fixed category and action
 * constant with a label and a value and pass them to GTMUtilities.getMap. setRouteForChaufferDrive
 * instead builds its own map with three dimension keys. searchLeadTimeMYB and leadtimeOLCI measure
 * the time from now to a departure through the private getDayDifferent and
 * getHrsMinsDiffBetweenTwoTimes. Those two helpers catch parse failures and return 0 or "" instead
 * of throwing. The class keeps no instance state.
 */
package com.quamevik.emirates.gtm;

import com.dalrobex.network.mytrips.models.RetrievePnrResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import o.DateFormatter;
import o.Logger2;

import org.joda.time.DateTime;

public class GTMMyTrips implements IGTMMyTrips {
    // Categories
    private static final String CATEGORY_MYB = "MYB";
    private static final String CATEGORY_OLCI = "OLCI";
    private static final String CATOGORY_A380_OLCI_SEAT = CATEGORY_OLCI;
    // Actions
    private static final String ACTION_FLIGHT_ENTERTAINMENT_SELECTED = "Flight Entertainment Selected";
    private static final String ACTION_CONTACT_DETAIL_CLICKED = "Contact Detail Clicked";
    private static final String ACTION_CALCULATE_MILES_CLICKED = "Calculate Miles Clicked";
    /**
     * The action text "Trip" is shared by the rename, delete, menu and book-a-flight events, which
     * differ only in their labels.
     */
    private static final String ACTION_CONTENT_INTERACTION = "Trip";
    private static final String ACTION_LINK_FREQUENT_FLYER = "Link Frequent Flyer";
    /**
     * ACTION_SERVICE_NAME and ACTION_MYB_SERVICE_NAME hold the same text, so seatChangeSuccessMYB
     * and onServiceNameMYB report the same action.
     */
    private static final String ACTION_SERVICE_NAME = "Service Name";
    private static final String LABEL_RETRIEVE_BOOKING = "Retrieve Booking";
    private static final String ACTION_MYB_SERVICE_NAME = "Service Name";
    private static final String ACTION_PNR = "PNR";
    private static final String ACTION_TRIP_DETAILS_INTERACTION = "Trip Details Card Interaction";
    private static final String ACTION_A380_SEAT_MAP = "A380 Seat Map Interaction";
    // Actions
    private static final String ACTION_SEAT_SELECTED = "Seat Selected";
    private static final String ACTION_ETICKET_VIEWED = "eTicket Viewed";
    private static final String ACTION_UPGRADE_CABIN_COMPLETED = "Upgrade Cabin Completed";
    private static final String ACTION_UPGRADE_CABIN_CONFIRMED = "Upgrade Cabin Confirmed";
    private static final String ACTION_UPGRADE_FIRST = "Upgrade First";
    private static final String ACTION_UPGRADE_BUSINESS = "Upgrade Business";
    private static final String ACTION_UPGRADE_ROUTE = "Upgrade Route";
    private static final String ACTION_UPGRADE_OPTION_SELECTED = "Upgrade Option Selected";
    /**
     * These are the three keys of the map returned by setRouteForChaufferDrive.
     */
    private static final String PROPERTY_ROUTE_FOR_CHAUFFEUR_DRIVE = "routeForChauffeurDriveMYB";
    private static final String PROPERTY_SERVICE_PAX_COUNT = "servicePaxCountMYB";
    private static final String PROPERTY_TOTAL_NO_CARS = "totalNoOfCarsMYB";
    public static final String CHOOSE_SEAT = "Choose Seats";
    public static final String LABEL_BA_KNOWN = "Baggage Allowance:Baggage allowance information known";
    public static final String LABEL_BA_NOT_KNOWN = "Baggage Allowance:Baggage allowance information not known";
    private static final String LABEL_SEAT_CHANGE = "Seat Change";
    /**
     * The pattern reads a two-digit day, an abbreviated month name, a two-digit year, the hour
     * from 0 to 23 and the minutes, with no separators. It is parsed with Locale.US, so the month
     * must be the English abbreviation.
     */
    private static final String HOURS_MINUTES_FORMAT = "ddMMMyyHHmm";
    private static final String LABEl_TRIP_RENAMED = "Trip Name Changed";
    private static final String LABEL_TRIP_LIST_CONTEXTUAL_MENU = "Tapped Contextual Menu";
    private static final String LABEL_TRIP_LIST_MENU = "Tapped Trip List Menu";
    private static final String LABEl_TRIP_DELETED = "Trip Deleted";
    static final String LABEL_TAPPED_ON_WINES = "Tapped On Wine Menu";
    static final String LABEL_TAPPED_ON_DINING = "Tapped On Dining Menu";
    static final String LABEL_TAPPED_ON_INFLIGHT_ENTERTAINMENT = "Tapped On Inflight Entertainment";
    static final String LABEL_TAPPED_ON_SKYWARD = "Tapped On Skywards Miles";
    static final String LABEL_TAPPED_ON_CHECKIN = "Tapped On Check-in";
    static final String LABEL_UPGRADE_FLIGHT = "Upgrade flights";
    static final String LABEL_TAPPED_ON_UPGRADE = "Tapped On Upgrade Flights";
    static final String LABEL_TAPPED_ON_CAR_BOOKING = "Tapped On Car Booking";
    static final String LABEL_TAPPED_ON_CHAUFFER = "Tapped On Book Chauffer";
    static final String LABEL_TAPPED_ON_HOTEL_BOOKING = "Tapped On Hotel Booking";
    static final String LABEL_TRIP_LIST_BOOK_A_FLIGHT = "Book A Flight";
    /**
     * These unit suffixes are appended by getHrsMinsDiffBetweenTwoTimes, giving text such as "2hr
     * 5min".
     */
    private static String HOURS_FORMAT = "hr";
    private static String MINUTES_FORMAT = "min";
    /**
     * Like most builders here, this passes category MYB, a fixed action, the caller's label and a
     * value of 0 to GTMUtilities.getMap.
     */
    @Override
    public HashMap<String, Object> getETicketViewedMYBMap(String label) {
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_ETICKET_VIEWED, label,
                0);
    }

    @Override
    public HashMap<String, Object> getSkywardsAccInteractionMYBMap(String label) {
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_LINK_FREQUENT_FLYER, label,
                0);
    }

    @Override
    public HashMap<String, Object> getContactDetailClickedMYBMap() {
        // This event has no label of its own; an empty string is sent in its place.
        return GTMUtilities.getMap(CATEGORY_MYB,
                ACTION_CONTACT_DETAIL_CLICKED, "", 0);
    }

    @Override
    public HashMap<String, Object> onServiceNameMYB(String label, int value) {
        // Unlike most builders, the value comes from the caller rather than being fixed at 0.
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_MYB_SERVICE_NAME, label,
                value);
    }

    @Override
    public HashMap<String, Object> getFlightEntertainmentSelectedMYBMap(String label) {
        return GTMUtilities.getMap(CATEGORY_MYB,
                ACTION_FLIGHT_ENTERTAINMENT_SELECTED, label,
                0);
    }

    @Override
    public HashMap<String, Object> getUpgradeCabinOptionSelectedMYBMap(String label) {
        return GTMUtilities.getMap(CATEGORY_MYB,
                ACTION_UPGRADE_OPTION_SELECTED, label,
                0);
    }

    @Override
    public HashMap<String, Object> getCalculateMilesClickedMYBMap(String label) {
        return GTMUtilities.getMap(CATEGORY_MYB,
                ACTION_CALCULATE_MILES_CLICKED, label,
                0);
    }

    @Override
    public HashMap<String, Object> getUpgradeCabinConfirmedMYBMap(String paxCount,
            String remainingmile) {
        // The passenger count fills the label position and the remaining miles fill the value
        // position, both as strings.
        return GTMUtilities.getMap(CATEGORY_MYB,
                ACTION_UPGRADE_CABIN_CONFIRMED, paxCount, remainingmile);
    }

    @Override
    public HashMap<String, Object> getUpgradeCabinCompletedMYBMap(String paxCount,
            String remainingMiles) {
        return GTMUtilities.getMap(CATEGORY_MYB,
                ACTION_UPGRADE_CABIN_COMPLETED, paxCount, remainingMiles);
    }

    @Override
    public HashMap<String, Object> getUpgradedToFirstMYBMap(String paxCount, int paxCount1) {
        // The String paxCount goes in the label position and the int paxCount1 goes in the value
        // position.
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_UPGRADE_FIRST, paxCount, paxCount1);
    }

    @Override
    public HashMap<String, Object> getUpgradedToBusinessMYBMap(String contactDetailClicked, int paxCount) {

        // The contact-detail text becomes the label and the passenger count becomes the value.
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_UPGRADE_BUSINESS,
                contactDetailClicked, paxCount);
    }

    @Override
    public HashMap<String, Object> getUpgradedRouteClassMYBMap(String contactDetailClicked) {

        return GTMUtilities.getMap(CATEGORY_MYB,
                ACTION_UPGRADE_ROUTE, contactDetailClicked,
                0);
    }

    @Override
    public HashMap<String, Object> onSeatSelectedOLCI(String seatNum) {

        return GTMUtilities.getMap(CATEGORY_OLCI,
                ACTION_SEAT_SELECTED, seatNum, 0);
    }

    @Override
    public HashMap<String, Object> onSeatSelectedOLCIA380(String seatNum) {

        // A380 seat picks share the OLCI category with onSeatSelectedOLCI, so only the action
        // tells the two seat maps apart.
        return GTMUtilities.getMap(CATEGORY_OLCI,
                ACTION_A380_SEAT_MAP, seatNum, 0);
    }

    @Override
    public HashMap<String, Object> setRouteForChaufferDrive(String routeclass,
            String servicePaxCount, String totalNoOfCars) {
        // A new map holding only the three dimension keys, with no category or action. Each
        // argument is stored as given, including null.
        HashMap<String, Object> dimensionHashMap = new HashMap<String, Object>();
        dimensionHashMap.put(PROPERTY_ROUTE_FOR_CHAUFFEUR_DRIVE, routeclass);
        dimensionHashMap.put(PROPERTY_SERVICE_PAX_COUNT, servicePaxCount);
        dimensionHashMap.put(PROPERTY_TOTAL_NO_CARS, totalNoOfCars);
        return dimensionHashMap;
    }

    @Override
    public int searchLeadTimeMYB(RetrievePnrResponse response) {
        // Throws if any link in this chain is null or if the flight array is empty. Only the
        // tripStartDate of the first flight entry is read.
        String dateFirstUrl = response.getResponse().getMyTripsDomainObject().tripDetails.getTripsFlightDetails()[0].tripStartDate;
        // Joda's DateTime.toString gives ISO text with milliseconds and an offset.
        // SimpleDateFormat.parse(String) stops after the seconds field, so the milliseconds and
        // offset are ignored and both times are read in the default time zone.
        int bookRate = getDayDifferent(DateTime.now().toString(), dateFirstUrl);
        return bookRate;
    }

    @Override
    public HashMap<String, Object> seatChangeSuccessMYB(HashMap newseatList) {
        // The value is the number of entries in the seat map, as a String; a map with 3 entries
        // gives "3".
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_SERVICE_NAME,
                LABEL_SEAT_CHANGE, String.valueOf(newseatList.size()));
    }

    @Override
    public int totalNumberOfSeatChangeMYB(HashMap newseatList) {
        return newseatList.size();
    }

    @Override
    public String leadtimeOLCI(String departureDate, String departureTime) {
        // The joined date text and departure time must match ddMMMyyHHmm from the start. Otherwise
        // the helper fails to parse and returns "".
        return getHrsMinsDiffBetweenTwoTimes(DateFormatter.format(departureDate) +
                departureTime);
    }

    /**
     * Returns the whole days from presentTime to futureTime, truncated toward zero. For example, 2
     * days 20 hours gives 2, and a future time 30 hours in the past gives -1. A parse failure
     * prints the stack trace and returns 0, which looks the same as a departure on the same day.
     */
    private int getDayDifferent(String presentTime, String futureTime) {
        String inputPattern = "yyyy-MM-dd'T'HH:mm:ss";
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // calls or threads.
        SimpleDateFormat sdf = new SimpleDateFormat(inputPattern);
        int numberOfDaysBetweenTwoTime = 0;
        try {
            Date current = sdf.parse(presentTime);
            Date future = sdf.parse(futureTime);
            Long diff = future.getTime() - current.getTime();
            // 86400 * 1000 is 86,400,000 milliseconds per day, which fits in an int. The cast
            // applies to the quotient, which is a day count.
            numberOfDaysBetweenTwoTime = (int) (diff / (86400 * 1000));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return numberOfDaysBetweenTwoTime;
    }

    /**
     * Returns the whole hours and leftover minutes from now to the departure. For example, 125
     * minutes ahead gives "2hr 5min", and 50 hours ahead gives "50hr 0min" because hours are never
     * folded into days. A departure 90 minutes in the past gives "-1hr -30min", because Java
     * division and remainder keep the sign.
     */
    private String getHrsMinsDiffBetweenTwoTimes(String departureDate) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(HOURS_MINUTES_FORMAT, Locale.US);
        Date presentDate = new Date();
        try {
            Date currentDate = simpleDateFormat.parse(departureDate);
            long diff = currentDate.getTime() - presentDate.getTime();
            // The minutes are those left over after whole hours, so they stay between -59 and 59.
            long minutes = (diff / (60 * 1000)) % 60;
            long hours = diff / (60 * 60 * 1000);
            return hours + HOURS_FORMAT + " " + minutes + MINUTES_FORMAT;

        } catch (Exception e) {
            Logger2.log(e);
        }

        // This line is reached only when parsing throws, so the caller gets an empty string
        // instead of a duration.
        return "";
    }

    @Override
    public HashMap<String, Object> retrieveBookingSuccessMYB() {
        // A successful booking lookup is reported under the action "PNR" with the label "Retrieve
        // Booking".
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_PNR, LABEL_RETRIEVE_BOOKING,
                0);
    }

    @Override
    public HashMap<String, Object> tripRenamedMYB() {
        return  GTMUtilities.getMap(CATEGORY_MYB, ACTION_CONTENT_INTERACTION, LABEl_TRIP_RENAMED,
                0);
    }

    @Override
    public HashMap<String, Object> tripListContextualMenuMYB() {

        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_CONTENT_INTERACTION,
                LABEL_TRIP_LIST_CONTEXTUAL_MENU, 0);
    }

    @Override
    public HashMap<String, Object> tripListMenuMYB() {
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_CONTENT_INTERACTION,
                LABEL_TRIP_LIST_MENU, 0);
    }

    @Override
    public HashMap<String, Object> bookaFlightMYB() {
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_CONTENT_INTERACTION,
                LABEL_TRIP_LIST_BOOK_A_FLIGHT, 0);
    }

    @Override
    public HashMap<String, Object> tripDeletedMYB() {
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_CONTENT_INTERACTION,
                LABEl_TRIP_DELETED, 0);
    }

    @Override
    public HashMap<String, Object> tappedOnMVPCard(String label) {

        // The label comes from the caller, so each card tapped is reported as its own label under
        // one action.
        return GTMUtilities.getMap(CATEGORY_MYB, ACTION_TRIP_DETAILS_INTERACTION, label,
                0);
    }

}
