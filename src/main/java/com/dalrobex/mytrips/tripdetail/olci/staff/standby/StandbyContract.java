/*
 * Groups two interfaces: a Model that holds the PNR, last name, flags and StandbyPassenger array
 * passed to setData and exposes refresh operations as RxJava Singles, and a listener that reports
 * item clicks and flight-load button visibility and supplies the passenger array.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby;

import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;

import io.reactivex.Single;

public interface StandbyContract {

    interface Model {

        boolean areFlightLoadsValid();

        Single<Boolean> refreshCheckedInPassengers();

        void setData(String pnr, String pnrLastName, StandbyPassenger[] passengers, boolean isOlciSpecialMode, boolean refreshViaAmPortal);

        StandbyPassenger[] getPassengers();

        String[] getPaxRefs();

        String[] getAcceptedPaxRefs();

        boolean didSomethingChange();

        boolean isOlciSpecialMode();

        String getPnr();

        boolean isRefreshing();

        String getPnrLastName();

        /**
         * Takes a FlightLoadResponse and, like refreshCheckedInPassengers, reports its outcome
         * asynchronously as a single Boolean.
         */
        Single<Boolean> onFlightLoadResult(FlightLoadResponse response);
    }

    interface OnItemInteractionListener {

        boolean isViewFlightLoadButtonVisible();

        void onViewFlightLoadButtonClicked();

        void onCheckedInPassengerClicked();

        StandbyPassenger[] getStandByPassengers();
    }
}
