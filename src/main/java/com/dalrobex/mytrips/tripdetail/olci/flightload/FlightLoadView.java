/*
 * Defines what the flight-load presenter calls on its screen: the flight list arrives through
 * BaseView's data type, with separate callbacks for fully checked-in bookings and the loader.
 */
package com.dalrobex.mytrips.tripdetail.olci.flightLoad;

import com.dalrobex.mytrips.tripdetail.olci.base.BaseView;
import com.dalrobex.network.mytrips.models.RetrieveCheckInPaxInfoResponse;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.network.services.mytrips.servermodel.boardingpass.BoardingPassResponse;

import java.util.List;

public interface FlightLoadView extends BaseView<List<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.Flight>> {
    /**
     * Called only when every passenger is checked in, with the flight-load response and the
     * results of the chained check-in info and boarding pass requests.
     */
    void onAllPassengersCheckedIn(boolean allPassengerCheckedIn,
                                  FlightLoadResponse flightLoadResponse,
                                  String pnr,
                                  RetrieveCheckInPaxInfoResponse retrieveCheckInPaxInfoResponse,
                                  BoardingPassResponse boardingResponse);
    /**
     * Called at the start of every load request, even one the presenter then rejects.
     */
    void showLoader(boolean isFromPullToRefresh);
}
