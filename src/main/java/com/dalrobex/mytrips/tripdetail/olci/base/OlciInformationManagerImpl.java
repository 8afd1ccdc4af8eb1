/*
 * Builds the rows of the online check-in list as OlciFlightPassengerData items: translated header
 * rows, an optional flight-load button, one row per itinerary, one row per passenger and a bare
 * upgrade row. Each row kind is made by passing a different int to the OlciFlightPassengerData
 * constructor and then setting one matching field. addPassengers also writes into the shared
 * OlciData: it rebuilds its full passenger list, records checked-in passengers, and sets each
 * passenger's completion flag through isPassengerCheckinDetailsComplete.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.olci.OlciFlightPassengerData;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.newmytrips.utils.Utility;
import com.dalrobex.newmytrips.viewmodel.OlciTripPassenger;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Implementation of {@link OlciInformationManager}
 */
public class OlciInformationManagerImpl implements OlciInformationManager {

  @Override
  public OlciFlightPassengerData addFlightHeader(List<TripItinerary> tripItineraries,
                                                 TranslationProvider translationProvider) {
    String headerTxt;
    // Two or more itineraries get the multiple-flight text, otherwise the single-flight text;
    // CollectionUtils.size returns 0 for null, so a null or empty list also gets the single-flight
    // text.
    if (CollectionUtils.size(tripItineraries) > 1) {
      headerTxt = translationProvider.getValueForTridionKey("olciRewrite.flight.info_multiple_flight_checkin");
    } else {
      headerTxt = translationProvider.getValueForTridionKey("olciRewrite.flight.info_single_flight_checkin");
    }

    OlciFlightPassengerData olciFlightPassengerData = new OlciFlightPassengerData(0);
    olciFlightPassengerData.setHeader(headerTxt);
    return olciFlightPassengerData;
  }

  @Override
  public OlciFlightPassengerData addFlightLoadButton(List<TripItinerary> tripItineraries,
                                                     TranslationProvider translationProvider,
                                                     OlciData data) {
    OlciFlightPassengerData olciFlightPassengerData;
    // Only staff sub-load tickets whose eligible check-in flights pass
    // Utility.isFlightLoadButtonAvailable get a row; every other case returns null, so callers
    // must check before adding it.
    if (data.isStaffSubloadTicket()
        && Utility.isFlightLoadButtonAvailable(data.getEligibleCheckInFlights())) {

      String flightLoadTxt;
      // The label is plural or singular by the same itinerary-count rule as addFlightHeader.
      if (CollectionUtils.size(tripItineraries) > 1) {
        flightLoadTxt = translationProvider.getValueForTridionKey("olciRewrite.staff.checkin_view_flights_loads");
      } else {
        flightLoadTxt = translationProvider.getValueForTridionKey("olciRewrite.staff.checkin_view_flight_load");
      }

      olciFlightPassengerData = new OlciFlightPassengerData(3);
      olciFlightPassengerData.setFlightLoadButtonLabel(flightLoadTxt);
      return olciFlightPassengerData;
    }

    return null;
  }

  @Override
  public ArrayList<OlciFlightPassengerData> addFlights(List<TripItinerary> tripItineraries,
                                                       FlightDetail[] flights,
                                                       TranslationProvider translationProvider) {
    ArrayList<OlciFlightPassengerData> olciFlightPassengerDataList = new ArrayList<>();
    // A null or empty itinerary list skips the connection step and yields an empty list, never
    // null.
    if (CollectionUtils.isNotEmpty(tripItineraries)) {
      // The array holds the same TripItinerary objects as the list, so anything
      // Utility.buildConnectionForItinerary changes on them using the flights shows in the rows
      // built in the loop below.
      Utility.buildConnectionForItinerary(translationProvider,
          tripItineraries.toArray(new TripItinerary[tripItineraries.size()]), flights);
      OlciFlightPassengerData flightPassengerData;
      for (TripItinerary tripItinerary : tripItineraries) {
        flightPassengerData = new OlciFlightPassengerData(2);
        flightPassengerData.setFlight(tripItinerary);
        olciFlightPassengerDataList.add(flightPassengerData);
      }
    }
    return olciFlightPassengerDataList;
  }

