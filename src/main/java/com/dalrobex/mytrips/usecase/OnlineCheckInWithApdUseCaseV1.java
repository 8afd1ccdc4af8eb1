/*
 * Starts an online check-in that carries APD values. The public method unpacks a CheckInPayload
 * into strings, the private overload packs them into a query map with a fixed form name, a
 * reformatted departure date and the device locale, and MyTripsRepository.onlinecheckinWithApd
 * performs the request, returned as a Single. invalidate works apart from that path and clears
 * trip metadata through NewMyTripsRepository.
 */
package com.dalrobex.mytrips.usecase;

import com.dalrobex.base.configurations.repository.ConfigurationsRepository;
import com.dalrobex.internal.data.repository.mytrips.MyTripsRepository;
import com.dalrobex.internal.data.repository.mytrips.NewMyTripsRepository;
import com.dalrobex.mytrips.tripdetail.olci.base.service.checkin.CheckInPayload;
import com.dalrobex.network.services.mytrips.servermodel.CheckInServiceResponse;
import com.dalrobex.newmytrips.tripdetail.utils.DateUtils;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class OnlineCheckInWithApdUseCaseV1 {
    private static final String STAFF_SPLIT_TRAVEL = "staffSplitTravel";
    private static final String STAFF_DOWNGRADE = "staffDowngrade";
    private final MyTripsRepository myTripsRepository;
    private final NewMyTripsRepository newMyTripsRepository;
    private final ConfigurationsRepository configurationsRepository;

    @Inject
    public OnlineCheckInWithApdUseCaseV1(MyTripsRepository myTripsRepository, NewMyTripsRepository newMyTripsRepository,
                                         ConfigurationsRepository configurationsRepository) {
        this.myTripsRepository = myTripsRepository;
        this.newMyTripsRepository = newMyTripsRepository;
        this.configurationsRepository = configurationsRepository;
    }

    /**
     * Flattens the payload into positional arguments for the private overload, which takes fifteen
     * strings; since they share one type, swapping two would still compile but send values under
     * the wrong query keys. First names come from getPaxFirstAndLastNames and last names from
     * getPaxFirstAndLastNames1.
     */
    public Single<CheckInServiceResponse> onlineCheckInWitApd(String pnr, String lastName, CheckInPayload checkInPayload) {
        final String origin = checkInPayload.getOrigin();
        final String departureDate = checkInPayload.getDepartureDate();
        final String flightNumber = checkInPayload.getFlightNumber();
        final String passengerListIndexes = checkInPayload.getPassengerListIndexes();
        final String size = checkInPayload.getSize();
        final String APD = checkInPayload.getApdValues();
        final String paxRefs = checkInPayload.getPassengerRefs();
        final String firstNames = checkInPayload.getPaxFirstAndLastNames();
        final String lastNames = checkInPayload.getPaxFirstAndLastNames1();
        final String apCode = checkInPayload.getApCode();
        // Both staff flags arrive as strings and are passed into the query map unchanged.
        final String staffDowngrade = checkInPayload.isStaffTravelClassDowngradeAccepted();
        final String staffSplitTravel = checkInPayload.isStaffSplitTravelAccepted();
        return onlineCheckInWitApd(pnr, lastName, origin, departureDate, flightNumber, firstNames, lastNames, passengerListIndexes, size, paxRefs, checkInPayload.getPaxRefList(),
        apCode, APD, staffSplitTravel, staffDowngrade);
    }


    private Single<CheckInServiceResponse> onlineCheckInWitApd(String pnr, String lastName, String origin, String depDate, String depFlight,
                                                               String paxFirstNameList, String paxLastNameList, String paxIndexes,
                                                               String noOfPassengers, String paxRef, String paxRefList, String apCode,
                                                               String apdValues,
                                                               String staffSplitTravelAccepted,
                                                               String staffDowngradeAccepted) {
        // Each put sets one query parameter, and HashMap keeps only the last value for a key; a
        // null payload value is stored as null, since HashMap accepts null values.
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("formName", "CheckIn");
        queryMap.put("origin", origin);
        // The input is parsed with the pattern ddMMMyyyy, reformatted by DateUtils for the API,
        // then upper-cased, so any letters in the formatted date are sent in capitals.
        queryMap.put("depDate", DateUtils.getDateStringFromDateObjectForApi(DateUtils.getDateFromString(depDate, "ddMMMyyyy")).toUpperCase());
        queryMap.put("depFlight", depFlight);
        queryMap.put("firstNameList", paxFirstNameList);
        queryMap.put("lastNameList", paxLastNameList);
        queryMap.put("passengerList", paxIndexes);
        queryMap.put("size", noOfPassengers);
        queryMap.put("paxRef", paxRef);
        queryMap.put("paxRefList", paxRefList);
        queryMap.put("apCode", apCode);
        queryMap.put("apdValues", apdValues);
        // Locale.toString joins language and country with an underscore, for example en_US, so the
        // request follows the device locale at the moment of the call.
        queryMap.put("locale", Locale.getDefault().toString());
        queryMap.put(STAFF_SPLIT_TRAVEL, staffSplitTravelAccepted);
        queryMap.put(STAFF_DOWNGRADE, staffDowngradeAccepted);
        // pnr and lastName go to the repository as separate arguments rather than as entries in
        // the map.
        return myTripsRepository.onlinecheckinWithApd(pnr, lastName, queryMap);
    }

    /**
     * Clears trip metadata through NewMyTripsRepository; it is not chained to the check-in Single,
     * so the caller chooses when to run it.
     */
    public void invalidate() {
        newMyTripsRepository.invalidateTripMetaData();
    }
}
