/*
 * Declares six builders, each returning one OlciFlightPassengerData or a list of them, built from
 * itineraries, flight detail arrays, a TranslationProvider, a PaxResponse.Rec or an OlciData. Only
 * addFlightLoadButton and addPassengers receive the shared OlciData, so only their results can
 * depend on the session's check-in state.
 */
package com.dalrobex.mytrips.tripdetail.olci.base;

import com.dalrobex.base.translation.TranslationProvider;
import com.dalrobex.mytrips.tripdetail.olci.OlciFlightPassengerData;
import com.dalrobex.network.mytrips.models.FlightDetail;
import com.dalrobex.network.services.mytrips.servermodel.PaxResponse;
import com.dalrobex.newmytrips.viewmodel.TripItinerary;

import java.util.List;

public interface OlciInformationManager {
    OlciFlightPassengerData addFlightHeader(List<TripItinerary> list, TranslationProvider translationProvider);

    OlciFlightPassengerData addFlightLoadButton(List<TripItinerary> list, TranslationProvider translationProvider, OlciData olciData);

    List<OlciFlightPassengerData> addFlights(List<TripItinerary> list, FlightDetail[] flightDetailArr, TranslationProvider translationProvider);

    OlciFlightPassengerData addPassengerHeader(TranslationProvider translationProvider);

    List<OlciFlightPassengerData> addPassengers(PaxResponse.Rec rec, OlciData olciData, boolean flag);

    OlciFlightPassengerData addUpgradeInformation();
}