  @Override
  public OlciFlightPassengerData addPassengerHeader(TranslationProvider translationProvider) {
    // One fixed key is used whatever the passenger count, unlike the flight header.
    String header = translationProvider.getValueForTridionKey("olciRewrite.pax_panel_header.message");
    OlciFlightPassengerData flightPassengerData = new OlciFlightPassengerData(0);
    flightPassengerData.setHeader(header);
    return flightPassengerData;
  }

  @Override
  public List<OlciFlightPassengerData> addPassengers(PaxResponse.Rec paxDetails,
                           OlciData olciData,
                           boolean isOlciUSAddressComplianceEnabled) {
    OlciFlightPassengerData flightPassengerData;
    ArrayList<OlciFlightPassengerData> olciFlightPassengerDataList = new ArrayList<>();
    // The shared passenger list is cleared first so a repeated call replaces it rather than
    // appending; the checked-in references and count in olciData are only added to here, not
    // cleared.
    olciData.getAllPassengerList().clear();
    for (PaxResponse.Rec.Pax paxObj : paxDetails.pax) {
      OlciTripPassenger olciTripPassenger
          = new OlciTripPassenger(paxObj, olciData.getUSSectorTravelType(), olciData.isStaffPassenger());

      // Completion is checked separately for the passenger and any infant; the infant's result is
      // stored only on the infant and does not change the adult's flag.
      boolean passengerInfoAvailable =
          isPassengerCheckinDetailsComplete(olciData, olciTripPassenger, isOlciUSAddressComplianceEnabled);
      olciTripPassenger.setPassengerinformationCompleted(passengerInfoAvailable);

      if (olciTripPassenger.getInfantPax() != null) {
        boolean infantInformationCompleted =
            isPassengerCheckinDetailsComplete(olciData, olciTripPassenger.getInfantPax(),
                                  isOlciUSAddressComplianceEnabled);
        olciTripPassenger.getInfantPax().setPassengerinformationCompleted(infantInformationCompleted);
      }

      // Only checked-in passengers add their check-in reference and update the count; every
      // passenger still gets a row.
      if (olciTripPassenger.isCheckedIn()) {
        olciData.addCheckedInPassengerReference(olciTripPassenger.getCheckinPaxRef());
        olciData.updateCheckInPassengerCount();
      }

      // Each passenger goes both into olciData's list and into a returned row, in the order of
      // paxDetails.pax.
      olciData.getAllPassengerList().add(olciTripPassenger);
      flightPassengerData = new OlciFlightPassengerData(1);
      flightPassengerData.setPassenger(olciTripPassenger);
      olciFlightPassengerDataList.add(flightPassengerData);
    }
    return olciFlightPassengerDataList;
  }

  @Override
  public OlciFlightPassengerData addUpgradeInformation() {
    // The upgrade row carries only the constructor argument, with no other field set.
    return new OlciFlightPassengerData(4);
  }

  /**
   * Requires general passenger information and passport information, the latter checked with
   * olciData.isToHongKong(), then adds the kin and US checks only when the passenger says they are
   * asked. Because && short-circuits, a failed check skips later Utility calls: a passenger with
   * incomplete passport data who is asked for kin data returns false without isKinInfoCompleted
   * being called.
   */
  private boolean isPassengerCheckinDetailsComplete(OlciData olciData,
                                       OlciTripPassenger olciTripPassenger, boolean isUSEnabled) {
    boolean isPassengerTypeInfo = Utility.isPassengerInformationCompleted(olciTripPassenger);
    boolean availableCompletedInfo = isPassengerTypeInfo
        && Utility.isPassportInfoCompleted(olciTripPassenger, olciData.isToHongKong());
    if (olciTripPassenger.shouldAskKinInformation()) {
      availableCompletedInfo = availableCompletedInfo && Utility.isKinInfoCompleted(olciTripPassenger);
    }
    // The US check uses olciData's USSectorTravelType and the switch passed down from
    // addPassengers.
    if (olciTripPassenger.shouldAskForUsInformation()) {
      availableCompletedInfo = availableCompletedInfo
          && Utility.isUSInfoCompleted(olciTripPassenger, olciData.getUSSectorTravelType(), isUSEnabled);
    }

    return availableCompletedInfo;
  }
}
