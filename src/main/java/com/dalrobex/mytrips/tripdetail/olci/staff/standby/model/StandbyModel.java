/*
 * Holds the staff standby check-in state for one booking: the booking reference, the last name,
 * the passenger array, and flags for change, validity and a refresh in progress. setData seeds
 * this state. refreshCheckedInPassengers fetches flight loads from the repository, and
 * onFlightLoadResult feeds in a response already received; both run through postProcess.
 * postProcess reduces the response to a SimpleResponse, compares its passengers with the stored
 * ones to latch somethingChanged, replaces the stored passengers, and emits whether everyone is
 * checked in.
 */
package com.dalrobex.mytrips.tripdetail.olci.staff.standby.model;

import com.dalrobex.mytrips.tripdetail.olci.flightload.repository.FlightLoadRepository;
import com.dalrobex.mytrips.tripdetail.olci.staff.standby.StandbyContract;
import com.dalrobex.network.services.mytrips.servermodel.FlightLoadResponse;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyFlight;
import com.dalrobex.newmytrips.tripdetail.olci.staff.standby.data.StandbyPassenger;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class StandbyModel implements StandbyContract.Model {

    /**
     * Starts as an empty array rather than null, and setPassengers keeps it non-null, so loops
     * over it need no null check.
     */
    StandbyPassenger[] passengers = new StandbyPassenger[0];
    /**
     * Latching flag: once true, postProcess stops recomputing it, so only setData can reset it to
     * false.
     */
    boolean somethingChanged;
    private boolean isOlciSpecialMode;
    private String pnr;
    private String pnrLastName;
    /**
     * Set when postProcess assembles its chain, not when the chain is subscribed, and cleared in
     * the success or error callback.
     */
    private boolean isRunning;
    /**
     * Copied from the response's isStaffSubLoadTableAvl, or false after an unusable response.
     */
    private boolean flightLoadsAreValid;
    private final FlightLoadRepository service;


    @Inject
    public StandbyModel(final FlightLoadRepository service) {
        this.service = service;
    }

    /**
     * Leaves flightLoadsAreValid and isRunning untouched, and a null passengers array is stored as
     * empty.
     */
    @Override
    public void setData(String pnr, String pnrLastName, StandbyPassenger[] passengers,
                        final boolean isOlciSpecialMode, final boolean somethingChanged) {
        this.pnr = pnr;
        this.pnrLastName = pnrLastName;
        this.somethingChanged = somethingChanged;
        this.isOlciSpecialMode = isOlciSpecialMode;
        setPassengers(passengers);
    }

    @Override
    public String[] getAcceptedPaxRefs() {
        final List<String> stringList = new ArrayList<>();
        for (final StandbyPassenger pax : getPassengers()) {
            if (isAcceptedOnAnyFlight(pax)) {
                stringList.add(pax.getPaxRef());
            }
        }
        return stringList.toArray(new String[stringList.size()]);
    }

    /**
     * Only "checkedIn" counts here, unlike isCheckedIn, which also accepts "notCheckedIn".
     */
    boolean isAcceptedOnAnyFlight(StandbyPassenger pax) {
        for (final StandbyFlight flight : pax.getFlights()) {
            if ("checkedIn".equals(flight.getStatus())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String[] getPaxRefs() {
        // Same length and order as the stored passengers; the array is empty when there are none.
        final String[] paxRefs = new String[this.passengers.length];
        for (int i = 0; i < this.passengers.length; i++) {
            paxRefs[i] = this.passengers[i].getPaxRef();
        }
        return paxRefs;
    }

    @Override
    public Single<Boolean> onFlightLoadResult(FlightLoadResponse flightLoadResponse) {
        // Wraps a response already in hand so it gets exactly the processing a network fetch gets.
        return postProcess(Single.just(flightLoadResponse));
    }


    @Override
    public Single<Boolean> refreshCheckedInPassengers() {
        // Reads the stored pnrLastName and pnr, so setData must have run first; the repository
        // takes the last name before the reference.
        return postProcess(service.getFlightLoad(pnrLastName, pnr));
    }

    private Single<Boolean> postProcess(Single<FlightLoadResponse> call) {
        isRunning = true;
        return call
                .map(new Function<FlightLoadResponse, SimpleResponse>() {
                    @Override
                    public SimpleResponse apply(final FlightLoadResponse flightLoadResponse) {
                        return simplifyResponse(flightLoadResponse);
                    }
                })
                .doOnSuccess(new Consumer<SimpleResponse>() {
                    @Override
                    public void accept(SimpleResponse value) {
                        isRunning = false;
                        // The comparison reads the stored passengers, so it must run before
                        // setPassengers below replaces them; once the flag is true it stays true.
                        if (!somethingChanged) {
                            somethingChanged = didSomethingChange(value.passengers);
                        }
                        flightLoadsAreValid = value.flightLoadsAreValid;
                        // After an unusable response this stores an empty array, clearing the
                        // previous passengers; didSomethingChange then loops over nothing and
                        // returns false.
                        setPassengers(value.passengers);

                    }
                })
                .map(new Function<SimpleResponse, Boolean>() {
                    @Override
                    public Boolean apply(SimpleResponse resp) {
                        return resp.allCheckedIn;
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only the running flag is reset on error; passengers and the other flags
                        // keep their previous values.
                        isRunning = false;
                    }
                });
    }

    /**
     * True for either known status; a null flight or any other status, such as "", gives false.
     */
    boolean isCheckedIn(StandbyFlight flight) {
        if (flight == null) {
            return false;
        }
        final String status = flight.getStatus();
        return "checkedIn".equals(status) || "notCheckedIn".equals(status);
    }

    /**
     * Example: stored passenger A has statuses [checkedIn, notCheckedIn] and the new A has
     * [checkedIn, checkedIn], so index 1 differs and the result is true. A passenger whose
     * previous state is unknown, including one not found in the stored list, stops the whole loop
     * with false, even if later passengers differ.
     */
    boolean didSomethingChange(StandbyPassenger[] passengers) {
        for (final StandbyPassenger pax : passengers) {
            final StandbyPassenger previousPax = findPassengerByPaxRef(pax.getPaxRef());
            if (isPreviousStateUnknown(previousPax)) {
                break;
            }
            final StandbyFlight[] newFlights = pax.getFlights();
            final StandbyFlight[] oldFlights = previousPax.getFlights();
            if (newFlights.length != oldFlights.length) {
                return true;
            }
            // Flights are compared by position, so a reordering with the same statuses counts as
            // no change only if the status at each index matches.
            for (int i = 0; i < oldFlights.length; i++) {
                if (!oldFlights[i].getStatus().equals(newFlights[i].getStatus())) {
                    return true;
                }

            }
        }
        return false;
    }

    /**
     * The previous state is unknown when the passenger was not found, has no flights, or has any
     * flight with an empty status.
     */
    boolean isPreviousStateUnknown(StandbyPassenger previousPax) {
        if (previousPax == null) {
            return true;
        }
        if (previousPax.getFlights().length == 0) {
            return true;
        }
        for (final StandbyFlight flight : previousPax.getFlights()) {
            if (flight.getStatus().equals("")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search that returns the first passenger with an equal paxRef, or null.
     */
    StandbyPassenger findPassengerByPaxRef(String paxRef) {
        for (final StandbyPassenger pax : passengers) {
            if (pax.getPaxRef().equals(paxRef)) {
                return pax;
            }
        }
        return null;
    }

    SimpleResponse simplifyResponse(final FlightLoadResponse response) {
        // A null response, an invalid response or a null passenger list each yield the default
        // SimpleResponse: no passengers and both flags false.
        if (response == null || !response.isResponseValid() || response.response.myTripsDomainObject.staffInfoResponse.staffPax.passengers == null) {
            return new SimpleResponse();
        }
        return new SimpleResponse(createPaxes(response), response.response.myTripsDomainObject.staffInfoResponse.isStaffSubLoadTableAvl, isAllPassengersCheckedIn(response));
    }

    /**
     * Builds one StandbyPassenger per server passenger, keeping server order.
     */
    private StandbyPassenger[] createPaxes(FlightLoadResponse response) {
        ArrayList<FlightLoadResponse.Response.MyTripsDomainObject.StaffInfoResponse.StaffPax.Passenger> paxes = response.response.myTripsDomainObject.staffInfoResponse.staffPax.passengers;
        final StandbyPassenger[] list = new StandbyPassenger[paxes.size()];
        for (int i = 0; i < paxes.size(); i++) {
            list[i] = new StandbyPassenger(paxes.get(i));
        }
        return list;
    }

    private boolean isAllPassengersCheckedIn(FlightLoadResponse response) {
        return response.response.myTripsDomainObject.staffInfoResponse.staffPax.allCheckedIn;
    }

    /**
     * Returns true when the passenger is null, has no flights, or its first flight is null;
     * otherwise only the first flight's status decides.
     */
    boolean isNotCheckedIn(StandbyPassenger pax) {
        if (pax != null) {
            final StandbyFlight[] flights = pax.getFlights();
            if (flights.length > 0) {
                final StandbyFlight firstFlight = flights[0];
                if (firstFlight != null) {
                    return "notCheckedIn".equals(firstFlight.getStatus());
                }
            }
        }
        return true;
    }

    @Override
    public boolean areFlightLoadsValid() {
        return flightLoadsAreValid;
    }

    @Override
    public boolean didSomethingChange() {
        return somethingChanged;
    }

    @Override
    public StandbyPassenger[] getPassengers() {
        return passengers;
    }

    @Override
    public String getPnr() {
        return pnr;
    }

    @Override
    public String getPnrLastName() {
        return pnrLastName;
    }

    @Override
    public boolean isOlciSpecialMode() {
        return isOlciSpecialMode;
    }

    @Override
    public boolean isRefreshing() {
        return isRunning;
    }

    /**
     * Substitutes an empty array for null; a non-null array is stored by reference as given.
     */
    public void setPassengers(StandbyPassenger[] passengers) {
        if (passengers == null) {
            this.passengers = new StandbyPassenger[0];
        } else {
            this.passengers = passengers;
        }
    }

    /**
     * Reduced result of one flight-load response, carried from the first map step to the success
     * callback and the final map step.
     */
    static class SimpleResponse {
        final StandbyPassenger[] passengers;
        final boolean flightLoadsAreValid;
        final boolean allCheckedIn;

        /**
         * Defaults used when the response cannot be read.
         */
        SimpleResponse() {
            this.passengers = new StandbyPassenger[0];
            this.flightLoadsAreValid = false;
            this.allCheckedIn = false;
        }

        SimpleResponse(final StandbyPassenger[] paxes, final boolean flightLoadsAreValid, final boolean allCheckedIn) {
            this.passengers = paxes;
            this.flightLoadsAreValid = flightLoadsAreValid;
            this.allCheckedIn = allCheckedIn;
        }
    }
}
