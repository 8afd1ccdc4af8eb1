/*
 * Declares builders for trip-management and check-in events. Most methods return a String-keyed
 * map of Object values built from their arguments. Three return a computed value instead: an int
 * lead time, a String lead time and an int seat-change total.
 */
package com.quamevik.emirates.gtm;

import com.dalrobex.network.mytrips.models.RetrievePnrResponse;

import java.util.HashMap;

public interface IGTMMyTrips {

    HashMap<String, Object> getContactDetailClickedMYBMap();

    HashMap<String, Object> getUpgradedToFirstMYBMap(String class_cabin, int paxCount);

    HashMap<String, Object> getUpgradedToBusinessMYBMap(String class_cabin, int paxCount);

    HashMap<String, Object> getUpgradedRouteClassMYBMap(String routeClass);

    HashMap<String, Object> getUpgradeCabinCompletedMYBMap(String fareClass, String eligibleFareClass);

    HashMap<String, Object> getUpgradeCabinConfirmedMYBMap(String fareClass, String eligibleFareClass);

    HashMap<String, Object> getUpgradeCabinOptionSelectedMYBMap(String options);

    HashMap<String, Object> getFlightEntertainmentSelectedMYBMap(String flights);

    HashMap<String, Object> getSkywardsAccInteractionMYBMap(String flights);

    HashMap<String, Object> tappedOnMVPCard(String service);

    HashMap<String, Object> getCalculateMilesClickedMYBMap(String flights);

    HashMap<String, Object> getETicketViewedMYBMap(String flights);

    /**
     * Returns an int rather than a map, computed from the retrieved booking response; the contract
     * does not fix the unit.
     */
    int searchLeadTimeMYB(RetrievePnrResponse pNRResponse);

    HashMap<String, Object> onServiceNameMYB(String name, int paxCount);

    HashMap<String, Object> setRouteForChaufferDrive(String startDate, String endDate, String type);

    HashMap<String, Object> retrieveBookingSuccessMYB();

    HashMap<String, Object> bookaFlightMYB();

    HashMap<String, Object> onSeatSelectedOLCI(String seatnumber);

    /**
     * Takes both dates as plain strings, so the implementation decides the date format, and the
     * result is a String, not a number.
     */
    String leadtimeOLCI(String startDate, String endDate);

    HashMap<String, Object> tripDeletedMYB();

    HashMap<String, Object> tripRenamedMYB();

    HashMap<String, Object> tripListMenuMYB();

    HashMap<String, Object> tripListContextualMenuMYB();

    HashMap<String, Object> onSeatSelectedOLCIA380( String segment );

    /**
     * Takes a raw HashMap, so key and value types are unchecked at compile time;
     * seatChangeSuccessMYB below accepts the same raw type.
     */
    int totalNumberOfSeatChangeMYB( HashMap seatMap );

    HashMap<String, Object> seatChangeSuccessMYB( HashMap seatMap );
}
